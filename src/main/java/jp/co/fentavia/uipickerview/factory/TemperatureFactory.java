/*
 * Holds the selected temperature string and tells its listener of every set, passing the new value
 * and its index. The getter returns null until the first set.
 */
package jp.co.fentavia.uipickerview.factory;

public class TemperatureFactory {
	private TemperatureListener listener;
	private String temperatureItem;

	public TemperatureFactory(TemperatureListener listener) {
		this.listener = listener;
	}

	public String getTemperature() {
		return temperatureItem;
	}

	public void setTemperatureItem(final String temperatureItem, final int index) {
		this.temperatureItem = temperatureItem;
		listener.onTemperatureChanged(temperatureItem, index);
	}
}
