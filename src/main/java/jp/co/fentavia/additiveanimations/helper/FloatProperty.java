package jp.co.fentavia.additiveanimations.helper;

import android.util.Property;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A Property whose value is a Float. The name is the key the animators use for it.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

	public FloatProperty(String name) {
		super(Float.class, name);
	}

	/**
	 * Builds a property from a getter and a setter, for example for the fields of a plain object.
	 */
	public static <T> FloatProperty<T> create(String name, Function<T, Float> getter, BiConsumer<T, Float> setter) {
		return new FloatProperty<T>(name) {
			@Override
			public Float get(T object) {
				return getter.apply(object);
			}

			@Override
			public void set(T object, Float value) {
				setter.accept(object, value);
			}
		};
	}
}
