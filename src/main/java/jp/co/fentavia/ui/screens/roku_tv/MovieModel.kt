/*
 * One movie entry, whose movieFile is opened as a URI when tapped.
 */
package jp.co.fentavia.ui.screens.roku_tv

data class MovieModel(val title: String, val thumbnail: String, val time: String, val movieFile: String,val no: String)
