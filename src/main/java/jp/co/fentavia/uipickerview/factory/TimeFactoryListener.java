/*
 * Receives the hour or minute after TimeFactory has clamped and stored it.
 */
package jp.co.fentavia.uipickerview.factory;

public interface TimeFactoryListener {

	void onHourChanged(int hour);

	void onMinuteChanged(int min);
}
