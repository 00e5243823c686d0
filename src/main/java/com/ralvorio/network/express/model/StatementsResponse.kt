/*
 * Wraps the top-level list of statements from a JSON response. Equality, hashing and string output
 * go through keyed opcode dispatch like the other models. The companion checks whether an
 * installed package requests every permission in a given list.
 */
package com.ralvorio.network.express.model

import android.content.pm.PackageInfo

import com.google.gson.annotations.SerializedName

import config.DispatchKeys

class StatementsResponse(
    @JvmField
    @SerializedName("Statements")
    val statements: List<Statement>? = null
) {
    companion object {
        @JvmStatic
        fun hasAllPermissions(packageInfo: PackageInfo?, permissionsToCheck: List<String>?): Boolean {
            if (packageInfo != null && packageInfo.requestedPermissions != null) {
                return packageInfo.requestedPermissions!!.asList().containsAll(permissionsToCheck!!)
            }
            return false
        }
    }

    fun dispatch(opcode: Int, vararg params: Any?): Any? = dispatchObjectMethod(opcode, *params)

    // The opcode is reduced modulo a runtime key before selecting the operation.
    private fun dispatchObjectMethod(opcode: Int, vararg params: Any?): Any? {
        // The same remainders select the same three operations as in Statement and StatementEntry.
        return when (opcode % (0x4fac69dd xor DispatchKeys.key())) {
            1632 -> {
                val other = params[0]
                var equal = true
                if (this !== other) {
                    if (other !is StatementsResponse) {
                        equal = false
                    } else if (statements != other.statements) {
                        equal = false
                    }
                }
                equal
            }
            4704 -> statements?.hashCode() ?: 0
            8158 -> "StatementsResponse(statements=$statements)"
            else -> null
        }
    }

    /**
     * A hash of 0 comes from a null list; equal responses hash alike because both use statements.
     */
    override fun equals(other: Any?): Boolean {
        return dispatch(36068, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(710642) as Int
    }

    override fun toString(): String {
        return dispatch(791577) as String
    }
}
