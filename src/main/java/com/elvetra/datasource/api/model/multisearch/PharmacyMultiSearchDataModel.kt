/*
 * Holds one pharmacy's result from a search over several drugs: its location, contacts, weekly
 * hours, open state, reservation details, total price and a price list for each drug. The day
 * fields and isOpen override WorkPharmacy members, so this model can be passed wherever that
 * interface is expected.
 */
package com.elvetra.datasource.api.model.multisearch

import com.elvetra.tools.api.WorkPharmacy
import java.util.Date

data class PharmacyMultiSearchDataModel(
    val pharmacyId: Int,
    val drugId: Int,
    val isFavorite: Boolean,
    val regionName: String,
    val namePharmacy: String,
    val address: String,
    val phones: List<String>,
    override val mon: String,
    override val tue: String,
    override val wed: String,
    override val thu: String,
    override val fri: String,
    override val sat: String,
    override val sun: String,
    val workMsg: String,
    val workToday: String,
    val isReservation: Boolean,
    val reservationUrl: String,
    val totalPrice: Float,
    override val isOpen: Boolean,
    val is24: Boolean,
    val dateUpdate: Date,
    val lat: Double,
    val lng: Double,
    val priceList: List<PharmacyMultiPriceDataModel>
) : WorkPharmacy {

    /**
     * One drug's entry in the pharmacy's price list; totalPrice above is passed in separately and
     * is not computed from these entries in this class.
     */
    data class PharmacyMultiPriceDataModel(
        val drugId: Int,
        val price: Float,
        val amount: Float,
        val name: String,
        val form: String,
    )
}
