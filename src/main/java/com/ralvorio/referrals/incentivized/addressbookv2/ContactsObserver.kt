/*
 * Acts as a LiveData observer that forwards each emitted contacts value, together with the
 * callback it was built with, to the fragment's static contacts-state handler.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.lifecycle.Observer
import config.DispatchKeys

class ContactsObserver(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        dispatchOpcode(186619, value)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        5830 -> {
            // args[0] is the value passed from onChanged; a direct dispatch call with no arguments
            // would throw IndexOutOfBoundsException here.
            AddressbookReferralFragmentV2.handleContactsState(callback, args[0])
            null
        }

        else -> null
    }
}
