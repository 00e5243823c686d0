/*
 * Parameter names for the express feature; its only constant is ScreenName, written as screenName.
 */
package com.ralvorio.tracking.models

import com.google.gson.annotations.SerializedName

enum class RalvorioExpressParamNames(private val value: String) {
	@SerializedName("screenName")
    ScreenName("screenName"),
}
