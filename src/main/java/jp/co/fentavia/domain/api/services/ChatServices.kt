package jp.co.fentavia.domain.api.services

import jp.co.fentavia.domain.repository.chat.cbt.PostCbtChatDTO
import jp.co.fentavia.domain.repository.chat.course.CourseData
import jp.co.fentavia.domain.repository.chat.course.GetCourseDTO
import jp.co.fentavia.domain.repository.chat.course.SaveCourseDTO
import jp.co.fentavia.domain.repository.chat.first_chat.GetInitialChat
import jp.co.fentavia.domain.repository.chat.first_chat.GetInitialChatDTO
import jp.co.fentavia.domain.repository.chat.onboarding.GetOnBoardingDTO
import jp.co.fentavia.domain.repository.chat.reply_and_dialog.Reply
import jp.co.fentavia.domain.repository.chat.reply_and_dialog.ReplyDTO
import jp.co.fentavia.domain.repository.chat.stamp_reply.StampReply
import jp.co.fentavia.domain.repository.chat.stamp_reply.StampReplyDTO

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *
 *
 * チャットに関するinterfaces
 *
 */
@JvmSuppressWildcards
interface ChatServices {

    /**
     * Dialog flow
     *
     * @param body
     * @return Reply
     */
    @POST("dialogflow/")
    fun dialogFlow(@Body body: ReplyDTO): retrofit2.Call<Reply>

    /**
     * Reply
     *
     * @param body
     * @return 発言に対しての送信したら返信が返ってくる
     */
    @POST("talk/talk/")
    fun reply(@Body body: ReplyDTO): retrofit2.Call<Reply>

    /**
     * Save course status
     *
     * @param body
     */
    @POST("save_course_status")
    fun saveCourseStatus(@Body body: SaveCourseDTO): retrofit2.Call<ResponseBody>

    /**
     * Post cbt chat
     *
     * @param body
     */
    @POST("cbt/api/post_cbt_chat")
    fun postCbtChat(@Body body: PostCbtChatDTO): retrofit2.Call<ResponseBody>

    /**
     * Get course data
     *
     * @param body
     * @return コースをチャットに必要なデータ
     */
    @POST("program/get_course_data/")
    fun getCourseData(@Body body: GetCourseDTO): retrofit2.Call<CourseData>

    /**
     * Stamp reply
     *
     * @param body
     * @return スタンプがタップされた時用API
     */
    @POST("talk/get_stamp_reply/")
    fun stampReply(@Body body: StampReplyDTO): retrofit2.Call<StampReply>

    /**
     * Get on board
     *
     * @param body
     * @return ONBOARDING用チャット
     */
    @POST("user/get_onboarding/")
    fun getOnBoarding(@Body body: GetOnBoardingDTO): retrofit2.Call<ResponseBody>

    /**
     * Get initial chat
     *
     * @param body
     * @return アプリ起動時の初回チャット
     */
    @POST("talk/get_first_chat/")
    fun getInitialChat(@Body body: GetInitialChatDTO): retrofit2.Call<GetInitialChat>
}
