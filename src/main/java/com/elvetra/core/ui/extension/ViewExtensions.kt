/*
 * Extension helpers that color the window's navigation bar, show or hide views with optional alpha
 * fades, dismiss the soft keyboard, set compound drawables on text views and highlight a
 * substring. The two navigation-bar helpers use the insets controller on API 30 and above and
 * systemUiVisibility flags below it, with SYSTEM_BAR_AP as the shared mask. visibility(Boolean)
 * routes to showView and hideView without a duration, so it always switches at once.
 */
package com.elvetra.core.ui.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.elvetra.core.ui.R

/**
 * Paints the navigation bar white and sets the light-navigation appearance so the bar draws dark
 * icons against it.
 */
fun Window.addNavigationBarColorStyle() {
    navigationBarColor = ContextCompat.getColor(context, R.color.white)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.let {
            // Passing the mask as both value and mask sets only the light-navigation bit and
            // leaves other appearance bits alone.
            it.setSystemBarsAppearance(
                SYSTEM_BAR_AP, SYSTEM_BAR_AP
            )
        }
    } else {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

fun Window.addNavigationBarBrandColorStyle() {
    navigationBarColor = ContextCompat.getColor(context, R.color.brand)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        insetsController?.let {
            // A value of 0 under this mask clears the light-navigation bit, so the bar draws light
            // icons over the brand color.
            it.setSystemBarsAppearance(
                0, SYSTEM_BAR_AP
            )
        }
    } else {
        // Before API 30, this clears only the light-navigation flag from systemUiVisibility and
        // keeps the other flags.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
}

/**
 * Shared by both navigation-bar helpers; it covers only the light-navigation appearance bit.
 */
private const val SYSTEM_BAR_AP =
    WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
/**
 * A duration of 0 shows the view at once at full opacity; otherwise it fades alpha from 0 to 1
 * over that many milliseconds.
 */
@Deprecated(message = "")
fun View.showView(animationDuration: Int = 0) {
    if (animationDuration == 0) {
        visibility = View.VISIBLE
        alpha = 1f
    } else {
        // Alpha is zeroed before the view turns visible, so the fade starts from transparent
        // instead of its previous opacity.
        alpha = 0f
        visibility = View.VISIBLE

        animate()
            .alpha(1f)
            .setDuration(animationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The view is already visible when the fade starts; this callback only sets it
                    // again.
                    visibility = View.VISIBLE
                }
            })
    }
}
/**
 * A duration of 0 hides at once without touching alpha; otherwise the view fades to 0 and becomes
 * GONE only at the end, leaving alpha at 0, which showView resets in both of its branches.
 */
@Deprecated(message = "")
fun View.hideView(animationDuration: Int = 0) {
    if (animationDuration == 0) {
        visibility = View.GONE
    } else {
        animate()
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                }
            })
    }
}

/**
 * Both calls use the default duration of 0, so the change is immediate.
 */
fun View.visibility(visibility: Boolean) {
    if (visibility) {
        showView()
    } else {
        hideView()
    }
}
/**
 * Same flow as hideView but ends INVISIBLE, so the view keeps its place in the layout.
 */
@Deprecated(message = "")
fun View.invisibleView(animationDuration: Int = 0) {
    if (animationDuration == 0) {
        visibility = View.INVISIBLE
    } else {
        animate()
            .alpha(0f)
            .setDuration(animationDuration.toLong())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.INVISIBLE
                }
            })
    }
}

/**
 * Uses the view's application window token; any Exception from the service lookup, the cast or the
 * call is ignored.
 */
fun View.hideSoftKeyboard() {
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(applicationWindowToken, 0)
    } catch (e: Exception) {
    }
}

/**
 * An id of 0 clears all four compound drawables; any other id puts the drawable in the right slot
 * at its intrinsic size and clears the other three.
 */
fun TextView.setDrawableEnd(@DrawableRes drawableId: Int) {
    if (drawableId == 0) {
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            AppCompatResources.getDrawable(this.context, drawableId),
            null
        )
    }
}

/**
 * There is no 0 check here; the drawable goes in the left slot and the other three slots are
 * cleared.
 */
fun TextView.setDrawableStart(@DrawableRes drawableId: Int) {
    val drawable = AppCompatResources.getDrawable(context, drawableId)
    this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

/**
 * Highlights only the first case-insensitive match with a background color, and returns without
 * change on null or empty input or no match. Example: text "Aspirin tablets" with selected "TAB"
 * finds index 8, so the span covers 8 to 11.
 */
fun TextView.selectText(selected: CharSequence?, @ColorRes colorId: Int) {
    if (selected.isNullOrEmpty() || text.isNullOrEmpty()) return

    val startIndex = text.indexOf(selected.toString(), ignoreCase = true)

    if (startIndex == -1) return

    val spannableString = SpannableString(text)
    val backGroundColor = ContextCompat.getColor(context, colorId)

    spannableString.setSpan(
        BackgroundColorSpan(backGroundColor),
        startIndex,
        startIndex + selected.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannableString
}
