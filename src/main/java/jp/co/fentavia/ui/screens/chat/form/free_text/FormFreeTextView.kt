/*
 * Builds a free-text input view whose send action hands the edit field's text to gotData, or an
 * empty string when the text is null; each create call inflates a fresh view and replaces the
 * stored binding.
 */
package jp.co.fentavia.ui.screens.chat.form.free_text

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import jp.co.fentavia.databinding.ViewFormFreeTextBinding

class FormFreeTextView(private val context: Context) {
    private lateinit var viewFormFreeTextBinding: ViewFormFreeTextBinding

    fun create(
        gotData: (String) -> Unit
    ): View {
        val inflater = LayoutInflater.from(context)
        viewFormFreeTextBinding = ViewFormFreeTextBinding.inflate(inflater, null, true)
        viewFormFreeTextBinding.apply {
            setSendOnClick {
                gotData.invoke(edtMessage.text?.toString() ?: "")
            }
        }
        return viewFormFreeTextBinding.root
    }
}
