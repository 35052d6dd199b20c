/*
 * Runs the chat screen. It binds a message list, a stamp picker and a CBT form area to ChatVM, and
 * it carries out the view-side calls that ChatVM makes through ChatUV. initView must run before
 * initData, because initData attaches the lateinit adapters that initView creates. Message lists
 * from the view model arrive in submitMessage, which records the last index that the delayed
 * scrollToBottom jumps to. The flag pushed into firstFlgSubject chooses between the onboarding
 * chat and the normal chat and sets isFirst. Back handling notifies the listener given to
 * newInstance and returns RootFragment or ProgramDetailFragment to their own states.
 */
package jp.co.fentavia.ui.screens.chat

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date
import java.util.HashMap
import jp.co.fentavia.EmolApp
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogStampPurchaseBinding
import jp.co.fentavia.databinding.FragmentChatBinding
import jp.co.fentavia.domain.repository.chat.onboarding.CbtData
import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps
import jp.co.fentavia.enume.model.GetUIColor
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.enume.model.openBrowser
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.module.segue.BackTopSegue
import jp.co.fentavia.ui.base.activity.BaseActivity
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppFunctionDialog
import jp.co.fentavia.ui.base.dialog.NoPointAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.audio.AudioPlaybackFragment
import jp.co.fentavia.ui.screens.breath.BreathFragment
import jp.co.fentavia.ui.screens.chat.adapter.MessageAdapter
import jp.co.fentavia.ui.screens.chat.adapter.StampAdapter
import jp.co.fentavia.ui.screens.chat.adapter.StampGroupAdapter
import jp.co.fentavia.ui.screens.chat.form.FormData
import jp.co.fentavia.ui.screens.chat.form.free_text.FormFreeTextView
import jp.co.fentavia.ui.screens.chat.form.range.FormRangeView
import jp.co.fentavia.ui.screens.chat.form.select.FormSelectTemperatureView
import jp.co.fentavia.ui.screens.chat.form.select.FormSelectView
import jp.co.fentavia.ui.screens.chat.model.Message
import jp.co.fentavia.ui.screens.comic.ComicFragment
import jp.co.fentavia.ui.screens.hsb.HSPCheckerFragment
import jp.co.fentavia.ui.screens.image.ImageViewFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.program.ProgramFragment
import jp.co.fentavia.ui.screens.program.program_detail.ProgramDetailFragment
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.video.VideoFragment
import jp.co.fentavia.ui.screens.web_view.WebViewFragment
import jp.co.fentavia.utils.helper.SystemHelper

class ChatFragment : BaseFragment<FragmentChatBinding, ChatVM>(), ChatUV {
    /**
     * Activity-scoped view model. initData reads the current feel and the resetFeel switch from
     * it.
     */
    private val mainVM: MainVM by activityViewModels()
    private lateinit var messageAdapter: MessageAdapter
    private lateinit var stampGroupAdapter: StampGroupAdapter
    private lateinit var stampAdapter: StampAdapter
    private val appDelegate = EmolApp.getInstance()
    /**
     * Stays null until changeColorByFeel runs. The CBT form views receive whatever value it holds
     * at that moment.
     */
    private var feelColor: Int? = null
    /**
     * Set only through newInstance. It is invoked on back presses and in goToScreenProgram.
     */
    private var onBackPressedListener: (() -> Unit)? = null
    // Keeps a flag sent before initData subscribes (callers send it right after goTo)
    var firstFlgSubject = BehaviorSubject.create<Boolean>()
    private val feelJson = feelJsonClass.feelJsonData
    /**
     * Becomes true only when firstFlgSubject emits false, which means the normal chat rather than
     * the tutorial. It gates likes, the first-load flag passed to the adapter, and stackFromEnd.
     */
    private var isFirst: Boolean = false
    /**
     * Stored by openProgramDetail on its finishing path. onDetach reads it to decide whether
     * ProgramDetailFragment should finish the course.
     */
    private var programId: String? = null
    private var shouldFinishProgram: Boolean = false
    /**
     * Set to itemCount - 1 after each list submission. For example, 12 messages give 11.
     * scrollToBottom scrolls to this index.
     */
    private var lastMessageItemPosition: Int = 0
    /**
     * Cleared by the first scrollToBottom run. After that, submitMessage always passes false to
     * the adapter.
     */
    private var firstLoadMsg:Boolean = true

    override fun layoutRes(): Int = R.layout.fragment_chat
    override fun viewModelClass(): Class<ChatVM> = ChatVM::class.java
    override fun initViewModel(viewModel: ChatVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        // Likes are forwarded only in the normal chat (isFirst), never during the tutorial. Every
        // finished load scrolls to the end.
        messageAdapter = MessageAdapter(fragmentContext,
            likeCommentCallback = { like, item ->
                if (isFirst) viewModel.updateLike(like, item)
            }, messageOnClick = { message ->
                viewModel.viewMessageDetail(message)
            }, onFinishLoading = {
                scrollToBottom()
            })
        // Tapping a group asks the view model for its stamps, which come back through
        // showStampFromGroup.
        stampGroupAdapter = StampGroupAdapter(object : BaseItemClickListener<Stamps.Group> {
            override fun onItemClick(item: Stamps.Group, adapterPosition: Int) {
                viewModel.showEmojiFromGroup(item.stampId)
            }
        })
        stampAdapter = StampAdapter(object : BaseItemClickListener<Stamps.Group.Stamp> {
            override fun onItemClick(item: Stamps.Group.Stamp, adapterPosition: Int) {
                // A usable stamp is posted by its item name. Otherwise a purchase dialog is shown,
                // and no stamp is sent.
                if (item.canUseFlg) viewModel.postStamp(item.stampItemName)
            else {
                val dialogBinding = DataBindingUtil.inflate<DialogStampPurchaseBinding>(
                    layoutInflater, R.layout.dialog_stamp_purchase, null, false
                )
                val layoutParams = dialogBinding.imageView.layoutParams
                val metrics = DisplayMetrics()
                val windowManager = fragmentContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(metrics)
                // The image is sized from the screen width: 80% wide and 8/15 of that tall. A 1080
                // px screen gives 864 px by 460 px, since 460.8 is truncated.
                layoutParams.width = (metrics.widthPixels * 0.8).toInt()
                layoutParams.height = (layoutParams.width * (8.0 / 15.0)).toInt()
                AppFunctionDialog.get().showCustomLayout(dialogBinding, 0.7, 0.5)
            }
            }
        })
    }

    override fun initData() {
        viewModel.getExtras(arguments)
        viewModel.loadStamp()
        // Unless MainVM asks for a reset, the feel state is carried over from MainVM. On reset it
        // is cleared to empty strings and the current date.
        if (!mainVM.resetFeel) {
            viewModel.currentFeel = mainVM.currFeel
            viewModel.feelKey = mainVM.currFeelKey
            viewModel.feelDate = mainVM.currFeelDate
        } else {
            viewModel.currentFeel = ""
            viewModel.feelKey = ""
            viewModel.feelDate = Date()
        }
        // A true flag advances the tutorial and loads the onboarding chat. A false flag marks the
        // normal chat and starts it.
        firstFlgSubject.subscribe { flg ->
            viewModel.isShowingTutorial.value = flg
            if (flg) {
                appDelegate.tutorial.stepChatOpen()
                viewModel.loadFirstChat(fragmentContext)
            } else {
                isFirst = true
                viewModel.initChat()
            }
        }
        viewModel.fetchUserPoint()
        binding.rvMessage.layoutManager = LinearLayoutManager(fragmentContext).apply {
            orientation = RecyclerView.VERTICAL
            // BehaviorSubject hands a stored value to the subscriber synchronously, so isFirst is
            // already true here only if false was emitted before initData ran. Otherwise this
            // reads false.
            stackFromEnd = isFirst
        }
        (binding.rvMessage.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvMessage.adapter = messageAdapter
        binding.rvEmojiGroup.adapter = stampGroupAdapter
        binding.rvEmoji.adapter = stampAdapter
    }

    override fun initAction() {
        // The send button shows only while the input holds text. Every change to the text also
        // triggers a scroll.
        viewModel.message.observe(this) {
            if (it.isNullOrEmpty()) binding.showSendBtn = false
            else binding.showSendBtn = true
            scrollToBottom()
        }
        viewModel.enableBackCbt.observe(this) {
            // The CBT back icon is tinted white when going back is allowed, and tinted with
            // disableColor otherwise.
            ImageViewCompat.setImageTintList(
                binding.imgCbtBack,
                ColorStateList.valueOf(if (it) Color.WHITE else ContextCompat.getColor(fragmentContext, R.color.disableColor))
            )
        }
        // Any tap on the message list closes both the stamp panel and the keyboard.
        binding.rvMessage.addOnItemTouchListener(RecyclerTouchListener(fragmentContext, binding.rvMessage, object : RecyclerTouchListener.ClickListener{
            override fun onLongClick(view: View?, position: Int) {}
            override fun onClick(view: View?, position: Int) {
                viewModel.closeEmoji()
                viewModel.closeKeyboard()
            }
        }))
    }

    override fun onKeyboardVisibilityListener(isShow: Boolean) {
        super.onKeyboardVisibilityListener(isShow)
        // When the keyboard opens, the stamp panel is closed so the two never show together. A
        // hidden keyboard changes nothing here.
        if (isShow) {
            viewModel.keyboardShowing = true
            if (viewModel.showEmoji.value == true) viewModel.showEmoji.value = false
        }
    }
    override fun goToProgram() {
        val programFragment = ProgramFragment()
        // Shown as a dialog owned by this fragment's child fragment manager.
        programFragment.show(childFragmentManager, "program-fragment")
    }

    /**
     * Steps back one screen, then notifies the listener given to newInstance.
     */
    override fun goToScreenProgram() {
        navigator.goOneBack()
        onBackPressedListener?.invoke()
    }

    /**
     * The feel key selects an entry in the feel JSON. Its hex code is parsed once and reused for
     * the background, the message bar and the adapter. The toolbar color is built from the RGB
     * map. The center icon is looked up as a drawable named after the image file without ".png",
     * so "abc.png" resolves to drawable "abc".
     */
    override fun changeColorByFeel(currentFeel: String) {
        val feel = feelJson[currentFeel]
        val colorCode = feel?.colorCode ?: ""
        val colorRGB = feel?.colorRGB ?: mapOf()
        feelColor = Color.parseColor(colorCode)
        binding.MasterView.setBackgroundColor(feelColor!!)
        binding.viewToolbar.actionBarRoot.bgColor = (
            GetUIColor(
                colorRGB
            )
        )
        binding.viewToolbar.centerImg.setImageDrawable(ContextCompat.getDrawable(
            fragmentContext,
            fragmentContext.resources.getIdentifier(feel?.feelMarkImg?.removeSuffix(".png"), "drawable", fragmentContext.packageName)
        ))
        binding.showFeelColor = true
        binding.viewMessage.setBackgroundColor(feelColor!!)
        messageAdapter.setFeelColor(currentFeel, feelColor!!)
    }

    /**
     * The thumbnail is replaced only when one is given, so an earlier thumbnail stays bound
     * otherwise. Pending bindings are flushed before uiType switches to CBT.
     */
    override fun showCbt(cbtId: String, title: String, thumbnail: String, campaign: Boolean) {
        binding.cbtTitle = title
        if (thumbnail.isNotEmpty()) {
            binding.cbtThumbnail = thumbnail
        }
        binding.executePendingBindings()
        viewModel.uiType.value = ChatUiType.CBT
    }

    /**
     * Only the positive button acts: it returns to the NORMAL layout and removes the current form.
     * The dialog text includes the title of the current CBT data.
     */
    override fun confirmCloseCbt() {
        val title = fragmentContext.getString(R.string.chat_cbt_confirm_back_title)
        val message = fragmentContext.getString(R.string.chat_cbt_confirm_back_msg, viewModel.cbtData?.title)
        val positive = fragmentContext.getString(R.string.alert_btn_positive)
        val negative = fragmentContext.getString(R.string.alert_btn_negative)
        showAlert(message, title, positive, negative, object : AppAlertDialog.AlertDialogOnClickListener {
            override fun onPositiveClick() {
                viewModel.uiType.value = ChatUiType.NORMAL
                removeCbtForm()
            }
        })
    }

    override fun submitMessage(messageList: List<Message>) {
        // The first-load flag reaches the adapter only in the normal chat. The callback records
        // the new last index, clears the input box and scrolls.
        messageAdapter.submitList(if(isFirst) firstLoadMsg else false, messageList){
            lastMessageItemPosition = messageAdapter.itemCount - 1
            binding.edtMessage.setText("")
            scrollToBottom()
        }
    }

    override fun showKeyboard() {
        binding.edtMessage.requestFocus()
        SystemHelper.toggleSoftInput(binding.edtMessage, true)
    }

    override fun closeKeyboard() {
        binding.edtMessage.clearFocus()
        SystemHelper.toggleSoftInput(binding.edtMessage, false)
    }

    override fun updateKeyboardLogic(keyboardShowing: Boolean) {
        (activity as? BaseActivity<*, *>)?.keyboardOrEmojiIsShowing = keyboardShowing
    }

    override fun onStampShowing(isShow: Boolean) {
        if (isShow) scrollToBottom()
    }

    override fun showStamp(listEmojiGroup: List<Stamps.Group>) {
        stampGroupAdapter.submitList(listEmojiGroup)
    }

    override fun showCbtForm(
        formTypeSelect: String,
        formTitle: String,
        formItems: List<FormData>?,
        formItemTemperature: List<String>?
    ) {
        // formTypeSelect picks the form. The range and select forms need formItems, and the slider
        // needs formItemTemperature; when the needed list is null, nothing is added. An unknown
        // type adds nothing but still scrolls. Each submit posts the answer and then removes the
        // form.
        when (formTypeSelect) {
            "select_range" ->  {
                formItems?.let {
                    val formRangeView = FormRangeView(fragmentContext, feelColor, formTitle, it)
                        .create { formData ->
                        viewModel.postCbtChat(formData)
                        removeCbtForm()
                    }
                    formRangeView?.let { addCbtForm(it) }
                }
            }
            "select", "select_single" ->  {
                formItems?.let {
                    // "select" allows several choices, while "select_single" allows one.
                    val multiChoice = formTypeSelect == "select"
                    val selectView = FormSelectView(fragmentContext, feelColor, formTitle, it)
                        .create(multiChoice) { formData ->
                        viewModel.postCbtChat(formData)
                        removeCbtForm()
                    }
                    selectView?.let { addCbtForm(it) }
                }
            }
            "free_text" -> {
                val freeText = FormFreeTextView(fragmentContext).create { freeTextString ->
                    viewModel.postCbtChat(null, freeTextString)
                    // Free text is the only form that needs the keyboard, so the keyboard is
                    // closed after sending.
                    closeKeyboard()
                    removeCbtForm()
                }
                addCbtForm(freeText)
            }
            "select_slider" -> {
                formItemTemperature?.let {
                    val formSelectTemperature = FormSelectTemperatureView(fragmentContext, feelColor, formTitle, it).create { formData ->
                        viewModel.postCbtChat(null, formData)
                        removeCbtForm()
                    }
                    formSelectTemperature?.let { formSelectTemperatureView -> addCbtForm(formSelectTemperatureView) }
                }
            }
        }
        scrollToBottom()
    }

    override fun showStampFromGroup(emojiGroup: Stamps.Group) {
        val listStamp = mutableListOf<Stamps.Group.Stamp>()
        listStamp.addAll(emojiGroup.itemList.values)
        // The adapter is emptied before the new group's stamps are submitted, so the new group is
        // listed in full instead of being compared with the previous group.
        stampAdapter.submitList(null)
        stampAdapter.submitList(listStamp)

        binding.btnLine.apply {
            val link = emojiGroup.lineLink
            // Shown only for groups that carry a link. The click handler checks the link again
            // before opening it.
            visibility = if (link.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            setOnClickListener {
                if (!link.isNullOrEmpty()) {
                    openBrowser(link, fragmentContext)
                }
            }
        }

        binding.btnStampPurchase.apply {
            // Hidden for free groups (point 0) and for groups already purchased. The label starts
            // with the group's coin price.
            visibility = if (emojiGroup.point == 0 || emojiGroup.purchaseFlg) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = (emojiGroup.point).toString() + " " + "コインでスタンプを購入"
            setOnClickListener {
                val userPoint = MainVM.userPoint.value!!
                // The shared point balance is compared with the price. For example, 150 coins
                // against a price of 100 opens the purchase confirmation, while 50 coins opens the
                // no-point dialog.
                if (userPoint >= emojiGroup.point) {
                    showStampPurchaseAlert(emojiGroup.stampId, emojiGroup.title, emojiGroup.point)
                } else {
                    NoPointAlertDialog.get().show(fragmentContext)
                }
            }
        }
    }

    override fun showStampPurchaseSuccessDialog(title: String) {
        // The purchased title is passed as the alert's second argument, and the first argument is
        // empty.
        showAlert("", "『$title』を購入しました")
    }

    override fun showStampPurchaseError() {
        showAlert("購入に失敗しました", "エラー")
    }
    override fun openSound(soundId: String, programId: String) {
        // Each open* call below pushes a screen that carries the programId of the current program.
        navigator.goTo(AudioPlaybackFragment(soundId, programId))
    }
    override fun openVideo(videoUrl: String, movieId: String, programId: String) {
        navigator.goTo(VideoFragment(videoUrl, movieId, programId))
    }
    override fun openSelection(selectionId: String, programId: String) {
        navigator.goTo(HSPCheckerFragment(selectionId, programId))
    }
     override fun openBreath(breathId: String, programId: String) {
        navigator.goTo(BreathFragment(breathId, programId))
    }
    override fun openWebView(
        url: String,
        gameId: String,
        programId: String,
        headerMap: HashMap<String, String>?
    ) {
        navigator.goTo(WebViewFragment(url,gameId, programId, headerMap))
    }

    override fun openComic(
        comicId: String,
        programId: String
    ) {
        navigator.goTo(ComicFragment(comicId, programId))
    }

    override fun openBrowser(url: String, accessToken: String) {
        // Opens the URL in an external app via ACTION_VIEW. Nothing happens while the fragment has
        // no context.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openProgramDetail(programId: String, shouldFinishProgram: Boolean?) {
        // Only an explicit false pushes a fresh detail screen. True or null stores the program and
        // goes back instead. If the screen revealed is ProgramDetailFragment, that screen keeps
        // its current tab and receives an "open_reminder_dialog" result.
        if (shouldFinishProgram == false) navigator.goTo(ProgramDetailFragment.newInstance(programId))
        else {
            // A null flag takes the finishing path but is stored as false.
            this.shouldFinishProgram = shouldFinishProgram ?: false
            this.programId = programId
            onFragmentBackPressed()
            val fragment = navigator.getActiveFragment()
            if (fragment is ProgramDetailFragment) {
                fragment.scrollToTab(fragment.currentTab())
                fragment.navigator.setFragmentResult("open_reminder_dialog", bundleOf(
                    "open_dialog" to true
                ))
            }
        }
    }

    override fun openImage(imageUrl: String) {
        navigator.goTo(ImageViewFragment.newInstance(imageUrl))
    }

    override fun onFragmentBackPressed() {
        // The previous fragment is looked up before the super call runs, since that call may
        // change which fragment is on top.
        val fragment = navigator.getPreviousFragment()
        super.onFragmentBackPressed()
        closeKeyboard()
        onBackPressedListener?.invoke()
        // Only a RootFragment underneath is sent back to its top with the chat back segue.
        if(fragment is RootFragment) {
            val segue = BackTopSegue("chatViewTopToBack")
            fragment.backToTop(segue)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Any playing sound is stopped when the chat leaves.
        soundClass.stopSound()
        val fragment = navigator.getActiveFragment()
        fragment?.let {
            if (it is RootFragment) {
                print("activeFragment meaning RootFragment")
            }
            // If openProgramDetail stored a program and the now-active screen is
            // ProgramDetailFragment, a successful finishCourse for that program shows the session
            // start modal.
            if (it is ProgramDetailFragment) {
                this.programId?.let { programId ->
                    if (it.finishCourse(programId)) it.showSessionStartModal()
                }
            }
        }
    }

    private fun showStampPurchaseAlert(stampId: String, title: String, point: Int) {
        // Confirms a purchase with no title. Only the positive button calls purchaseStamp.
        showAlert(
            null,
            "「$title」を$point コインで購入しますか？",
            "購入",
            "キャンセル",
            object : AppAlertDialog.AlertDialogOnClickListener {
                override fun onPositiveClick() {
                    viewModel.purchaseStamp(stampId, title)
                }
            },
            true
        )
    }

    private fun removeCbtForm() {
        binding.viewCbtChat.removeAllViews()
    }

    private fun addCbtForm(formView: View) {
        // Any existing form is cleared first, so the CBT area holds at most one form.
        removeCbtForm()
        binding.viewCbtChat.addView(formView)
    }

    private fun scrollToBottom() {
        // The 200 ms delay lets the list or layout change settle first. The scroll goes to the
        // last recorded index, not the current item count.
        binding.rvMessage.postDelayed({
            // The first run clears the first-load flag, so every later submitMessage passes false.
            if (firstLoadMsg) firstLoadMsg = false
            binding.rvMessage.scrollToPosition(lastMessageItemPosition)
        }, 200)
    }

    companion object {
        /**
         * Bundle keys used by newInstance for the fragment's arguments.
         */
        const val ARG_PROGRAM_ID = "ARG_PROGRAM_ID"
        const val ARG_PROGRAM_COURSE_ID = "ARG_PROGRAM_COURSE_ID"
        const val ARG_SHOW_CBT = "ARG_SHOW_CBT"
        const val ARG_CBT_DATA = "ARG_CBT_DATA"
        const val ARG_SHOW_PROGRAM = "ARG_SHOW_PROGRAM"

        /**
         * Null booleans are stored as false. The back listener is set on the instance itself, not
         * placed in the bundle.
         */
        fun newInstance(
            programID: String = "",
            programCourseID: String = "",
            showCbt: Boolean? = false,
            cbtData: CbtData? = null,
            showProgram: Boolean? = false,
            backPressedListener: (() -> Unit)? = null
        ) = ChatFragment().apply {
            backPressedListener?.let { onBackPressedListener = it }
            Bundle().apply {
                putString(ARG_PROGRAM_ID, programID)
                putString(ARG_PROGRAM_COURSE_ID, programCourseID)
                putBoolean(ARG_SHOW_CBT, showCbt ?: false)
                putParcelable(ARG_CBT_DATA, cbtData)
                putBoolean(ARG_SHOW_PROGRAM, showProgram ?: false)
            }.also {
                arguments = it
            }
            soundClass.isSoundOn()
        }
    }
}
