package com.ralvorio.onboarding.card.livepay.compose

import com.google.android.material.bottomsheet.BottomSheetBehavior

// Kind 0 ignores an interaction event; any other kind clears a flag on a bottom sheet behavior.
class CashOutDisclosuresLambda(
    private val kind: Int,
) : Function1<Any, Unit> {

    override fun invoke(argument: Any) {
        when (kind) {
            // The cast throws ClassCastException for a non-event argument, even though the body
            // does nothing.
            0 -> with(argument as CashOutDisclosuresInteractionEvent) { }
            else -> with(argument as BottomSheetBehavior<*>) { isDraggable = false }
        }
    }
}
