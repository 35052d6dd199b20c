package jp.co.fentavia.ui.screens.root

/**
 * ルート画面のデリゲートインターフェイス。
 */
interface topDelegate {
    /**
     * チュートリアル終了コール
     */
    fun finishTutorial()

    /**
     * おじぎのチュートリアル進行
     */
    fun ozigiTutorial()

    /**
     * キャラクターをタップした時のコール
     */
    fun tapCharacter()

    /**
     * フィーリング終了コール
     */
    fun FeelFinish()

    /**
     * ロケーションマネージャーを設定する。
     */
    fun setLocationManager()

    /**
     * 初期ボタンを表示コール
     */
    fun showDefaultBtn()

    /**
     * プッシュ通知を設定する。
     */
    fun pushNotificationSetting(completeFunc: () -> Unit)

    /**
     * マインドメカのモーダルを閉じる。
     */
    fun closeMindeMechaModal()

    /**
     * マインドメカビューをタップした時。
     */
    fun tapMindMecha()
}
