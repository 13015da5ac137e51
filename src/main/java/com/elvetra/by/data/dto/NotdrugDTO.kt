package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

/**
 * One page of the paged response; pageCount tells how many pages can be requested in all.
 */
class NotdrugDTO {
    // Кол-во страниц для постраничной загрузки
    @SerializedName("count")
    val pageCount: Int? = null

    // Данные
    @SerializedName("data")
    val data: List<Data>? = null

    /**
     * An inner class holds a reference to its outer object; Gson can still build it when it is
     * nested in an outer instance.
     */
    inner class Data {
        // ID аптеки, в которой появилось НЛС
        @SerializedName("usr_num")
        val pharmacyId: Int? = null

        // Наименование лекарства
        @SerializedName("ls_name")
        val name: String? = null

        // Производитель
        @SerializedName("sup_name")
        val maker: String? = null

        // Дата последнего обновления
        @SerializedName("ls_date")
        val date: String? = null

        // Цена лекарства
        @SerializedName("ls_price")
        val price: Float? = null

        // Кол-во лекарства
        @SerializedName("ls_cnt")
        val count: Float? = null
    }
}
