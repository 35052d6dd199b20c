/*
 * Gives view models a repository built by the subclass's createRepo on first read, plus the view
 * callback that init stores.
 */
package jp.co.fentavia.ui.base.viewmodel

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.ui.base.BaseUserView

abstract class BaseRepoViewModel<T : BaseRepo, V : BaseUserView> :
    BaseViewModel() {

    // Created lazily on first access
    var repo: T? = null
        get() {
            // Setting repo to null makes the next read call createRepo again.
            if (field == null) {
                field = createRepo()
            }
            return field
        }

    var uiCallback: V? = null
        protected set

    protected abstract fun createRepo(): T

    fun init(uiCallback: V) {
        this.uiCallback = uiCallback
    }
}
