/*
 * Shows a prompt, through the shared AppFunctionDialog, that opens the purchase screen when the
 * user proceeds; a single lazily created instance is reached through get().
 */
package jp.co.fentavia.ui.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import jp.co.fentavia.R
import jp.co.fentavia.databinding.DialogPurchaseMoreCoinBinding
import jp.co.fentavia.ui.screens.setting.purchase.PurchaseFragment

class NoPointAlertDialog : BaseDialog() {
    companion object {
        @Volatile
        private var instance: NoPointAlertDialog? = null

        /**
         * Reads the volatile field first and only locks on a miss, re-checking inside the lock so
         * that concurrent callers still create just one instance.
         */
        fun get(): NoPointAlertDialog {
            return instance ?: synchronized(this) {
                instance ?: NoPointAlertDialog().also { instance = it }
            }
        }
    }

    fun show(fragmentContext: Context) {
        val binding: DialogPurchaseMoreCoinBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragmentContext),
            R.layout.dialog_purchase_more_coin,
            null,
            false
        )
        val dialog = AppFunctionDialog.get()
        dialog.showCustomLayout(binding, 0.6, 0.5)

        // When clicked, opens PurchaseFragment as a dialog fragment on the activity's fragment
        // manager, under a fixed tag.
        binding.proceedClick = View.OnClickListener {
            try {
                // If the context is not a FragmentActivity, the cast throws, the catch absorbs it
                // and the click does nothing.
                val activity = fragmentContext as FragmentActivity
                val fm = activity.supportFragmentManager
                val frag = PurchaseFragment(false)
                frag.show(fm, "PURCHASE_DIALOG_FRAGMENT")
            } catch (ignored: Exception) {
            }
        }
    }
}
