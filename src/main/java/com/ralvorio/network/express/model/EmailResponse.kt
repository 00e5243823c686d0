/*
 * Wraps a single optional email read by Gson from "Email", and routes equals, hashCode and
 * toString through one key-based dispatch, so value equality and hashing depend only on that
 * email.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import config.DispatchKeys

class EmailResponse(@JvmField @SerializedName("Email") val email: String? = null) {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            1632 -> {
                val other = args[0]
                other === this || other is EmailResponse
                        && email == other.email
            }
            // A null email hashes to 0, which matches the null-equals-null rule in the comparison
            // branch.
            4704 -> email?.hashCode() ?: 0
            8158 -> "EmailResponse(email=" + email + ")"

            else -> null
        }
    }

    override fun equals(other: Any?): Boolean = dispatch(242684, other) as Boolean

    override fun hashCode(): Int = dispatch(280192) as Int

    override fun toString(): String = dispatch(412781) as String
}
