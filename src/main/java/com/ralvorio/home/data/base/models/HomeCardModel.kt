/*
 * Gson-mapped card pairing a template name with light and dark styles of one type; only the light
 * style is readable outside the class.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

data class HomeCardModel<T : HomeCardStyle>(
    @SerializedName("templateName") val template: String,
    @SerializedName("lightStyle") val lightStyle: T,
    @SerializedName("darkStyle") private val darkStyle: T
)
