package jp.co.fentavia.additiveanimations.additive_animator;

import android.animation.TypeEvaluator;
import android.util.Property;

import java.util.Objects;

/**
 * One property of one target animated to one value. Two animations are equal when they move the
 * same property of the same target, so their deltas add up in AccumulatedAnimationValueManager.
 */
class AdditiveAnimation<T> {
  final T target;
  final Property<T, Float> property;
  final float targetValue;
  /**
   * Null for additive animations. With an evaluator the value is set as it is, not added; colors
   * need this.
   */
  final TypeEvaluator<Float> evaluator;
  /**
   * Set when the animation's step starts; null before that.
   */
  Float startValue;
  float lastValue;

  AdditiveAnimation(T target, Property<T, Float> property, float targetValue, TypeEvaluator<Float> evaluator) {
    this.target = target;
    this.property = property;
    this.targetValue = targetValue;
    this.evaluator = evaluator;
  }

  String getTag() {
    return property.getName();
  }

  void setStartValue(float startValue) {
    this.startValue = startValue;
    this.lastValue = startValue;
  }

  /**
   * The value at the given (already interpolated) fraction. A fraction of 0.5 between 10 and 20
   * gives 15.
   */
  float evaluate(float fraction) {
    if (evaluator != null) {
      return evaluator.evaluate(fraction, startValue, targetValue);
    }
    return startValue + (targetValue - startValue) * fraction;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof AdditiveAnimation)) {
      return false;
    }
    AdditiveAnimation<?> other = (AdditiveAnimation<?>) o;
    return other.target == target && other.getTag().equals(getTag());
  }

  @Override
  public int hashCode() {
    return Objects.hash(System.identityHashCode(target), getTag());
  }
}
