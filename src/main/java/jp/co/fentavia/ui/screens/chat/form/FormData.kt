package jp.co.fentavia.ui.screens.chat.form

/**
 * One choice of a CBT form: key is what is posted, value is the text shown.
 */
data class FormData(val key: String, val value: String)
