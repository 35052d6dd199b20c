/*
 * Callable object whose invoke calls the receiver's surpriseEyeBlinkInterval.
 */
package jp.co.fentavia.ui.bot

internal class CharacterAnimationClassSurpriseEyeBlinkStart1(private val receiver: CharacterAnimationClass) : () -> Unit {
    override fun invoke() {
        receiver.surpriseEyeBlinkInterval()
    }

}
