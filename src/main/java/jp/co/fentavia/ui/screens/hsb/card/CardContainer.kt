package jp.co.fentavia.ui.screens.hsb.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import jp.co.fentavia.databinding.FragmentHsbCheckerBinding

/**
 * A stack of cards from a CardContainerAdapter, the first card on top. A swipe throws the top card
 * off to the left or right and the next card of the adapter joins the bottom of the stack.
 */
class CardContainer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adapter: CardContainerAdapter? = null
    private var maxStackSize = 3
    // Adapter position of the next card to join the stack.
    private var nextPosition = 0
    // The cards on the stack, top first.
    private val cards = ArrayList<android.view.View>()

    fun setMaxStackSize(size: Int) {
        maxStackSize = size
    }

    /**
     * Sizes the stack to the device: square cards three quarters of the screen width.
     */
    fun onChangeUIWithDevice(binding: FragmentHsbCheckerBinding) {
        val side = (resources.displayMetrics.widthPixels * 0.75).toInt()
        binding.cardContainer.layoutParams = binding.cardContainer.layoutParams.apply {
            width = side
            height = side
        }
    }

    fun setAdapter(adapter: CardContainerAdapter) {
        this.adapter = adapter
        cards.forEach { removeView(it) }
        cards.clear()
        nextPosition = 0
        fillStack()
    }

    fun swipeLeft() = swipe(-1)

    fun swipeRight() = swipe(1)

    private fun swipe(direction: Int) {
        if (cards.isEmpty()) return
        val card = cards.removeAt(0)
        card.animate()
            .translationX(direction * width * 1.5f)
            .rotation(direction * 30f)
            .setDuration(300)
            .withEndAction { removeView(card) }
            .start()
        fillStack()
    }

    // Adds cards under the stack until it is full or the adapter runs out, then steps each card
    // down by its depth.
    private fun fillStack() {
        val adapter = adapter ?: return
        while (cards.size < maxStackSize && nextPosition < adapter.getCount()) {
            val card = adapter.getView(nextPosition++)
            addView(card, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
            cards.add(card)
        }
        cards.forEachIndexed { depth, card ->
            card.animate().scaleX(1f - depth * 0.05f).scaleY(1f - depth * 0.05f)
                .translationY(depth * height * 0.04f).setDuration(200).start()
        }
    }
}
