/*
 * WebViewClient that logs every resource error and HTTP error and funnels each of them into one
 * abstract onError callback. It also keeps all navigation inside the WebView.
 */
package com.elvetra.presentation.view

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elvetra.presentation.logger.PresentationLog

abstract class BrowserWebClient : WebViewClient() {

    abstract fun onError()

    override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError) {
        PresentationLog.w("$TAG onReceivedError:${error.errorCode}")

        // Both onReceivedError overloads report through onError, so older and newer WebView
        // versions behave the same.
        view.onError()
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        PresentationLog.w("$TAG onReceivedError:$errorCode")

        view.onError()
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // The WebView reports HTTP errors for any resource, so a single failing subresource also
        // triggers onError.
        super.onReceivedHttpError(view, request, errorResponse)

        PresentationLog.w("$TAG onReceivedHttpError")

        view.onError()
    }

    /**
     * Lets code written as view.onError() reach the client's abstract onError.
     */
    private fun WebView.onError(): Unit = this@BrowserWebClient.onError()

    /**
     * Returning false makes the WebView load every link itself rather than passing it elsewhere.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean = false

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean = false

}

private const val TAG = "[BrowserWebClient]"
