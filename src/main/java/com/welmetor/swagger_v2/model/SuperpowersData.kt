/*
 * Gson model that wraps the list of Superpower entries found under the superpowers key.
 */
package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

data class SuperpowersData (

    @SerializedName("superpowers")
    val superpowers: List<Superpower>
)
