/*
 * Builds the ordered title-and-message rows for a drug info sheet from one DrugInfoModel, reading
 * titles through ResourceProvider. The list starts with an optional instruction row, then seven
 * rows that are always present, then seventeen rows that are each added only when their text is
 * non-empty. Every row except the instruction row uses black message text. For example, a model
 * with instructionSrc set and only the first atc description filled gives nine rows, with the
 * instruction row at index 0.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.drugs.DrugInfoItemViewModel
import com.elvetra.tools.mapper.Mapper

import javax.inject.Inject

class DrugInfoItemsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<DrugInfoModel, List<DrugInfoItemViewModel>> {
    /**
     * Resolved once when the mapper is built and shared by every row except the instruction row,
     * which looks up the brand color on each call.
     */
    private val blackColor = resourceProvider.getColor(R.color.black)
    override fun map(data: DrugInfoModel): List<DrugInfoItemViewModel> {
        // The row order below is the display order, since DrugInfoAdapter binds models by
        // position.
        val result = mutableListOf<DrugInfoItemViewModel>()
        // let only names the argument drugInfo; it adds no null check, since data has a non-null
        // type.
        data.let { drugInfo ->
            if (drugInfo.instructionSrc.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(com.elvetra.feature.drug_pharmacies.impl.R.string.instructions_title),
                        msg = resourceProvider.getString(com.elvetra.feature.drug_pharmacies.impl.R.string.see_title),
                        instructionSrc = drugInfo.instructionSrc,
                        msgColor = resourceProvider.getColor(R.color.brand)
                    )
                )
            }
            // The seven rows from here through mnnEng are added unconditionally, so an empty field
            // still yields a row with its title and an empty message.
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.drug_name_title),
                    msg = drugInfo.drugName,
                    msgColor = blackColor
                )
            )
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.drug_name_lat_title),
                    msg = drugInfo.drugNameLat,
                    msgColor = blackColor
                )
            )
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.drug_group_name_title),
                    msg = drugInfo.drugFormShort,
                    msgColor = blackColor
                )
            )
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.dosage_form_title),
                    msg = drugInfo.fda,
                    msgColor = blackColor
                )
            )
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.usage_title),
                    msg = drugInfo.usage,
                    msgColor = blackColor
                )
            )
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.mhh_title),
                    msg = drugInfo.mnn,
                    msgColor = blackColor
                )
            )
            result.add(
                DrugInfoItemViewModel(
                    title = resourceProvider.getString(R.string.mhh_lat_title),
                    msg = drugInfo.mnnEng,
                    msgColor = blackColor
                )
            )
            // From here on every row is added only when its text is non-empty, and skipped rows
            // leave no gap. For example, with only the level 1 and level 3 descriptions filled,
            // these five checks add two adjacent rows.
            if (drugInfo.atc1Descritpion.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.atx_1_level_title),
                        msg = drugInfo.atc1Descritpion,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.atc2Descritpion.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.atx_2_level_title),
                        msg = drugInfo.atc2Descritpion,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.atc3Descritpion.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.atx_3_level_title),
                        msg = drugInfo.atc3Descritpion,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.atc4Descritpion.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.atx_4_level_title),
                        msg = drugInfo.atc4Descritpion,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.atc5Descritpion.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.atx_5_level_title),
                        msg = drugInfo.atc5Descritpion,
                        msgColor = blackColor
                    )
                )
            }
            // mnf has its own row before the rceth manufacturer rows, so a drug can show both mnf
            // and rcethMnf.
            if (drugInfo.mnf.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.mnf_title),
                        msg = drugInfo.mnf,
                        msgColor = blackColor
                    )
                )
            }
            // The four rceth manufacturer rows keep this fixed order; any empty ones drop out and
            // the rest close up.
            if (drugInfo.rcethMnf.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_mnf),
                        msg = drugInfo.rcethMnf,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.rcethMnfPrepared.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_mnf_prepared_title),
                        msg = drugInfo.rcethMnfPrepared,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.rcethMnfPacking.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_mnf_packing_title),
                        msg = drugInfo.rcethMnfPacking,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.rcethMnfQuality.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_mnf_quality_title),
                        msg = drugInfo.rcethMnfQuality,
                        msgColor = blackColor
                    )
                )
            }
            // rcethApplicant and rcethNumber follow the manufacturer rows, so an empty applicant
            // puts the number row directly after the last manufacturer entry present.
            if (drugInfo.rcethApplicant.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_applicant_title),
                        msg = drugInfo.rcethApplicant,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.rcethNumber.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_number_title),
                        msg = drugInfo.rcethNumber,
                        msgColor = blackColor
                    )
                )
            }
            // Date fields are passed through as strings with no parsing or formatting, so they
            // appear exactly as stored in the model.
            if (drugInfo.rcethDateRegistration.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_date_registration_title),
                        msg = drugInfo.rcethDateRegistration,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.rcethDateValidity.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_date_validity_title),
                        msg = drugInfo.rcethDateValidity,
                        msgColor = blackColor
                    )
                )
            }
            // The otcRx and rcethOtxRx rows can both appear, since each is checked on its own.
            if (drugInfo.otcRx.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.otc_rx_title),
                        msg = drugInfo.otcRx,
                        msgColor = blackColor
                    )
                )
            }
            if (drugInfo.rcethOtxRx.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_otx_rx),
                        msg = drugInfo.rcethOtxRx,
                        msgColor = blackColor
                    )
                )
            }
            // This is the last optional row. With every optional field and instructionSrc filled
            // the list holds 25 rows, and with none of them filled it holds 7.
            if (drugInfo.rcethDateAvail.isNotEmpty()) {
                result.add(
                    DrugInfoItemViewModel(
                        title = resourceProvider.getString(R.string.rceth_date_avail),
                        msg = drugInfo.rcethDateAvail,
                        msgColor = blackColor
                    )
                )
            }
        }
        // Returned as a read-only List; the mapper keeps no reference to it after the call.
        return result
    }

}
