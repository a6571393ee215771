package com.github.florent37.viewanimator;

/**
 * Stand-in for florent37's ViewAnimator (com.github.florent37.viewanimator): holds the listener type
 * AnimationBuilder.onStop takes.
 */
public interface AnimationListener {

    /** Called once the animation has ended. */
    interface Stop {
        void onStop();
    }
}
