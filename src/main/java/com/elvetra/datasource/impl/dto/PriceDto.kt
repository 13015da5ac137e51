package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO for price data
 */
class PriceDto(
    @SerializedName("is_first_price")
    val isFirstPrice: String? = null,
    
    @SerializedName("price")
    val price: String? = null,
    
    @SerializedName("amount")
    val amount: String? = null,
    
    @SerializedName("date_shelf")
    val shelf: Long? = null,
    
    @SerializedName("date_supply")
    val supply: Long? = null
)
