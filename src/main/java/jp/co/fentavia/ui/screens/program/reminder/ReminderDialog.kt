/*
 * Shows a dialog where the user picks a reminder hour for one program and saves it. Once the view
 * exists, it asks the view model for the program's remind flag and the notification settings. The
 * view model answers through the ReminderUV callbacks, which store the statuses and set the time
 * text. Set sends those statuses and the shown time back to the view model, and the OK button of
 * the resulting message closes the dialog. Each resume rechecks the system notification permission
 * and switches between the accept layout and a shortcut to the app's notification settings.
 */
package jp.co.fentavia.ui.screens.program.reminder

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogRemnidBinding
import jp.co.fentavia.ui.base.dialog.AppAlertDialog
import jp.co.fentavia.ui.base.dialog.AppLoadingDialog
import jp.co.fentavia.uipickerview.view.popup.TimePickerPopup
import jp.co.fentavia.uipickerview.view.timePicker.TimePicker

class ReminderDialog : DialogFragment() , ReminderUV, TimePickerPopup.OnTimeSelectListener {
    companion object {
        /**
         * Keeps programId on the instance; fetchData later passes it to the view model to look up
         * this program's remind flag.
         */
        fun newInstance(
                programId: String,
        ): ReminderDialog {
            val fragment = ReminderDialog()
            fragment.programId = programId
            return fragment
        }
    }

    private lateinit var binding: DialogRemnidBinding
    private var hour = 0
    private var minute = 0
    private val viewModel by viewModels<ReminderVM>()
    private var programId = ""
    /**
     * These are filled by sendDataToView and passed back to saveSettingNotification when Set is
     * tapped; each starts empty until that callback runs.
     */
    private var dailyNotificationStatus = ""
    private var operatingNotificationStatus = ""
    private var programNotificationStatus = ""

    override fun onStart() {
        super.onStart()
        val dialog = dialog

        // Resize dialog
        val displayMetrics = DisplayMetrics()
        val windowManager =
                context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        windowManager.defaultDisplay.getMetrics(displayMetrics)
        var width: Int = 0
        var height: Int = 0
        if (dialog != null) {
            // The size is a fraction of the screen: a 1080x2340 display gives a window of 864x819
            // pixels.
            width = (displayMetrics.widthPixels * 0.8).toInt()
            height = (displayMetrics.heightPixels * 0.35).toInt()
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        binding =
                DataBindingUtil.inflate(layoutInflater, R.layout.dialog_remnid, container, false)
        viewModel.init(this)
        binding.vm = viewModel
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        initView()

    }

    private fun initData() {
        fetchData()
    }

    private fun fetchData() {
        viewModel.getNotificationProgramRemindFlg(programId)
        viewModel.getSettingNotification()
    }

    override fun onResume() {
        super.onResume()
        val notificationManager = NotificationManagerCompat.from(requireContext())

        // This is checked on every resume, so returning from the settings screen updates the
        // layout. With permission granted and the flag true, the accept layout shows. With
        // permission denied, the settings shortcut shows and the dialog becomes cancelable. With
        // permission granted but the flag not yet true, the layouts are left as they were.
        if (notificationManager.areNotificationsEnabled() && viewModel.remindFlg.value == true) {
            binding.layoutAcceptNotification.visibility = View.VISIBLE
            binding.layoutRejectNotification.visibility = View.GONE
        }
        else if(!notificationManager.areNotificationsEnabled()){
            binding.layoutAcceptNotification.visibility = View.GONE
            binding.layoutRejectNotification.visibility = View.VISIBLE
            dialog?.setCancelable(true)
        }

    }

    private fun initView() {
        binding.txtRemind.setOnClickListener {
            // The hour comes from the first two characters of the shown time, so "09:00" gives 9.
            // This relies on the two-digit format that onTimeSelected writes.
            hour = binding.txtRemind.text.subSequence(0,2).toString().toInt()
            TimePickerPopup.Builder()
                    .listener(this)
                    .from(context).setTime(hour, minute).build()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSet.setOnClickListener {
            viewModel.saveSettingNotification(dailyNotificationStatus, operatingNotificationStatus, programNotificationStatus, binding.txtRemind.text.toString())
        }
        binding.btnOpenPermissionSetting.setOnClickListener {
            val intent = Intent()
            // The "app_package" and "app_uid" extras serve older Android releases. The standard
            // APP_PACKAGE extra is what newer releases read to open this app's notification page.
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("app_package", context?.packageName)
            intent.putExtra("app_uid", context?.applicationInfo?.uid)
            intent.putExtra("android.provider.extra.APP_PACKAGE", context?.packageName)
            startActivity(intent)
        }
    }

    override fun showTime(remindTime: String) {
        binding.txtRemind.text = remindTime
    }

    override fun sendDataToView(dailyNotificationStatus: String, operatingNotificationStatus: String, programNotificationStatus: String) {
        this.dailyNotificationStatus = dailyNotificationStatus
        this.operatingNotificationStatus = operatingNotificationStatus
        // Program status is stored as "on" whatever value arrives, so Set sends it as enabled.
        this.programNotificationStatus = "on"
    }

    override fun showMessage(message: String, title: String) {
        AppAlertDialog.get()
                .show(message, "", "OK", null, object : AppAlertDialog.AlertDialogOnClickListener {
                    override fun onPositiveClick() {
                        // Closing the message also closes the reminder dialog.
                        this@ReminderDialog.dismiss()
                    }
                })
    }

    override fun showLoading(show: Boolean) {
        val dialog = AppLoadingDialog.get()
        if (show) {
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    override fun onTimeSelected(timePicker: TimePicker?, hour: Int, minute: Int) {
        // The hour is padded to two digits and the minutes are fixed at ":00", so 7 becomes
        // "07:00" and 14 becomes "14:00".
        if (hour < 10) {
            binding.txtRemind.text = "0" + hour + ":00"
        } else {
            binding.txtRemind.text = "" + hour + ":00"
        }
    }
}
