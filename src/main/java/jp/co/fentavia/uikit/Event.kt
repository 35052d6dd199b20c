/*
 * The control events that UIButton.addTarget maps onto its tap and swipe action slots.
 */
package jp.co.fentavia.uikit

enum class Event {
    touchUpInside,
    swipeLeft,
    swipeRight;
}
