/*
 * Holds one optional email read by Gson from the "Email" field, and sends equals, hashCode and
 * toString through one key-based dispatch, so two instances compare and hash by that email alone.
 */
package com.ralvorio.network.express.model

import com.google.gson.annotations.SerializedName
import config.DispatchKeys

class EmailDepositFormResponse(@JvmField @SerializedName("Email") val email: String? = null) {
    // The key is reduced by a divisor computed at runtime to pick the body to run.
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4fac69dd xor DispatchKeys.mask())) {
            1632 -> {
                val other = args[0]
                // Identity matches first; otherwise both emails must be equal, and two null emails
                // also count as equal.
                other === this || other is EmailDepositFormResponse
                        && email == other.email
            }
            4704 -> email?.hashCode() ?: 0
            8158 -> "EmailDepositFormResponse(email=" + email + ")"

            else -> null
        }
    }

    /**
     * A key that lands on no branch returns null, and the cast then throws instead of returning
     * false.
     */
    override fun equals(other: Any?): Boolean = dispatch(432082, other) as Boolean

    override fun hashCode(): Int = dispatch(262974) as Int

    override fun toString(): String = dispatch(662442) as String
}
