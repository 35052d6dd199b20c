/*
 * Exposes the program-related API calls as thin asynchronous wrappers: each method starts a
 * request through the inherited programServices and returns at once. Results reach the caller
 * later through a BaseRepoCallback, which getApiCallback adapts into a Retrofit Callback, so no
 * method returns data itself. Request bodies are the DTO types, which Gson serializes by their
 * SerializedName keys. The one exception is saveExerciseHistory, which attaches its own handler
 * and gives the caller nothing back.
 */
package jp.co.fentavia.domain.repository.program

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.check_daily_course.ProgramCheckDailyCourse
import jp.co.fentavia.domain.repository.program.check_daily_course.ProgramCheckDailyCourseDTO
import jp.co.fentavia.domain.repository.program.get_comic.ProgramGetComicData
import jp.co.fentavia.domain.repository.program.get_comic.ProgramGetComicDataDTO
import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseList
import jp.co.fentavia.domain.repository.program.get_exercise_list.ProgramGetExerciseListDTO
import jp.co.fentavia.domain.repository.program.get_listen_data.ProgramGetListenData
import jp.co.fentavia.domain.repository.program.get_listen_data.ProgramGetListenDataDTO
import jp.co.fentavia.domain.repository.program.get_mind_mecha_data.ProgramGetMindMechaData
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourse
import jp.co.fentavia.domain.repository.program.get_program_course.ProgramGetCourseDTO
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList
import jp.co.fentavia.domain.repository.program.get_remind.ProgramGetRemind
import jp.co.fentavia.domain.repository.program.get_selection.ProgramGetSelectionData
import jp.co.fentavia.domain.repository.program.get_selection.ProgramGetSelectionDataDTO
import jp.co.fentavia.domain.repository.program.purchase.ProgramPurchase
import jp.co.fentavia.domain.repository.program.purchase.ProgramPurchaseDTO
import jp.co.fentavia.domain.repository.program.save_history.ProgramSaveHistory
import jp.co.fentavia.domain.repository.program.save_history.ProgramSaveHistoryDTO
import jp.co.fentavia.domain.repository.program.save_mind_mecha_data.ProgramSaveMindMechaData
import jp.co.fentavia.domain.repository.program.save_mind_mecha_data.ProgramSaveMindMechaDataDTO
import jp.co.fentavia.domain.repository.program.save_program_status.ProgramSaveStatusDTO
import jp.co.fentavia.domain.repository.program.save_selection.ProgramSaveSelectionData
import jp.co.fentavia.domain.repository.program.save_selection.ProgramSaveSelectionDataDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields of its own; every method relies on programServices and getApiCallback inherited
 * from BaseRepo.
 */
class ProgramRepo : BaseRepo() {
    /**
     * 「プログラム一覧を取得」
     */
    fun getProgramList (callback : BaseRepoCallback<ProgramGetList>) {
        // enqueue runs the request off the calling thread and the callback fires after this method
        // has returned, so callers must not expect the list to be ready on return.
        programServices.getProgramList().enqueue(getApiCallback(callback))
    }

    /**
     * 「プログラム別コース取得」
     */
    fun getProgramCourse (token : String, bodyRequest : ProgramGetCourseDTO, callback : BaseRepoCallback<ProgramGetCourse>) {
        // Only this request carries an auth token, passed as its own argument ahead of the body;
        // the other methods send just a body or nothing.
        programServices.getProgramCourse(token, bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「エクササイズリスト」
     */
    fun getExerciseList (bodyRequest : ProgramGetExerciseListDTO, callback : BaseRepoCallback<ProgramGetExerciseList>) {
        programServices.getExerciseList(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「その日のコース消化状況」
     */
    fun checkDailyCourse (bodyRequest: ProgramCheckDailyCourseDTO, callback: BaseRepoCallback<ProgramCheckDailyCourse>) {
        // The same DTO type, which holds only program_id, is also the body for
        // getNotificationProgramRemindFlg below.
        programServices.checkDailyCourse(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「プログラム購入」
     */
    fun purchaseProgram (bodyRequest: ProgramPurchaseDTO, callback: BaseRepoCallback<ProgramPurchase>) {
        programServices.purchaseProgram(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「心のメカの状態を取得」
     */
    fun getMindMechaData (callback: BaseRepoCallback<ProgramGetMindMechaData>) {
        // Sends no request body or token, unlike its save counterpart below.
        programServices.getMindMechaData().enqueue(getApiCallback(callback))
    }

    /**
     * 「心のメカの状態を保存」
     */
    fun saveMindMechaData (bodyRequest: ProgramSaveMindMechaDataDTO, callback: BaseRepoCallback<ProgramSaveMindMechaData>) {
        programServices.saveMindMechaData(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「漫画データを取得」
     */
    fun getComicData (bodyRequest: ProgramGetComicDataDTO, callback: BaseRepoCallback<ProgramGetComicData>) {
        programServices.getComicData(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「選択肢を取得」
     */
    fun getSelectionData (bodyRequest: ProgramGetSelectionDataDTO, callback: BaseRepoCallback<ProgramGetSelectionData>) {
        programServices.getSelectionData(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「選択肢を保存」
     */
    fun saveSelectionData (bodyRequest: ProgramSaveSelectionDataDTO, callback: BaseRepoCallback<ProgramSaveSelectionData>) {
        programServices.saveSelectionData(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 「音声データを取得」
     */
    fun getListenData (bodyRequest: ProgramGetListenDataDTO, callback: BaseRepoCallback<ProgramGetListenData>) {
        programServices.getListenData(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * 『履歴』保存
     */
    fun saveExerciseHistory(bodyRequest: ProgramSaveHistoryDTO) {
        // Unlike the other methods, this takes no callback: the call is fire-and-forget and the
        // caller cannot tell whether the history was saved.
        programServices.saveExerciseHistory(bodyRequest).enqueue(object : Callback<ProgramSaveHistory> {
            // The response is ignored, including error status codes, so the body is never read.
            override fun onResponse(call: Call<ProgramSaveHistory>, response: Response<ProgramSaveHistory>) {
            }

            // Network or conversion failures are swallowed here with no retry or report.
            override fun onFailure(call: Call<ProgramSaveHistory>, t: Throwable) {
            }
        })
    }

    /**
     * 「プログラムの状態を保存」
     */
    fun saveProgramStatus (bodyRequest : ProgramSaveStatusDTO, callback : BaseRepoCallback<Any>) {
        // The callback is typed Any, so the caller receives whatever getApiCallback delivers,
        // without a specific response model.
        programServices.saveProgramStatus(bodyRequest).enqueue(getApiCallback(callback))
    }

    /**
     * プログラムのリマインド設定の通知ON/OFFを取得する
     */
    fun getNotificationProgramRemindFlg(bodyRequest: ProgramCheckDailyCourseDTO, callback: BaseRepoCallback<ProgramGetRemind>) {
        // Reuses ProgramCheckDailyCourseDTO as the body, so the remind flag is looked up by
        // program_id alone; the answer arrives as ProgramGetRemind.
        programServices.getNotificationProgramRemindFlg(bodyRequest).enqueue(getApiCallback(callback))
    }
}
