/*
 * Extends the repository callback with progress visibility and numeric progress updates.
 */
package jp.co.fentavia.domain.repository.base

interface BaseProgressCallback<T> : BaseRepoCallback<T> {
    fun showProgress(show: Boolean)
    fun progressUpdate(progress: Int)
}
