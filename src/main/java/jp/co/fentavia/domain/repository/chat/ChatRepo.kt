/*
 * Starts chat-related requests on the chat service and hands each asynchronous result to the
 * caller's callback. The callbacks come from helpers inherited from BaseRepo. Endpoints whose
 * callback takes a model type go through getApiCallback. postCbtChat, getOnBoarding and
 * saveCourseStatus go through getApiCallbackAsJsonObject and deliver a JSONObject. Every method
 * only enqueues its call and returns at once, so results arrive later through the callback.
 */
package jp.co.fentavia.domain.repository.chat

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback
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
import org.json.JSONObject

class ChatRepo : BaseRepo() {

    fun reply(body: ReplyDTO, callback: BaseRepoCallback<Reply>) {
        getChatServices().reply(body).enqueue(getApiCallback(callback))
    }
    /**
     * Takes the same ReplyDTO and Reply result as reply, but calls the service's dialogFlow
     * endpoint instead of reply.
     */
    fun dialogFlow(body: ReplyDTO, callback: BaseRepoCallback<Reply>) {
        getChatServices().dialogFlow(body).enqueue(getApiCallback(callback))
    }

    fun postCbtChat(body: PostCbtChatDTO, callback: BaseRepoCallback<JSONObject>) {
        getChatServices().postCbtChat(body).enqueue(getApiCallbackAsJsonObject(callback))
    }

    fun getInitialChat(body: GetInitialChatDTO, callback: BaseRepoCallback<GetInitialChat>) {
        getChatServices().getInitialChat(body).enqueue(getApiCallback(callback))
    }

    fun stampReply(body: StampReplyDTO, callback: BaseRepoCallback<StampReply>) {
        getChatServices().stampReply(body).enqueue(getApiCallback(callback))
    }

    fun getOnBoarding(body: GetOnBoardingDTO, callback: BaseRepoCallback<JSONObject>) {
        getChatServices().getOnBoarding(body).enqueue(getApiCallbackAsJsonObject(callback))
    }


    fun getCourseData(body: GetCourseDTO, callback: BaseRepoCallback<CourseData>) {
        getChatServices().getCourseData(body).enqueue(getApiCallback(callback))
    }
    /**
     * The callback may be left out, in which case null is handed to getApiCallbackAsJsonObject;
     * how the result is then handled is decided there.
     */
    fun saveCourseStatus(body: SaveCourseDTO, callback: BaseRepoCallback<JSONObject>? = null) {
        getChatServices().saveCourseStatus(body).enqueue(getApiCallbackAsJsonObject(callback))
    }

}
