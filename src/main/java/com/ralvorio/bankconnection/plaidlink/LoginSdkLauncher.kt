/*
 * Starts PlaidLinkSdkActivity from the fragment's context when invoked, with NEW_TASK and
 * CLEAR_TOP set and a true "finish" extra.
 */
package com.ralvorio.bankconnection.plaidlink

import android.content.Intent

internal class LoginSdkLauncher(
    @JvmField val fragment: PlaidLinkBankLoginFragment,
) : () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException if the fragment is not attached when
        // invoked.
        val context = fragment.requireContext()
        context
            .startActivity(
                PlaidLinkSdkActivity.newIntent(context)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    )
                    .putExtra(
                        "finish",
                        true,
                    ),
            )
    }
}
