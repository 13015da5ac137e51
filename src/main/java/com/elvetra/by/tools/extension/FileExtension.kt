/*
 * Opens local files in another app, copies streams into files, resolves URIs to file paths and
 * builds cached JPEG thumbnails. getFilePath and createThumb both write into the cache directory
 * under a name taken from a hash code. Both return an existing file of that name instead of
 * writing it again. The stream copy in toFile closes both its input and its output, so callers
 * must not use the stream afterwards.
 */
package com.elvetra.by.tools.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlin.math.min

////////////////////////////////////////////////////////////////////////////////
////////////////////////////////// FILE ////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////
fun File.open(activity: Activity) {
    if (!exists()) return

    // With no dot in the name the extension stays "*"; otherwise it is the lowercased text after
    // the last dot, such as "pdf" for "Report.PDF".
    var type = "*"
    val name = name.lowercase(Locale.getDefault())
    val dotPosition = name.lastIndexOf(".")
    if (dotPosition != -1) {
        type = name.substring(dotPosition + 1)
    }

    val uri = Uri.fromFile(this)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(type))
    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
    // If no installed activity can handle the intent, nothing is started and no error is raised.
    if (intent.resolveActivity(activity.packageManager) != null) {
        activity.startActivity(intent)
    }
}

@Synchronized
@Throws(IOException::class)
fun InputStream.toFile(path: String) {
    toFile(File(path))
}

@Synchronized
@Throws(IOException::class)
fun InputStream.toFile(file: File) {
    var output: OutputStream? = null
    try {
        output = FileOutputStream(file)
        val buffer = ByteArray(4 * 1024) // or other buffer size
        var read: Int

        read = read(buffer)
        while (read != -1) {
            output.write(buffer, 0, read)
            read = read(buffer)
        }

        // Close failures in the finally block are swallowed, so only errors from opening, reading
        // or writing reach the caller.
        output.flush()
    } finally {
        try {
            output?.close()
        } catch (ignore: IOException) {
        }

        try {
            close()
        } catch (ignore: IOException) {
        }
    }
}

@SuppressLint("NewApi")
@Throws(IOException::class)
fun Uri?.getFilePath(context: Context): String? {
    // DocumentProvider
    if (this == null) return null
    if (DocumentsContract.isDocumentUri(context.applicationContext, this)) {
        if (authority != null) {
            // Copy the document into the cache directory and return the copy's path
            var inputStream: InputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(this)

                // The copy is named by the URI's hash code; if a file with that name already
                // exists, it is returned without copying again.
                val file = File(context.getCacheDirectory().path + File.separator + this.hashCode())
                if (!file.exists()) inputStream!!.toFile(file)
                return file.absolutePath
            } catch (e: FileNotFoundException) {
                return null
            } finally {
                inputStream?.close()
            }
        }
    } else if ("content".equals(scheme, ignoreCase = true)) { // MediaStore (and general)
        val projection = arrayOf(
            MediaStore.Images.Media.DATA
        )
        try {
            // Only the first row's DATA column is read. With no rows the cursor is closed and the
            // method falls through to return null, and any query error also yields null.
            val cursor = context.contentResolver.query(this, projection, null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val data = cursor.getString(0)
                cursor.close()
                return data
            } else if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
        } catch (e: Exception) {
            return null
        }
    } else if ("file".equals(scheme, ignoreCase = true)) { // File

        return path
    }
    return null
}

fun File.createThumb(context: Context): String? {

    val file = File(context.getCacheDirectory().path + File.separator + this.absolutePath.hashCode())
    if (file.exists()) return file.absolutePath

    var outputStream: FileOutputStream? = null
    try {
        val options = BitmapFactory.Options()
        if (BitmapFactory.decodeFile(absolutePath, options) != null) {

            // Sample size example: a 1600 by 900 image gives min(4, 3) = 3, and the loop doubles 1
            // to 2 to 4, so the decode divides each side by 4, giving 400 by 225.
            val scale = min(
                options.outWidth.toFloat() / 400,
                options.outHeight.toFloat() / 300
            )
            // Smallest power of two not below the scale
            var sampleSize = 1
            var i = 1
            while (i < scale) {
                sampleSize *= 2
                i = sampleSize
            }

            options.inSampleSize = sampleSize
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(absolutePath, options)

            outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            bitmap.recycle()
            return file.absolutePath
        }
    } catch (e: Exception) {
        return null
    } finally {
        try {
            outputStream?.close()
        } catch (ignore: IOException) {
        }
    }

    return null
}
