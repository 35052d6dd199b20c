package jp.co.fentavia.additiveanimations.additive_animator;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import jp.co.fentavia.additiveanimations.helper.FloatProperty;
import jp.co.fentavia.additiveanimations.helper.evaluators.ColorEvaluator;
import jp.co.fentavia.additiveanimations.helper.propertywrappers.ColorProperties;

/**
 * Animator for views. A subclass passes its own type as T, so chained calls keep returning it.
 */
public abstract class SubclassableAdditiveViewAnimator<T extends SubclassableAdditiveViewAnimator<T>>
    extends BaseAdditiveAnimator<T, View> {

  /**
   * The layout width, as set through a view's frame.
   */
  private static final Property<View, Float> WIDTH = new FloatProperty<View>("WIDTH") {
    @Override
    public Float get(View view) {
      int width = view.getLayoutParams().width;
      return (float) (width >= 0 ? width : view.getWidth());
    }

    @Override
    public void set(View view, Float value) {
      ViewGroup.LayoutParams params = view.getLayoutParams();
      params.width = Math.round(value);
      view.setLayoutParams(params);
    }
  };

  public T alpha(float alpha) {
    return animate(View.ALPHA, alpha);
  }

  /**
   * For Kotlin callers that pass a Double such as 0.15.
   */
  public T alpha(double alpha) {
    return alpha((float) alpha);
  }

  public T translationY(float translationY) {
    return animate(View.TRANSLATION_Y, translationY);
  }

  /**
   * For Kotlin callers that pass a view's height in pixels.
   */
  public T translationY(int translationY) {
    return translationY((float) translationY);
  }

  /**
   * Scales both axes to the same value.
   */
  public T scale(float scale) {
    animate(View.SCALE_X, scale);
    return animate(View.SCALE_Y, scale);
  }

  public T x(float x) {
    return animate(View.X, x);
  }

  public T y(float y) {
    return animate(View.Y, y);
  }

  /**
   * Fades the background to the packed ARGB color, channel by channel.
   */
  public T backgroundColor(int color) {
    return property(color, ColorProperties.BACKGROUND_COLOR, new ColorEvaluator());
  }

  /**
   * Set rather than added: the width is whole pixels, so per-frame changes would lose their
   * fractions.
   */
  public T width(float width) {
    return property(width, WIDTH, (fraction, from, to) -> from + (to - from) * fraction);
  }
}
