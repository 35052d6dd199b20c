/*
 * Callback that receives a disappear flag when an animation ends.
 */
package jp.co.fentavia.additiveanimations.additive_animator;

public interface AnimationEndListener {
  void onAnimationEnd(boolean disappear);
}
