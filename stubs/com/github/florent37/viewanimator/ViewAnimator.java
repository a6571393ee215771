package com.github.florent37.viewanimator;

import android.view.View;

/**
 * Stand-in for florent37's ViewAnimator (com.github.florent37.viewanimator), which no registry here
 * serves: the entry point that starts an AnimationBuilder for one view.
 */
public final class ViewAnimator {

    /**
     * This takes one view, whereas the library's animate takes several.
     */
    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }
}
