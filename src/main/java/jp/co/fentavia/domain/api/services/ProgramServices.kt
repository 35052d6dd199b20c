package jp.co.fentavia.domain.api.services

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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 *
 *
 * プログラムに付随するinterfaces
 *
 */
@JvmSuppressWildcards
interface ProgramServices {

    // プログラム一覧取得
    @GET("content/get_program_list")
    fun getProgramList(): Call<ProgramGetList>

    // コース取得
    @POST("content/get_program_detail/")
    fun getProgramCourse(
        @Header("Authorization") token: String,
        @Body bodyRequest: ProgramGetCourseDTO
    ): Call<ProgramGetCourse>

    // コース情報取得
    @POST("program/get_exercise_list/")
    fun getExerciseList(@Body bodyRequest: ProgramGetExerciseListDTO): Call<ProgramGetExerciseList>

    // コース選択情報取得
    @POST("content/get_selection_data/")
    fun getSelectionData(@Body bodyRequest: ProgramGetSelectionDataDTO): Call<ProgramGetSelectionData>

    // コース選択情報　保存
    @POST("program/save_selection_answer/")
    fun saveSelectionData(@Body bodyRequest: ProgramSaveSelectionDataDTO): Call<ProgramSaveSelectionData>

    // 今日のコースがすべて終了しているか
    //Check daily course
    @POST("program/check_daily_course/")
    fun checkDailyCourse(@Body bodyRequest: ProgramCheckDailyCourseDTO): Call<ProgramCheckDailyCourse>

    //プログラム購入
    @POST("purchase/program_purchase/")
    fun purchaseProgram(@Body bodyRequest: ProgramPurchaseDTO): Call<ProgramPurchase>

    //ステータス履歴保存
    @POST("program/save_program_status/")
    fun saveProgramStatus(@Body bodyRequest: ProgramSaveStatusDTO): Call<Any?>

    //リスニングデータ取得
    @POST("content/get_listen_data/")
    fun getListenData(@Body bodyRequest: ProgramGetListenDataDTO): Call<ProgramGetListenData>

    //マインドメカアニメーションデータ取得
    @GET("program/get_mind_mecha_data/")
    fun getMindMechaData(): Call<ProgramGetMindMechaData>

    //マインドメカアニメーションデータ　保存
    @POST("program/save_mind_mecha_data/")
    fun saveMindMechaData(@Body bodyRequest: ProgramSaveMindMechaDataDTO): Call<ProgramSaveMindMechaData>

    //コミックデータ取得
    @POST("content/get_comic_data/")
    fun getComicData(@Body bodyRequest: ProgramGetComicDataDTO): Call<ProgramGetComicData>

    // コース取得確認
    @POST("notification/get_program_remind_flg/")
    fun getNotificationProgramRemindFlg(@Body bodyRequest: ProgramCheckDailyCourseDTO): Call<ProgramGetRemind>

    //エクササイズの回答保存
    @POST("program/save_exercise_history/")
    fun saveExerciseHistory(@Body bodyRequest: ProgramSaveHistoryDTO): Call<ProgramSaveHistory>
}
