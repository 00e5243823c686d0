package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

/**
 * EmployerSearchQuery
 *
 * @property maxCount The  maximum count of results
 * @property searchValue The  search value
 */
data class EmployerSearchQuery (

    @SerializedName("MaxCount")
val maxCount: Int,

    @SerializedName("SearchValue")
val searchValue: String

)
