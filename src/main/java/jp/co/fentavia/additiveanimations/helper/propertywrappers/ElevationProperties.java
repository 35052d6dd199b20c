/*
 * Wraps View elevation as a named Float property so animators can read and write it through the
 * common Property interface.
 */
package jp.co.fentavia.additiveanimations.helper.propertywrappers;

import android.util.Property;
import android.view.View;

import jp.co.fentavia.additiveanimations.helper.FloatProperty;

public class ElevationProperties {

	public static Property<View, Float> ELEVATION = new FloatProperty<View>("ELEVATION") {
		@Override
		public Float get(View view) {
			return view.getElevation();
		}

		@Override
		public void set(View view, Float value) {
			view.setElevation(value);
		}
	};
}
