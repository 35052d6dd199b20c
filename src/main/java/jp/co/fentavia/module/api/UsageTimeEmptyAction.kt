/*
 * A shared no-op () -> Unit; invoking it does nothing.
 */
package jp.co.fentavia.module.api

internal object UsageTimeEmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
