/*
 * Employer search parameters: the search text and a maximum result count.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class EmployerSearchQuery ( 

    @SerializedName("MaxCount")
    val maxCount: Int,

    @SerializedName("SearchValue")
    val searchValue: String

)
