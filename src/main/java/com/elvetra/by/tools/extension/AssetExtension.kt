/*
 * Reads app assets as text, as a directory listing, as a bitmap or as a file copied out to
 * storage. I/O failures are swallowed, and the caller gets an empty string, an empty list or null
 * instead.
 */
package com.elvetra.by.tools.extension

import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Environment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.text.Charsets

fun AssetManager.getTextFromAssetFile(fileName: String): String {
    var fileContent: String = ""
    try {
        val inputStream: InputStream = open(fileName)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        // The bytes are decoded as UTF-8; if open or read throws IOException, the initial empty
        // string is returned.
        fileContent = String(buffer, Charsets.UTF_8)
    } catch (e: IOException) {
        // nothing to do
    }
    return fileContent
}

fun AssetManager.getAssetsFileList(path: String): List<String> {
    var assets: List<String> = emptyList()
    try {
        // list() can return null, and that case and an IOException both give an empty list.
        val rc = list(path)
        assets = if (rc != null) rc.toList() else ArrayList<String>()
    } catch (e: IOException) {
        assets = ArrayList(0)
    }
    return assets
}

fun AssetManager.getBitmapFromAssets(fileName: String): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        val inputStream: InputStream = open(fileName)
        // decodeStream returns null for data it cannot decode, and any exception also leaves the
        // result null.
        bitmap = BitmapFactory.decodeStream(inputStream)
    } catch (e: Exception) {
        // nothing to do
    }
    return bitmap
}

fun AssetManager.getFileFromAsset(assetPath: String, fileName: String): File? {
    var file: File? = null
    var inputStream: InputStream? = null
    var fileOutputStream: FileOutputStream? = null

    try {
        // The copy goes into the public Downloads directory, and the asset is opened under
        // assetPath joined with a slash, e.g. assetPath "docs" and fileName "a.pdf" open
        // "docs/a.pdf".
        file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName)

        // An existing file is returned as is, without being copied again or overwritten.
        if (!file.exists()) {
            inputStream = open("$assetPath/$fileName")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            fileOutputStream = FileOutputStream(file)
            fileOutputStream.write(buffer, 0, size)
            fileOutputStream.flush()
        }

    } catch (e: Exception) {
        // Any failure, including a missing asset, returns null even though the File object was
        // already built.
        file = null
    } finally {
        // Both streams are closed whether or not the copy succeeded; each is still null when the
        // file already existed.
        fileOutputStream?.close()
        inputStream?.close()
    }

    return file
}
