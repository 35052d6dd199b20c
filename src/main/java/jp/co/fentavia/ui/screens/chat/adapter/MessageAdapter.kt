package jp.co.fentavia.ui.screens.chat.adapter

/**
 * View type ids. Each value must stay distinct so the adapter can tell the row kinds apart.
 */
private const val TYPE_INCOMING = 0
private const val TYPE_OUT_GOING = 1
private const val TYPE_INCOMING_EMOJI = 2
private const val TYPE_OUTGOING_EMOJI = 3
private const val TYPE_SWITCHING_MARK = 4
private const val TYPE_SOUND = 5
private const val TYPE_MOVIE = 6
private const val TYPE_SELECTION = 7
private const val TYPE_BREATH = 8
private const val TYPE_GAME = 9
private const val TYPE_COMIC = 10
private const val TYPE_PROGRAM = 11
private const val TYPE_IMAGE = 12
private const val TYPE_LINK = 13
