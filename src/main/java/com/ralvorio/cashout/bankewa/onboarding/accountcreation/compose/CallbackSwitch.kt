package com.ralvorio.cashout.bankewa.onboarding.accountcreation.compose

/**
 * kind picks the type invoke casts to; a value of another type, or null, makes invoke throw.
 */
class CallbackSwitch(val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Kind 0 expects a non-null String, any other kind a Boolean; neither does more.
        when (kind) {
            0 -> value as String
            else -> value as Boolean
        }
    }
}
