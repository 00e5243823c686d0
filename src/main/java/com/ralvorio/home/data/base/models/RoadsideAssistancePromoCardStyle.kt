/*
 * A home card style with three integer fields mapped from JSON by Gson, each 0 when its key is
 * absent. Its actions and dispatch go through the same remainder-based dispatcher, in which only
 * remainder 4218 yields an empty list.
 */
package com.ralvorio.home.data.base.models

import com.google.gson.annotations.SerializedName

import constants.DispatchKeys

class RoadsideAssistancePromoCardStyle : HomeCardStyle {
    @SerializedName("title")
    @JvmField
    var title: Int = 0

    @SerializedName("button")
    @JvmField
    var buttonText: Int = 0

    @SerializedName("description")
    @JvmField
    var description: Int = 0

    private fun dispatchCall(code: Int, vararg args: Any?): Any? {
        return when (code % (0x2675ea28 xor DispatchKeys.modulus())) {
            4218 -> emptyList<String>()
            else -> null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val actions: List<*>
        get() = dispatchCall(1110128) as List<String>

    /**
     * Outside codes go through the same remainder rule as actions.
     */
    fun dispatch(code: Int, vararg args: Any?): Any? = dispatchCall(code, *args)
}
