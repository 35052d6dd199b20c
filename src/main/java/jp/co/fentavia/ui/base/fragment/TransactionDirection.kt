package jp.co.fentavia.ui.base.fragment

/**
 * Where a pushed screen comes in from: from the bottom, from the left, from the right.
 */
enum class TransactionDirection {
    BOTTOM_UP,
    LTR,
    RTL
}
