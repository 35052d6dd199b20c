package jp.co.fentavia.uipickerview.factory;

/**
 * Notifies that the configuration, year, month or day changed. No values are passed.
 */
public interface DateFactoryListener {
	/**
	 * When the configs changed.
	 */
	public void onConfigsChanged();

	/**
	 * When month changed.
	 */
	public void onMonthChanged();

	/**
	 * When year changed.
	 */
	public void onYearChanged();

	/**
	 * When day changed.
	 */
	public void onDayChanged();
}
