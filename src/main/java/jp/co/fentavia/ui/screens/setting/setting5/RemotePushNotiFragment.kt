/*
 * Lets the user view and change notification settings. One of two panels is shown depending on
 * whether the app's notifications are enabled in the system; initView and onResume both check
 * this, and a button opens the system notification settings. initData requests the current
 * settings and wires the save button, which maps each switch to "on" or "off" and passes the
 * values with the reminder text to saveSettingNotification. The reminder row shows only while the
 * program push switch is on, and tapping it opens a time picker.
 */
package jp.co.fentavia.ui.screens.setting.setting5

import android.content.Intent
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentRemotePushNotiBinding
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.uipickerview.view.popup.TimePickerPopup
import jp.co.fentavia.utils.helper.AppPreferences

class RemotePushNotiFragment : BaseFragment<FragmentRemotePushNotiBinding, RemotePushNotiVM>(),
  RemotePushNotiUV,
  TimePickerPopup.OnGetTimeListener {
  /**
   * Last reminder time parsed from tvReminder, used to preset the time picker.
   */
  var hour = 0
  var minute = 0

  override fun layoutRes(): Int {
    return R.layout.fragment_remote_push_noti
  }

  override fun viewModelClass(): Class<RemotePushNotiVM> {
    return RemotePushNotiVM::class.java
  }

  override fun initView() {
    // linear shows when system notifications are enabled for the app and linear2 when they are
    // not.
    if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
      binding.linear.visibility = View.VISIBLE
      binding.linear2.visibility = View.GONE
    } else {
      binding.linear.visibility = View.GONE
      binding.linear2.visibility = View.VISIBLE
    }

    binding.btnRqPermission.setOnClickListener {
      requestPermissionNotificationAction()
    }
  }

  override fun initViewModel(viewModel: RemotePushNotiVM) {
    viewModel.init(this)
    binding.vm = viewModel
  }

  /**
   * Maps a Boolean's string form: "true" gives "on", "false" gives "off", and anything else gives
   * an empty string.
   */
  private fun setStatus(status: String): String {
    return when (status) {
      "true" -> "on"
      "false" -> "off"
      else -> ""
    }
  }

  /**
   * Opens the system notification settings page for this app, with the package name supplied under
   * both the older extra names and the android.provider.extra.APP_PACKAGE key.
   */
  private fun requestPermissionNotificationAction() {
    val intent = Intent()
    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.putExtra("app_package", context?.packageName)
    intent.putExtra("app_uid", context?.applicationInfo?.uid)
    intent.putExtra(
      "android.provider.extra.APP_PACKAGE",
      context?.packageName
    )
    startActivity(intent)
  }

  override fun initData() {
    viewModel.getSettingNotification()

    binding.btnSaveSetting.setOnClickListener {
      // save
      viewModel.saveSettingNotification(
        setStatus(binding.switchSettingDailyNoti.isChecked.toString()),
        setStatus(binding.switchSettingOperatingPushNoti.isChecked.toString()),
        setStatus(binding.switchSettingProgramPushNoti.isChecked.toString()),
        binding.tvReminder.text.toString()
      )

      // Besides saving, the daily value is broadcast locally with action "update_status", stored
      // under "daily_noti" through both set and storeValue, and checkChanged is set when the host
      // is MainActivity.
      val intent = Intent()
      intent.action = "update_status"
      intent.putExtra(
        "daily_status",
        setStatus(binding.switchSettingDailyNoti.isChecked.toString())
      )
      AppPreferences.standard.set(
        setStatus(binding.switchSettingDailyNoti.isChecked.toString()),
        "daily_noti"
      )
      AppPreferences.standard.storeValue(
        "daily_noti",
        setStatus(binding.switchSettingDailyNoti.isChecked.toString())
      )
      LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
      (activity as? MainActivity)?.checkChanged = true
    }
  }

  override fun initAction() {
    binding.switchSettingProgramPushNoti.setOnCheckedChangeListener { _, isChecked ->
      if (!isChecked) {
        binding.tvReminder.visibility = View.GONE
      } else {
        binding.tvReminder.visibility = View.VISIBLE

        // Each time the switch turns on, a new click listener replaces the previous one.
        binding.tvReminder.setOnClickListener {
          // Expects H:MM or HH:MM. "09:30" has length 5 and gives hour 9 and minute 30. "9:30"
          // takes hour 9 from the first character and minute 30 from index 2 onward.
          if (binding.tvReminder.text.toString().length == 5) {
            hour = binding.tvReminder.text.toString().substring(0, 2).toInt()
            minute = binding.tvReminder.text.toString().substring(3).toInt()
          } else {
            hour = binding.tvReminder.text.toString().substring(0, 1).toInt()
            minute = binding.tvReminder.text.toString().substring(2).toInt()
          }

          TimePickerPopup.Builder()
            .from(requireContext())
            .listenerTimer(this)
            .setTime(hour, minute)
            .build()
        }
      }
    }
  }

  /**
   * Reapplies reminder visibility from the current switch state, because the change listener only
   * reacts to later changes.
   */
  override fun onStart() {
    super.onStart()
    if (!binding.switchSettingProgramPushNoti.isChecked) {
      binding.tvReminder.visibility = View.GONE
    } else {
      binding.tvReminder.visibility = View.VISIBLE
    }
  }

  /**
   * The negative button keeps its default behaviour; the positive button runs positiveClick only
   * when one is given.
   */
  override fun handleApiError(
    message: String?,
    title: String?,
    positiveText: String?,
    positiveClick: (() -> Unit)?,
  ) {
    showAlert(message, title, positiveText, null,
      object : AppAlertDialog.AlertDialogOnClickListener {
        override fun onNegativeClick() {
          super.onNegativeClick()
        }

        override fun onPositiveClick() {
          positiveClick?.invoke()
        }
      }, null)
  }

  /**
   * Checks the notification setting again on return, such as after coming back from the page
   * opened by requestPermissionNotificationAction.
   */
  override fun onResume() {
    super.onResume()
    if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
      binding.linear.visibility = View.VISIBLE
      binding.linear2.visibility = View.GONE
    } else {
      binding.linear.visibility = View.GONE
      binding.linear2.visibility = View.VISIBLE
    }

  }

  /**
   * Writes the picked time into tvReminder, where the next tap parses it and the save button sends
   * it.
   */
  override fun getTimeListener(time: String) {
    binding.tvReminder.text = time
  }
}
