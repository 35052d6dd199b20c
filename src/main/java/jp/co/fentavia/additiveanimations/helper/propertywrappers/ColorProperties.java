/*
 * Exposes a View's background color as an animatable Float property, read from a ColorDrawable
 * background and written back as an int color.
 */
package jp.co.fentavia.additiveanimations.helper.propertywrappers;

import android.graphics.drawable.ColorDrawable;
import android.util.Property;
import android.view.View;

import jp.co.fentavia.additiveanimations.helper.FloatProperty;

public class ColorProperties {

	public static Property<View, Float> BACKGROUND_COLOR = new FloatProperty<View>("BACKGROUND_COLOR") {
		@Override
		public Float get(View v) {
			try {
				ColorDrawable drawable = (ColorDrawable) v.getBackground();
				return (float) drawable.getColor();
			} catch (ClassCastException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			// Reached when the background is absent or is not a ColorDrawable, so the caller gets
			// null instead of a color.
			return null;
		}

		@Override
		public void set(View v, Float value) {
			int c = value.intValue();
			v.setBackgroundColor(c);
		}
	};
}
