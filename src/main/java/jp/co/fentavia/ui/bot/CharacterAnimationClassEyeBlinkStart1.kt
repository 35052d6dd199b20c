/*
 * Callable object whose invoke calls the receiver's eyeBlinkInterval.
 */
package jp.co.fentavia.ui.bot

internal class CharacterAnimationClassEyeBlinkStart1(private val receiver: CharacterAnimationClass) : () -> Unit {
    override fun invoke() {
        receiver.eyeBlinkInterval()
    }

}
