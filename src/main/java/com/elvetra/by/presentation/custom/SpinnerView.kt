/*
 * Image view that spins as a loading indicator, using a view animation taken from the first
 * SpinnerView styleable attribute or, if that is absent, the default rotation resource. Every
 * constructor routes through init, which starts the animation at once except in the layout editor.
 * start and stop switch visibility along with the animation, and the isRunning flag makes repeated
 * calls to either one do nothing.
 */
package com.elvetra.by.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView

import com.elvetra.by.R

class SpinnerView : AppCompatImageView {

    private val DEFAULT_ANIMATION_RES_ID = R.anim.spinner_rotate_anim

    private var anim: Animation? = null

    private var isRunning = false

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // In the layout editor nothing is loaded or started, so anim stays null there.
        if (isInEditMode) return
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs,
                    R.styleable.SpinnerView, 0, 0)
            try {
                //animation
                val animId = a.getResourceId(0, 0)
                if (animId != 0) anim = AnimationUtils.loadAnimation(context, animId)
            } finally {
                // Recycling in finally releases the typed array even if loading the animation
                // throws.
                a.recycle()
            }
        }

        if (anim == null)
            anim = AnimationUtils.loadAnimation(context, DEFAULT_ANIMATION_RES_ID)

        start()
    }

    fun stop() {
        if (!isRunning) return
        clearAnimation()
        // Hidden with GONE so a stopped spinner takes no layout space.
        visibility = View.GONE
        isRunning = false
    }

    fun start() {
        if (isRunning) return
        visibility = View.VISIBLE
        startAnimation(anim)
        isRunning = true
    }
}
