/*
 * Wraps the "superpowers" JSON array as a list of Superpower entries.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class SuperpowersData(

    @SerializedName("superpowers")
    val superpowers: kotlin.collections.List<Superpower>
)
