/*
 * Hosts the app's fragment stack and relays lifecycle events to the BaseFragment screens in it.
 * initView picks the root screen; initAction then schedules the daily reminder alarm, registers
 * for "update_status" local broadcasts and installs the stack listener that sends disappear events
 * to the fragment being left and appear events to the new one. dailyStatus is shared between the
 * broadcast receiver and handleAlarmManager: each broadcast replaces it and reruns
 * setUpNotification, which either schedules or cancels the alarm. After the first resume, each
 * onResume pushes the lock screen when a passcode is enabled and saved.
 */
package jp.co.fentavia.ui.screens.main

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.provider.Settings
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.MobileAds
import java.util.Calendar
import jp.co.fentavia.R
import jp.co.fentavia.databinding.ActivityMainBinding
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.extensions.notification.NotificationReceiver
import jp.co.fentavia.os.DispatchQueue
import jp.co.fentavia.ui.base.APIError
import jp.co.fentavia.ui.base.activity.BaseFragmentBindingActivity
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.base.fragment.FragmentNavigator
import jp.co.fentavia.ui.screens.maintain.MaintenanceFragment
import jp.co.fentavia.ui.screens.maintain.MaintenanceVM
import jp.co.fentavia.ui.screens.root.RootFragment
import jp.co.fentavia.ui.screens.setting.setting2.lock.InputPasscodeType
import jp.co.fentavia.ui.screens.setting.setting2.lock.PasscodeModel
import jp.co.fentavia.ui.screens.setting.setting2.lock.Setting2LockFragment
import jp.co.fentavia.utils.helper.AppPreferences
import jp.co.fentavia.utils.helper.SystemHelper
import me.leolin.shortcutbadger.ShortcutBadger

class MainActivity : BaseFragmentBindingActivity<ActivityMainBinding, MainVM>(), MainUV, ComponentCallbacks2 {
    /**
     * Last fragment reported by the stack listener; it is read again when the delayed
     * viewDidAppear runs.
     */
    private var activeFragment: Fragment? = null
    /**
     * Fragment that last received appear events; compared with each new active fragment to decide
     * whether disappear events are due.
     */
    private var previousFragment: Fragment? = null
    var checkChanged :Boolean = false

    override fun layoutRes(): Int = R.layout.activity_main
    override fun viewModelClass(): Class<MainVM> = MainVM::class.java

    /**
     * True until the first onResume, so the lock screen is not pushed again on launch, where
     * initView already chose it as root.
     */
    private var isInitialize = true
    override fun initViewModel(viewModel: MainVM) {
        viewModel.run {
            init(this@MainActivity)
        }
    }

    /**
     * Read once when the activity is built; an empty stored value counts as "on". After that, only
     * broadcastReceiver replaces it.
     */
    private var dailyStatus = if(AppPreferences.standard.getString("daily_noti") == "") "on"
        else AppPreferences.standard.getString("daily_noti")
    override fun initData() {
    }

    override fun createFragmentNavigator(): FragmentNavigator {
        return FragmentNavigator(
            supportFragmentManager,
            R.id.main_fragment_container
        )
    }

    override fun initView() {
        val passcodeModel = PasscodeModel()
        val isSavedPasscode = passcodeModel.isExsitsSavedPasscode()
        val isSetPasscode = AppPreferences.standard.getBoolean("passcodeFlg")

        // メンテナンスフラグ
        val rootFragment = if (MaintenanceVM.maintenance_mode.value  == "on") {
            // Maintenance is checked first, so it wins even when a passcode is set; the lock
            // screen needs both the passcodeFlg preference and a saved passcode, otherwise
            // RootFragment is used.
            MaintenanceFragment()
        } else if (isSetPasscode && isSavedPasscode) {
            Setting2LockFragment(InputPasscodeType.displayLockScreen)
        }else {
            RootFragment()
        }

        navigator.setRootFragment(rootFragment)
        // Seeds the comparison in the stack listener, so a first onChanged that reports this same
        // root sends it no disappear events.
        previousFragment = rootFragment


    }

    override fun initAction() {
        setUpNotification()
        val context = this
        MobileAds.initialize(context)

        viewModel.getPackageName(applicationContext)

        val intentFilter = IntentFilter()
        // Matched by broadcastReceiver; this registration is removed in onDestroy.
        intentFilter.addAction("update_status")
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver,intentFilter)

        navigator.setOnStackChanged(object : FragmentNavigator.OnFragmentStackChanged {
            override fun onChanged(activeFragment: Fragment) {
                // Hides the soft keyboard on every stack change, before any appear or disappear
                // event.
                SystemHelper.toggleSoftInput(this@MainActivity.context, false)
                // Cache active fragment.
                this@MainActivity.activeFragment = activeFragment
                // Disappear events go only to a fragment that was really left; re-reporting the
                // same fragment skips them.
                if (this@MainActivity.activeFragment != previousFragment) {
                    val leftFragment = previousFragment
                    previousFragment = this@MainActivity.activeFragment
                    (leftFragment as? BaseFragment<*, *>)?.viewWillDisappear()

                    // The fragment that was left is kept in leftFragment, so viewDidDisappear
                    // reaches it even when the stack changes again within the delay.
                    DispatchQueue.main.asyncAfter(0.5) {
                        (leftFragment as? BaseFragment<*, *>)?.viewDidDisappear()
                    }
                }

                (this@MainActivity.activeFragment as? BaseFragment<*, *>)?.takeIf {
                    // Runs even when the fragment did not change, so a re-reported fragment gets
                    // viewWillAppear again; fragments not yet initialized get no appear events.
                    it.isInitialized
                }?.also {
                    (this@MainActivity.activeFragment as? BaseFragment<*, *>)?.viewWillAppear()

                    // Reads activeFragment when the delay ends, so if the stack changed meanwhile,
                    // viewDidAppear reaches the newer fragment.
                    DispatchQueue.main.asyncAfter(0.5) {
                        (this@MainActivity.activeFragment as? BaseFragment<*, *>)?.viewDidAppear()

                    }
                }
            }
        })
    }

    /**
     * Passes keyboard visibility on to whatever fragment the navigator reports as active.
     */
    override fun onKeyboardVisibilityListener(isShow: Boolean) {
        super.onKeyboardVisibilityListener(isShow)
        (navigator.activeFragment as? BaseFragment<*, *>)?.onKeyboardVisibilityListener(isShow)
    }

    override fun onStart() {
        super.onStart()
        // Update event for active fragment when app become active.
        (navigator.activeFragment as? BaseFragment<*, *>)?.appBecomeActive()

        // アプリバック時バッチ数と通知の初期化
        if (AppPreferences.standard.getString("messageInfo") == "received") {
            // Clears the launcher badge count when the stored messageInfo is "received".
            ShortcutBadger.applyCount(this@MainActivity, 0)
            AppPreferences.standard.set("", "receiveNoti")

            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(10000)
        }
    }

    override fun onResume() {
        super.onResume()
        soundClass.isSoundOn()
        soundClass.playTapSound()

        // The first resume after creation only clears the flag; every later resume, such as a
        // return from background, pushes a lock screen on top when both passcode checks pass.
        if (isInitialize) {
            isInitialize = false
        }else{

            val passcodeModel = PasscodeModel()
            val isSavedPasscode = passcodeModel.isExsitsSavedPasscode()
            val isSetPasscode = AppPreferences.standard.getBoolean("passcodeFlg")
            if (isSetPasscode && isSavedPasscode) {
                navigator.goTo(Setting2LockFragment(InputPasscodeType.displayLockScreen, true))
            }
        }


    }

    /**
     * Stops sound first, then tells the root fragment it resigned active, and the active fragment
     * too unless it is a RootFragment.
     */
    override fun onStop() {
        soundClass.stopSound()
        super.onStop()

        // Update event for root fragment when app resign active.
        (navigator.rootFragment as? BaseFragment<*, *>)?.appResignActive()

        // Update event for current fragment when app resign active.
        if (navigator.activeFragment !is RootFragment) {
            (navigator.activeFragment as? BaseFragment<*, *>)?.appResignActive()
        }
    }

    override fun showApiTimeout() {
        // Shows the base class's timeout error with no title argument.
        showError(null, APIError.timeout)
    }

    /**
     * Aims at the next 18:00:00 in local time. At 09:00, today's 18:00 is still ahead and is used;
     * at 19:30 it has passed, so one day is added and the alarm targets 18:00 tomorrow.
     */
    private fun setUpNotification(){
        val calendar: Calendar = Calendar.getInstance()
        calendar[Calendar.HOUR_OF_DAY] = 18
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        var millis = calendar.timeInMillis

        if (millis < Calendar.getInstance().timeInMillis) {
            val calendar1 = Calendar.getInstance()
            calendar1.timeInMillis = millis
            calendar1.add(Calendar.DATE, 1)
            millis = calendar1.timeInMillis
        }

        val intent = Intent(applicationContext, NotificationReceiver::class.java)
        // Request code 0 with the same intent on every call yields the same PendingIntent, so each
        // schedule replaces the earlier alarm and cancel reaches it.
        val pendingIntent = PendingIntent.getBroadcast(this,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val permNotification = NotificationManagerCompat.from(this).areNotificationsEnabled()

        // From Android 12, exact alarms need permission; without it this call opens the system
        // settings screen and schedules nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                handleAlarmManager(alarmManager, millis, pendingIntent, permNotification)
            } else {
                startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        } else {
            handleAlarmManager(alarmManager, millis, pendingIntent, permNotification)
        }
    }


    private fun handleAlarmManager(
        alarmManager: AlarmManager,
        triggerTime: Long,
        pendingIntent: PendingIntent,
        permNotification: Boolean
    ) {
        // Schedules one exact wall-clock alarm that may fire during idle, only when notifications
        // are enabled and dailyStatus is "on"; otherwise any pending alarm for this intent is
        // cancelled.
        if (permNotification && dailyStatus == "on") {
            AlarmManagerCompat.setExactAndAllowWhileIdle(alarmManager, AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
        } else {
            alarmManager.cancel(pendingIntent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

    // One instance, so the receiver registered in initAction is the one removed in onDestroy.
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A missing extra becomes the string "null", which is not "on", so the following
            // setUpNotification cancels the alarm.
            dailyStatus = intent?.getStringExtra("daily_status").toString()
            setUpNotification()
        }
    }

}
