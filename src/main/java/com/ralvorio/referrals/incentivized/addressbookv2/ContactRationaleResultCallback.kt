/*
 * Handles the activity result for the contact permission rationale. It dismisses the rationale
 * sheet and then asks the fragment's view model to sync contacts, with the result object forwarded
 * as the first dispatch argument.
 */
package com.ralvorio.referrals.incentivized.addressbookv2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import config.DispatchKeys

class ContactRationaleResultCallback(private val fragment: AddressbookReferralFragmentV2) :
    ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        dispatchOpcode(203701, result)
    }

    // Public entry point into the opcode dispatcher
    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchOpcode(opcode, *args)

    private fun dispatchOpcode(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x4FAC69DD xor DispatchKeys.key())) {
        5694 -> {
            val result = args[0] as ActivityResult?
            AddressbookReferralFragmentV2.getContactPermissionRationaleViewModelV2(fragment).onDismissRationaleSheet()
            // The sync runs after the dismissal on every result that reaches this branch.
            fragment.viewModel.syncContacts()
            null
        }

        else -> null
    }
}
