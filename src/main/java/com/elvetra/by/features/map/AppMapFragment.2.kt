package com.elvetra.by.features.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.maps.android.ui.IconGenerator
import com.elvetra.by.R
import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.core.ui.R as CoreUiR
import com.elvetra.tools.extension.toCurrencyFormat

/**
 * Builds a marker bitmap: a pharmacy pin rotated by angle degrees with a rounded label view beside
 * it, as laid out in view_marker.
 */
fun Context.getMarkerIconWithLabel(label: String, angle: Float): Bitmap {
    val markerGenerator = IconGenerator(this)
    val inflate = LayoutInflater.from(this).inflate(R.layout.view_marker, null)
    val markerImage = inflate.findViewById<ImageView>(R.id.ivMarker)
    markerImage.setImageResource(R.mipmap.ic_marker_pharmacy_green)
    markerImage.rotation = angle
    val labelView = inflate.findViewById<TextView>(R.id.tvLabel)
    labelView.text = label
    // The label background is built in code, so its corner radius and color come only from these
    // resources, not from the layout.
    val d = GradientDrawable()
    d.shape = GradientDrawable.RECTANGLE
    d.cornerRadius = resources.getDimension(R.dimen.map_label_corner_radius)
    d.setColor(ContextCompat.getColor(this, R.color.map_label_background))
    labelView.background = d
    labelView.setTextColor(ContextCompat.getColor(labelView.context, R.color.map_label_text))
    labelView.setPadding(
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_horizontal),
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_vertical),
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_horizontal),
        labelView.resources.getDimensionPixelSize(R.dimen.map_label_padding_vertical)
    )
    markerGenerator.setContentView(inflate)
    // Clears the generator's default bubble so only the inflated layout is drawn.
    markerGenerator.setBackground(null)
    return markerGenerator.makeIcon(label)
}

/**
 * An empty list throws here: both extremes are null and compare equal, so first() is called on an
 * empty list.
 */
fun Context.getMapBitmap(drugList: List<DrugInfoParams>): Bitmap {
    val maxPrice = drugList.maxByOrNull { it.priceOneDrug }
    val minPrice = drugList.minByOrNull { it.priceOneDrug }
    // When every item has the same unit price, the first item's own price text is shown. Otherwise
    // it shows a "from" label with the lowest unit price, e.g. prices 3.10 and 4.50 give the
    // minimum 3.10.
    return if (minPrice?.priceOneDrug == maxPrice?.priceOneDrug) {
        getMarkerIconWithLabel(drugList.first().price, 2f)
    } else {
        getMarkerIconWithLabel(
            "${getString(CoreUiR.string.price_from)} " +
                    "${minPrice?.priceOneDrug.toCurrencyFormat()} ${getString(CoreUiR.string.curr)}",
            2f
        )
    }
}
