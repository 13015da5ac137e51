/*
 * Callback contract through which the barcode scanner dialog reports the decoded value.
 */
package com.elvetra.feature.search.impl.presentation.dialog.scan

interface OnBarcodeDetected {
    fun barcodeDetected(barcodeData: String)
}
