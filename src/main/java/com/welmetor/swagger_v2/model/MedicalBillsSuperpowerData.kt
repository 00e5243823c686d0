/*
 * Carries one badge state; Gson reads the capitalised JSON key Badge into badge, leaving null when
 * the key is absent.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class MedicalBillsSuperpowerData(

    @SerializedName("Badge") val badge: Badge? = null
) {


    enum class Badge(val value: String){
        @SerializedName("New") New("New"),
        @SerializedName("Notification") Notification("Notification"),
        @SerializedName("None") None("None")
    }

}
