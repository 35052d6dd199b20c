/*
 * Callable object whose invoke calls the receiver's tailAnimationInterval.
 */
package jp.co.fentavia.ui.bot

internal class CharacterAnimationClassTailAnimationStart1(private val receiver: CharacterAnimationClass) : () -> Unit {
    override fun invoke() {
        receiver.tailAnimationInterval()
    }
}
