/*
 * Base for the maintenance view models: the repo getter builds the repository through createRepo
 * on first read and keeps it, and init stores the UI callback.
 */
package jp.co.fentavia.ui.screens.maintain

import jp.co.fentavia.ui.base.BaseUserView
import jp.co.fentavia.ui.base.viewmodel.BaseViewModel

abstract class BaseMaintainRepoViewModel<T : BaseMaintainRepo, V : BaseUserView> : BaseViewModel() {
    var repo: T? = null
        get() {
            if (field == null) {
                field = createRepo()
            }
            return field
        }

    protected var uiCallback: V? = null

    fun init(uiCallback: V) {
        this.uiCallback = uiCallback
    }

    protected abstract fun createRepo(): T
}
