/*
 * Turns a data-layer DrugInfoDataModel into the domain DrugInfoModel by copying each field
 * straight into the constructor, with no conversion or checks.
 */
package com.elvetra.feature.drug_pharmacies.impl.data.mapper

import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.tools.mapper.Mapper

import javax.inject.Inject

class DrugInfoMapper
@Inject constructor() : Mapper<DrugInfoDataModel, DrugInfoModel> {
    // Arguments are positional, so their order must track DrugInfoModel's constructor. A
    // reordering on either side compiles without error wherever the swapped fields share a type.
    override fun map(data: DrugInfoDataModel) = DrugInfoModel(
        data.drugId,
        data.instructionSrc,
        data.drugName,
        data.drugNameLat,
        data.drugForm,
        data.drugFormShort,
        data.mnf,
        data.country,
        data.mnn,
        data.mnnEng,
        data.fda,
        data.usage,
        data.otcRx,
        data.atc1Descritpion,
        data.atc2Descritpion,
        data.atc3Descritpion,
        data.atc4Descritpion,
        data.atc5Descritpion,
        data.rcethNumber,
        data.rcethDateRegistration,
        data.rcethDateValidity,
        data.rcethOtxRx,
        data.rcethDateAvail,
        data.rcethMnf,
        data.rcethMnfPrepared,
        data.rcethMnfPacking,
        data.rcethMnfQuality,
        data.rcethApplicant
    )
}
