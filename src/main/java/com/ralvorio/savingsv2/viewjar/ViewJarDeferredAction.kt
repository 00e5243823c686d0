/*
 * Defines deferred actions, each a function from an untyped input to an untyped result that
 * carries a confirmation id. One action rewrites a ViewJarModel's rename state, and the other
 * queues a fragment replacement on a FragmentTransaction to show personal email verification.
 * Callers must pass the input type each subclass casts to, or the cast throws ClassCastException.
 */
package com.ralvorio.savingsv2.viewjar

import com.ralvorio.savingsv2.R
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.savingsv2.renamejar.RenameJarModel
import com.ralvorio.settings.profile.v2.personalEmail.PersonalEmailVerificationFragment

sealed class ViewJarDeferredAction(
    val confirmationId: String,
) : (Any?) -> Any {

    class UpdateRenameJarModel(
        val text: String,
        val isPrimary: Boolean,
        confirmationId: String
    ) : ViewJarDeferredAction(confirmationId = confirmationId) {
        override fun invoke(initialState: Any?): Any {
            // Throws ClassCastException unless the input is a ViewJarModel; after the cast,
            // initialState can be read as that type.
            return (initialState as ViewJarModel).copy(
                renameJarModel = if (initialState.renameJarModel != null) {
                    RenameJarModel(text, isPrimary, confirmationId)
                } else { null }
            )
        }
    }

    class ShowPersonalEmailVerificationFragment(
        val text: String,
        confirmationId: String,
        val isPrimary: Boolean
    ) : ViewJarDeferredAction(confirmationId = confirmationId) {

        override fun invoke(initialState: Any?): Any {
            val transaction = initialState as FragmentTransaction

            val verificationFragment = PersonalEmailVerificationFragment()
            verificationFragment.arguments = Bundle().apply {
                putString("personal_email", text)
                putString("confirmation_id", confirmationId)
                putBoolean("arg_is_primary", isPrimary)
            }

            // The replace is only queued on the transaction; this method does not commit it.
            transaction
                .replace(
                    R.id.ralvorio_fragment_container,
                    verificationFragment,
                    "PersonalEmailVerificationFragment"
                )
            return Unit
        }
    }
}
