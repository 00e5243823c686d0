/*
 * Reads, writes and deletes the in-app PIN under one fixed key in encrypted storage. Each public
 * method sends a numeric code to dispatchSuspend, whose remainder picks the storage call. dispatch
 * reaches the same branches when a continuation is passed as the last argument.
 */
package com.ralvorio.authentication.sources

import com.ralvorio.core.data.security.EncryptedStorage
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import zs.DispatchKeys

class AuthDataSourceImpl constructor(
    private val storage: EncryptedStorage,
) : AuthDataSource {

    override suspend fun getInAppPin(): String? =
        dispatchSuspend(791946) as String?

    override suspend fun setInAppPin(pin: String): String? =
        dispatchSuspend(687281, pin) as String?

    override suspend fun deleteInAppPin(): String? =
        dispatchSuspend(362320) as String?

    override fun dispatch(
        z: Int,
        vararg other: Any?,
    ): Any? {
        // The caller's continuation is passed as the last argument.
        @Suppress("UNCHECKED_CAST")
        val completion = other.lastOrNull() as? Continuation<Any?> ?: return null
        // Removes the continuation so a branch sees only its own arguments, for example (pin,
        // continuation) becomes (pin).
        val args = other.copyOfRange(0, other.size - 1)
        // Returns the result directly if nothing suspends; otherwise it returns the suspension
        // marker, and completion receives the value later.
        return suspend { dispatchSuspend(z, *args) }.startCoroutineUninterceptedOrReturn(completion)
    }

    companion object {
        private const val KEY_IN_APP_PIN = "in_app_pin"
    }

    private suspend fun dispatchSuspend(
        z: Int,
        vararg other: Any?,
    ): Any? {
        // A remainder other than the three listed, including a negative one from a negative z,
        // yields null.
        return when (z % (0x38ac8705 xor DispatchKeys.seed())) {
            1378 -> storage.removeString(KEY_IN_APP_PIN).getOrNull()
            2910 -> storage.getString(KEY_IN_APP_PIN).getOrNull()
            // Only this branch reads an argument, and it expects the PIN as the first one.
            7367 -> storage.putString(KEY_IN_APP_PIN, other[0] as String).getOrNull()
            else -> null
        }
    }
}
