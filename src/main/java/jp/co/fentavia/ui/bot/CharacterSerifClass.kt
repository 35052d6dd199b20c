/*
 * Shows a character's speech text in a box in the upper part of the screen, one label at a time.
 * set must run first, since it fills the lateinit context, label and box. Show, hide and change
 * then fade the label that nowShowSelif points to, which is the one CharacterSerifCreate made
 * last. CharacterSerifRandam waits three seconds and asks TopRepo for a line built from the
 * feeling and the user's stored details. It then shows or swaps in that line, falling back to a
 * default text when the reply text is empty or an error message arrives.
 */
package jp.co.fentavia.ui.bot

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.top.TopRepo
import jp.co.fentavia.domain.repository.top.TopSerif
import jp.co.fentavia.domain.repository.top.TopSerifDTO
import jp.co.fentavia.enume.model.getAppFontBold
import jp.co.fentavia.enume.model.getFeelJsonClass
import jp.co.fentavia.enume.model.getResizeH
import jp.co.fentavia.enume.model.getResizeW
import jp.co.fentavia.enume.model.getScreenHeight
import jp.co.fentavia.enume.model.getScreenWidth
import jp.co.fentavia.enume.model.getUserBirthday
import jp.co.fentavia.enume.model.getUserName
import jp.co.fentavia.enume.model.getUserNameSub
import jp.co.fentavia.enume.model.removeAllSubviews
import jp.co.fentavia.extension.addSubview
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIFont
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.DateTimeHelper

class CharacterSerifClass {

    val defaultSerif = "今の感情はどれですか？"
    lateinit var context: Context
    lateinit var nowShowSelif: UILabel
    /**
     * Its bounds set the width and the centering of each label.
     */
    lateinit var CharacterSerifView: UIView
    /**
     * Built on the first request in CharacterSerifRandam and reused after that.
     */
    var topRepo: TopRepo? = null

    /**
     * True while CharacterSerifChange's fade-out and fade-in run; change calls made during that
     * time are dropped, not queued.
     */
    var changeAnimationFlg = false

    fun set(addView: ViewGroup) {

        context = addView.context
        // Placeholder, so nowShowSelif is set before any text is shown.
        nowShowSelif = UILabel(context)
        CharacterSerifView = UIView(context)
        // With both resize factors at 2 on a 1440×2560 screen, this gives x 60, y 150, width 1320
        // and height 1280 − 200 − 235 = 845.
        CharacterSerifView.frame = CGRect(
            x = 30 * getResizeW(), y = 75 * getResizeH(),
            width = getScreenWidth() - 60 * getResizeW(),
            height = (getScreenHeight() / 2) - (100 * getResizeH()) - ((235* getResizeH())/2) )

        // The box is added empty; labels go in later through CharacterSerifCreate.
        addView.addSubview(CharacterSerifView)
    }

    fun CharacterSerifShow(serif: String) {
        // Clears any earlier label, so only the new one stays in the box.
        removeAllSubviews(CharacterSerifView)
        CharacterSerifCreate(serif)
        ViewAnimator.animate(nowShowSelif).apply {
            setDuration(0.3f)
            alpha(1f)
        }.start()
    }

    fun CharacterSerifHide() {
        // Kept in a local, so the end action removes this label even if nowShowSelif is replaced
        // in the meantime.
        val fadingLabel = nowShowSelif
        ViewAnimator.animate(fadingLabel).apply {
            setDuration(0.2f)
            alpha(0f)
            addEndAction {
                fadingLabel.removeFromSuperview()
            }
        }.start()
    }

    /**
     * After this, labels still go into the detached box until set builds a new one.
     */
    fun CharacterSerifViewRemove() {
        CharacterSerifView.removeFromSuperview()
    }

    //アニメーションが終わった吹き出しの見た目をを変更する関数
    fun CharacterSerifChange(serif: String){
        //アニメーションが終わるまで実行しないようにする
        if (!changeAnimationFlg) {
            // Set before the animation starts, so a second call during it returns at once.
            changeAnimationFlg = true
            val fadingLabel = nowShowSelif
            ViewAnimator.animate(fadingLabel).apply {
                setDuration(0.2f)
                alpha(0f)
                addEndAction {
                    fadingLabel.removeFromSuperview()
                    // The new label is built only after the old one is gone, so nowShowSelif
                    // points to it when the fade-in starts.
                    CharacterSerifCreate(serif)
                    // アニメーション終了処理
                    ViewAnimator.animate(nowShowSelif).apply {
                        setDuration(0.2f)
                        alpha(1f)
                        addEndAction {
                            // Cleared only after the fade-in ends, so a change is accepted again
                            // only then.
                            changeAnimationFlg = false
                        }
                    }.start()
                }

            }.start()
        }
    }

    //吹き出しの中のテキストを変更する関数
    fun CharacterSerifCreate(serif: String) {
        //テキスト用のUILabelを作成
        val label = UILabel(context)
        label.text = serif
        label.setTextColor(UIColor.white.cgColor)
        // The width is fixed to the box, so measuring wraps long text onto more lines.
        label.frame.size.width = CharacterSerifView.bounds.width
        label.font = UIFont(getAppFontBold(), 24)
        // Starts invisible; the caller's animation raises alpha to 1.
        label.alpha = 0f
        label.setLineSpacing(12f, 1f)
        label.gravity = Gravity.CENTER
        //ラベルの位置を設定
        label.measure(View.MeasureSpec.makeMeasureSpec(label.frame.width.toInt(), View.MeasureSpec.EXACTLY), 0)
        // Centers the label: a box 1000 by 600 holding a label measured 1000 by 120 puts it at 0,
        // 240.
        label.frame = CGRect((CharacterSerifView.bounds.width - label.measuredWidth) / 2,
            (CharacterSerifView.bounds.height - label.measuredHeight) / 2, label.measuredWidth, label.measuredHeight)
        CharacterSerifView.addSubview(label)
        // Only the reference moves here; the earlier label is not removed by this method.
        nowShowSelif = label
    }

    //何に反応したかによってセリフを変更するための関数
    fun CharacterSerifRandam(
        animeType: String,
        feel: String,
        defaultText: String,
        action: String = "default",
        LocationParams: Map<String, Any> = emptyMap()
    ) {
        var thisDefaultText = defaultText
        // An empty defaultText is swapped for a built-in question, so the fallback always has
        // text.
        if (defaultText == "") {
            thisDefaultText = "今はどんな気分ですか？"
        }
        // Null when feel has no entry in the feel data, and toString below then sends the text
        // "null".
        var ShowTxt = getFeelJsonClass().feelJsonData.get(feel)?.feelText
        // The user's details are read at call time, not when the delayed request runs.
        var userNameSub = getUserNameSub()
        var userName = getUserName()
        var userBirthday = getUserBirthday()

        //3秒後にサーバーからセリフを取得する
        DispatchQueue.main.asyncAfter(3.0) {
            // Runs on the main queue after the delay.
            if (topRepo == null) {
                topRepo = TopRepo()
            }
            // The date is the time of sending, not of the call, and LocationParams is sent as the
            // map's toString text, such as {city=Tokyo}.
            topRepo!!.getTopSerif(
                bodyRequest = TopSerifDTO(
                    action = action,
                    date = DateTimeHelper.currentMillisToDate("yyyy-MM-dd HH:mm:ss"),
                    feel = feel,
                    feelName = ShowTxt.toString(),
                    locationParams = LocationParams.toString(),
                    userBirthday = userBirthday,
                    userName = userName,
                    userNameSub = userNameSub
                ),
                callback = object : BaseRepoCallback<TopSerif> {
                    override fun apiResponse(data: TopSerif?) {
                        // A null reply changes nothing: there is no show, no change and no
                        // fallback.
                        if (data == null) return

                        // Missing text counts as empty and falls through to the default.
                        var serifTxt = data.text ?: ""
                        if (serifTxt != "") {
                            // animeType "show" clears the box and fades in; any other value goes
                            // through CharacterSerifChange, which drops the call while a change is
                            // running.
                            if (animeType == "show") {
                                //ひきがってきたテキストでセリフを設定（表示）
                                CharacterSerifShow(serifTxt)
                            } else {
                                //引っ張ってきたテキストでセリフを変更
                                CharacterSerifChange(serifTxt)
                            }
                        } else {
                            if (animeType == "show") {
                                CharacterSerifShow(thisDefaultText)
                            } else {
                                CharacterSerifChange(thisDefaultText)
                            }
                        }

                    }

                    // An error still puts the default text on screen.
                    override fun showMessage(message: String?) {
                        if (animeType == "show") {
                            CharacterSerifShow(thisDefaultText)
                        } else {
                            CharacterSerifChange(thisDefaultText)
                        }
                        print("Error: $message")
                    }
                }
            )
        }
    }


}
