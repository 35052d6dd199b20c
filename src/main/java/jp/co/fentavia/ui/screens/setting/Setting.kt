/*
 * One settings row: a label, an optional click action and an optional switch state.
 */
package jp.co.fentavia.ui.screens.setting

import android.view.View

data class Setting(
    val title: String,
    val onClick: View.OnClickListener? = null,
    val switchValue: Boolean? = null
)
