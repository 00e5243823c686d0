/*
 * Holds three FragmentTransaction lambdas that each replace R.id.container's content with one
 * work-email verification screen carrying the same navigation event. Submit receives it through
 * newInstance, while sent and change receive it as a Parcelable under "navigationEvent", which
 * their fragments must read by that exact key.
 */
package com.ralvorio.earnings.workemailverification.ui

import com.ralvorio.earnings.R
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction

internal class WorkEmailNavigationTransaction(
    private val event: WorkEmailVerificationNavigationEvent,
) {
    /**
     * Each run of a lambda builds a new fragment, so applying one twice never reuses an instance.
     */
    val submitTransaction: FragmentTransaction.() -> Unit = {
        replace(R.id.container, WorkEmailSubmitFragment.newInstance(event), null)
    }

    val sentTransaction: FragmentTransaction.() -> Unit = {
        replace(
            R.id.container,
            WorkEmailSentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("navigationEvent", event)
                }
            },
            null,
        )
    }

    val changeTransaction: FragmentTransaction.() -> Unit = {
        replace(
            R.id.container,
            WorkEmailChangeFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("navigationEvent", event)
                }
            },
            null,
        )
    }

}
