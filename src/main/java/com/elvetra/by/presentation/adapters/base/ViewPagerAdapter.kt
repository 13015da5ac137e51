package com.elvetra.by.presentation.adapters.base

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

/**
 * Pages are existing child views found by id inside the pager, not inflated; the list order gives
 * the page order.
 */
class ViewPagerAdapter(private val viewGroupIds: List<Int>): PagerAdapter() {

    override fun instantiateItem(collection: ViewGroup, position: Int): View {
        val view: View = collection.findViewById(viewGroupIds[position])
        return view
    }

    override fun getCount() = viewGroupIds.size

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Pages stay attached as children of the pager, so there is nothing to remove here.
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Matches by view id, since instantiateItem returns the view itself as the page key.
        return obj is View && view.id == obj.id
    }
}
