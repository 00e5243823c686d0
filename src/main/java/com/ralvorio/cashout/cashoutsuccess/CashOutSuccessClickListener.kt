/*
 * Handles clicks on the cash-out success screen for its fragment, using the fragment's binding and
 * viewModel. The toggle action shows or hides the repayment detail view with a short animated
 * transition and turns the expand arrow. The close action hands off to the view model.
 */
package com.ralvorio.cashout.cashoutsuccess

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

internal class CashOutSuccessClickListener(
    private val fragment: CashOutSuccessFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        with(fragment) {
            // Action 0 expands or collapses the repayment details; any other action is the close button.
            when (action) {
                0 -> {
                    val expandedDetailView = binding.expandedDetailView
                    if (expandedDetailView.visibility != View.VISIBLE) {
                        // The event fires only when the details are about to open, so collapsing
                        // sends nothing.
                        viewModel.trackUserViewedCashoutExperienceScreen()
                    }

                    val expandImageView = binding.expandImageView
                    val rootRepaymentLayout = binding.rootRepaymentLayout
                    val (visibility, animationDuration, rotation) =
                        if (expandedDetailView.visibility == View.VISIBLE)
                            // Collapsing uses 25 ms and rotation 0; expanding uses 50 ms and 180
                            // degrees, which flips the arrow.
                            Triple(View.GONE, 25L, 0.0F)
                        else
                            Triple(View.VISIBLE, 50L, 180.0F)

                    // This must come before the constraint change so that the change below is
                    // animated.
                    TransitionManager.beginDelayedTransition(
                        rootRepaymentLayout,
                        AutoTransition().apply {
                            duration = animationDuration
                        }
                    )
                    ConstraintSet().also {
                        it.clone(rootRepaymentLayout)
                        // Visibility goes through the cloned ConstraintSet because applyTo writes
                        // each child's stored visibility back onto the view.
                        it.getConstraint(expandedDetailView.id).propertySet.visibility =
                            visibility
                        expandImageView.rotation = rotation
                    }.applyTo(rootRepaymentLayout)
                }
                else -> viewModel.onCloseButtonClicked()
            }
        }
    }
}
