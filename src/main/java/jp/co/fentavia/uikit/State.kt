package jp.co.fentavia.uikit

enum class State {
    normal
}
