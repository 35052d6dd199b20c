/*
 * Connects to Play Billing and tracks, for each point-pack SKU, a purchase state flow and a
 * product details flow. init creates these flows for every registered point type and then opens
 * the connection. When setup succeeds, onBillingSetupFinished requests product details and
 * existing purchases. launchBillingFlow opens the purchase sheet, and the result arrives in
 * onPurchasesUpdated. From there processPurchaseList registers each completed purchase with the
 * server through purchaseViewModel, acknowledges it, updates the balance and consumes it so the
 * pack can be bought again. Lost connections are retried with a doubling delay. UI updates are
 * posted to the main looper.
 */
package jp.co.fentavia.ui.screens.setting.purchase.billing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import java.util.LinkedList
import jp.co.fentavia.enume.model.soundClass
import jp.co.fentavia.ui.screens.main.MainVM
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseVM
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Lives as one process-wide instance. Each getInstance call replaces purchaseViewModel, so later
 * server calls and alerts go to the view model passed most recently.
 */
class BillingDataSource private constructor(
    application: Application,
    private val defaultScope: CoroutineScope,
    internal var purchaseViewModel: PurchaseVM,
    private val autoConsumeSKUs: List<String>?
) : LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {
    companion object {
        internal val TAG = "BillingDataSource:" +
                BillingDataSource::class.java.simpleName
        /**
         * Shared main-looper handler used only to schedule reconnect attempts.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * The reconnect delay starts at 1 s and doubles after each scheduled retry: 1, 2, 4 … 512
         * s. After that, 1024 s is capped to the 900 s maximum below.
         */
        private const val RECONNECT_TIMER_START_MILLISECONDS = 1000L
        private const val RECONNECT_TIMER_MAX_TIME_MILLISECONDS = 15L * 60L * 1000L
        /**
         * Product details older than 4 hours are requested again when a collector becomes active.
         */
        private const val DEFAULT_SKU_DETAILS_REFRESH_TIME_MILLISECONDS = 4L * 60L * 60L * 1000L

        /**
         * Volatile makes an instance published inside the synchronized block visible to the
         * unsynchronized first read in getInstance.
         */
        @Volatile
        private var sInstance: BillingDataSource? = null

        /**
         * Returns the singleton instance of [BillingDataSource] or creates it using the
         * [purchaseViewModel]
         */
        @JvmStatic
        fun getInstance(
            application: Application,
            defaultScope: CoroutineScope,
            purchaseViewModel: PurchaseVM,
            autoConsumeSKUs: List<String>
        ): BillingDataSource =
            (sInstance ?: synchronized(this) {
                // Double-checked locking builds at most one instance. Later calls only hand over
                // their purchaseViewModel, the one of the sheet now open.
                sInstance ?: BillingDataSource(
                    application,
                    defaultScope,
                    purchaseViewModel,
                    autoConsumeSKUs
                )
                    .also { sInstance = it }
            }).also { it.purchaseViewModel = purchaseViewModel }
    }

    /**
     * The purchase state of a SKU.
     */

    enum class SkuState {
        SKU_STATE_UNPURCHASED,
        SKU_STATE_PENDING,
        SKU_STATE_PURCHASED,
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED
    }

    /**
     * Set by initializeFlows to the point type names. These names are both the IDs sent in the
     * product details query and the SKUs reset to unpurchased after refreshPurchases.
     */
    private var knownInappSKUs: List<String> = ArrayList()

    /**
     * Reset to the start value once setup succeeds.
     */
    private var reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS

    /**
     * Starts negative so the first freshness check passes. For example, at elapsedRealtime 10,000
     * ms: 10,000 − (−14,400,000) = 14,410,000, which is greater than 14,400,000, so a query runs.
     */
    private var skuDetailsResponseTime = -DEFAULT_SKU_DETAILS_REFRESH_TIME_MILLISECONDS

    /**
     * Has entries only for SKUs added in addSkuFlows. Other SKUs are logged and ignored by the
     * setters, while isPurchased and canPurchase throw for them.
     */
    internal val skuStateMap = HashMap<String, MutableStateFlow<SkuState>>()

    /**
     * Each value stays null until a successful details response delivers that product.
     */
    private val skuDetailsMap = HashMap<String, MutableStateFlow<ProductDetails?>>()

    /**
     * Holds purchases whose consume request is still pending. consumePurchase skips any purchase
     * already in the set, and the consume callback removes it.
     */
    private val purchaseConsumptionInProcess: MutableSet<Purchase> = HashSet()

    /**
     * newPurchaseFlow: List of SKUs
     */
    internal val newPurchaseFlow = MutableSharedFlow<List<String>>(
        extraBufferCapacity = 1
    )

    /**
     * purchaseConsumedFlow: List of product IDs
     */
    internal val purchaseConsumedFlow = MutableSharedFlow<List<String>>()

    /**
     * Becomes true when launchBillingFlow gets an OK result. resume() skips refreshing purchases
     * while it is true.
     */
    private val mutableBillingFlowInProcess = MutableStateFlow(false)

    /**
     * Title and message for the alert shown by handleShowAlert.
     */
    private val errorTitle = "エラー"
    private val errorMessage = "購入に失敗しました"

    /**
     * SKUs that handlePurchasedComplete consumes after a purchase. BillingApplication passes every
     * point type here.
     */
    internal val knownAutoConsumeSKUs = HashSet<String>()

    private val billingClient: BillingClient

    init {
        if (autoConsumeSKUs != null) {
            knownAutoConsumeSKUs.addAll(autoConsumeSKUs)
        }
        // The flows must exist before the connection starts, because onBillingSetupFinished and
        // the purchase callbacks look SKUs up in the maps.
        initializeFlows()
        billingClient = BillingClient.newBuilder(application)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        // Runs last in init, so every field is already assigned when the client calls back into
        // this listener.
        @Suppress("LeakingThis") billingClient.startConnection(this)
    }

    /**
     * [newPurchaseFlow] as a [SharedFlow].
     */
    val newPurchases: SharedFlow<List<String>>
        get() = newPurchaseFlow.asSharedFlow()

    /**
     * [purchaseConsumedFlow] as a [SharedFlow].
     */
    val consumedPurchases: SharedFlow<List<String>>
        get() = purchaseConsumedFlow.asSharedFlow()

    /**
     * [mutableBillingFlowInProcess] as a [StateFlow].
     */
    val billingFlowInProcess: Flow<Boolean>
        get() = mutableBillingFlowInProcess.asStateFlow()

    /**
     * Reconnects to the billing service using an exponential backoff, with a maximum delay of
     * 15 minutes.
     */
    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        // Posts the next attempt on the main looper after the current delay, then doubles the
        // delay for the attempt after it.
        handler.postDelayed({ billingClient.startConnection(this@BillingDataSource) }, reconnectMilliseconds)

        reconnectMilliseconds = min(reconnectMilliseconds * 2, RECONNECT_TIMER_MAX_TIME_MILLISECONDS)
    }

    /**
     * This creates SkuStateMap and SKUDetailsMap.
     * State is retrieved by the billing library and the SkuDetails are retrieved by
     * querySkuDetailsAsync().
     * @param skuList a List of SKUs representing purchases.
     */
    private fun addSkuFlows(skuList: List<String>?) {
        // The !! throws on a null list; initializeFlows always passes a list.
        for (sku in skuList!!) {
            val skuState = MutableStateFlow(SkuState.SKU_STATE_UNPURCHASED)
            val details = MutableStateFlow<ProductDetails?>(null)
            // subscriptionCount counts collectors of this details flow. Every SKU gets its own
            // watcher, but all watchers share skuDetailsResponseTime, so one query covers every
            // SKU within the 4-hour window.
            details.subscriptionCount
                .map { count -> count > 0 } // map subscription count to count > 0 (means at least one
                // subscriber)
                .distinctUntilChanged() // only trigger flow if data has changed
                .onEach { isActive ->
                    // Requery the SKU details once a collector is active and the details are older
                    // than the refresh interval of 4 hours.
                    if (isActive &&
                        SystemClock.elapsedRealtime() - skuDetailsResponseTime > DEFAULT_SKU_DETAILS_REFRESH_TIME_MILLISECONDS
                    ) {
                        // Stamped before querying so that watchers of other SKUs firing at the
                        // same moment see fresh data and do not query again. onSkuDetailsResponse
                        // later overwrites this time.
                        skuDetailsResponseTime = SystemClock.elapsedRealtime()
                        Log.v(TAG, "Skus not fresh, requerying")
                        querySkuDetailsAsync()
                    }
                }
                .launchIn(defaultScope)
            // Both maps are plain HashMaps filled once during init.
            skuStateMap[sku] = skuState
            skuDetailsMap[sku] = details
        }
    }

    private fun initializeFlows() {
        // The SKU IDs are the enum names, for example "range1".
        knownInappSKUs = RegisteredPurchase.pointTypes()
        addSkuFlows(knownInappSKUs)
    }

    /**
     * Only PURCHASED_AND_ACKNOWLEDGED maps to true; a purchased but unacknowledged or pending SKU
     * gives false. Throws for a SKU with no state flow.
     */
    fun isPurchased(sku: String): Flow<Boolean> {
        val skuStateFlow = skuStateMap[sku]
        return skuStateFlow!!.map { skuState: SkuState -> skuState == SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED }
    }

    /**
     * Returns whether or not the user can purchase the passed in SKU.
     */
    fun canPurchase(sku: String): Flow<Boolean> {
        // True only when the SKU is unpurchased and its details have arrived. Before details load,
        // or while a purchase is pending, it is false. Throws for an unknown SKU.
        val skuDetailsStateFlow = skuDetailsMap[sku]
        val skuStateFlow = skuStateMap[sku]
        return combine(
            skuStateFlow!!,
            skuDetailsStateFlow!!
        ) { skuState: SkuState, skuDetails: ProductDetails? ->
            (skuState == SkuState.SKU_STATE_UNPURCHASED && skuDetails != null)
        }
    }

    /**
     * Receives the result of the product details query and publishes the details to the flow of
     * each known SKU.
     */
    private fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<ProductDetails>) {
        // Only an OK response publishes details. Every other code is just logged at a level that
        // matches how expected it is.
        when (val responseCode = billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode ${billingResult.debugMessage}")
                when {
                    skuDetailsList.isNotEmpty() -> {
                        for (productDetails in skuDetailsList) {
                            val flow = skuDetailsMap[productDetails.productId]
                            if (flow != null) {
                                // tryEmit on a MutableStateFlow does not fail; it replaces the
                                // current value, which canPurchase and launchBillingFlow then
                                // read.
                                flow.tryEmit(productDetails)
                            } else {
                                Log.e(TAG, "Unknown sku: ${productDetails.productId}")
                            }
                        }
                    }
                    else -> {
                        Log.e(
                            TAG, "onSkuDetailsResponse: " +
                                    "Found null or empty SkuDetails. " +
                                    "Check to see if the SKUs you requested are correctly published " +
                                    "in the Google Play Console."
                        )
                    }
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode ${billingResult.debugMessage}")
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i(TAG, "onSkuDetailsResponse: $responseCode ${billingResult.debugMessage}")
            }
            // These response codes are not expected.
            else -> Log.wtf(TAG, "onSkuDetailsResponse: $responseCode ${billingResult.debugMessage}")
        }
        // OK stores the response time, so the next requery waits 4 hours. Any other code restores
        // the negative start value, so the next active collector queries again at once.
        skuDetailsResponseTime = when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> SystemClock.elapsedRealtime()
            else -> -DEFAULT_SKU_DETAILS_REFRESH_TIME_MILLISECONDS
        }
    }

    /**
     * Queries the [ProductDetails] of the known in-app SKUs asynchronously.
     */
    private suspend fun querySkuDetailsAsync() {
        // Builds one in-app product entry per known SKU. With no SKUs, no query is sent.
        if (knownInappSKUs.isNotEmpty()) {
            val productList: MutableList<QueryProductDetailsParams.Product> = arrayListOf()
            for (skuList in knownInappSKUs) {
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(skuList)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                productList.add(product)
            }
            val queryProductDetailsParams = QueryProductDetailsParams
                .newBuilder()
                .setProductList(productList)
                .build()
            // Only starts the request and returns. The details arrive later in
            // onSkuDetailsResponse, so callers of this suspend function do not wait for them.
            billingClient.queryProductDetailsAsync(
                queryProductDetailsParams
            ) { billingResult, productDetailsList ->
                onSkuDetailsResponse(
                    billingResult,
                    productDetailsList
                )
            }
        }
    }

    /**
     * Query Google Play Billing for existing purchases.
     */
    suspend fun refreshPurchases() {
        Log.d(TAG, "Refreshing purchases.")
        // Returns as soon as the request is started; purchases are handled later in the callback.
        // Passing knownInappSKUs makes every known SKU absent from the result go back to
        // unpurchased.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
        ) { billingResult: BillingResult, purchaseList: List<Purchase> ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                processPurchaseList(purchaseList, knownInappSKUs)
            }
            Log.d(TAG, "Refreshing purchases finished.")
        }
    }

    /**
     * Returns a list that is filled with the purchases containing [skus] once the query completes.
     */
    private suspend fun getPurchases(skus: Array<String>, skuType: String): List<Purchase> {
        // A purchase is added once per matching (sku, product) pair, so a purchase listing two
        // requested SKUs appears twice.
        val returnPurchasesList: MutableList<Purchase> = LinkedList()
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        ) { billingResult: BillingResult, purchaseList: List<Purchase> ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            } else {
                for (purchase in purchaseList) {
                    for (sku in skus) {
                        for (product in purchase.products) {
                            if (product == sku) {
                                returnPurchasesList.add(purchase)
                            }
                        }
                    }
                }
            }
        }
        return returnPurchasesList
    }


    /**
     * Consumes the owned purchase that contains [sku].
     */
    suspend fun consumeInappPurchase(sku: String?) {
        // Consumes only the first owned purchase that lists sku, then leaves the callback.
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult: BillingResult, purchaseList: List<Purchase> ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchaseList) {
                    for (skuDetails in purchase.products) {
                        if (skuDetails == sku) {
                            consumePurchase(purchase)
                            return@queryPurchasesAsync
                        }
                    }
                }
            } else {
                Log.e(TAG, "Problem getting purchases: " + billingResult.debugMessage)
            }
        }
        Log.e(TAG, "Unable to consume SKU: $sku Sku not found.")
    }

    /**
     * Updates the state flows of the purchase's SKUs from its purchase state.
     */
    internal fun setSkuStateFromPurchase(purchase: Purchase) {
        // Every product in the purchase is updated. Products without a state flow are logged and
        // skipped.
        val productIds = purchase.products
        for (productId in productIds) {
            val token = skuStateMap[productId]
            if (token == null) {
                Log.e(
                    TAG, "Unknown SKU " + productId + ". Check to make sure SKU matches SKUS in the " +
                            "Play developer console."
                )
                continue
            }
            // PENDING maps to pending. PURCHASED splits on whether it is already acknowledged.
            // UNSPECIFIED maps to unpurchased. Any other state is only logged.
            when (purchase.purchaseState) {
                Purchase.PurchaseState.PENDING -> {
                    token.tryEmit(SkuState.SKU_STATE_PENDING)
                }
                Purchase.PurchaseState.PURCHASED -> {
                    if (purchase.isAcknowledged) {
                        token.tryEmit(SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
                    } else {
                        token.tryEmit(SkuState.SKU_STATE_PURCHASED)
                    }
                }
                Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                    token.tryEmit(SkuState.SKU_STATE_UNPURCHASED)
                }
                else -> {
                    Log.e(TAG, "Purchase in unknown state: " + purchase.purchaseState)
                }
            }
        }
    }

    /**
     * Emits [newSkuState] to the state flow of [sku].
     */
    internal fun setSkuState(sku: String, newSkuState: SkuState) {
        val skuStateFlow = skuStateMap[sku]
        if (skuStateFlow == null) {
            Log.e(
                TAG, "Unknown SKU " + sku + ". Check to make sure SKU matches " +
                        "SKUS in the Play developer console."
            )
        } else {
            skuStateFlow.tryEmit(newSkuState)
        }
    }

    /**
     * In a coroutine on defaultScope, it records which known SKUs appear in the purchases. Each
     * PURCHASED purchase then runs server registration, acknowledgement and completion in turn;
     * other purchases only update their SKU state. The server calls suspend, so the purchases are
     * handled one after another.
     */
    private fun processPurchaseList(purchases: List<Purchase>?, skusToUpdate: List<String>?) {
        Log.e("processPurchaseList", purchases?.size.toString())
        val updatedSkus = HashSet<String>()
        val count = purchases?.size ?: 0
        if (purchases != null && count > 0) {
            defaultScope.launch {
                for (i in 0 until count) {
                    val productIds = purchases[i].products
                    for (productId in productIds) {
                        val skuState = skuStateMap[productId]
                        if (skuState == null) {
                            Log.e(
                                TAG, "Unknown SKU " + productId + ". Check to make sure " +
                                        "SKU matches SKUS in the Play developer console."
                            )
                        } else {
                            updatedSkus.add(productId)
                        }
                    }
                    if (purchases[i].purchaseState == Purchase.PurchaseState.PURCHASED) {
                        // The first product ID sets the point amount. For example, ["range4"]
                        // gives "range4" and 500 points. A purchase with no products gives "",
                        // which mapPointByString turns into 0.
                        val productId = if (purchases[i].products.size != 0) {
                            purchases[i].products[0]
                        } else {
                            ""
                        }
                        // A null result means registration failed, so no acknowledgement is sent
                        // and only the alert is shown.
                        val purchaseRes =
                            purchaseViewModel.purchasePoint(productId, RegisteredPurchase.mapPointByString(productId))
                        if (purchaseRes != null) {
                            val acknowledgeRes =
                                purchaseViewModel.acknowledge(purchases[i].purchaseToken, productId)
                            // A failed acknowledgement cancels the server record by its historyID
                            // before showing the alert. Success pushes the server's new balance
                            // and finishes the purchase locally.
                            if (acknowledgeRes == null) {
                                purchaseViewModel.cancelPurchasePoint(purchaseRes.historyID)
                                handleShowAlert()
                            } else {
                                updateCurrentPoint(purchaseRes.userPoint)
                                handlePurchasedComplete(purchases[i])
                            }
                        } else {
                            handleShowAlert()
                        }
                    } else {
                        setSkuStateFromPurchase(purchases[i])
                    }
                }
            }
        } else {
            Log.d(TAG, "Empty purchase list.")
        }
        // Every SKU in skusToUpdate that is not in updatedSkus is set to unpurchased.
        // onPurchasesUpdated passes null and so skips this step.
        if (skusToUpdate != null) {
            for (sku in skusToUpdate) {
                if (!updatedSkus.contains(sku)) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                }
            }
        }
    }

    /**
     * Posted to the main looper because LiveData.value may only be set on the main thread, and
     * because the view model updates the UI.
     */
    internal fun updateCurrentPoint(point: Int) {
        Handler(Looper.getMainLooper()).post {
            MainVM.userPoint.value = point
            purchaseViewModel.setUserPoint(point)
        }
    }

    /**
     * Posted to the main looper because this runs from billing callbacks and background
     * coroutines.
     */
    internal fun handleShowAlert() {
        Handler(Looper.getMainLooper()).post {
            purchaseViewModel.showAlertMessage(errorMessage, errorTitle)
        }
    }

    /**
     * Sets the states first. The consume loop then runs in a coroutine, so the sound plays without
     * waiting for it. For example, with ["range1"], the purchase is consumed, newPurchaseFlow gets
     * ["range1"], and the state becomes PURCHASED_AND_ACKNOWLEDGED until the consume callback
     * resets it to unpurchased.
     */
    internal fun handlePurchasedComplete(purchase: Purchase) {
        setSkuStateFromPurchase(purchase)

        // Then consume the auto-consumable SKUs
        var isConsumable = false
        defaultScope.launch {
            val skus = purchase.products
            for (sku in skus) {
                if (knownAutoConsumeSKUs.contains(sku)) {
                    Log.e(TAG, "KnownAutoSKUs contain: $sku")
                    isConsumable = true
                } else {
                    // If we are mixing and matching consumable and nonconsumable
                    // items in a single purchase, we catch it here.
                    if (isConsumable) {
                        // A non-consumable SKU that follows a consumable one stops the loop, and
                        // no state is set for it.
                        Log.e(
                            TAG,
                            "Purchase cannot contain a mixture of consumable" +
                                    "and non-consumable items: ${purchase.products}"
                        )
                        isConsumable = false
                        break
                    }
                    Log.e(TAG, "isConsumable: $isConsumable")
                }

                if (isConsumable) {
                    // Called once per consumable SKU. Purchases with several consumable SKUs are
                    // consumed only once, because purchaseConsumptionInProcess skips repeats while
                    // the first request is pending.
                    consumePurchase(purchase)
                    // Notify collectors of the new purchase
                    newPurchaseFlow.tryEmit(purchase.products)
                }

                setSkuState(sku, SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }
        }

        // Notify purchase is successful with effect.
        soundClass.playPurchaseFinishSound()
    }

    /**
     * Consumes by purchase token. On OK, consumed products go to purchaseConsumedFlow and back to
     * unpurchased, so canPurchase turns true again once details are known.
     */
    internal fun consumePurchase(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // weak check to make sure we're not already consuming the sku
        if (purchaseConsumptionInProcess.contains(purchase)) {
            // We are in the process of consuming this sku.
            Log.e(TAG, " already consuming")
            return
        }
        purchaseConsumptionInProcess.add(purchase)
        billingClient.consumeAsync(consumeParams) { consumePurchaseResult: BillingResult, _: String ->
            purchaseConsumptionInProcess.remove(purchase)
            if (consumePurchaseResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "Consumption successful. Emitting sku.")
                defaultScope.launch {
                    purchaseConsumedFlow.emit(purchase.products)
                }
                Log.d(TAG, "consume Purchase Successfully")
                // Since we've consumed the purchase
                val suggestions = purchase.products
                for (sku in suggestions) {
                    setSkuState(sku, SkuState.SKU_STATE_UNPURCHASED)
                }
            } else {
                Log.e(
                    TAG, "Error while consuming: " +
                            consumePurchaseResult.debugMessage
                )
            }
        }
    }

    /**
     * Launches the billing flow for [sku] if its product details are known; otherwise shows an
     * error alert.
     */
    fun launchBillingFlow(activity: Activity?, sku: String) {
        val flow = skuDetailsMap[sku]
        // Needs the details loaded by querySkuDetailsAsync. Without them, the alert is shown and
        // no purchase sheet opens.
        val skuDetails = flow?.value
        if (skuDetails != null) {
            var offerToken = ""
            // Takes the first non-empty subscription offer token. When the product has no
            // subscription offers, offerToken stays empty.
            skuDetails.subscriptionOfferDetails?.let { offerList ->
                for (offer in offerList.indices) {
                    offerToken = offerList[offer].offerToken
                    if (offerToken.isNotEmpty()) {
                        break
                    }
                }
            }
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams
                    .newBuilder()
                    .setProductDetails(skuDetails)
                    .setOfferToken(offerToken)
                    .build()

            )
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
            defaultScope.launch {
                // The !! throws if activity is null. An OK result only means the sheet opened; the
                // purchase outcome arrives in onPurchasesUpdated.
                val billingResult = billingClient.launchBillingFlow(activity!!, billingFlowParams)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    mutableBillingFlowInProcess.emit(true)
                } else {
                    handleShowAlert()
                    Log.e(TAG, "Billing failed: + " + billingResult.debugMessage)
                }
            }
        } else {
            Log.e(TAG, "SkuDetails not found for: $sku")
            handleShowAlert()
        }
    }

    /**
     * This is the callback for when connection to the Google Billing app has been established.
     * The aim of this function is to initialize any state (e.g. SkuDetails, and existing
     * Purchases).
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")
        // On success, the backoff is reset and a coroutine starts the details query and then the
        // purchase refresh. Both only start asynchronous requests. Any other result schedules a
        // reconnect.
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // The billing client is ready. You can query purchases here.
            reconnectMilliseconds = RECONNECT_TIMER_START_MILLISECONDS
            defaultScope.launch {
                querySkuDetailsAsync()
                refreshPurchases()
            }
        } else {
            retryBillingServiceConnectionWithExponentialBackoff()
        }
    }

    /**
     * This is the function to respond and notify the user when their purchases and acknowledge result.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Only OK with a non-null list goes on to processPurchaseList. A user cancel or an
        // already-owned item is only logged, while DEVELOPER_ERROR and all other codes show the
        // alert.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (purchases != null) {
                    processPurchaseList(purchases, null)
                    return
                } else Log.d(TAG, "Null Purchase List Returned from OK response!")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> Log.i(
                TAG,
                "onPurchasesUpdated: User canceled the purchase"
            )
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Log.i(
                TAG,
                "onPurchasesUpdated: The user already owns this item"
            )
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                handleShowAlert()
            }
            else -> {
                Log.d(TAG, "BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage)
                handleShowAlert()
            }
        }
        // Clears the in-progress flag, so resume() can refresh purchases again.
        defaultScope.launch {
            mutableBillingFlowInProcess.emit(false)
        }
    }

    /**
     * Called when the connection to Google Play is lost; reconnects with a backoff.
     */
    override fun onBillingServiceDisconnected() {
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    /**
     * Refreshes the purchases on resume when no billing flow is in progress and the
     * BillingClient is ready.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Log.d(TAG, "ON_RESUME")
        // Skips the refresh while a purchase sheet is in progress, or while the client is not
        // connected.
        if (!mutableBillingFlowInProcess.value) {
            val executeServiceRequest = billingClient.isReady
            if (executeServiceRequest) {
                defaultScope.launch {
                    refreshPurchases()
                }
            }
        }
    }

}
