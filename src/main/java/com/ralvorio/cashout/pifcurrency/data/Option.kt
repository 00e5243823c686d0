/*
 * Gson-mapped tip choice: only tipAmount is readable outside, and Gson fills the private image
 * fields.
 */
package com.ralvorio.cashout.pifcurrency.data

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("tip_amount")
    val tipAmount: Int,
    @SerializedName("image_visibility")
    private val imageVisibility: Float,
    @SerializedName("image_name")
    private val imageName: String
)
