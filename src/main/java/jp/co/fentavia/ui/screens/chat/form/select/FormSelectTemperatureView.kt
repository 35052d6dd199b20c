/*
 * Shows a titled wheel picker over a list of temperature strings and sends the chosen string when
 * the send button is pressed. Each wheel selection is passed to a TemperatureFactory built with
 * this view as its listener. The send handler reads the value back from that factory, and
 * onTemperatureChanged lets the factory move the wheel to a given index.
 */
package jp.co.fentavia.ui.screens.chat.form.select

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import jp.co.fentavia.databinding.ViewFormTemperatureBinding
import jp.co.fentavia.uipickerview.factory.TemperatureFactory
import jp.co.fentavia.uipickerview.factory.TemperatureListener
import jp.co.fentavia.uipickerview.view.WheelView

class FormSelectTemperatureView(
    private val context: Context,
    private val feelColor: Int?,
    private val formTitle: String,
    private val formListTemperature: List<String>
) : TemperatureListener {
    private lateinit var viewFormTemperatureBinding: ViewFormTemperatureBinding
    private val textSize = 19
    private val offset = 3

    private val temperatureListener = TemperatureFactory(this)
    /**
     * A single wheel held as a field, so the layout built in wheelContainerView and the index set
     * in onTemperatureChanged act on the same widget.
     */
    private val wheelView = WheelView(context)

    fun create(gotData: (String) -> Unit): View {
        viewFormTemperatureBinding = ViewFormTemperatureBinding.inflate(LayoutInflater.from(context), null, true)

        viewFormTemperatureBinding.apply {
            title = formTitle
            containerView.addView(wheelContainerView(1f))
            feelColor?.let { viewConfirm.btnConfirm.backgroundTintList = ColorStateList.valueOf(it) }
            setSendOnClick {
                val temperature = temperatureListener.getTemperature()
                // getTemperature may return null; orEmpty turns that into an empty string so
                // gotData always receives a String.
                gotData.invoke(temperature.orEmpty())
            }
        }

        return viewFormTemperatureBinding.root
    }

    private fun wheelContainerView(lighVal: Float): LinearLayout {
        wheelView.apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            alignment = 4

            // Qualified with the outer class because inside apply the bare names resolve to
            // WheelView's own textSize and offset.
            textSize = this@FormSelectTemperatureView.textSize
            offset = this@FormSelectTemperatureView.offset
            setItems(formListTemperature)
            setOnWheelViewListener { selectedIndex, item ->
                temperatureListener.setTemperatureItem(item, selectedIndex)
            }
        }

        // The wheel is wrapped in a vertical LinearLayout whose weight is lighVal, which create
        // passes as 1f.
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                lighVal
            )
            orientation = LinearLayout.VERTICAL
            addView(wheelView)
        }
    }

    override fun onTemperatureChanged(temperature: String, selectIndexed: Int) {
        // The selection is written only when the index differs, so an index that already matches
        // leaves the wheel where it is.
        if (wheelView.selectedIndex != selectIndexed) {
            wheelView.selection = selectIndexed
        }
    }
}
