package jp.co.fentavia.ui.screens.chat.model

import jp.co.fentavia.utils.helper.DateTimeHelper

/**
 * Chat message item
 */
data class Message(
    var chatPostKey: String? = null,
    // Sending date of chat message
    val date: String? = DateTimeHelper.millisToDate(System.currentTimeMillis(),
                                                    "yyyy-MM-dd HH:mm:ss.SSS"),
    // Lesson ID
    var courseId: String? = "",
    // Sent by yourself or sent by EMOL
    var mySelf: String? = "no",
    // Content type of Message
    var type: String? = "text",
    // Positive and negative reaction to message
    var negaposi: String? = null,
    // Content of the message
    var comment: String? = null,
    // Stamp image which is selected
    var stamp: String? = null,
    val thumbnail: String? = null,
    val soundId: String? = null,
    val url: String? = null,
    val title: String? = null,
    val movieId: String? = null,
    val movieFile: String? = null,
    val time: String? = null,
    val sectionId: String? = null,
    val comicId: String? = null,
    val breathId: String? = null,
    val gameId: String? = null,
    val programId: String? = null,
    val description: String? = null,
    val showType: String? = null
) {

    /**
     * The constructor defaults "no" for mySelf and "text" for type are plain literals, so they
     * must stay equal to MESSAGE_FROM_EMOL and TYPE_TEXT for new messages to match these
     * constants.
     */
    companion object {
        const val TYPE_TEXT = "text"
        /**
         * mySelf holds these strings rather than a Boolean, so checks are exact, case-sensitive
         * string matches.
         */
        const val MESSAGE_FROM_MYSELF = "yes"
        const val MESSAGE_FROM_EMOL = "no"
        const val TYPE_IMAGE = "image"
        const val TYPE_STAMP = "stamp"
        const val TYPE_TALK = "talk"
        const val TYPE_SOUND = "sound"
        const val TYPE_MOVIE = "movie"
        const val TYPE_LINK = "link"
        const val TYPE_SELECTION = "selection"
        const val TYPE_SWITCHING_MARK = "switching_mark"
        const val TYPE_COMIC = "comic"
        const val TYPE_GAME = "game"
        const val TYPE_BREATH = "breath"
        const val TYPE_PROGRAM = "program"
    }
}
