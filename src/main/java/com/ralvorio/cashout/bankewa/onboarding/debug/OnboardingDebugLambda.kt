package com.ralvorio.cashout.bankewa.onboarding.debug

import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.cashout.nesttipdial.data.NestTipDialInteractionEvent
import com.ralvorio.cashout.subscription.onboarding.SubscriptionResultFragment
import com.ralvorio.cashout.subscription.onboarding.SubscriptionValuePropFragment
import com.ralvorio.cashout.transferout.ui.FooterFragment
import com.ralvorio.cashout.transferout.ui.HeaderFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Single-argument lambdas shared across several screens, selected by [variant]. */
class OnboardingDebugLambda(val variant: Int) : Function1<Any?, Any?> {

    /**
     * Each branch casts arg to the type its variant expects, so a mismatched argument throws
     * ClassCastException here, not at construction. Any variant not listed falls to the else
     * branch and must receive a SemanticsPropertyReceiver.
     */
    override fun invoke(arg: Any?): Any? = when (variant) {
        0 -> {
            // The cast alone checks the argument, and the result is always Unit.
            arg as Boolean
            Unit
        }
        1 -> {
            arg as OnBackPressedCallback
            Unit
        }
        // expandOnLayout receivers of the bottom sheets
        2, 6, 7, 17, 18, 22 -> {
            val behavior = arg as BottomSheetBehavior<*>
            behavior.isHideable = true
            behavior.skipCollapsed = true
            Unit
        }
        // Negates the argument, e.g. 40 gives -40. Int.MIN_VALUE overflows and comes back
        // unchanged.
        8, 10, 11 -> -(arg as Int)
        9 -> arg as Int
        15, 16 -> {
            arg as NestTipDialInteractionEvent
            Unit
        }
        20 -> {
            val transaction = arg as FragmentTransaction
            // Variants 20 and 21 use the same container id with distinct tags.
            transaction.replace(2131362078, SubscriptionResultFragment(), "SubscriptionResultFragment")
            Unit
        }
        21 -> {
            val transaction = arg as FragmentTransaction
            transaction.replace(2131362078, SubscriptionValuePropFragment(), "SubscriptionValuePropFragment")
            Unit
        }
        23 -> {
            val transaction = arg as FragmentTransaction
            transaction.replace(2131362836, HeaderFragment(), "HeaderFragment")
            transaction.replace(2131362762, FooterFragment(), "FooterFragment")
            Unit
        }
        // Integer division truncates toward zero: 7 gives 3 and -7 gives -3.
        25, 26 -> (arg as Int) / 2
        // semantics receivers (cases 3, 4, 5, 12, 13, 14, 19, 24, 27, 28 and the rest)
        else -> {
            (arg as SemanticsPropertyReceiver).testTagsAsResourceId = true
            Unit
        }
    }
}
