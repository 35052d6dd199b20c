/*
 * Fixes the view animator's type parameter to itself, so then() steps are also plain
 * AdditiveAnimator instances.
 */
package jp.co.fentavia.additiveanimations.additive_animator;

/**
 * The plain view animator: new AdditiveAnimator().target(view).alpha(1f).start().
 */
public class AdditiveAnimator extends SubclassableAdditiveViewAnimator<AdditiveAnimator> {

  @Override
  protected AdditiveAnimator newInstance() {
    return new AdditiveAnimator();
  }
}
