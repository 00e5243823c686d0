/*
 * Applies one of three transactions to a ResetPasswordFragment in fragmentContainerView, chosen by
 * id. Id 0 replaces the container's content without a tag and adds a back-stack entry. Id 1
 * replaces it under the tag "ResetPasswordFragment". Every other id adds the fragment under that
 * tag with the default animations.
 */
package com.landemex.ui.activities

import com.landemex.ui.R
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.authentication.passwordreset.email.ResetPasswordFragment
import com.ralvorio.ui.util.extensions.setDefaultAnimations

class ResetPasswordTransactionBlock(
    private val fragment: ResetPasswordFragment,
    private val id: Int,
) : Function1<FragmentTransaction, Unit> {
    override fun invoke(transaction: FragmentTransaction) {
        when (id) {
            0 -> {
                transaction.replace(R.id.fragmentContainerView, fragment, null)
                // The back-stack entry lets Back undo the replace. The tagged variants add no
                // entry.
                transaction.addToBackStack(null)
                Unit
            }

            1 -> {
                transaction.replace(R.id.fragmentContainerView, fragment, "ResetPasswordFragment")
                Unit
            }

            else -> {
                // Add keeps any fragments already in the container, while both replace variants
                // remove them.
                transaction.add(R.id.fragmentContainerView, fragment, "ResetPasswordFragment")
                transaction.setDefaultAnimations()
            }
        }

    }
}
