/*
 * Callable object whose invoke calls the receiver's handPataPataInterval.
 */
package jp.co.fentavia.ui.bot

internal class CharacterAnimationClassHandPataPataStart1(private val receiver: CharacterAnimationClass) : () -> Unit {
    override fun invoke() {
        receiver.handPataPataInterval()
    }

}
