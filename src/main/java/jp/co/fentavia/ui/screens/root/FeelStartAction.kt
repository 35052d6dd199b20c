/*
 * Starts the chosen feeling on the root fragment and then plays the start sound.
 */
package jp.co.fentavia.ui.screens.root

import jp.co.fentavia.enume.model.Feeling
import jp.co.fentavia.enume.model.getSoundClass

/**
 * 選択されたフィーリングを開始するアクション。
 * @property item ユーザーが選択したフィーリング。
 * @property fragment [RootFragment] インスタンス。
 */
class FeelStartAction(private val item: Feeling, private val fragment: RootFragment) {
    fun run() {
        val type = item.type
        // An empty type starts nothing and plays no sound, so placeholder feelings are ignored
        // here.
        if (type != "") {
            fragment.FeelStart(type)
            // サウンド再生
            getSoundClass().playFeelStartSound()
        }
    }
}
