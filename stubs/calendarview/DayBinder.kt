// Stand-in for com.kizitonwose.calendarview.ui.DayBinder and ViewContainer of CalendarView 1.x (not
// served here): the app makes a container for each day view and binds a day to it.
package com.kizitonwose.calendarview.ui

import android.view.View
import com.kizitonwose.calendarview.model.CalendarDay

open class ViewContainer(val view: View)

interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
