/*
 * Gson model of one hard inquiry, with its date kept as an unparsed string and the inquiring
 * company's type, name, Address and phone.
 */
package com.ralvorio.network.creditmonitoring.model

import com.google.gson.annotations.SerializedName

data class HardInquiry(
    @SerializedName("hardInquiryDate")
    val hardInquiryDate: String,
    @SerializedName("companyType")
    val companyType: String,
    @SerializedName("companyName")
    val companyName: String,
    @SerializedName("companyAddress")
    val companyAddress: Address,
    @SerializedName("companyPhoneNumber")
    val companyPhoneNumber: String
)
