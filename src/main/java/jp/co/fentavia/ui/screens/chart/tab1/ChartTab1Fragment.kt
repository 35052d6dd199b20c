/*
 * Builds a weekly feel-analysis screen in code: a 60-unit header with a date title and prev/next
 * arrow buttons, with a content area below it. The title label and content view go to
 * AnalysisClass, which the coroutine first sets up with the content rect and then feeds with user
 * feel data from the Firebase callback. Arrow taps and horizontal swipes both go through
 * TapAnalysisWeekPrev/Next. analysisClass is lateinit and is assigned only in viewDidLoad, so
 * those handlers need viewDidLoad to have run first.
 */
package jp.co.fentavia.ui.screens.chart.tab1

import android.content.Context
import android.view.Gravity

import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentChartTab1Binding
import jp.co.fentavia.enume.model.appFontBold
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.uikit.CGRect
import jp.co.fentavia.uikit.Event
import jp.co.fentavia.uikit.NSTextAlignment
import jp.co.fentavia.uikit.OnSwipeTouchListener
import jp.co.fentavia.uikit.State
import jp.co.fentavia.uikit.UIButton
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIFont
import jp.co.fentavia.uikit.UIImage
import jp.co.fentavia.uikit.UILabel
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.viewcontroller.analysis.feelanalysis.AnalysisClass
import jp.co.fentavia.data.firebase.EmolFirebase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChartTab1Fragment : BaseFragment<FragmentChartTab1Binding, ChartTab1VM>(), ChartTab1UV {
    lateinit var analysisClass: AnalysisClass

    override fun viewModelClass(): Class<ChartTab1VM> {
        return ChartTab1VM::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_chart_tab1
    }

    override fun initViewModel(viewModel: ChartTab1VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {

    }

    override fun initAction() {

    }

    override fun initData() {
    }

    override fun viewDidLoad() {

        // content View
        val contentsView = UIView(fragmentContext)
        // The rect fills the space under the header. For example, with resizeH 1 and a view height
        // of 800, it starts at y 60 and is 740 high. The same rect is passed to AnalysisClass.Set
        // later.
        val rect = CGRect(0f, resizeH * 60f, binding.view.frame.width, binding.view.frame.height - resizeH * 60f)
        contentsView.frame = rect
        contentsView.bgColor = UIColor("37324C")
        binding.view.addSubview(contentsView)

        // header View
        val headerView = UIView(fragmentContext)
        headerView.frame = CGRect(0f, 0f, binding.view.frame.width, resizeH * 60f)
        headerView.bgColor = UIColor("37324C")
        binding.view.addSubview(headerView)

        // header title
        val headerTitle = UILabel(fragmentContext)
        // Centres the 240-wide label on half of maxX. For example, with maxX 360 and resizeW 1, it
        // spans x 60 to 300.
        headerTitle.frame = CGRect(binding.view.frame.maxX / 2f - 120 * resizeW, 0f, 240 * resizeW, resizeH * 60f)
        headerTitle.textAlignment = NSTextAlignment.center
        headerTitle.text = "2019 2/3 ~ 2019 2/9"
        headerTitle.font = UIFont(appFontBold, 17)
        headerTitle.textColor = UIColor.white
        headerTitle.gravity = Gravity.CENTER
        headerView.addSubview(headerTitle)

        // prev button
        val prevButton = UIButton(fragmentContext)
        // y = 30·resizeH − 15·resizeH = 15·resizeH, so the 30-high button sits vertically centred
        // in the 60-high header.
        prevButton.frame = CGRect(10 * resizeW, 60f * resizeH / 2f - resizeH * 15f, resizeW * 30f, resizeH * 30f)
        prevButton.setImage(UIImage("icon_left_arrow_s_white_x2"), State.normal)
        // The sender parameter has a default, so the same function works as a button target and as
        // a no-argument swipe call.
        prevButton.addTarget(::TapAnalysisWeekPrev, Event.touchUpInside)
        // The buttons are added to binding.view, not headerView. Their frames share coordinates
        // with the header only because the header sits at origin 0,0.
        binding.view.addSubview(prevButton)

        // next button
        val nextButton = UIButton(fragmentContext)
        // width − 40·resizeW leaves a 10·resizeW right margin, which mirrors the prev button's
        // left margin.
        nextButton.frame = CGRect(binding.view.frame.width - 40 * resizeW, 60f * resizeH / 2f - 15f * resizeH, resizeW * 30f, 30f * resizeH)
        nextButton.setImage(UIImage("icon_right_arrow_s_white_x2"), State.normal)
        nextButton.addTarget(::TapAnalysisWeekNext, Event.touchUpInside)
        binding.view.addSubview(nextButton)

        // init analysis class
        analysisClass = AnalysisClass(headerTitle, contentsView)
        CoroutineScope(Dispatchers.Main).launch {
            // Set with the rect runs on the main dispatcher before the fetch starts, so the layout
            // exists before any data arrives.
            analysisClass.Set(rect, "Feel")

            // get feel analysis data
            withContext(Dispatchers.IO) {
                // The fetch call is made on the IO dispatcher. The data reaches Set through this
                // callback.
                EmolFirebase.dataBase.GetUserFeelData {
                    // pass the received feel data to the analysis class
                    analysisClass.Set(it, "Feel")
                }
            }
        }

        // set touch listener
        view?.setOnTouchListener(onSwipeTouchListener(fragmentContext))
    }

    /**
     * A swipe left moves to the next week and a swipe right to the previous one, matching the
     * arrow buttons.
     */
    private fun onSwipeTouchListener(context: Context) = object : OnSwipeTouchListener(context) {
        override fun onSwipeLeft() {
            TapAnalysisWeekNext()
        }

        override fun onSwipeRight() {
            TapAnalysisWeekPrev()
        }
    }

    // display prev week analysis
    fun TapAnalysisWeekPrev(sender: UIButton? = null) {
        soundClass.playTapSound()
        // Uses the same "Feel" key as the Set calls, so paging stays in the same analysis mode.
        analysisClass.WeekPrev("Feel")
    }

    // display next week analysis
    fun TapAnalysisWeekNext(sender: UIButton? = null) {
        soundClass.playTapSound()
        analysisClass.WeekNext("Feel")
    }
}
