/*
 * Adds a UIView or a plain View child to a view group through addView.
 */
package jp.co.fentavia.extension

import android.view.View
import android.view.ViewGroup
import jp.co.fentavia.uikit.UIView

fun ViewGroup.addSubview(child: UIView?) {
    this.addView(child as View?)
}

fun ViewGroup.addSubview(child: View?) {
    this.addView(child)
}
