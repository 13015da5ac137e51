/*
 * Builds FoundPharmacy records from search DTOs and wraps a FoundPharmacy, a Notdrug or a bare
 * Pharmacy into FoundPharmacyMultidrug, a pharmacy paired with a drug list. The DTO overload fills
 * only ids, price, count and date. The wrapping overloads copy the pharmacy, plus the date where
 * the input has one, and add at most one FoundDrugMulti.
 */
package com.elvetra.by.data.mapper

import com.elvetra.by.data.dto.FoundPharmacyDTO
import com.elvetra.by.data.mapper.core.IMap
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.tools.extension.date_from_yyyy_MM_dd_HH_mm_ss
import javax.inject.Inject

class FoundPharmacyMapper @Inject constructor() : IMap<FoundPharmacyDTO, FoundPharmacy> {

    override fun map(source: FoundPharmacyDTO) = FoundPharmacy().apply {
        pharmacyId = source.pharmacyId ?: 0

        drugId = source.drugId ?: 0

        price = source.price ?: 0f

        count = source.count?.toInt() ?: 0

        // Date and time are joined with one space and a missing half becomes empty, so the parser
        // always receives "<date> <time>".
        date = date_from_yyyy_MM_dd_HH_mm_ss("${source.date ?: ""} ${source.time ?: ""}")
    }

    fun map(source: FoundPharmacy, drug: Drug): FoundPharmacyMultidrug =
            FoundPharmacyMultidrug().apply {
                pharmacy = source.pharmacy

                date = source.date

                foundDrugList.add(
                        FoundPharmacyMultidrug.FoundDrugMulti().apply {
                            this.drug = drug

                            price = source.price

                            count = source.count
                        }
                )
            }

    fun map(source: Notdrug): FoundPharmacyMultidrug = FoundPharmacyMultidrug().apply {
        pharmacy = source.pharmacy

        date = source.date

        foundDrugList.add(
                FoundPharmacyMultidrug.FoundDrugMulti().apply {
                    // A Notdrug has no Drug, so a new Drug is built holding only its name.
                    drug = Drug().apply {
                        name = source.name
                    }

                    price = source.price

                    count = source.count
                }
        )
    }

    /**
     * No drug entry is added; only the pharmacy is set.
     */
    fun map(source: Pharmacy): FoundPharmacyMultidrug = FoundPharmacyMultidrug().apply {
        pharmacy = source
    }
}
