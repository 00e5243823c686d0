package com.welmetor.swagger_v2.model

import com.google.gson.annotations.SerializedName

/**
 * Response message back to the client
 *
 * @param flows List of flows for the client to execute in order.
 */
data class ControllerResponseMessage (

    /* List of flows for the client to execute in order. */
    @SerializedName("flows")
    val flows: List<ControllerData>
)
