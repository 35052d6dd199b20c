/*
 * Callable object whose invoke calls the receiver's boundAnimationInterval.
 */
package jp.co.fentavia.ui.bot

internal class CharacterAnimationClassBoundAnimationStart1(private val receiver: CharacterAnimationClass) : () -> Unit {
    override fun invoke() {
        receiver.boundAnimationInterval()
    }

}
