package com.ralvorio.core.utils

/**
 * Stateless singleton that implements ActiveHours. Its values take the back end's setting first
 * and fall back to the default that the caller hands in.
 */
object ActiveHoursValues : ActiveHours {
    fun getInstance(): ActiveHoursValues = this

    /**
     * Key alias of AesCrypto. No back-end setting feeds it, so the caller's default stands.
     */
    val AES_KEY_ALIAS__USE_BACK_END_FIRST: BackEndFirstValue = BackEndFirstValue(backEndValue = null)

    /**
     * A setting read from the back end when it has one, else the given default.
     */
    class BackEndFirstValue(private val backEndValue: String?) {
        fun getValue(default: String): String = backEndValue ?: default
    }
}
