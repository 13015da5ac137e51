/*
 * Kotlin extension functions for Android views. They cover validating EditText input, setting
 * compound drawables and styled text on a TextView, wrapping listeners in lambdas, showing or
 * hiding the soft keyboard, and rendering a view into a bitmap. The functions keep no shared
 * state. The only links between them are that setHtml(Int) delegates to setHtml(String?), and that
 * blur() starts from the bitmap captureScreen() returns.
 */
package com.elvetra.by.tools.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BackgroundColorSpan
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.elvetra.by.R

import java.util.regex.Pattern

/**
 * Anchored at both ends, so "1234" matches while "123", "12345" and "12a4" do not.
 */
private const val FOUR_DIGIT_PIN = "^\\d{4}$"

fun EditText.isNullOrEmpty(): Boolean = text.isNullOrEmpty()

fun EditText.isNotEmpty(): Boolean = text.isNotEmpty()

/**
 * Null or empty text short-circuits to false before the matcher runs, and matches() requires the
 * whole text, not a substring, to fit the pattern.
 */
fun EditText.isValidEmail(): Boolean =
    !text.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(text).matches()

fun EditText.isValidPhone(): Boolean =
    !text.isNullOrEmpty() && Patterns.PHONE.matcher(text).matches()

/**
 * The pattern is compiled again on every call.
 */
fun EditText.isValid4DigitPin(): Boolean =
    !text.isNullOrEmpty() && Pattern.compile(FOUR_DIGIT_PIN).matcher(text).matches()

fun View.shake() {
    val loadAnimation = AnimationUtils.loadAnimation(context, R.anim.shake)
    startAnimation(loadAnimation)
}

/**
 * Each of these four setters passes null for the other three positions, so setting one compound
 * drawable clears any start, top, end or bottom drawable set earlier.
 */
fun TextView.setDrawableStart(@DrawableRes drawableId: Int) {
    val drawable = AppCompatResources.getDrawable(context, drawableId)
    setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.setDrawableEnd(@DrawableRes drawableId: Int) {
    val drawable = AppCompatResources.getDrawable(context, drawableId)
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}

fun TextView.setDrawableTop(@DrawableRes drawableId: Int) {
    val drawable = AppCompatResources.getDrawable(context, drawableId)
    setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
}

fun TextView.setDrawableBottom(@DrawableRes drawableId: Int) {
    val drawable = AppCompatResources.getDrawable(context, drawableId)
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable)
}

/**
 * Resolves the string resource and hands it to the String? overload, which parses it as HTML.
 */
fun TextView.setHtml(@StringRes stringId: Int) {
    val html = context.getString(stringId)
    setHtml(html)
}

fun TextView.setTextColorRes(@ColorRes colorId: Int) {
    val color = ContextCompat.getColor(context, colorId)
    setTextColor(color)
}

/**
 * OR-ing the flag keeps the paint flags already set instead of replacing them.
 */
fun TextView.setUnderline() {
    this.paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/**
 * Only the first case-insensitive occurrence is highlighted. For text "Hello World" and selected
 * "world", start is 6 and the span covers 6 until 11.
 */
fun TextView.selectText(selected: CharSequence?, @ColorRes colorId: Int) {
    if (selected.isNullOrEmpty() || this.text.isNullOrEmpty()) return

    val start = this.text.indexOf(selected.toString(), ignoreCase = true)
    if (start == -1) return

    val spannable = SpannableString(this.text)
    val color = ContextCompat.getColor(context, colorId)
    spannable.setSpan(BackgroundColorSpan(color), start, start + selected.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.text = spannable
}

/**
 * A null argument clears the text. API 24 and above use the legacy parsing mode flag, while older
 * versions fall back to the deprecated one-argument parser.
 */
@SuppressLint("InlinedApi")
fun TextView.setHtml(text: String?) {
    if (text == null) {
        this.text = null
        return
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        return
    }

    @Suppress("DEPRECATION")
    this.text = Html.fromHtml(text)
}

/**
 * Each call adds another watcher rather than replacing one, so calling it twice runs both
 * callbacks on every edit. Only the after-change hook forwards the text, as a String.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }
    })
}

/**
 * Assigning the listener replaces any focus listener already set on the field, and the callback
 * fires only on losing focus.
 */
fun EditText.onLostFocus(onLostFocus: () -> Unit) {
    this.onFocusChangeListener = object : View.OnFocusChangeListener {

        override fun onFocusChange(view: View?, hasFocus: Boolean) {
            if (!hasFocus) onLostFocus.invoke()
        }
    }
}

/**
 * Replaces any existing seek bar listener. Progress set from code arrives with fromUser false and
 * is ignored.
 */
fun SeekBar.onProgressChanged(onProgressChanged: (Int) -> Unit) {
    this.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                onProgressChanged.invoke(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {

        }

    })
}

/**
 * The listener removes itself after its first call, so the callback runs once, on the next layout
 * pass.
 */
fun View.onGlobalLayout(onGlobalLayout: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onGlobalLayout.invoke()
            viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    })
}

/**
 * Any exception, such as a failed cast of the service, is swallowed, so the call silently does
 * nothing.
 */
fun View.hideSoftKeyboard() {
    try {
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(applicationWindowToken, 0)
    } catch (e: Exception) {
    }
}

fun View.showSoftKeyboard() {
    try {
        val inputMethodManager = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        inputMethodManager.showSoftInputFromInputMethod(windowToken, 0)
    } catch (e: Exception) {
    }
}

/**
 * A view with zero width or height makes createBitmap throw. That is caught, so a view not yet
 * laid out yields null.
 */
fun View?.captureScreen(): Bitmap? {
    if (this == null)
        return null
    var snapshot: Bitmap? = null
    try {
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        snapshot = bitmap
    } catch (e: Exception) {

    }

    return snapshot
}

/**
 * Returns a darkened, blurred copy at one fifth of the view's size, or null if capture or any step
 * fails. Callers must scale it up themselves.
 */
fun View?.blur(): Bitmap? {
    if (this == null)
        return null
    val original = this.captureScreen()
    if (original == null)
        return null
    var blured: Bitmap? = null
    try {
        // A 1080 by 1920 view becomes a 216 by 384 bitmap, which makes blurring cheaper.
        val smallScaleRatio = 0.20f
        val height = Math.round((this.height * smallScaleRatio))
        val width = Math.round((this.width * smallScaleRatio))
        val smallBitmap = Bitmap.createScaledBitmap(
            original, width.toInt(), height,
            false
        )
        // A copy of the scaled bitmap serves as the output target, so the input allocation is not
        // also the output.
        blured = Bitmap.createBitmap(smallBitmap)
        val rs = RenderScript.create(this.context)
        val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, smallBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, blured)
        intrinsicBlur.setRadius(10f)
        intrinsicBlur.setInput(tmpIn)
        intrinsicBlur.forEach(tmpOut)
        tmpOut.copyTo(blured)
        rs.destroy()
        // Overlays black at alpha 175 of 255 to darken the blurred image.
        Canvas(blured).drawColor(Color.argb(175, 0, 0, 0))
    } catch (ex: Exception) {
        return null
    }

    return blured
}
