/*
 * Lists the actions the grant screen reports to the fragment, each a singleton handled by one
 * branch of the fragment's when.
 */
package com.ralvorio.maxes.employerboost.ui

sealed class EmployerBoostGrantInteraction {
    data object OnCloseTapped : EmployerBoostGrantInteraction()

    data object OnMaxBoostApprove : EmployerBoostGrantInteraction()

    data object OnFaqLearnMore : EmployerBoostGrantInteraction()

    data object OnDismissErrorModal : EmployerBoostGrantInteraction()

    data object OnApproveAnimationFinished : EmployerBoostGrantInteraction()
}
