/*
 * Pairs one animation with a float that starts at zero and sums every delta passed to addDelta.
 */
package jp.co.fentavia.additiveanimations.additive_animator;

class AccumulatedAnimationValue<T> {
  final AdditiveAnimation<T> animation;
  float tempValue;

  AccumulatedAnimationValue(AdditiveAnimation<T> animation) {
    this.animation = animation;
  }

  void addDelta(float delta) {
    this.tempValue += delta;
  }
}
