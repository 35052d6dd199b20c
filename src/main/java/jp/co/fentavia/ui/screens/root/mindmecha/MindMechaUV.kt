/*
 * Contract that MindMechaVM is typed on; the fragment implements its back-press hook.
 */
package jp.co.fentavia.ui.screens.root.mindmecha

import jp.co.fentavia.ui.base.BaseUserView

interface MindMechaUV: BaseUserView {
    fun onFragmentBackPressed()
}
