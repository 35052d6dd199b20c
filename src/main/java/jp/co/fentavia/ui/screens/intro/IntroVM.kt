package jp.co.fentavia.ui.screens.intro

import androidx.lifecycle.LifecycleOwner
import jp.co.fentavia.ui.base.viewmodel.BaseUiViewModel
import jp.co.fentavia.ui.screens.maintain.MaintenanceVM

class IntroVM : BaseUiViewModel<IntroUV>() {

    /**
     * The intro ends once the maintenance check has answered, since MainActivity picks its first
     * screen from that answer.
     */
    fun initLifeCycle(owner: LifecycleOwner) {
        MaintenanceVM.maintenance_mode.observe(owner) { mode ->
            if (mode.isNotEmpty()) {
                uiCallback?.finishIntro()
            }
        }
    }
}
