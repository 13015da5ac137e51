/*
 * Stand-in for AHBottomNavigation (com.aurelhubert:ahbottomnavigation): Maven Central has only 2.2.0, which is
 * built on the old support library (android.support.design 26.1.0, not served) and fails at run time next to
 * AndroidX; the AndroidX releases (2.3.x) are on JitPack only. Only the members the app calls, with the
 * library's selection rules: a tap or setCurrentItem asks the listener (wasSelected = the tab is already
 * current) and the tab becomes current when the listener returns true.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.ArrayList;
import java.util.List;

/** A bottom bar of tabs, each an icon over a title. */
public class AHBottomNavigation extends FrameLayout {

    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<TextView> views = new ArrayList<>();
    private final LinearLayout container;
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int defaultBackgroundColor = Color.WHITE;
    private int accentColor = Color.BLACK;
    /**
     * Fixed grey with no setter here; the library lets setInactiveColor change it.
     */
    private int inactiveColor = Color.GRAY;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackgroundColor(defaultBackgroundColor);
    }

    public void addItem(AHBottomNavigationItem item) {
        final int position = items.size();
        items.add(item);
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(item.getTitle(getContext()));
        Drawable icon = item.getDrawable(getContext());
        if (icon != null) {
            icon = DrawableCompat.wrap(icon.mutate());
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        view.setOnClickListener(v -> setCurrentItem(position));
        container.addView(view, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        views.add(view);
        refresh();
    }

    public int getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }

    public void setDefaultBackgroundColor(int defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
        setBackgroundColor(defaultBackgroundColor);
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        refresh();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        refresh();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        boolean allowed = tabSelectedListener == null
                || tabSelectedListener.onTabSelected(position, wasSelected);
        if (wasSelected || !allowed) {
            return;
        }
        // The tab switches at once, while the library animates the change of tab.
        currentItem = position;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < views.size(); i++) {
            TextView view = views.get(i);
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            view.setTextColor(color);
            view.setSelected(selected);
            Drawable icon = view.getCompoundDrawables()[1];
            if (icon != null) {
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            }
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW
                    || (titleState == TitleState.SHOW_WHEN_ACTIVE && selected);
            view.setText(showTitle ? items.get(i).getTitle(getContext()) : "");
        }
    }
}
