/*
 * Supplies AppGallery-specific store details: a share link, a way to open the app's store page,
 * and a subject line for feedback mail that is built from the injected build config.
 */
package tools

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.elvetra.common.api.BuildConfigWrapper
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider

import javax.inject.Inject

class HuaweiGoogleDeviceProviderImpl @Inject constructor(
    private val context: Context,
    private val buildVersionWrapper: BuildConfigWrapper
) : HuaweiGoogleDeviceProvider {

    override fun provideShareLink(): String = "https://appgallery8.huawei.com/#/app/YOUR_APP_ID"

    /**
     * Uses the context passed in rather than the injected one. The appmarket scheme is tried
     * first, and startActivity throws ActivityNotFoundException when no installed app handles it.
     */
    override fun openAppInMarket(context: Context) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("appmarket://details?id=com.elvetra.by")
                }
            )
        } catch (e: ActivityNotFoundException) {
            // No AppGallery client installed, fall back to the web page
            context.startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://appgallery8.huawei.com/#/app/YOUR_APP_ID")
                }
            )
        }
    }

    /**
     * With versionNumber 42 this yields "pharmacyapp.example: version= 42, store= AppGallery".
     */
    override fun mailTheme(): String = "pharmacyapp.example: " +
            "version= ${buildVersionWrapper.versionNumber}, " +
            "store= " + "AppGallery"
}
