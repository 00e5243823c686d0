package com.ralvorio.configvars.earninpayroll.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Link model used in RalvoRioPayroll
 */

@Keep
data class Link(
        @SerializedName("text")
        val text: String,
        @SerializedName("url")
        val url: String
) {
    // Keys are reduced modulo 11765 before selecting the member
    fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 11765) {
        1 -> text
        2 -> url
        // Reads args[0], so calling this with no args throws.
        2067 -> equals(args[0])
        6617 -> hashCode()
        11182 -> toString()
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? = when (key % 11765) {
            4 -> {
                // Copy with defaults: bit 1 keeps text, bit 2 keeps url
                val link = args[0] as Link
                // args[3] holds the mask. args[1] and args[2] are cast only when their bit is
                // clear, so a kept field's argument may be null. Mask 3 copies both fields of
                // args[0].
                val mask = args[3] as Int
                val text = if (mask and 1 != 0) link.text else args[1] as String
                val url = if (mask and 2 != 0) link.url else args[2] as String
                Link(text, url)
            }
            else -> null
        }
    }
}
