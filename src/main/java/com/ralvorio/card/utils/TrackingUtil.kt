package com.ralvorio.card.utils

import config.DispatchKeys

object TrackingUtil {

    private fun buildPinScreenContextMap(i: Int, vararg args: Any?): Any? {
        when (i % (0x4fac69dd xor DispatchKeys.key())) {
            // Expects a Boolean at args[0]. True maps screenContext to "set pin" and false to
            // "reset pin".
            1 -> return mapOf("screenContext" to
                    if (args[0] as Boolean) "set pin" else "reset pin")
            else -> return null
        }
    }

    fun getPinScreenContextMap(isResetFlow: Boolean): Map<String, String> {
        return buildPinScreenContextMap(1, !isResetFlow) as Map<String, String>
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return buildPinScreenContextMap(i, *args)
    }
}
