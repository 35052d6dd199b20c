/*
 * Fetches listen data for a sound through ProgramRepo and passes it to the screen through the
 * AudioPlaybackUV callbacks. The result is stored in programGetListenData, which the fragment
 * reads back when it is told the data is ready.
 */
package jp.co.fentavia.ui.screens.audio

import androidx.lifecycle.MutableLiveData

import jp.co.fentavia.databinding.FragmentAudioPlaybackBinding
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_listen_data.ProgramGetListenData
import jp.co.fentavia.domain.repository.program.get_listen_data.ProgramGetListenDataDTO
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class AudioPlaybackVM :
    BaseRepoViewModel<ProgramRepo, AudioPlaybackUV>() {

    override fun createRepo(): ProgramRepo = ProgramRepo()

    var programGetListenData = MutableLiveData<ProgramGetListenData>()


    fun backPress() {
        // Does nothing when no screen is attached.
        uiCallback?.onFragmentBackPressed()
    }


    fun getListenData(soundId: String, binding: FragmentAudioPlaybackBinding) {
        repo?.getListenData(ProgramGetListenDataDTO(soundId),
            object : BaseRepoCallback<ProgramGetListenData> {
                override fun apiResponse(data: ProgramGetListenData?) {
                    // A null response is dropped, so no playback starts.
                    data ?: return
                    // The value must be stored before the callback, because initPlayAudio reads it
                    // back from programGetListenData. Since it is assigned with setValue rather
                    // than posted, LiveData requires this callback to run on the main thread.
                    programGetListenData.value = data
                    uiCallback?.initPlayAudio()
                }

                override fun showMessage(message: String?) {
                    // Repository messages go to the base view model's showError.
                    showError(message)
                }
            })
    }
}
