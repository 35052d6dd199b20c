/*
 * Loads the program list from ProgramRepo and shows it in the screen's RecyclerView. fetchPrograms
 * gives the repository a callback that does four things: a request toggles the loading indicator,
 * and a response becomes DigitalProgram rows submitted to the list adapter. A failure opens a
 * message whose button goes back, and any other message goes to showError.
 */
package jp.co.fentavia.ui.screens.digital

import jp.co.fentavia.databinding.FragmentDigitalProgramBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class DigitalProgramVM : BaseRepoViewModel<ProgramRepo, DigitalProgramUV>() {
    override fun createRepo(): ProgramRepo = ProgramRepo()
    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    /**
     * The binding is passed in because the result is pushed straight into its RecyclerView rather
     * than held in the view model.
     */
    fun fetchPrograms(binding: FragmentDigitalProgramBinding) {
        repo?.getProgramList(object : BaseRepoCallback<ProgramGetList> {
            override fun apiRequesting(showLoading: Boolean) {
                showLoading(showLoading)
            }

            override fun apiResponse(data: ProgramGetList?) {
                // A null response does nothing, so the list keeps whatever it showed before.
                data?.let {
                    // Rows keep the order of data.values. The adapter must already be a
                    // DigitalProgramAdapter, or the cast below throws.
                    val programList = mutableListOf<DigitalProgram>()
                    for (title in data.values) {
                        programList.add(
                            DigitalProgram(
                                id = title.id,
                                title = title.title,
                                description = title.discription,
                                thumbnail = title.thumbnail,
                                bookThumbnail = title.bookThumbnail,
                                bookThumbnailLong = title.bookThumbnailLong,
                                point = title.point,
                                purchase_flg = title.purchaseFlg,
                                comingSoonFlag = title.commingSoonFlg
                            )
                        )
                    }
                    (binding.rvDigitalProgram.adapter as DigitalProgramAdapter).submitList(
                        programList
                    )
                }
            }

            override fun apiFailure() {
                uiCallback?.showResultMessage(
                    message = "データ通信環境の良いところで\n再度画面を開いてください",
                    title = "データの取得に失敗しました",
                    positiveText = "前の画面に戻る",
                ) {
                    // The dialog button runs the same back navigation as the screen's own back
                    // action.
                    backPress()
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }
}
