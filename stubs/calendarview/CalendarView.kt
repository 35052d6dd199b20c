// Stand-in for com.kizitonwose.calendarview.CalendarView 1.x (not served here): shows one month at
// a time as rows of weeks, and the scroll calls move between months. The day cell layout comes
// from the layout attribute cv_dayViewResource; cells outside the month stay empty.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val dayViewResource: Int = attrs?.let { a ->
        (0 until a.attributeCount).firstOrNull { a.getAttributeName(it) == "cv_dayViewResource" }
            ?.let { a.getAttributeResourceValue(it, 0) }
    } ?: 0

    private var startMonth: YearMonth? = null
    private var endMonth: YearMonth? = null
    private var firstDayOfWeek = DayOfWeek.MONDAY
    private var month: YearMonth? = null
    private var notifiedMonth: YearMonth? = null
    private val containers = mutableMapOf<LocalDate, ViewContainer>()

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            showMonth()
        }

    /** Called with the shown month once it is first shown and after each move to another month. */
    var monthScrollListener: ((YearMonth) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        this.startMonth = startMonth
        this.endMonth = endMonth
        this.firstDayOfWeek = firstDayOfWeek
        month = startMonth
        showMonth()
    }

    /** Shows the month of date, kept within the months given to setup. */
    fun scrollToDate(date: LocalDate) {
        val start = startMonth ?: return
        month = YearMonth.from(date).coerceIn(start, endMonth!!)
        showMonth()
    }

    fun smoothScrollToDate(date: LocalDate) = scrollToDate(date)

    /** Binds date again if it is shown. */
    fun notifyDateChanged(date: LocalDate) {
        containers[date]?.let { binder()?.bind(it, CalendarDay(date)) }
    }

    fun findFirstVisibleDay(): CalendarDay? = month?.let { CalendarDay(it.atDay(1)) }

    @Suppress("UNCHECKED_CAST")
    private fun binder() = dayBinder as DayBinder<ViewContainer>?

    private fun showMonth() {
        val m = month ?: return
        // Posted, so a listener set right after setup hears the first month too.
        if (m != notifiedMonth) post {
            if (month == m && notifiedMonth != m) {
                notifiedMonth = m
                monthScrollListener?.invoke(m)
            }
        }
        val binder = binder() ?: return
        removeAllViews()
        containers.clear()
        val first = m.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val inflater = LayoutInflater.from(context)
        for (week in 0 until (lead + m.lengthOfMonth() + 6) / 7) {
            val row = LinearLayout(context)
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            for (i in 0 until 7) {
                val date = first.plusDays((week * 7 + i - lead).toLong())
                val cell = if (YearMonth.from(date) != m) View(context) else inflater.inflate(dayViewResource, row, false).also {
                    containers[date] = binder.create(it).also { c -> binder.bind(c, CalendarDay(date)) }
                }
                row.addView(cell, LayoutParams(0, cell.layoutParams?.height ?: 0, 1f))
            }
        }
    }
}
