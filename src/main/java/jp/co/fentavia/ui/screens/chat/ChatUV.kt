/*
 * Callback contract from the chat view model to its screen. It covers messages, navigation,
 * keyboard and stamp-panel control, the CBT form, and opening videos, sounds, images, web pages,
 * comics, breathing exercises and programs. Only submitMessage and onFragmentBackPressed must be
 * implemented. Every other method has an empty default body, so a screen overrides only what it
 * supports, and calls to the rest do nothing.
 */
package jp.co.fentavia.ui.screens.chat

import java.util.HashMap

import jp.co.fentavia.domain.repository.stamp.get_stamp_list.Stamps
import jp.co.fentavia.ui.base.BaseUserView
import jp.co.fentavia.ui.screens.chat.form.FormData
import jp.co.fentavia.ui.screens.chat.model.Message

interface ChatUV : BaseUserView {

    fun submitMessage(messageList: List<Message>)

    fun onFragmentBackPressed()

    /**
     * Both list arguments may be null.
     */
    fun showCbtForm(
        formTypeSelect: String,
        formTitle: String,
        formItems: List<FormData>?,
        formItemTemperature: List<String>?
    ) {

    }

    fun closeKeyboard() {

    }

    fun onStampShowing(isShow: Boolean) {
    }

    fun updateKeyboardLogic(keyboardShowing: Boolean) {
    }

    fun showKeyboard() {

    }

    fun goToProgram() {

    }

    fun goToScreenProgram() {

    }

    fun confirmCloseCbt() {

    }

    fun changeColorByFeel(currentFeel: String) {

    }

    fun openVideo(
        videoUrl: String,
        movieId: String,
        programId: String
    ) {

    }

    fun showCbt(cbtId: String, title: String, thumbnail: String, campaign: Boolean) {

    }

    fun showStamp(listEmojiGroup: List<Stamps.Group>) {

    }

    fun openSound(soundId: String, programId: String) {

    }

    fun openImage(imageUrl: String) {

    }

    fun openBrowser(url: String, accessToken: String) {

    }

    /**
     * headerMap is nullable. When given, it is a mutable java.util.HashMap.
     */
    fun openWebView(
        url: String,
        gameId: String,
        programId: String,
        headerMap: HashMap<String, String>?
    ) {

    }

    fun openSelection(selectionId: String, programId: String) {

    }

    fun openComic(comicId: String, programId: String) {

    }

    /**
     * shouldFinishProgram is a nullable Boolean that defaults to false, so callers may also pass
     * null.
     */
    fun openProgramDetail(programId: String, shouldFinishProgram: Boolean? = false) {

    }

    fun openBreath(breathId: String, programId: String) {

    }

    fun showStampPurchaseSuccessDialog(title: String) {

    }

    fun showStampPurchaseError() {

    }

    fun showStampFromGroup(emojiGroup: Stamps.Group) {

    }
}
