/*
 * Runs the app's home screen: it builds the character, the header and three button stacks, then
 * waits for the database to start before choosing a path. On first launch it runs the tutorial.
 * Otherwise it loads the user record and picks a view from the stored current feel: the default
 * buttons, the chat buttons, or a finish animation once the feel is an hour old. The default,
 * feel-picker and chat stacks slide between y 0 and the action bar height, and showDefaultBtn and
 * showChatBtn keep only one of them raised. feelLoadCount separates the first load from later
 * reloads, and birthdayFirstAnimationSettingFlg mutes normal animations while the birthday
 * animation plays. Usage time is posted as "start" and "finish" on activation and deactivation,
 * with one token refresh retry, and location updates are rounded and geocoded into shared globals.
 */
package jp.co.fentavia.ui.screens.root

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import java.util.Date
import java.util.HashMap
import java.util.Locale
import jp.co.fentavia.EmolApp
import jp.co.fentavia.R
import jp.co.fentavia.data.firebase.EmolFirebase
import jp.co.fentavia.databinding.FragmentRootBinding
import jp.co.fentavia.domain.repository.analytics.UsageTimeDTO
import jp.co.fentavia.domain.repository.point.get_bonus.PointGetBonus
import jp.co.fentavia.enume.model.DBFormatDay
import jp.co.fentavia.enume.model.DBFormatMonth
import jp.co.fentavia.enume.model.DBFormatYear
import jp.co.fentavia.enume.model.Feeling
import jp.co.fentavia.enume.model.FormatDateFromString
import jp.co.fentavia.enume.model.GetUIColor
import jp.co.fentavia.enume.model.NetWorkErrorAlert
import jp.co.fentavia.enume.model.PrintLog
import jp.co.fentavia.enume.model.defaultColor
import jp.co.fentavia.enume.model.feelJsonClass
import jp.co.fentavia.enume.model.feelTimerClass
import jp.co.fentavia.enume.model.getNowTime
import jp.co.fentavia.enume.model.newsNoticeClass
import jp.co.fentavia.enume.model.resizeH
import jp.co.fentavia.enume.model.resizeW
import jp.co.fentavia.enume.model.screenHeight
import jp.co.fentavia.enume.model.screenWidth
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.enume.model.statusBarHeight
import jp.co.fentavia.enume.model.usageTimeStartSaveFlg
import jp.co.fentavia.enume.model.userBirthdayCheck
import jp.co.fentavia.enume.model.userBirthdayFlg
import jp.co.fentavia.enume.model.userData
import jp.co.fentavia.enume.model.userLat
import jp.co.fentavia.enume.model.userLng
import jp.co.fentavia.enume.model.userLocationParams
import jp.co.fentavia.enume.model.userNowAddress
import jp.co.fentavia.extension.timeIntervalSince
import jp.co.fentavia.module.api.API
import jp.co.fentavia.module.api.APIManagerForRefreshToken
import jp.co.fentavia.module.api.APIManagerForSaveUsageTime
import jp.co.fentavia.notification.NotificationCenter
import jp.co.fentavia.notification.NotificationType
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.adapter.BaseItemClickListener
import jp.co.fentavia.ui.base.fragment.BaseLocationFragment
import jp.co.fentavia.ui.base.fragment.TransactionDirection
import jp.co.fentavia.ui.bot.CharacterAnimationClass
import jp.co.fentavia.ui.bot.CharacterSerifClass
import jp.co.fentavia.ui.screens.bonus.BonusFragment
import jp.co.fentavia.ui.screens.chart.ChartFragment
import jp.co.fentavia.ui.screens.chat.ChatFragment
import jp.co.fentavia.ui.screens.clothing.ClothingFragment
import jp.co.fentavia.ui.screens.digital.DigitalProgramFragment
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.roku_tv.RokuTVFragment
import jp.co.fentavia.ui.screens.root.mindmecha.MindMechaFragment
import jp.co.fentavia.ui.screens.root.mindmecha.MindMechaViewModel
import jp.co.fentavia.ui.screens.setting.setting4.ShowCodeFragment
import jp.co.fentavia.uikit.CGPoint
import jp.co.fentavia.uikit.CGSize
import jp.co.fentavia.uikit.UIColor
import jp.co.fentavia.uikit.UIImageView
import jp.co.fentavia.uikit.UIStoryboardSegue
import jp.co.fentavia.uikit.UIView
import jp.co.fentavia.uikit.ViewAnimator
import jp.co.fentavia.utils.helper.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as topDelegate for feelTimerClass, the character animation, the mind mecha view model and
 * the tutorial; viewDidLoad wires all of them to this instance, so their callbacks land in the
 * overrides below.
 */
class RootFragment : BaseLocationFragment<FragmentRootBinding, RootVM>(), RootUV,
    topDelegate {
    override fun viewModelClass(): Class<RootVM> = RootVM::class.java
    override fun layoutRes(): Int = R.layout.fragment_root

    /**
     * Copied from the app object in viewDidLoad. While true, the tutorial path runs and most
     * buttons ignore taps; finishTutorial sets it back to false.
     */
    var firstLaunchFlg: Boolean = false

    val appDelegate = EmolApp.getInstance()

    override fun initViewModel(viewModel: RootVM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    private val mainVM by activityViewModels<MainVM>()

    /**
     * An empty string means no feel is running; readFeel, birthdayFirstAnimationSet and the chat
     * handoff all test against "".
     */
    var nowFeel: String = ""
    var nowFeelKey: String = ""
    var nowFeelDate: Date = Date()

    /**
     * Counts completed feel loads from readFeel and readUserData. Zero means nothing has been
     * shown yet, so a missing feel gives the default view instead of the finish animation.
     */
    var feelLoadCount: Int = 0

    var netWorkFlg: Boolean = false

    var locationFirstCheckFlg: Boolean = false

    private val characterSerifClass: CharacterSerifClass = CharacterSerifClass()
    private val characterAnimationClass: CharacterAnimationClass = CharacterAnimationClass()
    private val mindMechaViewModel: MindMechaViewModel = MindMechaViewModel()


    /**
     * True from the moment the birthday first animation is chosen until its completion block runs;
     * meanwhile header fades, feel actions, chat-button reveals and random serifs are skipped so
     * they don't compete with it.
     */
    var birthdayFirstAnimationSettingFlg: Boolean = false


    /**
     * While true, showDefaultBtn, showChatBtn and the random serif calls do nothing, so the button
     * stacks stay where they are.
     */
    var ChatAndFeelBtnShowStopFlg: Boolean = false

    /**
     * Set once readUserData has been called.
     */
    var viewDidLoadFlg: Boolean = false


    /**
     * A getter, so each read goes to feelJsonClass and sees its current data, not a copy taken at
     * construction.
     */
    val feelJson: Map<String, Feeling> get() = feelJsonClass.feelJsonData


    val userDefault: AppPreferences = AppPreferences.standard

    /**
     * Filled by FeelStart just before the new feel is written, then passed to SettingNowFeel as
     * its date parts.
     */
    var nowYear: String = ""
    var nowMonth: String = ""
    var nowDay: String = ""
    var nowDate: String = ""

    var donatedFlg: Boolean = false


    /**
     * Assigns the lateinit views that viewDidLoad and the animation helpers use; they must be set
     * before viewDidLoad runs or their first read throws.
     */
    override fun initView() {
        MasterView = binding.viewRoot
        Header = binding.viewToolbar.actionBarRoot


        newsNoticeMark = binding.viewToolbar.rightMark1
        headerMapButton = binding.viewToolbar.leftIcon
        headerHistoryButton = binding.viewToolbar.rightIcon1
    }


    override fun viewDidLoad() {
        super.viewDidLoad()
        val feelTimerClass = feelTimerClass
        feelTimerClass.topdelegate = this

        characterAnimationClass.topdelegate = this
        mindMechaViewModel.topdelegate = this
        appDelegate.tutorial.topdelegate = this


        // Screen size comes from the fragment's root view and status bar height from the header.
        // The display density serves as both resize factors, and shadow offsets below are scaled
        // by it.
        screenWidth = view!!.width.toFloat()
        screenHeight = view!!.height.toFloat()
        statusBarHeight = Header.height.toFloat()
        resizeH = MasterView.resources.displayMetrics.density
        resizeW = MasterView.resources.displayMetrics.density

        // The news mark stays hidden until newsNoticeCheck decides, after the database starts,
        // whether to show it.
        newsNoticeMark.alpha = 0.0f


        // newsNoticeHide clears the mark when a news read is saved; onDestroyView removes this
        // observer.
        NotificationCenter.default.addObserver(
            this.fragmentContext,
            newsNoticeHide,
            NotificationType.newsReadSaveComplete
        )

        firstLaunchFlg = appDelegate.firstLaunchFlg
        MasterView.bgColor = defaultColor
        Header.bgColor = defaultColor


        // Location updates start here only when the app object already has the first check
        // recorded; otherwise setLocationManager is left for another caller.
        locationFirstCheckFlg = appDelegate.locationFirstCheckFlg
        if (locationFirstCheckFlg) {
            appDelegate.tutorial.locationFirstCheckFlg = true
            setLocationManager()
        }


        // The character, serif and mind mecha views are built into MasterView before the tutorial
        // overlay, which is added only on first launch.
        characterAnimationClass.characterCreate(MasterView)
        characterSerifClass.set(MasterView)
        mindMechaViewModel.setting(MasterView)

        if (firstLaunchFlg) {
            setTutorial()
        }

        // The header starts invisible. defaultFirstView, readFeel, the birthday completion or
        // finishTutorial fades it in once the startup state is known.
        Header.alpha = 0.0f
        headerMapButton.setShadowOffset(CGSize(0.0, resizeH * 5.0))
        headerMapButton.setShadowOpacity(1.0f)
        headerMapButton.setShadowColor(UIColor(0.0, 0.0, 0.0, 0.2).cgColor)
        headerMapButton.setShadowRadius(0.1f)

        headerHistoryButton.setShadowOffset(CGSize(0.0, resizeH * 5.0))
        headerHistoryButton.setShadowOpacity(1.0f)
        headerHistoryButton.setShadowColor(UIColor(0.0, 0.0, 0.0, 0.2).cgColor)
        headerHistoryButton.setShadowRadius(0.1f)


        // Each builder parks its stack at the action bar height, so all three start lowered and
        // are raised later by showDefaultBtn, showChatBtn or the picker handlers.
        CreateChatBtn()
        CreateFeelBtns()
        CreateDefaultBtn()


        // DBinit takes four callbacks in order: success, network failure, authentication failure
        // and timeout. Only success moves the screen on to the tutorial or to user data.
        EmolFirebase.dataBase.DBinit(
            this,
            {
                //成功
                netWorkFlg = true
                // First launch hands the main views to the tutorial instead of loading user data;
                // finishTutorial later calls readUserData.
                if (this.firstLaunchFlg) {
                    appDelegate.tutorial.tutorialStart(
                        MasterView,
                        binding.actionBarRoot,
                        binding.defaultChatOpenBtn,
                        binding.defaultChatOpenLayout,
                        binding.feelShowLayout
                    )
                } else {
                    // The SHOW_ADD_CODE_SCREEN preference gates a one-time detour: the first time
                    // it is false, so it is stored as true and the code screen opens, and that
                    // screen's callback calls readUserData. Later launches read user data
                    // directly.
                    if (AppPreferences.get().getBoolean("SHOW_ADD_CODE_SCREEN")) {
                        this.readUserData()
                    } else {
                        AppPreferences.get().storeValue("SHOW_ADD_CODE_SCREEN", true)
                        this.goToCheckBonus()
                    }
                }

                // The start record is posted only if usageTimeStartSaveFlg is not already set, so
                // a start already posted by saveUsageTime is not sent again.
                if (!usageTimeStartSaveFlg) {
                    APIManagerForSaveUsageTime.shared.post(
                        UsageTimeDTO("start"),
                        ViewDidLoadCallback(this)
                    )
                }

                val newsNoticeClass = newsNoticeClass
                newsNoticeClass.newsNoticeCheck(this.newsNoticeMark)
            },
            {
                //失敗
                NetWorkErrorAlert(this)
                // Both failure paths show the alert at once and the character's message one second
                // later.
                DispatchQueue.main.asyncAfter(1.0) {
                    characterSerifClass.CharacterSerifShow("ネットワークに\n繋がっていません")
                }
            },
            {
                //Firebase認証失敗
                NetWorkErrorAlert(this)
                DispatchQueue.main.asyncAfter(1.0) {
                    characterSerifClass.CharacterSerifShow("ネットワークに\n繋がっていません")
                }
            },
            {
                // タイムアウト
                this.apiTimeOut()
            }
        )

        // Each item either closes the picker (the OFF entry) or starts that feel through the
        // coroutine overload of FeelStart.
        val adapter = FeelingAdapter(object : BaseItemClickListener<Feeling> {
            override fun onItemClick(item: Feeling, adapterPosition: Int) {
                if (item.feelId == -1L) { /** OFFを押下した場合 */
                    tapFeelCloseBtn()
                } else {
                    FeelStart(item)
                }
            }
        })

        binding.rvFeeling.adapter = adapter
        // The root view consumes all touches so the character can track them; see
        // onTouchListenerAction.
        binding.viewRoot.setOnTouchListener(onTouchListener())
    }

    //----------------------------------------------
    // Feelの登録状態に応じた画面
    //----------------------------------------------
    fun readFeel(setFeelData: Map<String, Any?>) {
        // setFeelData carries "key", "feel" and "date" strings. A missing or empty key means no
        // feel is active, and control falls through to the no-feel branch at the end.
        if (setFeelData["key"] != null) {
            if (setFeelData["key"] as String != "") {
                val key = setFeelData["key"] as String
                val feel = setFeelData["feel"] as String
                val dateString = setFeelData["date"] as String
                // The elapsed interval is divided by 60 twice and compared with 1, which the
                // branch comments treat as one hour. For example, an interval of 5400 gives 1.5
                // and takes the expired branch, and 1800 gives 0.5 and keeps the feel.
                val timeDiff = ((Date().timeIntervalSince(FormatDateFromString(dateString))) / 60) / 60
                if (timeDiff >= 1.0f) {
                    //開始してから１時間以上経っている
                    if (feelLoadCount == 0) {
                        //通常通りデータベースをクリアする
                        EmolFirebase.dataBase.SettingNowFeelClear()

                        if (!birthdayFirstAnimationSettingFlg) {
                            ViewAnimator.animate(Header)
                                .setDuration(0.5)
                                .alpha(1.0)
                                .start()
                        }
                        feelLoadCount += 1
                        return
                    } else {
                        FeelFinishAnimation()
                        feelLoadCount += 1
                        return
                    }
                } else {
                    //開始してから１時間経っていない
                    if (nowFeel == "") {
                        settingFeel(feel, key, FormatDateFromString(dateString))

                        if (!birthdayFirstAnimationSettingFlg) {
                            DispatchQueue.main.asyncAfter(0.5) {
                                characterAnimationClass.feelAction(feel)
                                ViewAnimator.animate(Header)
                                    .setDuration(0.5)
                                    .alpha(1.0)
                                    .start()
                            }

                            DispatchQueue.main.asyncAfter(1.5) {
                                if (!ChatAndFeelBtnShowStopFlg) {
                                    characterSerifClass.CharacterSerifRandam(
                                        "show",
                                        nowFeel,
                                        characterSerifClass.defaultSerif,
                                        "default",
                                        userLocationParams
                                    )
                                }
                            }
                        }

                        feelLoadCount += 1
                        return
                    } else if (nowFeel != feel) {
                        //既に別の感情が登録されていた場合
                        characterAnimationClass.characterFeelReset(false)
                        settingFeel(feel, key, FormatDateFromString(dateString))

                        if (!birthdayFirstAnimationSettingFlg) {
                            characterAnimationClass.feelAction(feel)
                            characterAnimationClass.animationReset(feel)
                            if (!ChatAndFeelBtnShowStopFlg) {
                                characterSerifClass.CharacterSerifRandam(
                                    "show",
                                    feel,
                                    characterSerifClass.defaultSerif,
                                    "default",
                                    userLocationParams
                                )
                            }
                        }
                    }
                }
                // Reached when the stored feel matches the one already shown; only the load
                // counter changes.
                feelLoadCount += 1
                return
            }
        }
        // No active feel: on the first load the default view appears, and on later loads the local
        // state, database entry and timer are cleared and the finish animation plays.
        if (feelLoadCount == 0) {
            //DefaultViewにする、アプリを最初に立ち上げた状態
            if (!birthdayFirstAnimationSettingFlg) {
                defaultFirstView()
            }
        } else {
            //データベースに登録された情報を削除する
            FeelFinish()
            FeelFinishAnimation()
        }

        feelLoadCount += 1
    }

    /**
     * Parks the default stack at the action bar height and wires its three buttons: chat or
     * program, feel picker, and video.
     */
    private fun CreateDefaultBtn() {
        binding.defaultBtnStackView.y = binding.actionBarRoot.height.toFloat()

        binding.defaultChatOpenBtn.setOnClickListener(tapDefaultChatOpenBtn())
        binding.feelShowBtn.setOnClickListener(tapShowDefaultBtn())
        binding.videoShowBtn.setOnClickListener(tapShowVideoBtn())

        CreateBtnStackViewSingle(binding.defaultChatOpenBtn, UIColor.clear)
        // The feel button shares its fill color with FinishBtn; the chat button keeps a clear fill
        // and gets only the shadow.
        CreateBtnStackViewSingle(
            binding.feelShowBtn,
            UIColor(0.21960784313725490, 0.19607843137254902, 0.30588235294117647, 1.0)
        )
    }


    /**
     * The feel picker starts parked like the other stacks and is raised only by
     * tapShowDefaultBtnAction.
     */
    private fun CreateFeelBtns() {
        binding.feelBtnScrollView.y = binding.actionBarRoot.height.toFloat()
    }

    private fun CreateChatBtn() {
        // The action bar is moved in front of its siblings before the chat stack is parked at its
        // height.
        binding.actionBarRoot.bringToFront()
        binding.chatBtnStackView.y = binding.actionBarRoot.height.toFloat()

        binding.chatOpenBtn.setOnClickListener(tapChatOpenBtn())
        binding.FinishBtn.setOnClickListener(tapFeelFinishBtn())



        CreateBtnStackViewSingle(binding.chatOpenBtn, UIColor.clear)
        CreateBtnStackViewSingle(
            binding.FinishBtn,
            UIColor(0.21960784313725490, 0.19607843137254902, 0.30588235294117647, 1.0)
        )
    }

    /**
     * Gives a button the shared shadow, with its vertical offset scaled by density (4 × resizeH),
     * plus a circular fill in the given color.
     */
    fun CreateBtnStackViewSingle(button: UIImageView, buttonColor: UIColor) {
        button.setShadowOffset(CGSize(0.0, resizeH * 4.0))
        button.setShadowOpacity(0.3f)
        button.setShadowColor(UIColor(0.0, 0.0, 0.0, 0.2).cgColor)
        button.setShadowRadius(0.1f)
        button.setCircleBackgroundColor(buttonColor.cgColor)
    }

    /**
     * Restores a feel that already exists in the database, without writing a new entry. It syncs
     * EmolFirebase's copy of the feel and fades both views to the feel's color over one second. An
     * unknown feel yields an empty color map for GetUIColor.
     */
    fun settingFeel(feel: String, feelKey: String, feelDate: Date) {
        EmolFirebase.dataBase.nowFeel = feel

        this.nowFeel = feel
        this.nowFeelKey = feelKey
        this.nowFeelDate = feelDate
        val colorRGB = feelJson[feel]?.colorRGB ?: mapOf()

        val uiColor = GetUIColor(colorRGB)
        ViewAnimator.animate(MasterView, Header)
            .setDuration(1.0)
            .backgroundColor(uiColor.cgColor)
            .start()

        // The chat stack is raised 1.5 s later, after the color fade, unless the birthday
        // animation owns the screen; its completion shows the right stack instead.
        if (!birthdayFirstAnimationSettingFlg) {
            DispatchQueue.main.asyncAfter(1.5) {
                showChatBtn()
            }
        }

        val feelTimerClass = feelTimerClass
        // The timer starts from the stored start date, not from now, so it counts time already
        // elapsed.
        feelTimerClass.timerStart(feelDate)
    }


    //---------------------------------------
    // ログイン後にユーザー情報を取得する
    //---------------------------------------
    fun readUserData() {
        // Marks that user data has been requested. The login bonus is read one second later
        // through the view model, separately from the user record below.
        viewDidLoadFlg = true
        //サーバーからログインボーナスを取得
        DispatchQueue.main.asyncAfter(1.0) {
            viewModel.readLoginBonus()
        }

        //ユーザー情報を取得して準備する
        EmolFirebase.dataBase
            .GetUserData(
                { data ->
                    //成功
                    userData = data as HashMap<String, Any>

                    // Keeps the previous global birthday flag so that only transitions trigger
                    // decoration changes.
                    val beforeFlg = userBirthdayFlg

                    userBirthdayFlg = userBirthdayCheck()
                    if (userBirthdayFlg) {
                        // On a false-to-true change, decorations are added. The first animation
                        // starts only when this fragment is on top and no feel has loaded yet; its
                        // flag is set before readFeel runs below, so readFeel holds back its own
                        // animations.
                        if (!beforeFlg) {
                            //誕生日フラグが false -> true になった場合
                            characterAnimationClass.birthdayDecorationCreate(true)
                            if (navigator.activeFragment == this && feelLoadCount == 0) {
                                birthdayFirstAnimationSettingFlg = true
                                birthdayFirstAnimationSet()
                            }
                        }
                    } else {
                        // On a true-to-false change, the decorations are removed.
                        if (beforeFlg) {
                            characterAnimationClass.birthdayDecorationDelete(true)
                        }
                    }

                    // With no now_feel field this mirrors readFeel's no-key branch, except that it
                    // plays only the animation and never calls FeelFinish or clears the database.
                    if (data["now_feel"] != null) {
                        this.readFeel(data["now_feel"] as Map<String, Any?>)
                    } else {
                        if (feelLoadCount == 0) {
                            defaultFirstView()
                        } else {
                            FeelFinishAnimation()
                        }
                        feelLoadCount += 1
                    }
                },
                {
                    //失敗
                    if (feelLoadCount == 0) {
                        defaultFirstView()
                    } else {
                        FeelFinishAnimation()
                    }
                    feelLoadCount += 1
                }
            )
    }

    //-----------------------------------------------------------
    // Feelのスタート
    //-----------------------------------------------------------
    private fun FeelStart(item: Feeling) {
        // The tapped item's type is handed to the String overload on the main dispatcher, since
        // that overload animates views.
        CoroutineScope(Dispatchers.Main).launch {
            FeelStart(item.type)
        }
    }

    /**
     * Starts a new feel. It sets nowFeel at once, plays the character action and a 0.5 s color
     * fade, writes a new entry with the current location and date parts, keeps the key the
     * database returns, and starts the timer from now.
     */
    fun FeelStart(feel: String) {
        this.nowFeel = feel

        val colorRGB = feelJson[feel]?.colorRGB ?: mapOf()
        val feelText = feelJson[feel]?.feelText
        // During the tutorial the picker slide, the acknowledgement serif, the chat-button reveal
        // and the follow-up serif are all skipped.
        if (!firstLaunchFlg) {


            ViewAnimator.animate(binding.feelBtnScrollView)
                .setDuration(0.4)
                .translationY(binding.actionBarRoot.height.toFloat())
                .addEndAction {
                    // The chat stack rises three seconds after the picker has finished sliding
                    // down, leaving time for the acknowledgement serif.
                    DispatchQueue.main.asyncAfter(3.0) {
                        showChatBtn()
                    }
                }
                .start()
            characterSerifClass.CharacterSerifChange("${feelText}な感情なのですね")

            EmolFirebase.dataBase.GetUserFeelDataOnce("") {
                // Location is rebuilt from userLat and userLng when the callback runs, so it
                // reflects the latest fix at that moment.
                val locationParams: Map<String, Any> = mapOf(
                    "lat" to userLat,
                    "lng" to userLng
                )

                DispatchQueue.main.asyncAfter(3.0) {
                    if (!ChatAndFeelBtnShowStopFlg) {
                        characterSerifClass.CharacterSerifRandam(
                            "change",
                            nowFeel,
                            characterSerifClass.defaultSerif,
                            "feelSet",
                            locationParams
                        )
                    }
                }
            }
        }
        characterAnimationClass.feelAction(nowFeel)

        val uiColor = GetUIColor(colorRGB)
        ViewAnimator.animate(MasterView, Header)
            .setDuration(0.5)
            .backgroundColor(uiColor.cgColor)
            .start()

        // Each date part is formatted from its own Date() call, and nowDate comes from getNowTime.
        nowYear = DBFormatYear(Date())
        nowMonth = DBFormatMonth(Date())
        nowDay = DBFormatDay(Date())
        nowDate = getNowTime()
        nowFeelKey = EmolFirebase.dataBase.SettingNowFeel(
            feel,
            userLat,
            userLng,
            userNowAddress,
            nowYear, nowMonth, nowDay, nowDate
        )
        nowFeelDate = Date()
        val feelTimerClass = feelTimerClass
        feelTimerClass.timerStart(nowFeelDate)
    }


    private fun tapChatOpenBtn() = View.OnClickListener { tapChatOpenBtnAction(it) }
    private fun tapChatOpenBtnAction(view: View) {
        // The current feel, key and start date are handed to ChatFragment through the
        // activity-scoped MainVM, since the chat screen is a separate fragment.
        if (firstLaunchFlg && appDelegate.tutorial.tutorialChatFinishFlg) {
            print("チュートリアル途中です")
        } else {
            mainVM.resetFeel = false
            mainVM.currFeel = nowFeel
            mainVM.currFeelKey = nowFeelKey
            mainVM.currFeelDate = nowFeelDate

            soundClass.playFeelChatOpenSound()
            val fragment = ChatFragment.newInstance()
            navigator.goTo(fragment, TransactionDirection.BOTTOM_UP)

            // The first-launch flag is pushed to the new fragment's subject in a later main-queue
            // task, after goTo has been called.
            DispatchQueue.main.async {
                fragment.firstFlgSubject.onNext(firstLaunchFlg)
            }
        }
    }

    private fun tapDefaultChatOpenBtn() = View.OnClickListener { tapDefaultChatOpenBtnAction(it) }
    private fun tapDefaultChatOpenBtnAction(view: View) {
        if (firstLaunchFlg && appDelegate.tutorial.tutorialChatFinishFlg) {
            print("チュートリアル途中です")
        } else {
            // In the tutorial this button opens the chat tutorial that step6 asks for.
            if (firstLaunchFlg) return tapChatOpenBtnAction(view)
            // With no running feel the chat date is set to now, and the button opens the digital
            // program screen instead of chat.
            mainVM.resetFeel = false
            mainVM.currFeel = nowFeel
            mainVM.currFeelKey = nowFeelKey
            mainVM.currFeelDate = Date()

            soundClass.playTapSound()
            navigator.goTo(DigitalProgramFragment())
        }
    }

    private fun tapShowDefaultBtn() = View.OnClickListener { tapShowDefaultBtnAction(it) }
    /**
     * Only outside the tutorial: it fills the adapter, lowers the default stack, and raises the
     * picker in the end action, so the two slides run one after the other.
     */
    private fun tapShowDefaultBtnAction(view: View) {
        if (!firstLaunchFlg) {
            soundClass.playTapSound()
            (binding.rvFeeling.adapter as FeelingAdapter).submitFeels()
            ViewAnimator.animate(binding.defaultBtnStackView)
                .setDuration(0.4)
                .translationY(binding.actionBarRoot.height.toFloat())
                .addEndAction {
                    ViewAnimator.animate(binding.feelBtnScrollView)
                        .setDuration(0.4)
                        .translationY(0f)
                        .start()
                }
                .start()
        }
    }

    private fun tapShowVideoBtn() = View.OnClickListener { tapShowVideoBtnAction(it) }
    /**
     * Opens the TV screen; ignored during the tutorial.
     */
    private fun tapShowVideoBtnAction(view: View) {
        if (!firstLaunchFlg) {
            soundClass.playTapSound()
            navigator.goTo(RokuTVFragment())
        }
    }

    /**
     * The reverse of tapShowDefaultBtnAction: the picker slides down first, then the default stack
     * rises.
     */
    fun tapFeelCloseBtn() {
        soundClass.playTapSound()
        ViewAnimator.animate(binding.feelBtnScrollView)
            .setDuration(0.4)
            .translationY(binding.actionBarRoot.height.toFloat())
            .addEndAction {
                ViewAnimator.animate(binding.defaultBtnStackView)
                    .setDuration(0.4)
                    .translationY(0f)
                    .start()
            }
            .start()
    }

    private fun tapFeelFinishBtn() = View.OnClickListener { tapFeelFinishBtnAction(it) }
    private fun tapFeelFinishBtnAction(view: View) {
        // The finish animation runs here only in the tutorial. In every other accepted case
        // FeelFinish clears the state without changing the screen.
        if (firstLaunchFlg && appDelegate.tutorial.tutorialChatFinishFlg == false) {
            print("チュートリアル途中です")
        } else {
            if (firstLaunchFlg) {
                FeelFinishAnimation()
            }
            FeelFinish()

            soundClass.playFeelFinishSound()
        }
    }


    fun backToTop(segue: UIStoryboardSegue) {
        // Only the chat screen's return segue matters, and only during the tutorial, where it
        // marks the chat step done and moves the tutorial on.
        if (segue.identifier == "chatViewTopToBack") {
            if (firstLaunchFlg) {
                appDelegate.tutorial.tutorialChatFinishFlg = true
                appDelegate.tutorial.stepChatFinish()
            }
        }
    }


    private fun onTouchListener() = View.OnTouchListener { v, event -> onTouchListenerAction(v, event) }
    private fun onTouchListenerAction(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Down and move events both pass the touch point to the character animation.
            MotionEvent.ACTION_DOWN -> {
                val touchPoint = CGPoint(event.x, event.y)
                characterAnimationClass.viewTapCharacterAnimation(touchPoint)
            }
            MotionEvent.ACTION_MOVE -> {
                val touchPoint = CGPoint(event.x, event.y)
                characterAnimationClass.viewTapCharacterAnimation(touchPoint)
            }
            MotionEvent.ACTION_UP -> {
                // performClick keeps the click and accessibility path working; the character's
                // eyes are reset on release. Returning true consumes every event, so later move
                // and up events still arrive.
                v.performClick()
                characterAnimationClass.eyeMoveReset()
            }
        }
        return true
    }

    /**
     * Clears the local feel, the database entry and the timer. It has no visual effect;
     * FeelFinishAnimation does the screen change.
     */
    override fun FeelFinish() {
        nowFeel = ""
        nowFeelKey = ""
        EmolFirebase.dataBase.SettingNowFeelClear()
        val feelTimerClass = feelTimerClass
        feelTimerClass.timerStop()
    }

    /**
     * Visual half of finishing a feel: the character and colors go back to default, the chat stack
     * slides down, and then, outside the tutorial, the default stack rises with the default serif.
     */
    private fun FeelFinishAnimation() {
        characterAnimationClass.characterFeelReset()
        val uiColor = defaultColor
        ViewAnimator.animate(MasterView, Header)
            .setDuration(1.0)
            .backgroundColor(uiColor.cgColor)
            .start()

        ViewAnimator.animate(binding.chatBtnStackView)
            .setDuration(0.4)
            .translationY(binding.actionBarRoot.height.toFloat())
            .addEndAction {
                if (!firstLaunchFlg) {
                    showDefaultBtn()
                    if (!ChatAndFeelBtnShowStopFlg) {
                        characterSerifClass.CharacterSerifChange(characterSerifClass.defaultSerif)
                    }
                }
            }
            .start()
    }


    //--------------------------------------------------------------------
    // 誕生日フラグがある場合の初回アニメーション
    //--------------------------------------------------------------------
    fun birthdayFirstAnimationSet() {
        // Runs at most until characterAnimationClass reports the first animation as played. The
        // sound starts 0.5 s after the animation begins. Completion clears the setting flag and
        // raises the stack that matches nowFeel.
        if (userBirthdayFlg && !characterAnimationClass.birthdayFirstAnimationFlg) {
            DispatchQueue.main.asyncAfter(0.5) {
                soundClass.playBirthdaySound()
            }
            characterAnimationClass.birthdayFirstAnimation {
                birthdayFirstAnimationSettingFlg = false
                ViewAnimator.animate(Header)
                    .setDuration(0.5)
                    .alpha(1.0)
                    .start()

                if (nowFeel == "") {
                    showDefaultBtn()
                } else {
                    showChatBtn()
                }
            }

            characterSerifClass.CharacterSerifShow("お誕生日\nおめでとうございます！")
        }
    }


    fun birthdayFirstAnimationPreparation() {
        // Clears the stage before the birthday animation: header hidden, all three stacks parked,
        // serif hidden. It runs on viewWillAppear and on viewDidDisappear, ahead of viewDidAppear
        // calling birthdayFirstAnimationSet.
        if (userBirthdayFlg && !characterAnimationClass.birthdayFirstAnimationFlg) {
            Header.alpha = 0.0f
            binding.feelBtnScrollView.y = binding.actionBarRoot.height.toFloat()
            binding.chatBtnStackView.y = binding.actionBarRoot.height.toFloat()
            binding.defaultBtnStackView.y = binding.actionBarRoot.height.toFloat()
            characterSerifClass.CharacterSerifHide()
        }
    }


    override fun initData() {
        // Points are fetched through MainVM each time appReady emits true.
        viewModel.appReady.observe(this) {
            if (it) {
                mainVM.fetchPoint()
            }
        }
    }

    /**
     * Overrides the base initAction, so the base location setup runs only through
     * setLocationManager.
     */
    override fun initAction() {
        viewModel.init()
    }

    override fun viewDidAppear() {
        print("viewController viewDidAppear")
        birthdayFirstAnimationSet()
    }

    override fun viewWillAppear() {
        print("ViewController viewWillAppear")

        birthdayFirstAnimationPreparation()
        // Reapplies the stored outfit every time the screen appears, since another screen may have
        // changed it.
        val currDressChange = AppPreferences.standard.string("dressChange")
        characterAnimationClass.dressChage(currDressChange, true)

        mindMechaViewModel.resetMindMecha()
        characterAnimationClass.boundAnimationStart()
    }

    override fun viewWillDisappear() {
        print("ViewController viewWillDisappear")
        // The feel animation is reset and the bounce animation stopped while the screen is hidden;
        // viewWillAppear starts the bounce again.
        characterAnimationClass.animationReset(nowFeel)
        characterAnimationClass.boundAnimationStop()
    }

    override fun viewDidDisappear() {
        print("ViewController viewDidDisappear")
        // Outside the tutorial, the stage is prepared for a possible birthday animation, and a
        // serif is picked for when the user returns unless that animation is pending.
        if (!firstLaunchFlg) {
            //誕生日設定
            birthdayFirstAnimationPreparation()
            if (!birthdayFirstAnimationSettingFlg) {
                characterSerifClass.CharacterSerifRandam(
                    "change",
                    nowFeel,
                    "",
                    "viewDidDisappear",
                    userLocationParams
                )
            }
        }
    }

    override fun appBecomeActive() {
        print("AppBecomeActive!!!")
        // Activation may refresh the token once if posting the start record fails.
        saveUsageTime(true)
    }

    /**
     * Posts only when an access token is stored and no start is recorded yet. The flag is set
     * before the request, so overlapping calls skip. The third callback shows the timeout and then
     * either refreshes the token or calls this method again with refresh off.
     */
    private fun saveUsageTime(callRefreshToken: Boolean = false) {
        val accessToken = userDefault.string("ACCOUNT_ACCESS_TOKEN")
        if (accessToken != "" && !usageTimeStartSaveFlg) {
            usageTimeStartSaveFlg = true
            APIManagerForSaveUsageTime.shared.post(
                UsageTimeDTO("start"),
                API({ }, null),
                {
                    this.apiTimeOut()
                    if (callRefreshToken) {
                        refreshToken()
                    } else {
                        saveUsageTime(false)
                    }
                }
            )
        }
    }

    internal fun refreshToken() {
        // The first callback handles a failed refresh by showing the timeout; the second handles
        // success.
        val savedRefreshToken = AppPreferences.standard.string("ACCOUNT_REFRESH_TOKEN")
        APIManagerForRefreshToken.shared.refresh(
            savedRefreshToken,
            {
                this.apiTimeOut()
            },
            {
                // After the refresh, saveUsageTime runs with callRefreshToken false, so a further
                // failure does not refresh again. The refused "start" recorded nothing, so the
                // flag is cleared for the retry.
                usageTimeStartSaveFlg = false
                saveUsageTime()
            }
        )
    }

    override fun appResignActive() {
        print("AppResignActive!!!")
        // The feel animation is reset and a serif is chosen for the next return, except during the
        // tutorial.
        characterAnimationClass.animationReset(nowFeel)

        if (!firstLaunchFlg) {
            characterSerifClass.CharacterSerifRandam(
                "change",
                nowFeel,
                "",
                "AppResignActive",
                userLocationParams
            )
        }
        // The database init flag is set to false and the finish record is posted whenever the app
        // goes inactive.
        EmolFirebase.dataBase.setInitFlag(false)
        saveFinishUsageTime("finish")
    }

    private fun saveFinishUsageTime(type: String) {
        // The start flag is cleared before the finish post, so the next activation or viewDidLoad
        // posts a new start.
        usageTimeStartSaveFlg = false
        APIManagerForSaveUsageTime.shared.post(
            UsageTimeDTO(type),
            API(
                { PrintLog("AppResignActive!!! Post saveUsageTime finish") },
                null
            )
        )
    }

    /**
     * Each screen change goes through navigator, with the slide direction named per destination.
     */
    override fun goToBonusFragment(pointGetBonus: PointGetBonus, isBirthdayBonus: Boolean) {
        navigator.goTo(BonusFragment(pointGetBonus, isBirthdayBonus))
    }

    override fun goToCheckBonus() {
        navigator.goTo(ShowCodeFragment { readUserData() }, TransactionDirection.BOTTOM_UP)
    }

    override fun apiTimeOut() {
        // The timeout is shown only while this fragment is on top, so callbacks that arrive after
        // navigating away stay silent.
        if (navigator.activeFragment is RootFragment) {
            mainVM.showApiTimeout()
        }
    }


    override fun goToShop() {
        navigator.goTo(ClothingFragment(), TransactionDirection.LTR)
    }

    override fun goToGraph() {
        navigator.goTo(ChartFragment(), TransactionDirection.RTL)
    }

    /**
     * First-load view with no feel: fade in the header, raise the default stack, and show a random
     * serif unless the birthday animation or the show-stop flag blocks it.
     */
    fun defaultFirstView() {

        ViewAnimator.animate(Header)
            .setDuration(0.5)
            .alpha(1.0)
            .start()
        showDefaultBtn()

        if (!birthdayFirstAnimationSettingFlg && !ChatAndFeelBtnShowStopFlg) {
            characterSerifClass.CharacterSerifRandam(
                "show",
                nowFeel,
                characterSerifClass.defaultSerif,
                "default",
                userLocationParams
            )
        }
    }


    /**
     * A stack counts as raised when its y is below the action bar height. Say that height is 120:
     * a chat stack at y 0 slides to 120, one already at 120 is left alone, and then the default
     * stack rises to 0.
     */
    override fun showDefaultBtn() {
        if (!ChatAndFeelBtnShowStopFlg) {
            if (binding.chatBtnStackView.y < binding.actionBarRoot.height) {
                ViewAnimator.animate(binding.chatBtnStackView)
                    .setDuration(0.4)
                    .translationY(binding.actionBarRoot.height.toFloat())
                    .start()
            }

            if (binding.feelBtnScrollView.y < binding.actionBarRoot.height) {
                ViewAnimator.animate(binding.feelBtnScrollView)
                    .setDuration(0.4)
                    .translationY(binding.actionBarRoot.height.toFloat())
                    .start()
            }

            ViewAnimator.animate(binding.defaultBtnStackView)
                .setDuration(0.4)
                .translationY(0f)
                .start()
        }
    }

    /**
     * Mirror of showDefaultBtn: any raised default or picker stack goes down, then the chat stack
     * rises.
     */
    fun showChatBtn() {
        if (!ChatAndFeelBtnShowStopFlg) {
            if (binding.defaultBtnStackView.y < binding.actionBarRoot.height) {
                ViewAnimator.animate(binding.defaultBtnStackView)
                    .setDuration(0.4)
                    .translationY(binding.actionBarRoot.height.toFloat())
                    .start()
            }

            if (binding.feelBtnScrollView.y < binding.actionBarRoot.height) {
                ViewAnimator.animate(binding.feelBtnScrollView)
                    .setDuration(0.4)
                    .translationY(binding.actionBarRoot.height.toFloat())
                    .start()
            }

            ViewAnimator.animate(binding.chatBtnStackView)
                .setDuration(0.4)
                .translationY(0f)
                .start()
        }
    }


    override fun tapCharacter() {
        // A tap on the head plays a sound and picks a serif for the current feel.
        soundClass.playTapCharacterHeadSound()
        characterSerifClass.CharacterSerifRandam(
            "change",
            nowFeel,
            "",
            "tapCharacter",
            userLocationParams
        )
    }

    override fun tapMindMecha() {
        // The modal gets this fragment as its delegate, so closing it calls closeMindeMechaModal
        // and the mecha animation starts again.
        navigator.goTo(MindMechaFragment().also { it.topdelegate = this })
    }

    override fun closeMindeMechaModal() {
        mindMechaViewModel.startMechaAnimation()
    }


    /**
     * Assigned in initView; reading them before that throws.
     */
    lateinit var MasterView: UIView
    private lateinit var Header: UIView
    private lateinit var newsNoticeMark: UIView
    private lateinit var headerMapButton: UIImageView
    private lateinit var headerHistoryButton: UIImageView
    /**
     * Initialized only by setTutorial, which runs on first launch, and read by finishTutorial.
     */
    lateinit var tutorialTapView: UIView

    /**
     * A clickable view with MasterView's frame is added to MasterView on first launch; it takes
     * taps while the tutorial runs.
     */
    fun setTutorial() {
        tutorialTapView = UIView(requireContext())
        tutorialTapView.frame = MasterView.frame
        tutorialTapView.setClickable(true)
        MasterView.addSubview(tutorialTapView)
    }

    override fun finishTutorial() {
        // Leaves tutorial mode: the overlay is removed, the header fades in, and the normal
        // user-data load runs.
        this.firstLaunchFlg = false
        tutorialTapView.removeFromSuperview()
        ViewAnimator.animate(Header)
            .setDuration(0.4)
            .alpha(1.0)
            .start()

        readUserData()
    }

    override fun ozigiTutorial() {
        // Passes the tutorial's request straight to the character animation.
        characterAnimationClass.ozigiAnimation()
    }


    /**
     * Registered in viewDidLoad for newsReadSaveComplete; it hides the news mark on the main
     * queue, since the broadcast may arrive on another thread.
     */
    private val newsNoticeHide = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DispatchQueue.main.async {
                newsNoticeMark.alpha = 0.0f
            }
        }
    }

    override fun onDestroyView() {
        NotificationCenter.default.removeObserver(fragmentContext, newsNoticeHide)
        super.onDestroyView()
    }

    override fun pushNotificationSetting(completeFunc: () -> Unit) {
        // No setup is done here; the completion is called straight away so callers continue.
        completeFunc()
    }

    override fun setLocationManager() {
        // Starts the base fragment's location setup through its initAction, which this class
        // overrides.
        super.initAction()
    }

    /**
     * Both permission outcomes record the first location check, so the tutorial moves on whether
     * access was granted or not.
     */
    override fun onPermissionDenied() {
        locationFirstCheckSet()
    }

    override fun onLocationPermissionGranted() {
        locationFirstCheckSet()
    }

    /**
     * Empty because this screen uses only position updates.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }

    /**
     * Coordinates are rounded to six decimals before being stored. For example, 35.68123456 ×
     * 1000000 = 35681234.56, rint gives 35681235, and dividing back gives 35.681235. A zero value
     * is left as it is.
     */
    override fun onLocationChanged(location: Location) {
        var lat = location.latitude
        var lng = location.longitude

        if (lat != 0.0) {
            lat = Math.rint(lat * 1000000) / 1000000
        }

        if (lng != 0.0) {
            lng = Math.rint(lng * 1000000) / 1000000
        }
        userLat = lat
        userLng = lng
        userLocationParams =
            mapOf(
                "lat" to userLat,
                "lng" to userLng
            )
        /*緯度 経度をもとに住所を取得*/
        val geocoder: Geocoder? = context?.let { Geocoder(it, Locale.getDefault()) }
        try {
            val listAddress: MutableList<Address>? =
                geocoder?.getFromLocation(location.latitude, location.longitude, 1)
            if (!listAddress.isNullOrEmpty()) {
                val address: Address = listAddress[0]
                userNowAddress = displayLocationInfo(address)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun locationFirstCheckSet() {
        // The preference is written on every call, but the tutorial step fires only the first time
        // in this fragment, when the field is still false.
        AppPreferences.get().set(true, "locationFirstCheck")
        if (!locationFirstCheckFlg) {
            locationFirstCheckFlg = true
            appDelegate.tutorial.stepLocationSetFinish()
        }
    }

    /**
     * Joins locality, postal code, admin area and country with commas, using empty text for
     * missing parts, so an address with none of them becomes ",,,".
     */
    fun displayLocationInfo(placemark: Address): String {
        return "${placemark.locality ?: ""}," +
                "${placemark.postalCode ?: ""}," +
                "${placemark.adminArea ?: ""}," +
                "${placemark.countryName ?: ""}"
    }

}
