/*
 * Declares a UIView subclass that adds no members of its own.
 */
package jp.co.fentavia.uikit

import android.content.Context
import android.util.AttributeSet

class UIStackView(context: Context, attr: AttributeSet? = null): UIView(context, attr) {

}
