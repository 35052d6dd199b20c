/*
 * Sends a TopSerifDTO to the top service's getTopSerif call. The call runs asynchronously through
 * enqueue, and the reply reaches the caller's callback through getApiCallback.
 */
package jp.co.fentavia.domain.repository.top

import jp.co.fentavia.domain.repository.base.BaseRepo
import jp.co.fentavia.domain.repository.base.BaseRepoCallback

class TopRepo: BaseRepo() {



    fun getTopSerif(
        bodyRequest: TopSerifDTO,
        callback: BaseRepoCallback<TopSerif>
    ) {
        getTopServices()
            .getTopSerif(bodyRequest)
            .enqueue(getApiCallback(callback))
    }
}
