/*
 * Gson serializes this request body, which carries the numeric id of the tip jar to delete.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class DeleteStandardTipJarRequest (

    @SerializedName("deletedTipJarId")
    val deletedTipJarId: Long

)
