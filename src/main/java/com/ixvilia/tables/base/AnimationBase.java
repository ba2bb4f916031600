package com.ixvilia.tables.base;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

/**
 * Base activity providing reusable animation effects for UI views.
 * <p>
 * This class extends GameBase and includes simple animations such as fade-in and vertical slide.
 */
public class AnimationBase extends GameBase {

    // region Animation Methods

    /**
     * Fades in the given view from full transparency to full opacity.
     *
     * @param view The view to animate.
     */
    public void fadeIn(View view) {
        // Alpha is set to 0 before showing the view, so it never flashes at full opacity first.
        view.setAlpha(0f); // Set initial transparency
        view.setVisibility(View.VISIBLE); // Make sure the view is visible

        // Neither method cancels an earlier animation on the same view, so repeated calls can
        // overlap.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fadeIn.setDuration(1500);
        fadeIn.start();
    }

    /**
     * Slides the given view vertically from one translation position to another.
     *
     * @param view The view to animate.
     * @param from The initial Y translation.
     * @param to   The final Y translation.
     */
    public void slideVertically(View view, float from, float to) {
        view.setVisibility(View.VISIBLE); // Ensure view is visible

        // translationY is an offset from the view's laid-out position, not an absolute coordinate.
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(view, "translationY", from, to);
        slideIn.setDuration(600);
        slideIn.start();
    }

    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
