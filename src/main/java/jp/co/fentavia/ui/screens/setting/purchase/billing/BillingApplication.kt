/*
 * Wires up the billing objects. AppContainer gets the shared BillingDataSource, passing
 * GlobalScope, the given PurchaseVM and every registered point type as auto-consumed SKUs, and
 * wraps it in a BillingRepo. A container is built once at construction and again in onCreate. Both
 * containers hold the single BillingDataSource, which only takes the newer purchaseVM.
 */
package jp.co.fentavia.ui.screens.setting.purchase.billing

import android.app.Application
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM
import kotlinx.coroutines.GlobalScope

class BillingApplication(
    private val application: Application,
    private val purchaseVM: PurchaseVM
): Application() {

    var appContainer: AppContainer = AppContainer()

    override fun onCreate() {
        super.onCreate()
        appContainer = AppContainer()
    }

    inner class AppContainer {

        private val applicationScope = GlobalScope

        /**
         * getInstance ignores the scope and SKU list once the singleton exists; only purchaseVM is
         * applied again.
         */
        private val billingDataSource = BillingDataSource.getInstance(
            application,
            applicationScope,
            purchaseVM,
            RegisteredPurchase.pointTypes()
        )

        val billingRepo = BillingRepo(billingDataSource, applicationScope)
    }
}
