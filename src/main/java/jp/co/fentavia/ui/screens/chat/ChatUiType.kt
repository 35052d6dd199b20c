/*
 * Chat screen modes: ordinary messaging or CBT.
 */
package jp.co.fentavia.ui.screens.chat

enum class ChatUiType {
    NORMAL,
    CBT
}
