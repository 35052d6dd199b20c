/*
 * Loads and saves the program's mind mecha settings through ProgramRepo and writes the loaded
 * values straight into the tab's layout. getMindMechaData stores the response in programTab4Data,
 * which the fragment later copies for saving. setUpTabPage then fills the image, word, name and
 * switch, or shows the not-set panel. switchFlag is shared by the layout, the fragment's toggle
 * and setUpTabPage. Loading state and errors go to showLoading and showError.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab4

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.databinding.FragmentProgramTab4Binding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_mind_mecha_data.ProgramGetMindMechaData
import jp.co.fentavia.domain.repository.program.save_mind_mecha_data.ProgramSaveMindMechaData
import jp.co.fentavia.domain.repository.program.save_mind_mecha_data.ProgramSaveMindMechaDataDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class ProgramTab4VM : BaseRepoViewModel<ProgramRepo, ProgramTab4UV>() {

    /**
     * Starts false. The loaded switch value sets it, and the fragment's toggle flips it.
     */
    var switchFlag = MutableLiveData(false)
    /**
     * Stays empty until a load succeeds, so save does nothing before then.
     */
    var programTab4Data = MutableLiveData<ProgramTab4Data>()
    override fun createRepo() = ProgramRepo()

    fun getMindMechaData(
        binding: FragmentProgramTab4Binding,
        resources: Resources,
        packageName: String
    ) {
        repo?.getMindMechaData(object : BaseRepoCallback<ProgramGetMindMechaData> {
            override fun apiRequesting(isLoading: Boolean) {
                showLoading(isLoading)
            }

            override fun apiResponse(data: ProgramGetMindMechaData?) {
                // Loading is turned off before the null check, so a null response still clears the
                // loading state.
                showLoading(false)
                // A null response leaves programTab4Data and the layout as they were.
                data ?: return
                programTab4Data.value = ProgramTab4Data(
                    word = data.word,
                    mechaType = data.mechaType,
                    switch = data.switch,
                    mechaName = data.mechaName,
                    programID = data.programID
                )
                // The fragment's binding is passed in, so this view model writes to the views
                // directly.
                setUpTabPage(
                    binding = binding,
                    programGetMindMechaData = data,
                    resources = resources,
                    packageName = packageName
                )
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }

    private fun setUpTabPage(
        binding: FragmentProgramTab4Binding,
        programGetMindMechaData: ProgramGetMindMechaData,
        resources: Resources,
        packageName: String
    ) {
        //マインドメカ -> mechaFlg
        when (programGetMindMechaData.mechaFlg) {
            // Only a true mechaFlg fills the panel; any other value falls to the not-set panel.
            true -> {
                programGetMindMechaData.mechaType?.let {
                    if (it.isNotEmpty()) {
                        // The drawable name is built from mechaType: a type "X" looks up
                        // mecha_front_X. getIdentifier returns 0 when no drawable has that name.
                        val drawableId = resources.getIdentifier(
                            "mecha_front_${it}",
                            "drawable",
                            packageName
                        )
                        binding.imgMindMecha.setImageResource(drawableId)
                    }

                }
                // Only the exact string "on" turns the switch on. If binding.vm is null, the flag
                // is left unchanged.
                binding.vm?.switchFlag?.value = programGetMindMechaData.switch == "on"

                programGetMindMechaData.word?.let {
                    // A null or empty word leaves the label's current text.
                    if (it.isNotEmpty()) {
                        binding.lblWord.text = it
                    }
                }

                programGetMindMechaData.mechaName?.let {
                    // A null or empty name leaves the label's current text.
                    if (it.isNotEmpty()) {
                        binding.lblMindMechaName.text = it
                    }
                }
            }
            else -> {
                // Only the not-set panel is changed here; the image, labels and switch are not
                // touched.
                binding.llModalNotSet.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Forwards to the fragment, which toggles switchFlag.
     */
    fun onSwitchClicked() {
        uiCallback?.onSwitchClicked()
    }

    fun saveMindMechaData(programTab4Data: ProgramTab4Data?) {
        // Null data sends no request.
        programTab4Data ?: return

        // Null fields are sent as "off" for the switch and as empty strings for the rest.
        repo?.saveMindMechaData(
            bodyRequest = ProgramSaveMindMechaDataDTO(
                switch = programTab4Data.switch ?: "off",
                word = programTab4Data.word ?: "",
                mecha_name = programTab4Data.mechaName ?: "",
                mecha_type = programTab4Data.mechaType ?: "",
                program_id = programTab4Data.programID ?: ""
            ),
            callback = object : BaseRepoCallback<ProgramSaveMindMechaData> {
                override fun apiRequesting(isLoading: Boolean) {
                    showLoading(isLoading)
                }

                override fun apiResponse(data: ProgramSaveMindMechaData?) {
                    // A returned status string is shown through showMessage, which passes it to
                    // showError like an error. A null status shows nothing.
                    data?.status?.let {
                        showMessage(it)
                    }
                }

                override fun showMessage(message: String?) {
                    showError(message)
                }
            }
        )
    }


}
