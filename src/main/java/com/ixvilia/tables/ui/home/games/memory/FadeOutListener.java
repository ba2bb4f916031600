package com.ixvilia.tables.ui.home.games.memory;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/** Fades a memory term out once it has faded in. */
public class FadeOutListener extends AnimatorListenerAdapter {

    public final ObjectAnimator fadeOut;

    /** The activity shows the term; only the fade-out is kept. */
    public FadeOutListener(MemoryGameActivity activity, ObjectAnimator fadeOut) {
        this.fadeOut = fadeOut;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fadeOut.start();
    }
}
