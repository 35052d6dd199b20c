/*
 * Repository callback that copies the fetched user point into the shared MainVM.userPoint,
 * skipping null responses and writing only when the value differs.
 */
package jp.co.fentavia.ui.screens.chat

import jp.co.fentavia.domain.repository.base.BaseRepoCallback
import jp.co.fentavia.domain.repository.point.get_point.PointGet
import jp.co.fentavia.ui.screens.main.MainVM

class FetchUserPointCallback : BaseRepoCallback<PointGet> {
    override fun apiResponse(data: PointGet?) {
        data ?: return
        if (MainVM.userPoint.value != data.userPoint) MainVM.userPoint.value = data.userPoint
    }
}
