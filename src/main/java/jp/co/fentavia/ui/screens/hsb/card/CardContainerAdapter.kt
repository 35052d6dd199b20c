package jp.co.fentavia.ui.screens.hsb.card

import android.view.View

/**
 * Supplies the cards of a CardContainer: one view per position, made when the card joins the
 * stack.
 */
abstract class CardContainerAdapter {
    abstract fun getItem(position: Int): Any
    abstract fun getCount(): Int
    abstract fun getView(position: Int): View
}
