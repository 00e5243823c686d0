/*
 * Replaces the same container with a work email verification screen for one navigation event. Kind
 * 0 shows the sent screen and every other kind the submit screen. Each branch takes a
 * FragmentTransaction, adds no back stack entry and returns Unit.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSentFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailSubmitFragment
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import kotlin.jvm.functions.Function1

/**
 * Shows the work email verification screens for [event], selected by [kind].
 */
class WorkEmailFragmentAction(
    private val event: WorkEmailVerificationNavigationEvent,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any = when (kind) {
        0 -> {
            val transaction = argument as FragmentTransaction
            // Kind 0 needs a GotoSentSuccess event, otherwise the cast throws ClassCastException;
            // copy replaces the event's first constructor value with a fixed resource value.
            val success = (event as WorkEmailVerificationNavigationEvent.GotoSentSuccess).copy(2131232155)
            val fragment = WorkEmailSentFragment()
            val bundle = Bundle()
            // The modified event reaches the fragment as a Parcelable under navigationEvent.
            bundle.putParcelable("navigationEvent", success)
            fragment.arguments = bundle
            transaction.replace(2131362419, fragment, null)
            Unit
        }
        1 -> {
            val transaction = argument as FragmentTransaction
            // Kind 1 and the else branch run the same code, so every kind other than 0 builds the
            // submit fragment from the unchanged event.
            transaction.replace(2131362419, WorkEmailSubmitFragment.Companion.newInstance(event), null)
            Unit
        }
        else -> {
            val transaction = argument as FragmentTransaction
            transaction.replace(2131362419, WorkEmailSubmitFragment.Companion.newInstance(event), null)
            Unit
        }
    }
}
