/*
 * Maps one NotdrugDTO.Data entry to a Notdrug, setting absent ids, counts and prices to zero and
 * absent text to empty.
 */
package com.elvetra.by.data.mapper

import com.elvetra.by.data.dto.NotdrugDTO
import com.elvetra.by.data.mapper.core.IMap
import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.tools.extension.date_from_dd_yyyy_MM_dd
import javax.inject.Inject

class FoundNotdrugMapper @Inject constructor() : IMap<NotdrugDTO.Data, Notdrug> {

    override fun map(source: NotdrugDTO.Data): Notdrug {
        return Notdrug().apply {
            pharmacyId = source.pharmacyId ?: 0

            name = source.name ?: ""

            maker = source.maker ?: ""

            count = source.count?.toInt() ?: 0

            price = source.price ?: 0f

            // The raw date, possibly null, goes straight to date_from_dd_yyyy_MM_dd.
            date = date_from_dd_yyyy_MM_dd(source.date)
        }
    }
}
