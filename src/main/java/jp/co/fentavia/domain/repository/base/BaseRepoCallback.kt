/*
 * Receives repository outcomes; only apiResponse must be implemented, while the other hooks
 * default to doing nothing.
 */
package jp.co.fentavia.domain.repository.base

interface BaseRepoCallback<T> {
    fun showMessage(message: String?) {}
    fun apiRequesting(showLoading: Boolean) {}
    fun apiResponse(data: T?)
    fun apiFailure() {}
}
