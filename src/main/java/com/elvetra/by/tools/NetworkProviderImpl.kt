/*
 * Exposes the Context isNetworkAvailable extension through the NetworkProvider interface for
 * injection.
 */
package com.elvetra.by.tools

import android.content.Context
import com.elvetra.common.api.providers.NetworkProvider
import com.elvetra.tools.extension.isNetworkAvailable
import javax.inject.Inject

class NetworkProviderImpl @Inject constructor(private val context: Context) : NetworkProvider {

    override fun isNetworkAvailable(): Boolean = context.isNetworkAvailable()
}
