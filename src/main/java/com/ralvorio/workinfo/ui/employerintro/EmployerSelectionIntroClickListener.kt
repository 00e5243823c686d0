/*
 * Handles clicks on the employer-selection intro screen, branching on an action code fixed at
 * construction. One branch posts an EmployerSelectionIntroResult to the parent fragment manager.
 * The other reads the fragment's view model to choose between launching a support-article intent
 * and showing a sign-up explainer bottom sheet. The listener keeps no state of its own and relies
 * on the fragment being attached when clicked, because it calls requireContext and
 * parentFragmentManager.
 */
package com.ralvorio.workinfo.ui.employerintro

import android.view.View
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.util.extensions.setFragmentResult
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetState

internal class EmployerSelectionIntroClickListener(
  private val fragment: EmployerSelectionIntroFragment,
  private val action: Int
) : View.OnClickListener {

  override fun onClick(v: View?) {
    // Action 0 reports the next click to the parent; any other action opens Learn More
    when (action) {
      0 -> {
        val result: EmployerSelectionIntroResult = EmployerSelectionIntroResult.OnNextClicked
        // The infix extension call hands the result to the parent fragment manager, so a result
        // listener there receives it.
        fragment.parentFragmentManager setFragmentResult result
      }

      else -> {
        // For Cashout Link enrollment, a configured Learn More article replaces the bottom sheet
        val supportLink = if (fragment.viewModel.enrollmentProduct == EnrollmentProduct.CashoutLink) {
          // ifBlank turns an empty or whitespace-only config value into null, so a blank value
          // falls through to the bottom sheet rather than opening an article with no id.
          fragment.viewModel.cashOutLinkConfigVars.copyText55.ifBlank { null }
        } else null
        if (supportLink != null) {
          // Open Link
          fragment.startActivity(
            RoutingComponent.navigator.resolveIntent(
              fragment.requireContext(),
              IntentKey.Support.ViewArticle(supportLink)
            )
          )
        } else {
          // This branch runs for any product other than Cashout Link, or when no link is
          // configured; the screen name is passed along for sign-up view tracking.
          SignUpExplainerBottomSheetFragment
            .newInstance(
              state = SignUpExplainerBottomSheetState(
                true,
                fragment.getString(2131954102),
                fragment.getString(2131954099),
                true,
                fragment.getString(2131954103),
                fragment.getString(2131954100),
                true,
                fragment.getString(2131954104),
                fragment.getString(2131954101)
              ),
              name = UserViewedSignUpParameters.ScreenName.EmployerListLearnMore
            )
            .show(fragment.childFragmentManager, null)
        }
      }
    }
  }
}
