package jp.co.fentavia.additiveanimations.additive_animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.util.Property;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Builds and runs animations of the targets' float properties. Each property call adds an
 * animation to the current step, then() begins a step that starts when this one ends, and start()
 * runs the chain. Animations of the same property overlap additively: each adds its own change
 * per frame, and a new one starts from where the running ones are heading, so nothing jumps.
 */
public abstract class BaseAdditiveAnimator<T extends BaseAdditiveAnimator<T, V>, V> {

  /**
   * Every step that has started and not yet ended or been cancelled, oldest first.
   */
  private static final List<BaseAdditiveAnimator<?, ?>> runningSteps = new ArrayList<>();

  private final List<V> targets = new ArrayList<>();
  private V currentTarget;
  private final List<AdditiveAnimation<V>> animations = new ArrayList<>();
  private final List<AnimationEndListener> endActions = new ArrayList<>();
  // ValueAnimator's own default
  private long duration = 300;
  private long startDelay;
  private TimeInterpolator interpolator;
  private int repeatCount;
  private int repeatMode = ValueAnimator.RESTART;
  private BaseAdditiveAnimator<T, V> previousStep;
  private BaseAdditiveAnimator<T, V> nextStep;
  private ValueAnimator animator;
  /**
   * Set when some of this step's targets were cancelled while the others ran on.
   */
  private boolean cancelled;

  /**
   * A fresh animator of the subclass's type, for the steps that then() adds.
   */
  protected abstract T newInstance();

  /**
   * Called after each frame's values are set, once per target, with that target as the current
   * target.
   */
  protected void onApplyChanges() {
  }

  /**
   * What an animation of the named property of the current target starts from when the property
   * reads null (a view background that is not a plain color, for example). Null means 0.
   */
  public Float getCurrentPropertyValue(String propertyName) {
    return null;
  }

  @SuppressWarnings("unchecked")
  protected T self() {
    return (T) this;
  }

  protected V getCurrentTarget() {
    return currentTarget;
  }

  /**
   * Makes v the only target of the calls that follow.
   */
  public T target(V v) {
    targets.clear();
    targets.add(v);
    currentTarget = v;
    return self();
  }

  /**
   * Makes all of vs the targets; each call that follows animates every one of them.
   */
  @SafeVarargs
  public final T targets(V... vs) {
    targets.clear();
    targets.addAll(Arrays.asList(vs));
    currentTarget = vs.length > 0 ? vs[0] : null;
    return self();
  }

  public T animate(Property<V, Float> property, float target) {
    return property(target, property);
  }

  protected T property(float target, Property<V, Float> property) {
    return property(target, property, null);
  }

  /**
   * With an evaluator the values are set as they come, not added (colors cannot be added).
   */
  protected T property(float target, Property<V, Float> property, TypeEvaluator<Float> evaluator) {
    for (V v : targets) {
      animations.add(new AdditiveAnimation<>(v, property, target, evaluator));
    }
    return self();
  }

  public T setDuration(long durationMs) {
    duration = durationMs;
    return self();
  }

  /**
   * In seconds: 0.3f is 300 ms.
   */
  public T setDuration(float seconds) {
    return setDuration(Math.round(seconds * 1000.0));
  }

  /**
   * In seconds: 0.3 is 300 ms.
   */
  public T setDuration(double seconds) {
    return setDuration(Math.round(seconds * 1000.0));
  }

  public T setStartDelay(long delayMs) {
    startDelay = delayMs;
    return self();
  }

  /**
   * In seconds: 0.5f is 500 ms.
   */
  public T setStartDelay(float seconds) {
    return setStartDelay(Math.round(seconds * 1000.0));
  }

  public T setInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
    return self();
  }

  /**
   * As ValueAnimator's: -1 repeats forever.
   */
  public T setRepeatCount(int repeatCount) {
    this.repeatCount = repeatCount;
    return self();
  }

  /**
   * As ValueAnimator's: 1 restarts, 2 reverses.
   */
  public T setRepeatMode(int repeatMode) {
    this.repeatMode = repeatMode;
    return self();
  }

  /**
   * Runs when this step ends; the argument tells whether some of its targets were cancelled.
   */
  public T addEndAction(AnimationEndListener action) {
    endActions.add(action);
    return self();
  }

  /**
   * Begins a step that starts when this one ends, with the same targets, duration and
   * interpolator.
   */
  public T then() {
    T next = newInstance();
    BaseAdditiveAnimator<T, V> step = next;
    step.targets.addAll(targets);
    step.currentTarget = currentTarget;
    step.duration = duration;
    step.interpolator = interpolator;
    step.previousStep = this;
    nextStep = step;
    return next;
  }

  /**
   * Starts the chain from its first step, whichever step it is called on.
   */
  public void start() {
    if (previousStep != null) {
      previousStep.start();
    } else {
      startStep();
    }
  }

  private void startStep() {
    runningSteps.add(this);
    for (AdditiveAnimation<V> animation : animations) {
      animation.setStartValue(startValueOf(animation));
    }
    animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setDuration(duration);
    animator.setStartDelay(startDelay);
    if (interpolator != null) {
      animator.setInterpolator(interpolator);
    }
    animator.setRepeatCount(repeatCount);
    animator.setRepeatMode(repeatMode);
    animator.addUpdateListener(a -> applyFraction((float) a.getAnimatedValue()));
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator a) {
        endStep();
      }
    });
    animator.start();
  }

  private float startValueOf(AdditiveAnimation<V> animation) {
    // A set (not added) value starts from what the target shows now.
    Float value = animation.evaluator == null ? queuedValue(animation) : null;
    if (value == null) {
      value = animation.property.get(animation.target);
    }
    if (value == null) {
      currentTarget = animation.target;
      value = getCurrentPropertyValue(animation.getTag());
    }
    return value == null ? 0f : value;
  }

  /**
   * The value that the started animations of the same property of the same target are heading
   * to: that of the latest one. Null when there is none.
   */
  private static Float queuedValue(AdditiveAnimation<?> animation) {
    for (int i = runningSteps.size() - 1; i >= 0; i--) {
      List<? extends AdditiveAnimation<?>> list = runningSteps.get(i).animations;
      for (int j = list.size() - 1; j >= 0; j--) {
        AdditiveAnimation<?> other = list.get(j);
        if (other.startValue != null && other.equals(animation)) {
          return other.targetValue;
        }
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private void applyFraction(float fraction) {
    AccumulatedAnimationValueManager manager = new AccumulatedAnimationValueManager();
    Set<AccumulatedAnimationValue<V>> changes = new LinkedHashSet<>();
    for (AdditiveAnimation<V> animation : animations) {
      float value = animation.evaluate(fraction);
      if (animation.evaluator != null) {
        animation.property.set(animation.target, value);
        continue;
      }
      AccumulatedAnimationValue<V> accumulated = manager.getAccumulatedAnimationValue(animation);
      accumulated.addDelta(value - animation.lastValue);
      animation.lastValue = value;
      changes.add(accumulated);
    }
    // Adds this step's change to whatever the property holds, which other steps move too.
    for (AccumulatedAnimationValue<V> change : changes) {
      AdditiveAnimation<V> animation = change.animation;
      Float current = animation.property.get(animation.target);
      animation.property.set(animation.target, (current == null ? 0f : current) + change.tempValue);
    }
    for (V target : targets) {
      currentTarget = target;
      onApplyChanges();
    }
  }

  private void endStep() {
    runningSteps.remove(this);
    for (AdditiveAnimation<V> animation : animations) {
      // Float sums can leave a value a hair off its target (an alpha of 1e-8 instead of 0); once
      // nothing else moves the property it is set exactly.
      Float current = animation.property.get(animation.target);
      if (current != null && Math.abs(current - animation.targetValue) < 0.001f
          && queuedValue(animation) == null) {
        animation.property.set(animation.target, animation.targetValue);
      }
    }
    for (AnimationEndListener action : endActions) {
      action.onAnimationEnd(cancelled);
    }
    if (nextStep != null) {
      nextStep.startStep();
    }
  }

  public static void cancelAnimationsInCollection(Collection<?> targets) {
    for (Object target : targets) {
      cancelAnimationsForObject(target);
    }
  }

  public static void cancelAnimationsForObjects(Object... targets) {
    cancelAnimationsInCollection(Arrays.asList(targets));
  }

  /**
   * Stops the target's running animations where they are. A step left with nothing to animate
   * stops without running its end actions or the steps after it.
   */
  public static void cancelAnimationsForObject(Object target) {
    for (BaseAdditiveAnimator<?, ?> step : new ArrayList<>(runningSteps)) {
      step.cancelTarget(target);
    }
  }

  private void cancelTarget(Object target) {
    if (!animations.removeIf(animation -> animation.target == target)) {
      return;
    }
    cancelled = true;
    if (animations.isEmpty()) {
      runningSteps.remove(this);
      animator.removeAllListeners();
      animator.cancel();
    }
  }
}
