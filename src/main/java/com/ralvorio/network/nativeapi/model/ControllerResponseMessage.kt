/*
 * Wraps the list of ControllerData flows that the native API returns in one response under the
 * "flows" key.
 */
package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName

data class ControllerResponseMessage(

        @SerializedName("flows")
        val flows: List<ControllerData>
) {
}
