/*
 * Refreshes the fragment's token when invoked, but only if this was built with the flag set.
 */
package jp.co.fentavia.ui.screens.root

class RefreshTokenCallback(
    private val callRefreshToken: Boolean,
    private val fragment: RootFragment
) : () -> Unit {
    override fun invoke() {
        if (callRefreshToken) {
            fragment.refreshToken()
        }
    }
}
