/*
 * Returns the accumulator for an animation, creating and caching one on first request. Repeated
 * calls with the same key therefore share a single accumulated value.
 */
package jp.co.fentavia.additiveanimations.additive_animator;

import java.util.HashMap;

class AccumulatedAnimationValueManager {

  private HashMap<AdditiveAnimation, AccumulatedAnimationValue> accumulatedAnimationValues = new HashMap<>();

  public AccumulatedAnimationValue getAccumulatedAnimationValue(AdditiveAnimation animation) {
    AccumulatedAnimationValue accumulatedAnimationValue = accumulatedAnimationValues.get(animation);

    // A missing entry is created once and stored, so deltas added later build on the same total.
    if (accumulatedAnimationValue == null) {
      accumulatedAnimationValue = new AccumulatedAnimationValue(animation);
      accumulatedAnimationValues.put(animation, accumulatedAnimationValue);
    }

    return accumulatedAnimationValue;
  }
}
