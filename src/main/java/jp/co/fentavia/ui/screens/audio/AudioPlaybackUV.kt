/*
 * Callbacks from the audio view model: data ready, back pressed.
 */
package jp.co.fentavia.ui.screens.audio

import jp.co.fentavia.ui.base.BaseUserView

interface AudioPlaybackUV : BaseUserView {
    fun initPlayAudio()
    fun onFragmentBackPressed()
}
