/*
 * Turns chosen substrings of the TextView's current text into underlined, link-coloured clickable
 * spans, each of which calls its own listener. Links are searched in the order given, and each
 * search begins one character past the start of the previous match. An unmatched substring is
 * skipped.
 */
package com.eltelix.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Null or empty text returns at once, so neither the spans nor the movement method are set.
    if(this.text.isNullOrEmpty()) return
    val spannableString = SpannableString(this.text)
    // Each search starts right after the previous match, so the first one starts at 0
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Resetting the selection to 0 clears the highlight that LinkMovementMethod leaves
                // on the pressed span, before the caller's listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val foundIndex = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        // A missing link does not move the search position. For example, with text "a b a" and
        // links "a", "zz", "a", the matches are 0, none, then 4.
        if (foundIndex == -1) continue
        startIndexOfLink = foundIndex
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without LinkMovementMethod, touches on ClickableSpans are not sent to onClick.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
