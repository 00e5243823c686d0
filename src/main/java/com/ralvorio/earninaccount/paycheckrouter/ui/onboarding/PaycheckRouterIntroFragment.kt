/*
 * Shows the paycheck router intro screen: fixed texts come from the view model's config when the
 * view is created, while the second step text, the disclosure link and the enabled primary button
 * wait for the view state to reach Content. Tapping the primary button packs the current Content
 * values and the onboarding screen context into a flow object and opens the choice fragment on the
 * back stack. The options menu and action bar handle dismissal, and the content view and each user
 * action are reported through the view model's tracker.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.FragmentPaycheckRouterIntroBinding
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.util.viewBinding
import com.ralvorio.earninaccount.di.getInjector

class PaycheckRouterIntroFragment :
  Fragment(R.layout.fragment_paycheck_router_intro) {

  private val binding by viewBinding(FragmentPaycheckRouterIntroBinding::bind)

  private val viewModel by viewModels {
    this.getInjector()
      .getPaycheckRouterIntroViewModelFactory()
      .create(it)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
   super.onViewCreated(view, savedInstanceState)
    // Needed so the menu is inflated and its items reach onOptionsItemSelected.
    setHasOptionsMenu(true)
    with(binding) {
      title.text = viewModel.paycheckRouterConfigVar.paycheckRouterInfoTitle
      subTitle.text = viewModel.paycheckRouterConfigVar.paycheckRouterInfoSubTitle
      step1Text.text = viewModel.paycheckRouterConfigVar.paycheckRouterInfoFirstTitle
      step3Text.text = viewModel.paycheckRouterConfigVar.paycheckRouterInfoThirdTitle
      // The state is read at tap time, so a tap does nothing while the state is Loading, Error,
      // Idle or not yet set.
      primaryButton.setOnClickListener {
        (viewModel.viewState.value as? PaycheckRouterIntroViewState.Content)?.let { content ->
          activity?.fragmentTransaction {
            val paycheckRouterFlowDto = PaycheckRouterFlowDto(
              bankName = content.bankName,
              lastFour = content.lastFour,
              flowSource = ScreenContext.PaycheckRouterOnboarding,
              minDeposit = content.minDeposit,
              maxDeposit = content.maxRouteAmount
            )
            val paycheckRouterChoiceFragment = PaycheckRouterChoiceFragment().apply {
              arguments = bundleOf("state" to paycheckRouterFlowDto)
            }
            replace(R.id.container, paycheckRouterChoiceFragment)
            // Named after the choice fragment's class, so going back from it returns to this
            // intro.
            addToBackStack(paycheckRouterChoiceFragment::class.java.simpleName)
          }
          viewModel.tracker.Intro().clicked("Continue")
        }
      }
    }

    // Bound to the view lifecycle so updates stop once the view is destroyed; Loading shows the
    // support loading fragment and both Content and Error dismiss it.
    viewModel.viewState.observe(viewLifecycleOwner) { state ->
      when (state) {
        is PaycheckRouterIntroViewState.Loading -> {
          showSupportLoadingFragment()
        }
        is PaycheckRouterIntroViewState.Content -> {
          dismissSupportLoadingFragment()
          with(binding) {
            step2Text.text =
              viewModel.paycheckRouterConfigVar.getPaycheckRouterInfoSecondTitle(
                state.bankName,
                state.lastFour
              )
            primaryButton.isEnabled = true
            // The disclosure text gets its link text made tappable, opening the disclosure URL in
            // a custom tab with the base pink color.
            disclosure.applyLink(
              viewModel.paycheckRouterConfigVar.paycheckRouterInfoDisclosure,
              viewModel.paycheckRouterConfigVar.paycheckRouterInfoDisclosureLinkText,
              true,
              {
                CustomTabsLauncher.showUrl(
                  viewModel.paycheckRouterConfigVar.paycheckRouterInfoDisclosureUrl,
                  requireActivity()
                )
              },
              R.color.base_pink
            )
          }
          viewModel.tracker.Intro(state.bankName).viewed()
        }
        is PaycheckRouterIntroViewState.Error -> {
          dismissSupportLoadingFragment()
          // On error the second step is still filled, built from an empty bank name and last four,
          // before the exception goes to the shared error handler.
          binding.step2Text.text = viewModel.paycheckRouterConfigVar.getPaycheckRouterInfoSecondTitle(
            "",
            ""
          )
          ralvorioExceptionHandlerUtilOnErrorResponse(state.exception)
        }
        is PaycheckRouterIntroViewState.Idle -> { }
      }
    }
 }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.paycheck_router_onboarding, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Returns true for the two handled items; false leaves other items to default handling.
    return when (item.itemId) {
      android.R.id.home -> {
        activity?.onBackPressedDispatcher?.onBackPressed()
        viewModel.tracker.Intro().clicked("Dismiss")
        true
      }
      R.id.menu_item_close -> {
        // Unlike the home item, close passes the intro's class name to clearBackStack before
        // pressing back; both report "Dismiss".
        activity?.clearBackStack(PaycheckRouterIntroFragment::class.java.simpleName)
        activity?.onBackPressedDispatcher?.onBackPressed()
        viewModel.tracker.Intro().clicked("Dismiss")
        true
      }
      else -> false
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume: clears the title, hides the up and home indicators, then shows the
    // bar; it does nothing if the activity is not an AppCompatActivity.
    with((activity as? AppCompatActivity)?.supportActionBar) {
      this?.setTitle("")
      this?.setDisplayHomeAsUpEnabled(false)
      this?.setDisplayShowHomeEnabled(false)
      this?.show()
    }
   }

  companion object
}
