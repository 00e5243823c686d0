/*
 * Request body for answering a survey, with all three fields optional, plus a helper that packs
 * integers into bytes.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import java.nio.ByteBuffer

data class RespondToSurveyRequest(
    @SerializedName("ResponseBody") val responseBody: Any? = null,
    @SerializedName("Metadata") val metadata: Map<String, String>? = null,
    @SerializedName("Version") val version: Int? = null
) {
    companion object {
        @JvmStatic
        fun toByteArray(values: IntArray): ByteArray {
            val buffer = ByteBuffer.allocate(4 * values.size)
            values.forEach { buffer.putInt(it) }
            return buffer.array()
        }
    }
}
