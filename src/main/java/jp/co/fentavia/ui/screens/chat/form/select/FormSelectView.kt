/*
 * Builds a titled select form whose options are laid out as centered, wrapping flexbox rows backed
 * by FormSelectAdapter. The adapter's map of chosen keys reaches gotData either at once or through
 * the confirm button, depending on multipleSelection.
 */
package jp.co.fentavia.ui.screens.chat.form.select

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import jp.co.fentavia.databinding.ViewFormSelectBinding
import jp.co.fentavia.ui.screens.chat.form.FormData

class FormSelectView(
    private val context: Context,
    private val feelColor: Int?,
    private val formTitle: String,
    private val formData: List<FormData>
) {
    private lateinit var viewFormSelectBinding: ViewFormSelectBinding

    fun create(multipleSelection: Boolean, gotData: (Map<String, String>) -> Unit): View {
        viewFormSelectBinding = ViewFormSelectBinding.inflate(LayoutInflater.from(context), null, true)

        viewFormSelectBinding.apply {
            title = formTitle
            setMultipleSelection(multipleSelection)
            feelColor?.let { viewConfirm.btnConfirm.backgroundTintList = ColorStateList.valueOf(it) }

            rvSelect.layoutManager = FlexboxLayoutManager(rvSelect.context).apply {
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.CENTER
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            // Multiple selection waits for the confirm button; single selection reports at once
            rvSelect.adapter = FormSelectAdapter(multipleSelection) { item ->
                if (multipleSelection) {
                    setConfirmOnClick { gotData.invoke(item) }
                } else {
                    gotData.invoke(item)
                }
            }.apply {
                submitList(formData)
            }

            // This handler is set first and stays in place until a multiple-mode click replaces
            // it, so confirming with nothing chosen sends an empty map; in single mode it is never
            // replaced.
            setConfirmOnClick {
                gotData.invoke(mapOf())
            }
        }

        return viewFormSelectBinding.root
    }
}
