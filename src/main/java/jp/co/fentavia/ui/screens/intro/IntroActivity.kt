/*
 * Launch screen that binds IntroVM to itself as both user view and lifecycle owner, starts a
 * maintenance-mode check on its own MaintenanceVM, and opens MainActivity when finishIntro is
 * called through IntroUV.
 */
package jp.co.fentavia.ui.screens.intro

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ActivityIntroBinding
import jp.co.fentavia.extensions.navigateTo
import jp.co.fentavia.ui.base.activity.BaseActivity
import jp.co.fentavia.ui.screens.main.MainActivity
import jp.co.fentavia.ui.screens.maintain.MaintenanceVM

class IntroActivity : BaseActivity<ActivityIntroBinding, IntroVM>(), IntroUV {

    /**
     * Built with its constructor here, separate from the IntroVM the base class provides through
     * viewModelClass.
     */
    private val maintenanceVM = MaintenanceVM()

    override fun layoutRes(): Int = R.layout.activity_intro

    override fun viewModelClass(): Class<IntroVM> = IntroVM::class.java

    override fun initViewModel(viewModel: IntroVM) {
        viewModel.run {
            init(this@IntroActivity)
            initLifeCycle(this@IntroActivity)
        }
    }

    override fun initData() {
        // MainActivity.initView later reads MaintenanceVM.maintenance_mode, a class-level value,
        // to pick its root screen.
        maintenanceVM.checkMaintenanceMode()
    }

    override fun initView() {
    }

    override fun initAction() {
    }

    override fun finishIntro() {
        // Navigate to MainActivity.
        navigateTo(MainActivity::class.java, true)
    }
}
