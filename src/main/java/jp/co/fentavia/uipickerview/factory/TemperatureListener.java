/*
 * Receives each new temperature selection along with its position index.
 */
package jp.co.fentavia.uipickerview.factory;

public interface TemperatureListener {
	public void onTemperatureChanged(String newTemperature, int index);
}
