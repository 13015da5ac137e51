/*
 * Adds one-callback listeners to ValueAnimator: each function wraps the given lambda in a full
 * AnimatorListener whose other three callbacks do nothing, and crossinline lets the lambda be
 * called from inside that object.
 */
package com.elvetra.by.tools.extension

import android.animation.Animator
import android.animation.ValueAnimator

/**
 * Each call adds another listener rather than replacing one, so calling this twice runs both
 * actions when the animation starts.
 */
inline fun ValueAnimator.onAnimationStart(crossinline action: (animator: Animator) -> Unit) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) = action(animator)
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    })
}

inline fun ValueAnimator.onAnimationEnd(crossinline action: (animator: Animator) -> Unit) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) = action(animator)
        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
        override fun onAnimationStart(animator: Animator) {}
    })
}
