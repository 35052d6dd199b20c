/*
 * Shared entry point that calls ProgramRepo.getMindMechaData and hands the answer to the given
 * callback.
 */
package jp.co.fentavia.module.api

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.program.ProgramRepo
import jp.co.fentavia.domain.repository.program.get_mind_mecha_data.ProgramGetMindMechaData

class APIManagerForGetMindMechaData {
    companion object {
        val shared = APIManagerForGetMindMechaData()
    }

    @Suppress("UNCHECKED_CAST")
    fun post(callback: BaseRepoCallback<out ProgramGetMindMechaData?>) {
        // The cast lets an out-projected callback reach a method that takes the exact type.
        // Nothing checks the cast at runtime.
        ProgramRepo().getMindMechaData(callback as BaseRepoCallback<ProgramGetMindMechaData>)
    }
}
