package jp.co.fentavia.ui.base

interface BaseActions {
    // レイアウト指定
    fun setLayout(): Int

    // 各ビューのバインディング
    fun bindView()

    // UIの初期化
    fun initActions()

    // データの初期化
    fun initData()
}
