/*
 * Plays a first-launch onboarding script in which a character speech bubble on the main view says
 * one line per step. Each step stores its number in tutorialStep and schedules the next step on
 * the main queue after a fixed delay. Timed callbacks advance only when tutorialStep still holds
 * the value they were scheduled with, so a step reached some other way makes older timers do
 * nothing. Three pauses wait on outside calls: location permission via stepLocationSetFinish, the
 * chat flow via stepChatFinish, and the notification-setting callback of topdelegate.
 * tutorialStart must run first because it fills the lateinit views and context that every step
 * uses.
 */
package jp.co.fentavia.module.customclass.clazz

import android.content.Context
import jp.co.fentavia.R
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.bot.CharacterSerifClass
import jp.co.fentavia.ui.screens.root.topDelegate
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UILinearView
import jp.co.fentavia.uikit.UIStackView
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.AppPreferences

class Tutorial {

    lateinit var context: Context
    lateinit var masterView : UIView
    var topdelegate : topDelegate? = null

    var tutorialStartFlg = false
    var tutorialChatFinishFlg = false

    /**
     * These lateinit views are assigned only in tutorialStart. CreateTapView reads four of them to
     * place the arrow overlay.
     */
    lateinit var actionBar : UIView
    lateinit var defaultChatOpenBtn : UIImageView
    lateinit var feelShowLayout : UILinearView
    lateinit var defaultChatOpenLayout : UILinearView
    lateinit var chatTapMasterView : UIView
    /**
     * Holds the number of the step method due next. For example, step0 sets 1 before step1 is
     * scheduled, and step6 sets 9 because step9 follows. The delayed callbacks compare against
     * this value.
     */
    var tutorialStep = 0
    var tutorialFinishBtnFlg = false
    /**
     * Created in step6. stepChatOpen, step11 and step15 fade and detach it, so none of them may
     * run before step6, or the lateinit access throws.
     */
    lateinit var finishTapMasterView : UIView

    val characterSerifClass = CharacterSerifClass()

    /**
     * Read by step4 and step5 and never set in this class. When true, step4 skips the location
     * request.
     */
    var locationFirstCheckFlg = false

    /**
     * Binds the speech bubble to mainView before step0 speaks, because every later step draws into
     * it.
     */
    fun tutorialStart(mainView : UIView, actionBar : UIView, defaultChatOpenBtn : UIImageView, defaultChatOpenLayout: UILinearView, feelShowLayout: UILinearView){

        tutorialStartFlg = true
        this.masterView = mainView
        this.actionBar = actionBar
        this.defaultChatOpenBtn = defaultChatOpenBtn
        this.feelShowLayout = feelShowLayout
        this.defaultChatOpenLayout = defaultChatOpenLayout
        this.context = masterView.context
        characterSerifClass.set(mainView)

        step0()

    }

    private fun step0(){

        characterSerifClass.CharacterSerifShow("はじめまして\nAIロボのロクです")

        tutorialStep = 1
        // If tutorialStep has changed by the time this fires, step1 is not called, so a stale
        // timer cannot replay a step.
        DispatchQueue.main.asyncAfter(delay = 2.0) {

            if( tutorialStep == 1 ){

                step1()

            }

        }

    }

    private fun step1(){


        characterSerifClass.CharacterSerifShow("このアプリではぼくと\n話しながら心の状態を\n記録することができます")

        tutorialStep = 2
        DispatchQueue.main.asyncAfter(delay = 3.0) {

            if( tutorialStep == 2 ){

                step2()

            }

        }

    }

    private fun step2(){

        characterSerifClass.CharacterSerifChange("いつでもどこでも\nぼくが話し相手になりますよ")

        tutorialStep = 3
        DispatchQueue.main.asyncAfter(delay = 2.0) {

            if( tutorialStep == 3 ){

                step3()

            }

        }

    }

    private fun step3(){

        characterSerifClass.CharacterSerifChange("感情と場所を振り返ることで\nセルフケアに役立てられるので")

        tutorialStep = 4
        DispatchQueue.main.asyncAfter(delay = 3.0) {

            if( tutorialStep == 4 ){

                step4()

            }

        }

    }

    private fun step4(){

        // Both branches show the same line. The true branch goes on to step5 after 2 s with no
        // tutorialStep check. The false branch asks topdelegate for location setup and waits for
        // stepLocationSetFinish to call step5.
        if( locationFirstCheckFlg == true ) {
            characterSerifClass.CharacterSerifChange("よければ位置情報の許可も\nしてみてください")
            tutorialStep = 5
            DispatchQueue.main.asyncAfter(delay = 2.0) {

                    step5()

            }

        }else{
            characterSerifClass.CharacterSerifChange("よければ位置情報の許可も\nしてみてください")
            tutorialStep = 5
            DispatchQueue.main.asyncAfter(delay = 2.0) {

                    topdelegate?.setLocationManager()

            }

        }

    }

    private fun step5(){

        // The false branch adds a thank-you, matching the path where the location request was
        // shown.
        if( locationFirstCheckFlg == true ) {
            characterSerifClass.CharacterSerifChange("まずは一緒に使ってみましょう")
        }else{
            characterSerifClass.CharacterSerifChange("ありがとうございます\nまずは一緒に使ってみましょう")
        }
        tutorialStep = 6
        DispatchQueue.main.asyncAfter(delay = 2.0) {

            if( tutorialStep == 6 ){

                step6()

            }

        }

    }

    private fun step6(){

        characterSerifClass.CharacterSerifChange("『こころケア』のボタン\nを押してください")

        // A new overlay is built on each call and attached to actionBar by CreateTapView; it
        // starts fully transparent.
        finishTapMasterView = UIStackView(context)
        CreateTapView(finishTapMasterView,"chat")

        finishTapMasterView.setAlpha(0.0f)
        // The default button appears at 1.0 s and the arrow fades in at 1.6 s. The bounce starts
        // only after the 0.3 s fade has ended.
        DispatchQueue.main.asyncAfter(delay = 1.0){
            topdelegate?.showDefaultBtn()
        }
        DispatchQueue.main.asyncAfter(delay = 1.6){
            ViewAnimator
                .animate(finishTapMasterView)
                .setDuration(0.3)
                .alpha(1.0)
                .addEndAction { finished ->
                    // bounce the arrow up and down endlessly
                    ViewAnimator
                        .animate(finishTapMasterView)
                        .setDuration(0.8)
                        .boundsY(-(defaultChatOpenBtn.y - (40 * resizeH) - (8 * resizeH)))
                        .setRepeatCount(-1)
                        .setRepeatMode(2)
                        .start()
                }.start()
        }

        // No timer is scheduled here, so the script stays at 9 until the chat flow calls
        // stepChatFinish.
        tutorialStep = 9

    }


    private fun step9(){

        characterSerifClass.CharacterSerifChange("下の『きもち』のボタンから\n感情の記録もできます")

        tutorialStep = 11
        DispatchQueue.main.asyncAfter(delay = 3.0) {

            if( tutorialStep == 11 ){

                step11()

            }

        }

    }

    private fun step11(){

        characterSerifClass.CharacterSerifChange("記録した感情と会話は\n履歴から確認できます")
        tutorialStep = 12


        // Fades the arrow out over 0.1 s and detaches it only once the fade ends.
        ViewAnimator.animate( finishTapMasterView )
            .setDuration( 0.1 )
            .alpha(0.0)
            .addEndAction { finished ->
                finishTapMasterView.removeFromSuperview()
            }
            .start()


        DispatchQueue.main.asyncAfter(delay = 2.5) {

            if( tutorialStep == 12 ){

                step12()

            }

        }

    }

    /**
     * Public and not guarded by tutorialStep. The script continues only when the
     * notification-setting prompt invokes its callback, which returns to the main queue before
     * step13.
     */
    fun step12(){

        characterSerifClass.CharacterSerifChange("記録を忘れないように\n夕方にお知らせもできます\nいかがでしょうか？")
        tutorialStep = 13

        DispatchQueue.main.asyncAfter(delay = 3.0) {

            topdelegate?.pushNotificationSetting({
                DispatchQueue.main.async { step13() }
            })

        }

    }


    private fun step13(){

        characterSerifClass.CharacterSerifChange("他にもぼくの着せ替えなど\nさまざまなコンテンツ\nを用意しています")
        tutorialStep = 14
        DispatchQueue.main.asyncAfter(delay = 3.0) {

            if( tutorialStep == 14 ){

                step14()

            }

        }

    }

    private fun step14(){

        characterSerifClass.CharacterSerifChange("ぼくと一緒に楽しく\n心のケアをしていきましょう！")
        tutorialStep = 15
        DispatchQueue.main.asyncAfter(delay = 2.0) {

            if( tutorialStep == 15 ){

                step15()

            }

        }

    }

    private fun step15(){

        characterSerifClass.CharacterSerifChange("使い方の説明は\nこれで終わりです")
        tutorialStep = 16
        ViewAnimator.animate( finishTapMasterView )
            .setDuration( 0.1 )
            .alpha(0.0)
            .addEndAction { finished ->
                finishTapMasterView.removeFromSuperview()
            }
            .start()

        DispatchQueue.main.asyncAfter(delay = 2.0) {

            if( tutorialStep == 16 ){

                step16()

            }

        }

    }

    private fun step16(){

        characterSerifClass.CharacterSerifChange("これからよろしくお願いします")
        // ozigiTutorial fires 0.8 s into this step, before stepFinish runs at 2.0 s.
        DispatchQueue.main.asyncAfter(delay = 0.8){
            topdelegate?.ozigiTutorial()
        }
        tutorialStep = 17

        DispatchQueue.main.asyncAfter(delay = 2.0) {

            if( tutorialStep == 17 ){

                stepFinish()

            }

        }


    }


    /**
     * Calls step5 directly, which resets tutorialStep to 6 and resumes the timed chain.
     */
    fun stepLocationSetFinish(){

        step5()

    }

    /**
     * Hides the arrow when the chat opens but leaves tutorialStep untouched.
     */
    fun stepChatOpen(){

        ViewAnimator.animate( finishTapMasterView )
            .setDuration( 0.1 )
            .alpha(0.0)
            .addEndAction { finished ->
                finishTapMasterView.removeFromSuperview()
            }
            .start()

    }

    /**
     * Only records that chat input happened; it does not advance the script.
     */
    fun stepChatInput(){

        tutorialChatFinishFlg = true

    }


    /**
     * Resumes the script at step9 after the pause that step6 left open.
     */
    fun stepChatFinish(){

        step9()

    }


    private fun stepFinish(){

        // The bubble's view is removed 0.4 s after hiding begins, while the delegate call and the
        // "firstLaunch" write happen at once.
        characterSerifClass.CharacterSerifHide()
        DispatchQueue.main.asyncAfter(delay = 0.4) {
            characterSerifClass.CharacterSerifViewRemove()
        }

        topdelegate?.finishTutorial()
        AppPreferences.standard.set(false, "firstLaunch")

    }


    // Lays out the tap-arrow overlay above the chat button inside the action bar
    private fun CreateTapView(view : UIView, type : String){

        // The overlay's width spans from the left edge of defaultChatOpenLayout to the right edge
        // of feelShowLayout. Its height is 42 and the arrow is 62 wide, both scaled.
        var tapMasterWidth = feelShowLayout.x + feelShowLayout.width - defaultChatOpenLayout.x
        var tapMasterHeight = 42 * resizeH
        var imageViewTapWidth = 62 * resizeW

        // For "chat", the arrow is centred on half the layout width. With a width of 100 and
        // resizeW 1, locateX = 50 - 31 = 19. "finish" instead pins the arrow to the overlay's
        // right edge.
        var locateX = defaultChatOpenLayout.width / 2 - (imageViewTapWidth / 2)
        if( type == "finish" ) {
            locateX = tapMasterWidth - imageViewTapWidth
        }

        // The overlay is centred horizontally on actionBar, and its top sits 40 scaled units above
        // the chat button's y.
        view.frame = CGRect(actionBar.center.x - (tapMasterWidth / 2), defaultChatOpenBtn.y - (40 * resizeH), tapMasterWidth, tapMasterHeight)

        actionBar.addSubview(view)

        val imageView = UIImageView(context)
        imageView.setImage(R.drawable.tap_arrow_down)
        imageView.setContentMode(ContentMode.center)
        imageView.setScale(0.6f)
        imageView.setFrame(CGRect(locateX, 0.0f, imageViewTapWidth, tapMasterHeight))

        view.addSubview(imageView)

    }
}
