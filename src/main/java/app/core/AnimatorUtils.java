package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

/** Utilities for working with {@link Animator Animators}. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorUtils {

  /**
   * Plays the specified list of animators together, but adds an additional animator in front of
   * {@code animators} that can be used as a lead-in for the other animators.
   *
   * @param animatorSet The animator set
   * @param animators The animators to play together
   */
  public static void playTogetherWithLeadIn(@NonNull AnimatorSet animatorSet, @NonNull List<Animator> animators) {
    int animatorCount = animators.size();
    long animationLength = 0;
    for (int i = 0; i < animatorCount; i++) {
      Animator currentAnimator = animators.get(i);
      animationLength = Math.max(
          animationLength, currentAnimator.getStartDelay() + currentAnimator.getDuration());
    }
    ValueAnimator leadInAnimator = ValueAnimator.ofInt(0, 0);
    leadInAnimator.setDuration(animationLength);
    animators.add(0, leadInAnimator);
    animatorSet.playTogether(animators);
  }

}
