/*
 * Bitmap helpers for a circular crop and for scaling so that the shorter side matches a target
 * size. Both accept a null receiver and return null for it.
 */
package com.elvetra.by.tools.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

fun Bitmap?.getCircularCrop(): Bitmap? {
    if (this == null) {
        return null
    }
    // The crop is a centered square with the length of the shorter side, e.g. 300x200 gives a
    // 200x200 output.
    val size = Math.min(this.width, this.height)
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(output)

    val paint = Paint()
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.color = 0xff424242.toInt() // 0xff424242
    canvas.drawCircle(
            (size / 2).toFloat(),
            (size / 2).toFloat(),
            (size / 2).toFloat(),
            paint
    )
    // The offsets center the square: for 300x200, widthOffset is 50 and heightOffset is 0, so src
    // spans x 50 to 250.
    val widthOffset = (this.width - size) / 2
    val heightOffset = (this.height - size) / 2

    val src = Rect(widthOffset, heightOffset, widthOffset + size, heightOffset + size)
    val dst = Rect(0, 0, size, size)

    // SRC_IN keeps the bitmap's pixels only where the opaque circle was drawn, so the paint color
    // does not appear and the corners stay transparent.
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    canvas.drawBitmap(this, src, dst, paint)

    return output
}

fun Bitmap?.resize(minSize: Int): Bitmap? {
    return when {
        this == null -> {
            null
        }
        // The shorter side becomes minSize and the other side keeps the aspect ratio: 400x200 with
        // minSize 100 gives ratio 0.5 and a 200x100 result, scaled without filtering.
        this.width > this.height -> {
            val ratio: Float = minSize.toFloat() / this.height
            Bitmap.createScaledBitmap(this, (this.width * ratio).toInt(), minSize, false)
        }
        this.width < this.height -> {
            val ratio = minSize.toFloat() / this.width
            Bitmap.createScaledBitmap(this, minSize, (this.height * ratio).toInt(), false)
        }
        else -> {
            Bitmap.createScaledBitmap(this, minSize, minSize, false)
        }
    }

}
