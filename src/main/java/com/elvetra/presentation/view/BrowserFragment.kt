/*
 * Shows a URL from the fragment arguments in a WebView under a toolbar with the given title.
 * Before loading, a leading "//www" URL gets an http scheme, and any URL containing ".pdf" is
 * wrapped in the Google Docs viewer. Each finished load hides the progress bar. For viewer pages
 * with zero content height, it schedules limited delayed reloads. Back presses walk the WebView
 * history unless the toolbar's navigation button started the press.
 */
package com.elvetra.presentation.view

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elvetra.common.api.onAttach as attachLocale
import com.elvetra.presentation.R
import com.elvetra.presentation.databinding.FragmentBrowserBinding
import com.elvetra.presentation.extension.removeFromParent

class BrowserFragment : Fragment(R.layout.fragment_browser), BackPressedListener {

    private val binding by viewBinding(FragmentBrowserBinding::bind)

    /**
     * Set to false by the toolbar's navigation button and never set back to true, so after that
     * onBackPressed always returns false.
     */
    private var isBackPressed = true
    private var pdfRetryCount = 0
    /**
     * Caps consecutive blank-page reloads; at 300 ms each, 20 retries span roughly 6 seconds.
     */
    private val maxPdfRetries = 20

    private val url: String
        get() = requireArguments().getString(KEY_URL).orEmpty()

    private val title: String
        get() = requireArguments().getString(KEY_TITLE).orEmpty()

    override fun onAttach(context: Context) {
        super.onAttach(attachLocale(context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.run {
            setNavigationOnClickListener {
                isBackPressed = false
                requireActivity().onBackPressed()
            }
            title = this@BrowserFragment.title
        }

        val originUrl = url
        var finalUrl = if (originUrl.startsWith("//")) {
            originUrl.replace("//www", "http://www")
        } else {
            originUrl
        }

        // PDF files are shown through the Google Docs viewer
        if (finalUrl.contains(".pdf", true)) {
            // The match ignores case and can hit anywhere in the URL, including a query string.
            // The whole URL is encoded so it travels as a single url parameter.
            finalUrl = "https://docs.google.com/gview?embedded=true&url=" + Uri.encode(finalUrl)
        }

        with(binding.webview) {
            with(settings) {
                setTextZoom(100)
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }

            webViewClient = object : BrowserWebClient() {
                override fun onError() {
                    binding.progressBar.visibility = View.GONE
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    // May show the progress bar again right after hiding it, if a reload is
                    // scheduled.
                    handlePdfBlankPage(view, url)
                }
            }

            loadUrl(finalUrl)
        }
    }

    // The Google Docs viewer sometimes renders an empty page; reload it a limited number of times
    private fun handlePdfBlankPage(view: WebView, url: String) {
        if (!url.contains("gview", ignoreCase = true)) {
            // Leaving the viewer resets the counter, so a later viewer load gets the full retry
            // budget again.
            pdfRetryCount = 0
            return
        }

        // A content height of 0 means nothing was laid out. When the count reaches 20, the blank
        // page is left as it is.
        if (view.contentHeight == 0 && pdfRetryCount < maxPdfRetries) {
            pdfRetryCount++
            binding.progressBar.visibility = View.VISIBLE

            view.postDelayed(
                { view.reload() },
                300
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The WebView is paused and resumed together with the fragment.
        binding.webview.onResume()
    }

    override fun onPause() {
        binding.webview.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        with(binding.webview) {
            // Detached from its parent before destroy, while the binding still holds the view.
            removeFromParent()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Returning true consumes the press, and the WebView steps back one page.
        return if (isBackPressed && binding.webview.canGoBack()) {
            binding.webview.goBack()
            true
        } else {
            false
        }
    }

    companion object {

        /**
         * The url and title getters read these arguments back; a missing key gives an empty
         * string.
         */
        fun create(url: String, title: String): Fragment {
            return BrowserFragment().apply {
                arguments = bundleOf(
                    KEY_URL to url,
                    KEY_TITLE to title
                )
            }
        }
    }
}

private const val KEY_URL = "KEY_URL"
private const val KEY_TITLE = "KEY_TITLE"
