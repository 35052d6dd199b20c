/*
 * View model class that the first tab's fragment registers, typed to ProgramRepo and ProgramTab0UV
 * through BaseRepoViewModel.
 */
package jp.co.fentavia.ui.screens.program.program_detail.tab0

import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.ui.base.viewmodel.BaseRepoViewModel

class ProgramTab0VM: BaseRepoViewModel<ProgramRepo, ProgramTab0UV>() {
    override fun createRepo(): ProgramRepo {
        TODO("Not yet implemented")
    }
}
