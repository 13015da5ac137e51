/*
 * Supplies the content of a Google Maps marker info window, filled from the FoundPharmacyMultidrug
 * kept in the marker's tag. A single view is inflated once and reused for every marker, so each
 * render overwrites the title, address and drug list.
 */
package com.elvetra.by.presentation.adapters

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.elvetra.by.R
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug

class MarkerInfoAdapter(private val context: Activity): GoogleMap.InfoWindowAdapter{

    /**
     * Inflated once with no parent and shared by all markers, so render must set every field on
     * each call.
     */
    private val view: View = context.layoutInflater.inflate(R.layout.map_info_contents, null)

    override fun getInfoContents(marker: Marker): View {
        render(marker, view)
        return view
    }

    override fun getInfoWindow(marker: Marker): View? {
        // null keeps the default frame around the contents
        return null
    }

    private fun render(marker: Marker, view: View) {
        val tvTitle: TextView = view.findViewById<TextView>(R.id.tvTitle)
        val tvSnippet: TextView = view.findViewById<TextView>(R.id.tvSnippet)
        val divider: View = view.findViewById(R.id.divider)
        val rv: RecyclerView = view.findViewById(R.id.rv)

        // A missing or null tag becomes null here, and the title and address fall back to empty
        // strings.
        val data = marker.tag as FoundPharmacyMultidrug?
        tvTitle.text = data?.pharmacy?.name ?: ""
        tvSnippet.text = data?.pharmacy?.address ?: ""

        val data1 = data?.foundDrugList ?: mutableListOf()
        // With no tag or no drugs, the divider and list are hidden so a previous marker's drugs do
        // not show through.
        if (data1.isEmpty()) {
            divider.visibility = View.GONE
            rv.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
            rv.visibility = View.VISIBLE
            rv.layoutManager = LinearLayoutManager(context)
            // The list is built in simple mode, which uses the compact row layout with names only.
            rv.adapter = MultiFoundDrugInAdapter(context, data1, true)
        }
    }
}
