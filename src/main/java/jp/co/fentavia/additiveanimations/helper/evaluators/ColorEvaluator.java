/*
 * Blends two ARGB colors carried as Float values for an animator: each value is truncated to an
 * int, split into four 8-bit channels, mixed channel by channel, and packed back into a Float.
 */
package jp.co.fentavia.additiveanimations.helper.evaluators;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator<Float> {
	@Override
	public Float evaluate(float fraction, Float startValue, Float endValue) {
		int startInt = startValue.intValue();

		int startA = (startInt >> 24) & 0xff;
		int startR = (startInt >> 16) & 0xff;
		int startG = (startInt >> 8) & 0xff;
		int startB = (startInt) & 0xff;

		int endInt = endValue.intValue();

		int endA = (endInt >> 24) & 0xff;
		int endR = (endInt >> 16) & 0xff;
		int endG = (endInt >> 8) & 0xff;
		int endB = (endInt) & 0xff;

		// The step is truncated toward zero, so with start 0, end 255 and fraction 0.5 the channel
		// is 0 + (int) 127.5 = 127.
		int computedA = (int) (startA + (int) (fraction * (endA - startA)));
		int computedR = (int) (startR + (int) (fraction * (endR - startR)));
		int computedG = (int) (startG + (int) (fraction * (endG - startG)));
		int computedB = (int) (startB + (int) (fraction * (endB - startB)));

		return (float) (computedA << 24 | computedR << 16 | computedG << 8 | computedB);
	}
}
