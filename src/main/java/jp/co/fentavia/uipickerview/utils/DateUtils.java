package jp.co.fentavia.uipickerview.utils;

import java.util.Calendar;

/**
 * The defaults are read from the current date and time.
 */
public class DateUtils {

	public static int getDefaultYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	/**
	 * Zero-based, like FactoryConstant.MIN_MONTH..MAX_MONTH.
	 */
	public static int getDefaultMonth() {
		return Calendar.getInstance().get(Calendar.MONTH);
	}

	public static int getDefaultDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	public static int getDefaultHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public static int getDefaultMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE);
	}

	/**
	 * Number of days in a zero-based month: 28 or 29 for month 1, depending on the year.
	 */
	public static int getMaxDay(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(year, month, 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}
}
