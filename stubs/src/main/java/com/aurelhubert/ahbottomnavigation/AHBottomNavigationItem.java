/*
 * Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): Maven Central has only 2.2.0, which is
 * built on the old support library (android.support.design 26.1.0, not served) and fails at run time next to
 * AndroidX; the AndroidX releases (2.3.x) are on JitPack only. Only the members the app calls.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** One tab of the bottom navigation: title, icon and colour resources. */
public class AHBottomNavigationItem {

    private final int titleRes;
    private final int drawableRes;
    /**
     * Kept but never read here; the library uses it as the bar colour for this tab in coloured
     * mode.
     */
    private final int colorRes;

    public AHBottomNavigationItem(int titleRes, int drawableRes, int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    String getTitle(Context context) {
        return context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
