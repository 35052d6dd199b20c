/*
 * Keeps a view callback, set through init, for subclasses without a repository.
 */
package jp.co.fentavia.ui.base.viewmodel

import jp.co.fentavia.ui.base.BaseUserView

abstract class BaseUiViewModel<V : BaseUserView> : BaseViewModel() {

    protected var uiCallback: V? = null

    fun init(uiCallback: V) {
        this.uiCallback = uiCallback
    }
}
