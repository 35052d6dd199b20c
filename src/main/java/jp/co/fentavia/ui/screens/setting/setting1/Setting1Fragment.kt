/*
 * Runs a profile settings screen with a name field, an honorific spinner, a gender spinner and a
 * birthday date picker. It fills these from stored user values and hands the current inputs back
 * to the view model through Setting1UV. initView attaches the spinner adapters and builds the date
 * picker dialog, which is kept in a field. initData then writes the stored name, birthday,
 * honorific and gender into those views. Its spinner selections need the adapters to be attached
 * already. The birthday shown is kept in binding.birthday as text in viewModel.birthdayFormat,
 * whether it was loaded or picked.
 */
package jp.co.fentavia.ui.screens.setting.setting1

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.ArrayAdapter
import jp.co.fentavia.R
import jp.co.fentavia.databinding.FragmentSetting1Binding
import jp.co.fentavia.enume.model.gender
import jp.co.fentavia.enume.model.userBirthday
import jp.co.fentavia.enume.model.userName
import jp.co.fentavia.enume.model.userNameSub
import jp.co.fentavia.ui.base.fragment.BaseFragment
import jp.co.fentavia.utils.helper.DateTimeHelper
import java.time.Instant
import java.util.Calendar
import java.util.Date

class Setting1Fragment : BaseFragment<FragmentSetting1Binding, Setting1VM>(), Setting1UV {
    override fun initViewModel(viewModel: Setting1VM) {
        viewModel.init(this)
        binding.vm = viewModel
    }

    override fun initView() {
        setUpSpinner()
        setUpDatePicker()
        setUpSpinnerGender()
    }

    override fun initAction() {

    }

    private fun setUpSpinner() {
        binding.spinner.setPadding(0, 0, 0, 0)
        // Position 0 of this array counts as "no honorific", because getUserHonorific returns an
        // empty string for it.
        val arrayAdapter = ArrayAdapter(
            fragmentContext,
            R.layout.support_simple_spinner_dropdown_item,
            resources.getStringArray(R.array.setting1_honorific)
        )
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        binding.spinner.adapter = arrayAdapter
    }

    private fun setUpSpinnerGender() {
        binding.spinnerGender.setPadding(0, 0, 0, 0)
        val arrayAdapter = ArrayAdapter(
            fragmentContext,
            R.layout.support_simple_spinner_dropdown_item,
            resources.getStringArray(R.array.setting1_gender)
        )
        arrayAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item)
        binding.spinnerGender.adapter = arrayAdapter
    }

    private lateinit var datePickerDialog: DatePickerDialog

    /**
     * The dialog opens on the stored birthday if there is one, parsed in the stored "yyyy-MM-dd
     * HH:mm:ss" form, and on today otherwise.
     */
    private fun setUpDatePicker() {
        val birthday = userBirthday
        val d: Date = if (birthday != "") {
            DateTimeHelper.stringToDate(birthday, "yyyy-MM-dd HH:mm:ss")
        } else {
            Date.from(Instant.now())
        }
        val c = Calendar.getInstance()
        c.time = d
        // The pick callback gets a zero-based month, so year 1990, monthOfYear 4, day 3 becomes
        // "1990年5月3日". That matches birthdayFormat, so onSave can parse it back.
        val datePickerDialog = DatePickerDialog(
            fragmentContext,
            R.style.DatePickerDialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                binding.birthday = "${year}年${monthOfYear + 1}月${dayOfMonth}日"
            },
            c[Calendar.YEAR],
            c[Calendar.MONTH],
            c[Calendar.DAY_OF_MONTH]
        )
        // The dialog must be created before its buttons are asked for, because getButton returns
        // null until the dialog has been created.
        datePickerDialog.create()
        datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).text = "完了"
        datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).text = "リセット"
        // The negative ("reset") button cancels the dialog and clears the birthday
        datePickerDialog.setOnCancelListener {
            binding.birthday = null
        }

        // Setting the latest date to now keeps the user from picking a future birthday.
        val maxDate = Calendar.getInstance()
        datePickerDialog.datePicker.maxDate = maxDate.timeInMillis

        val datePicker = datePickerDialog.datePicker
        val minDate = Calendar.getInstance()
        // The earliest date is 1 January 1940, keeping the current time of day.
        minDate.set(Calendar.YEAR, 1940)
        minDate.set(Calendar.MONTH, 0)
        minDate.set(Calendar.DAY_OF_MONTH, 1)
        datePicker.minDate = minDate.timeInMillis

        // showDatePicker uses this field, so calling it before initView throws
        // UninitializedPropertyAccessException.
        this.datePickerDialog = datePickerDialog

    }

    override fun initData() {
        initUserName()
        initUserBirthday()
        initUserHonorific()
        initGenderHonorific()
    }

    private fun initUserName() {
        val name: String? = userName
        // An empty stored name leaves the field as the layout set it.
        if(name != ""){
            binding.textInputName.editText?.setText(name)
        }
    }

    private fun initUserBirthday() {
        val birthday: String? = userBirthday
        if(birthday != ""){
            // The stored form is turned into display form, so "1990-05-03 00:00:00" becomes
            // "1990年5月3日".
            binding.birthday =
                DateTimeHelper.changeFormat(birthday, "yyyy-MM-dd HH:mm:ss", viewModel.birthdayFormat)
        }
    }

    private fun initUserHonorific() {
        val honorific: String? = userNameSub
        if(honorific != ""){
            val honorifics: Array<out String> = resources.getStringArray(R.array.setting1_honorific)
            // A stored honorific that is not in the array gives -1, and the spinner keeps its
            // default selection.
            val index: Int = honorifics.indexOf(honorific)
            if(index >= 0){
                binding.spinner.setSelection(index)
            }
        }
    }

    private fun initGenderHonorific() {
        val gender: String? = gender
        if(gender != ""){
            // This mapping is the inverse of getGenderHonorific: "woman" maps to 1, "man" to 2,
            // and any other value to 0.
            val index: Int = when(gender){
                "man" -> 2
                "woman" -> 1
                else -> 0
            }
            if(index >= 0){
                binding.spinnerGender.setSelection(index)
            }
        }
    }



    override fun layoutRes(): Int {
        return R.layout.fragment_setting1
    }

    override fun viewModelClass(): Class<Setting1VM> {
        return Setting1VM::class.java
    }

    override fun showDatePicker() {
        datePickerDialog.show()
    }

    override fun userName(): String {
        // Leading and trailing whitespace is removed before validation. The !! throws if the input
        // layout holds no EditText.
        return binding.textInputName.editText!!.text.trim().toString()
    }

    override fun getBirthdayText(): String? {
        // The placeholder text for "no birthday" counts as no birthday, and so does null. In both
        // cases onSave sends an empty birthday.
        return when (binding.birthday) {
            getString(R.string.setting1_no_birthday) -> {
                null
            }
            else -> {
                binding.birthday
            }
        }
    }

    override fun showAlertMessage(message: String, title: String) {
        showAlert(message, title)
    }

    override fun getUserHonorific(): String {
        // The first entry sends an empty string. Any other position sends the displayed array text
        // itself.
        return if(binding.spinner.selectedItemPosition == 0){
            ""
        }else{
            binding.spinner.selectedItem as String
        }
    }

    override fun getGenderHonorific(): String {
        // Any position other than 1 or 2, including 0, sends an empty string.
        return when (binding.spinnerGender.selectedItemPosition){
            1 -> "woman"
            2 -> "man"
            else -> ""
        }
    }
}
