/*
 * Lists the three buttons that can start card entry; each one is written as its lowerCamelCase
 * annotated string.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

enum class RewardsEnterCardSourceTag(val value: String) {
    
    @SerializedName("enrollButton") EnrollButton("enrollButton"),
    
    @SerializedName("reEnrollButton") ReEnrollButton("reEnrollButton"),
    
    @SerializedName("enrollOtherButton") EnrollOtherButton("enrollOtherButton"); }
