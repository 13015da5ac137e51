/*
 * Builds a display address by joining the region and the address with a comma, replacing any
 * region whose text contains the mask_minsk string with the title_minsk string.
 */
package com.elvetra.by.tools

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.AddressAppHandler
import com.elvetra.core.ui.R
import javax.inject.Inject

class AddressAppHandlerImpl @Inject constructor(private val resourcesProvider: ResourceProvider) : AddressAppHandler {

    override fun handleAddress(regionName: String, address: String): String {
        val regionFormatted = if (regionName.contains(resourcesProvider.getString(R.string.mask_minsk))) {
            resourcesProvider.getString(R.string.title_minsk)
        } else {
            regionName
        }
        return "$regionFormatted, $address"
    }
}
