package jp.co.fentavia.uipickerview.factory;

import jp.co.fentavia.uipickerview.utils.DateUtils;

/**
 * Keeps the selected year, month and day inside their limits and tells the listener about each
 * change. Starts on today's date.
 */
public class DatePickerFactory {
	private DateFactoryListener listener;

	private int year;
	private int month;
	private int day;
	private int dayMax;

	public DatePickerFactory(DateFactoryListener listener) {
		this.listener = listener;
		year = DateUtils.getDefaultYear();
		month = DateUtils.getDefaultMonth();
		day = DateUtils.getDefaultDay();
		dayMax = DateUtils.getMaxDay(year, month);
	}

	/**
	 * The month a month wheel's row 0 stands for.
	 */
	public int getMonthMin() {
		return FactoryConstant.MIN_MONTH;
	}

	/**
	 * Clamped to MIN_YEAR..MAX_YEAR. The listener is told even when the stored value stays the
	 * same, so every wheel selection is reported.
	 */
	public void setSelectedYear(int year) {
		this.year = Math.max(FactoryConstant.MIN_YEAR, Math.min(year, FactoryConstant.MAX_YEAR));
		updateDayMax();
		listener.onYearChanged();
	}

	public void setSelectedMonth(int month) {
		this.month = Math.max(getMonthMin(), Math.min(month, FactoryConstant.MAX_MONTH));
		updateDayMax();
		listener.onMonthChanged();
	}

	/**
	 * Days are 1-based and capped at the length of the selected month.
	 */
	public void setSelectedDay(int day) {
		this.day = Math.max(1, Math.min(day, dayMax));
		listener.onDayChanged();
	}

	// A new year or month can change the month length: the day is capped and the configs changed.
	private void updateDayMax() {
		int max = DateUtils.getMaxDay(year, month);
		if (max != dayMax) {
			dayMax = max;
			day = Math.min(day, dayMax);
			listener.onConfigsChanged();
		}
	}
}
