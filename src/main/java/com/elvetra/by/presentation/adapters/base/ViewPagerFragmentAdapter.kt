/*
 * Supplies a ViewPager with a fixed set of fragments, each paired with a title and an optional
 * icon resource, and builds custom tab views for them. Titles are copied once when the adapter is
 * constructed. creteTabView inflates a tab, fills in its title and icon, and stores the view by
 * position so that setPageSubTitle can later update that tab's subtitle.
 */
package com.elvetra.by.presentation.adapters.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.elvetra.by.R

class ViewPagerFragmentAdapter(private val context: Context,
                               fm: FragmentManager,
                               private val fragments: MutableList<Triple<Fragment, String, Int?>>)
    : FragmentPagerAdapter(fm) {

    /**
     * Built once from the second element of each triple, so getPageTitle reads this array rather
     * than the list.
     */
    private val titles = fragments.map { it.second }.toTypedArray()

    /**
     * Filled by creteTabView; a slot stays null until the tab view for that position has been
     * created.
     */
    private val tabViews: Array<View?> = arrayOfNulls(fragments.size)

    override fun getItem(position: Int) = fragments[position].first

    override fun getCount() = fragments.size

    fun clear() {
        fragments.clear()
    }

    override fun getPageTitle(position: Int) = titles[position]

    fun setPageSubTitle(position: Int, title: String?) {
        // If creteTabView has not yet run for this position, the lookup yields null and the call
        // changes nothing.
        val view = tabViews[position]?.findViewById<TextView>(R.id.subTitle)
        // A null or empty subtitle collapses the view with GONE, so it takes no space in the tab.
        if (title == null || title.isEmpty()) {
            view?.visibility = View.GONE
        } else {
            view?.text = title
            view?.visibility = View.VISIBLE
        }
    }

    fun creteTabView(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_view, null)
        val title = view.findViewById<TextView>(R.id.title)
        title.text = getPageTitle(position)

        val iconRes = fragments[position].third
        val icon = view.findViewById<ImageView>(R.id.icon)
        // A null third element means the tab has no icon, so the image view is collapsed rather
        // than left blank.
        if (iconRes == null) {
            icon.visibility = View.GONE
        } else {
            icon.visibility = View.VISIBLE
            icon.setImageResource(iconRes)
        }
        tabViews[position] = view
        return view
    }
}
