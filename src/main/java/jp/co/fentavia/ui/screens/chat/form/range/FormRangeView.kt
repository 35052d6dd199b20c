/*
 * Builds a titled form with one slider per FormData entry and reports the slider values as
 * strings, keyed by each entry's key, when the confirm button is pressed. create inflates the
 * outer layout and fills viewRange with one inflated row per entry. It wires each row's seekbar to
 * write into itemList, which the confirm callback hands over unchanged. Every key starts at "0",
 * so a slider that is never touched is reported as "0".
 */
package jp.co.fentavia.ui.screens.chat.form.range

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import jp.co.fentavia.R
import jp.co.fentavia.databinding.ItemFormRangeBinding
import jp.co.fentavia.databinding.ViewFormRangeBinding
import jp.co.fentavia.ui.screens.chat.form.FormData

class FormRangeView(
    private val context: Context,
    private val feelColor: Int?,
    private val formTitle: String,
    private val formData: List<FormData>
) {
    private lateinit var viewFormRangeBinding: ViewFormRangeBinding
    /**
     * Map of key to slider value, filled in create and passed by reference to gotData, so slider
     * moves after confirm still change the map the caller holds. Entries with the same key share
     * one value, written by whichever slider stops last.
     */
    internal val itemList = mutableMapOf<String, String>()

    fun create(gotData: (Map<String, String>) -> Unit): View {
        viewFormRangeBinding = ViewFormRangeBinding.inflate(LayoutInflater.from(context), null, true)
        viewFormRangeBinding.apply {
            title = formTitle
            feelColor?.let { viewConfirm.btnConfirm.backgroundTintList = ColorStateList.valueOf(it) }

            viewRange.removeAllViews()
            for ((i, data) in formData.withIndex()) {
                itemList[data.key] = "0"
                val rangeView = generateRangeView().apply {
                    item = data
                }
                // Rows are inflated with a null parent and so carry no layout params of their own;
                // these are set here before the row is added to viewRange.
                rangeView.root.apply {
                    // Only the last item gets a bottom margin
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        setMargins(
                            0, 0, 0,
                            if (i == formData.size - 1) {
                                resources.getDimension(R.dimen._48sdp).toInt()
                            } else {
                                0
                            }
                        )
                    }
                }
                // Values are stored only in onStopTrackingTouch, when a drag ends. Releasing at 75
                // sets both the row's percent label and itemList[key] to "75", while progress
                // changes made without touch leave both unchanged.
                rangeView.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        val text = seekBar.progress.toString()
                        rangeView.percent = text
                        itemList[data.key] = text
                    }
                })

                viewRange.addView(rangeView.root)
            }

            setConfirmOnClick {
                gotData.invoke(itemList)
            }
        }

        return viewFormRangeBinding.root
    }

    private fun generateRangeView() = ItemFormRangeBinding.inflate(LayoutInflater.from(context), null, true)
}
