/*
 * Builds a walking character view called the mecha near the bottom of a given master view and
 * fetches its settings from an API, then shows it only when those settings allow. setting creates
 * the views and sizes and posts the request. The callback stores the data and calls createMecha,
 * which stacks front, left and right image views and adds a full-width tap button, then calls
 * setData to choose images and visibility. rightAnimation and leftAnimation start each other when
 * they end, and chageMechaDirection leaves exactly one of the three images visible. A tap stops
 * the walk and calls topdelegate.tapMindMecha 0.6 s later, so topdelegate must be set by then.
 */
package jp.co.fentavia.ui.screens.root.mindmecha

import android.content.Context
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.get_mind_mecha_data.ProgramGetMindMechaData
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.screenHeight
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.module.api.APIManagerForGetMindMechaData
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.screens.root.topDelegate
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.CGSize
import jp.co.fentavia.uikit.ContentMode
import jp.co.fentavia.uikit.Event
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIImage
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator

class MindMechaViewModel {
    /**
     * Holds the animator for the current leg of the walk, which startMechaAnimation restarts
     * instead of building a new one.
     */
    var animator: ViewAnimator? = null
    lateinit var topdelegate: topDelegate
    lateinit var MainView: UIView
    lateinit var context : Context

    lateinit var mindMechaData : ProgramGetMindMechaData
    lateinit var mechaView : UIView
    lateinit var mechaFrontImageView : UIImageView
    lateinit var mechaLeftImageView : UIImageView
    lateinit var mechaRightImageView : UIImageView
    var mechaViewHeight : Float = 100F
    var mechaViewWidth : Float = 100F
    var mechaBottomY : Float = 160F
    var mechaModalShowFlg = false
    /**
     * Last walking direction ("right" or "left"), so startMechaAnimation resumes with the matching
     * image.
     */
    var mechaDirection = "right"
    var animeDuration = 3f
    var mechaShowFlg = false
    /**
     * Set by TapMechaBtn and cleared in its delayed block, so further taps within 0.6 s are
     * dropped.
     */
    private var mechaTapPending = false

    /**
     * Must run before any other method because it fills the lateinit views and context. Sizes
     * scale by resizeH and resizeW, so resizeH 2 gives height 200 and bottom offset 320.
     */
    fun setting(MasterView: UIView){
        MainView = MasterView
        context = MainView.context

        mechaView = UIView(context)
        mechaFrontImageView = UIImageView(context)
        mechaLeftImageView = UIImageView(context)
        mechaRightImageView = UIImageView(context)

        mechaViewHeight = resizeH.times(100)
        mechaViewWidth = resizeW.times(100)
        mechaBottomY = resizeH.times(160)
        getMindMechaData()

    }

    // JVM name differs from the mindMechaData property getter
    @JvmName("getMindMechaData_2")
    fun getMindMechaData(){
        // On a null response nothing happens, so createMecha never runs and no mecha is added.
        APIManagerForGetMindMechaData.shared.post(object: BaseRepoCallback<ProgramGetMindMechaData?> {
            override fun apiResponse(data: ProgramGetMindMechaData?) {
                data?.let {
                    mindMechaData = it
                    createMecha()
                    return
                }
            }
        })
    }

    fun resetMindMecha(){
        // Reuses the views already built and only reapplies images and visibility, so createMecha
        // must already have run.
        APIManagerForGetMindMechaData.shared.post(object: BaseRepoCallback<ProgramGetMindMechaData?> {
            override fun apiResponse(data: ProgramGetMindMechaData?) {
                data?.let {
                    mindMechaData = it
                    setData()
                    return
                }
            }
        })
    }

    private fun createMecha(){
        val mechaHeight = mechaViewHeight
        val mechaWidth = mechaViewWidth

        // Centers the view horizontally with its bottom edge mechaBottomY above the screen bottom.
        // For example, screen 1080×1920 with a 100×100 view and offset 160 gives x 490 and y 1660.
        mechaView.frame = CGRect(((screenWidth - mechaViewWidth)/2), (screenHeight - mechaBottomY - mechaViewHeight), mechaWidth, mechaHeight)
        MainView.addSubview(mechaView)

        mechaFrontImageView.frame = CGRect(0F,0F,mechaWidth,mechaHeight)
        mechaFrontImageView.contentMode = ContentMode.scaleAspectFit
        mechaFrontImageView.shadowOffset = CGSize(0.0, (5.0 * resizeH))
        mechaFrontImageView.shadowOpacity = 0.3f
        mechaFrontImageView.shadowColor = UIColor(0.0, 0.0, 0.0, 0.3).cgColor
        mechaFrontImageView.shadowRadius = 5f
        mechaView.addSubview(mechaFrontImageView)

        mechaLeftImageView.frame = CGRect(0F,0F,mechaViewWidth,mechaViewHeight)
        mechaLeftImageView.contentMode = ContentMode.scaleAspectFit
        mechaLeftImageView.shadowOffset = CGSize(0F, (5F * resizeH))
        mechaLeftImageView.shadowOpacity = 0.3f
        mechaLeftImageView.shadowColor = UIColor(0.0, 0.0, 0.0, 0.3).cgColor
        mechaLeftImageView.shadowRadius = 5f
        mechaView.addSubview(mechaLeftImageView)
        // The side images start hidden, and chageMechaDirection later picks which one shows.
        mechaLeftImageView.alpha = 0F

        mechaRightImageView.frame = CGRect(0F,0F,mechaViewWidth,mechaViewHeight)
        mechaRightImageView.contentMode = ContentMode.scaleAspectFit
        mechaRightImageView.shadowOffset = CGSize(0.0, (5.0 * resizeH))
        mechaRightImageView.shadowOpacity = 0.3f
        mechaRightImageView.shadowColor = UIColor(0.0, 0.0, 0.0, 0.3).cgColor
        mechaRightImageView.shadowRadius = 5f
        mechaView.addSubview(mechaRightImageView)
        mechaRightImageView.alpha = 0F

        setData()

        val tapBtn = UIButton(context)
        // The button sits on MainView rather than inside mechaView, so it stays still while
        // spanning the whole row the mecha walks along.
        tapBtn.frame = CGRect(0F,(screenHeight - mechaBottomY - mechaViewHeight),screenWidth,mechaHeight)
        MainView.addSubview(tapBtn)
        tapBtn.addTarget({ tapBtn ->
            TapMechaBtn(tapBtn)
        }, Event.touchUpInside)

    }

    private fun setData(){
        // The mecha is shown only when mechaFlg is true and switch is "on"; a null in either hides
        // it. Image names append mechaType, so type "a" loads "mecha_front_a".
        if(mindMechaData.mechaFlg == true){
            if((mindMechaData.`switch` ?: "") == "on"){
                mechaShowFlg = true
                val mechaType = mindMechaData.mechaType ?: ""
                mechaFrontImageView.imageUI = UIImage("mecha_front_${mechaType}")
                mechaLeftImageView.imageUI = UIImage("mecha_left_${mechaType}")
                mechaRightImageView.imageUI = UIImage("mecha_right_${mechaType}")
                mechaView.alpha = 1F
            }else{
                mechaShowFlg = false
                mechaView.alpha = 0F
            }
        }else{
            mechaShowFlg = false
            mechaView.alpha = 0F
        }

    }

    fun TapMechaBtn(sender : UIButton? = null){
        // Taps are ignored while the modal is open, the mecha is hidden or a tap is pending.
        if(mechaModalShowFlg||!mechaShowFlg||mechaTapPending){
            return
        }
        mechaTapPending = true
        soundClass.playTapSound()
        // Leaves the mecha still and facing front until the delegate responds.
        stopMechaAnimation()
        DispatchQueue.main.asyncAfter(0.6){
            mechaTapPending = false
            topdelegate.tapMindMecha()
        }
    }

    fun startMechaAnimation(){
        chageMechaDirection(mechaDirection)
        // An existing animator restarts its own leg; otherwise the first rightward leg begins.
        if(animator != null){
            animator?.start()
        }else{
            rightAnimation()
        }
    }

    private fun stopMechaAnimation(){
        // The animator field stays set, so a later startMechaAnimation calls start on it.
        ViewAnimator.cancelAnimationsForObject(mechaView)
        chageMechaDirection("front")
    }

    private fun chageMechaDirection(direction : String){
        when (direction) {
            "front" -> {
                mechaFrontImageView.alpha = 1F
                mechaLeftImageView.alpha = 0F
                mechaRightImageView.alpha = 0F
            }
            "left" -> {
                mechaFrontImageView.alpha = 0F
                mechaLeftImageView.alpha = 1F
                mechaRightImageView.alpha = 0F
            }
            "right" -> {
                mechaFrontImageView.alpha = 0F
                mechaLeftImageView.alpha = 0F
                mechaRightImageView.alpha = 1F
            }
        }
    }

    private fun rightAnimation(){
        mechaDirection = "right"
        chageMechaDirection(mechaDirection)
        val startX = mechaView.frame.origin.x
        // duration is scaled by the distance still left to travel
        val travelSpan = MainView.frame.width - mechaView.frame.width - 20
        val remainingDistance = MainView.frame.width - startX - mechaView.frame.width
        // Example: MainView width 1000, mecha width 100 and startX 450 give travelSpan 880,
        // remaining 450 and duration 3/880×450 ≈ 1.53 s.
        val anim = animeDuration / travelSpan * remainingDistance
        // Stops 10 short of the right edge, and the left leg stops at x 10. A full leg therefore
        // covers travelSpan and takes animeDuration.
        val backPointX = MainView.frame.width - mechaView.frame.width - 10
        animator = ViewAnimator.animate(mechaView)
                .setDuration(anim)
                .frameX(backPointX)
        // Each end action starts the opposite leg, so the walk loops until stopMechaAnimation
        // cancels it.
        animator!!.addEndAction{leftAnimation()}
        animator!!.start()
    }
    private fun leftAnimation(){
        mechaDirection = "left"
        chageMechaDirection(mechaDirection)
        val startX = mechaView.frame.origin.x
        val travelSpan = MainView.frame.width - mechaView.frame.width - 20
        // Measures the distance from x 0 to startX. For example, startX 890 and travelSpan 880
        // give 3/880×890 ≈ 3.03 s.
        val remainingDistance = startX
        val anim = (animeDuration / travelSpan * remainingDistance)
        animator = ViewAnimator.animate(mechaView)
                .setDuration(anim)
                .frameX(10F)
        animator!!.addEndAction{rightAnimation()}
        animator!!.start()
    }
}
