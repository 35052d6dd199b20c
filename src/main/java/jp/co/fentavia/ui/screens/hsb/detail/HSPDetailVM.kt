/*
 * Holds the exercise shown on the detail screen and turns the two item lists into one save request
 * for the program repository. The fragment calls saveSelectionAnswer with the lists it received.
 * Repository errors go to showError, and backPress forwards to the fragment through uiCallback.
 */
package jp.co.fentavia.ui.screens.hsb.detail

import androidx.lifecycle.MutableLiveData

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.save_selection.ProgramSaveSelectDataDTO
import jp.co.fentavia.domain.repository.program.save_selection.ProgramSaveSelectionData
import jp.co.fentavia.domain.repository.program.save_selection.ProgramSaveSelectionDataDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import jp.co.fentavia.ui.screens.hsb.HSPSelectItem
import jp.co.fentavia.ui.screens.hsb.HSPSelection

class HSPDetailVM : BaseRepoViewModel<ProgramRepo, HSPCheckerDetailUV>() {
    var exerciseHsp: MutableLiveData<HSPSelection> = MutableLiveData()

    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    override fun createRepo(): ProgramRepo {
        return ProgramRepo()

    }
    /**
     * Saves each chosen item keyed by its number, tagged "left" or "right".
     */
    fun saveSelectionAnswer(exerciseHsp: HSPSelection,leftList: ArrayList<HSPSelectItem>,rightList: ArrayList<HSPSelectItem>) {
        // Insertion-ordered map keyed by item number. Left items go in first, then right ones, so
        // a number found in both lists ends up tagged "right" but keeps the slot its left entry
        // took. For example, left [1,2] and right [2,3] give 1 left, 2 right, 3 right, in that
        // order.
        val tmp: LinkedHashMap<String,ProgramSaveSelectDataDTO> = linkedMapOf()
        leftList.forEach {
            tmp[it.no] = ProgramSaveSelectDataDTO(it.no, "left")
        }
        rightList.forEach {
            tmp[it.no]=   ProgramSaveSelectDataDTO(it.no, "right")
        }
        // The request is named by the exercise's selectionName. If repo is null, no save is made.
        repo?.saveSelectionData(ProgramSaveSelectionDataDTO(exerciseHsp.selectionName,tmp), object :
            BaseRepoCallback<ProgramSaveSelectionData> {
            override fun showMessage(message: String?) {
                showError(message)
            }
            override fun apiResponse(response: ProgramSaveSelectionData?) {
            }
        })
    }
}
