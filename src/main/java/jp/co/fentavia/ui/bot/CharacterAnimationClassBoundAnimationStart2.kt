/*
 * Second callable with the same job: invoke calls boundAnimationInterval.
 */
package jp.co.fentavia.ui.bot

internal class CharacterAnimationClassBoundAnimationStart2(private val receiver: CharacterAnimationClass) : () -> Unit {
    override fun invoke() {
        receiver.boundAnimationInterval()
    }

}
