package com.ralvorio.network.nativeapi.model

import com.google.gson.annotations.SerializedName
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * EmployerSearchResponseMessage
 *
 * @property results The  list of employer search results
 */
data class EmployerSearchResponseMessage (

    @SerializedName("Results")
    val results: List<Employer>
) {
    companion object {
        /** Zip records are little-endian: sets the byte order before the trailer scan reads. */
        @JvmStatic
        fun prepareBuffer(buffer: ByteBuffer) {
            buffer.order(ByteOrder.LITTLE_ENDIAN)
        }
    }
}
