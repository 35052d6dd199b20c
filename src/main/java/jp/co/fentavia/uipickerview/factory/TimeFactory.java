/*
 * Holds an hour and a minute, starting from the DateUtils defaults, and reports each change to its
 * listener.
 */
package jp.co.fentavia.uipickerview.factory;

import jp.co.fentavia.uipickerview.utils.DateUtils;

public class TimeFactory {
	private TimeFactoryListener listener;

	private int hour;
	private int minute;

	public TimeFactory(TimeFactoryListener listener) {
		this.listener = listener;
		hour = DateUtils.getDefaultHour();
		minute = DateUtils.getDefaultMinute();
	}

	public int getHour() {
		return hour;
	}

	public void setHour(int hour) {
		// Only the upper bound is clamped, so 30 becomes 23 while negative values pass through
		// unchanged. The listener gets the clamped value.
		if (hour > 23) {
			hour = 23;
		}
		this.hour = hour;
		listener.onHourChanged(hour);
	}

	public int getMinute() {
		return minute;
	}

	public void setMinute(int minute) {
		if (minute > 59) {
			minute = 59;
		}
		this.minute = minute;
		listener.onMinuteChanged(minute);
	}

}
