// Stand-in for com.kizitonwose.calendarview.model.CalendarDay of CalendarView 1.x (not served
// here): one day cell of the calendar.
package com.kizitonwose.calendarview.model

import java.time.LocalDate

data class CalendarDay(val date: LocalDate)
