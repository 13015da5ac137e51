/*
 * Converts a found-drug DTO into a FoundDrug wrapping a newly built Drug, with every missing field
 * replaced by zero, empty text or false.
 */
package com.elvetra.by.data.mapper

import com.elvetra.by.data.dto.FoundDrugDTO
import com.elvetra.by.data.mapper.core.IMap
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FoundDrug
import javax.inject.Inject

class FoundDrugMapper @Inject constructor() : IMap<FoundDrugDTO, FoundDrug> {

    companion object {
        const val TILDA = "яяя" // Фейковая группа

    }

    private val RX = "rx"

    override fun map(source: FoundDrugDTO): FoundDrug {
        val drug = Drug().apply {
            id = source.id ?: 0

            name = source.name ?: ""

            tare = source.tare ?: ""

            maker = source.maker ?: ""

            country = source.country ?: ""

            // True only for a case-insensitive match with "rx"; null or any other text gives
            // false.
            rx = RX.equals(source.rx, ignoreCase = true)

            // A group of "~", null or empty becomes TILDA, so all such drugs share one group name.
            groupName = if ("~" == source.groupName || source.groupName.isNullOrEmpty()) {
                TILDA
            } else {
                source.groupName ?: ""
            }
        }

        return FoundDrug().apply {
            id = drug.id
            this.drug = drug

            priceMin = source.priceMin ?: 0f
            priceMax = source.priceMax ?: 0f
            pharmacyCount = source.pharmacyCount ?: 0
        }
    }
}
