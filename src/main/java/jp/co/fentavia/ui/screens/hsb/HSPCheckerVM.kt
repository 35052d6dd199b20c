/*
 * Loads one selection from ProgramRepo and exposes it to the checker screen. getSelectionData maps
 * the response into an HSPSelection and a list of HSPSelectItem held in LiveData. It then builds
 * the card adapter and fills in the first question through the binding. The tap methods only
 * forward to the screen's callbacks, with backPress playing a tap sound first.
 */
package jp.co.fentavia.ui.screens.hsb

import android.content.Context
import androidx.lifecycle.MutableLiveData
import jp.co.fentavia.databinding.FragmentHsbCheckerBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_selection.ProgramGetSelectionData
import jp.co.fentavia.domain.repository.program.get_selection.ProgramGetSelectionDataDTO
import jp.co.fentavia.enume.model.getSoundClass
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel
import java.lang.ref.WeakReference

class HSPCheckerVM : BaseRepoViewModel<ProgramRepo, HSPCheckerUV>() {
    override fun createRepo(): ProgramRepo = ProgramRepo()

    var selectionData = MutableLiveData<HSPSelection>()
    /**
     * Starts as an empty list, so the screen's left and right handlers do nothing until data
     * arrives.
     */
    var selectList = MutableLiveData<List<HSPSelectItem>>(mutableListOf())
    fun backPress() {
        getSoundClass().playTapSound()
        uiCallback?.onFragmentBackPressed()
    }

    fun leftPress() {
        uiCallback?.onLeftPressed()
    }

    fun rightPress() {
        uiCallback?.onRightPressed()
    }

    fun getSelectionData(selectionId: String, binding: FragmentHsbCheckerBinding, context: Context) {
        // Weak references keep the pending request from holding the binding and context. If either
        // is gone when the reply comes, the LiveData values still update but the cards and texts
        // are skipped.
        val bindingRef = WeakReference(binding)
        val contextRef = WeakReference(context)
        repo?.getSelectionData(
            ProgramGetSelectionDataDTO(selectionId),
            object : BaseRepoCallback<ProgramGetSelectionData> {
                override fun apiRequesting(showLoading: Boolean) {
                    super.apiRequesting(showLoading)
                }

                override fun apiResponse(data: ProgramGetSelectionData?) {
                    data?.let {
                        // Null entries are dropped, and the order follows selectList.values.
                        val selectList = data.selectList.values.filterNotNull().map {
                            HSPSelectItem(
                                no = it.no,
                                text = it.text,
                                thumbnail = it.thumbnail,
                                leftSelectText = it.leftSelectText,
                                rightSelectText = it.rightSelectText
                            )
                        }
                        selectionData.value = HSPSelection(
                            selectionName = data.selectionName,
                            title = data.title,
                            thumbnail = data.thumbnail,
                            time = data.time,
                            text = data.text,
                            leftText = data.leftText,
                            rightText = data.rightText,
                            selectList = selectList
                        )
                        // The qualifier is needed because the local selectList shadows the
                        // property.
                        this@HSPCheckerVM.selectList.value = selectList
                        val binding = bindingRef.get() ?: return
                        val context = contextRef.get() ?: return
                        // The adapter gets the raw items, filtered the same way, so card positions
                        // line up with selectList indices.
                        val itemHSP = data.selectList.values.filterNotNull()
                        val cardContainerAdapter = HSPCheckerAdapter(itemHSP, context)
                        binding.cardContainer.setAdapter(cardContainerAdapter)
                        // The first question is set here because the screen only changes its text
                        // after a press.
                        if (selectList.isNotEmpty()) {
                            binding.lblQuestion.text = selectList[0].text
                            binding.btnLeft.text = selectList[0].leftSelectText
                            binding.btnRight.text = selectList[0].rightSelectText
                        }
                    }
                }

                override fun showMessage(message: String?) {

                }

                override fun apiFailure() {
                    super.apiFailure()
                }
            })
    }
}
