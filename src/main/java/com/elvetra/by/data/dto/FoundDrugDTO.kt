package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves a field null when its key is missing from the
 * response.
 */
class FoundDrugDTO {
    // ID лекарства
    @SerializedName("ls_num")
    var id: Int? = null

    // Наименование лекарства
    @SerializedName("ls_name")
    var name: String? = null

    // Форма
    @SerializedName("tar_name")
    var tare: String? = null

    // Производитель
    @SerializedName("firm_name")
    var maker: String? = null

    // Страна производителя
    @SerializedName("country_name")
    var country: String? = null

    // ОТС / РЦ
    @SerializedName("otc_rx")
    var rx: String? = null

    // Фармакологическая группа
    @SerializedName("nlec_name")
    var groupName: String? = null

    // Мин. цена
    @SerializedName("price_min")
    var priceMin: Float? = null

    // Макс. цена
    @SerializedName("price_max")
    var priceMax: Float? = null

    // Кол-во аптек, в которых присутствует лекарство
    @SerializedName("apt_cnt")
    var pharmacyCount: Int? = null
}
