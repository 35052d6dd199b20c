/*
 * ComicVM fetches comic data through ProgramRepo and feeds the result straight into the fragment's
 * list. The title LiveData starts empty and takes the fetched title. backPress forwards to the UI
 * callback, which may be null, in which case nothing happens.
 */
package jp.co.fentavia.ui.screens.comic

import androidx.lifecycle.MutableLiveData

import jp.co.fentavia.databinding.FragmentComicBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_comic.ProgramGetComicData
import jp.co.fentavia.domain.repository.program.get_comic.ProgramGetComicDataDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class ComicVM: BaseRepoViewModel<ProgramRepo, ComicUV>() {
    override fun createRepo(): ProgramRepo  = ProgramRepo()

    var title: MutableLiveData<String> = MutableLiveData("")
    fun backPress() {
        uiCallback?.onFragmentBackPressed()
    }

    /**
     * On success it sets the title and submits the map's values, in iteration order, as the
     * adapter list; the keys are dropped. Null data changes nothing, and a message goes to
     * showError.
     */
    fun getComicData(comicId: String, binding: FragmentComicBinding) {
        repo?.getComicData(ProgramGetComicDataDTO(comicId), object : BaseRepoCallback<ProgramGetComicData>{
            override fun apiResponse(data: ProgramGetComicData?) {
                data?.let { it ->
                    title.value = it.title
                    //get image url from url list
                    val list = it.comicList.values.toList()
                    val adapter = binding.rvComics.adapter as ComicAdapter
                    //show adapter
                    adapter.submitList(list)
                    return
                }
            }

            override fun showMessage(message: String?) {
                showError(message)
            }
        })
    }
}
