package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for florent37's ViewAnimator (com.github.florent37.viewanimator): animates the named
 * properties of one view together with android.animation ObjectAnimators (default duration of
 * ObjectAnimator), and calls the stop listener when the animation ends.
 */
public final class AnimationBuilder {
    private final View view;
    private final List<Animator> animators = new ArrayList<>();
    private Interpolator interpolator;
    private AnimationListener.Stop stopListener;
    private boolean waitForHeight;

    AnimationBuilder(View view) {
        this.view = view;
    }

    /** Animates the view's property of that name (e.g. "translationY", "rotation") through the values. */
    public AnimationBuilder property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    /** Makes start() wait until the view has been laid out with a height when it has none yet. */
    public AnimationBuilder waitForHeight() {
        waitForHeight = true;
        return this;
    }

    public AnimationBuilder onStop(AnimationListener.Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    /**
     * This returns nothing, unlike the library's start(), which returns the ViewAnimator.
     */
    public void start() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        if (interpolator != null) {
            animatorSet.setInterpolator(interpolator);
        }
        if (stopListener != null) {
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopListener.onStop();
                }
            });
        }
        if (waitForHeight && view.getHeight() == 0) {
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    view.getViewTreeObserver().removeOnPreDrawListener(this);
                    animatorSet.start();
                    return true;
                }
            });
        } else {
            animatorSet.start();
        }
    }
}
