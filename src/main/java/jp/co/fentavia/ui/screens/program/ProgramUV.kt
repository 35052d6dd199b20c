/*
 * Defines the callbacks the program sheet implements for its view model: fetched program and
 * conversation lists, reward-ad data, a video-load alert, and back handling.
 */
package jp.co.fentavia.ui.screens.program

import android.view.View
import jp.co.fentavia.domain.repository.conversation.get_talk_list.ConversationGetTalkList
import jp.co.fentavia.domain.repository.program.get_program_list.ProgramGetList
import jp.co.fentavia.domain.repository.video.VideoRewardBaseResponse
import jp.co.fentavia.ui.base.BaseUserView

interface ProgramUV : BaseUserView {
    fun showPrograms(programList: List<ProgramGetList.ProgramTitle>)
    fun showConversation(conversationList: List<ConversationGetTalkList.ConversationGetTalkListItem>)
    /**
     * With the default null, ProgramFragment keeps the row's existing click listener.
     */
    fun updateRewardData(adsDetail: VideoRewardBaseResponse, onClickListener: View.OnClickListener? = null)
    fun showVideoNotLoadedAlert()
    fun showBottomSheetAfterFetched()
    fun onFragmentBackPressed()
}
