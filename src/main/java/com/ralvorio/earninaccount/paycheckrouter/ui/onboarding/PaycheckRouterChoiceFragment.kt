/*
 * Lets the user pick one paycheck routing amount from a list, then either opens a confirmation
 * screen or a bottom sheet for a custom amount. Every screen value comes from the
 * PaycheckRouterFlowDto stored under the "state" argument, read through getDto. The view model
 * emits view states that observeViewState turns into loading, list, error and navigation changes.
 * The row selection is kept by a SelectionTracker keyed by list index. The custom-amount sheet
 * reports back through a fragment result listener, and onViewCreated must build the adapter and
 * tracker before the observers start.
 */
package com.ralvorio.earninaccount.paycheckrouter.ui.onboarding

import com.ralvorio.ui.util.dismissSupportLoadingFragment

import com.ralvorio.ui.util.viewBinding

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.earninaccount.R
import com.ralvorio.earninaccount.databinding.FragmentPaycheckRouterChoiceBinding
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckAmountInputBottomSheet
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckAmountInputBottomSheet.Action
import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterTracker
import com.ralvorio.network.earninaccount.model.RalvorioAccountPaycheckRouterDetails
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.network.nativeapi.model.PageVisitedRequest
import com.ralvorio.network.referrals.model.OutboundReferralResponse
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.fragmentTransaction
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.earninaccount.di.getInjector

class PaycheckRouterChoiceFragment :
  Fragment(R.layout.fragment_paycheck_router_choice) {

  /**
   * The factory gets the dto from the arguments plus the saved state handle, so creating the view
   * model throws RalvorioException when the "state" argument is absent.
   */
  internal val viewModel by viewModels<PaycheckRouterChoiceViewModel> { savedStateHandle ->
    this.getInjector().paycheckRouterChoiceViewModelFactory
      .create(arguments.getDto(), savedStateHandle)
  }

  val binding by viewBinding(FragmentPaycheckRouterChoiceBinding::bind)

  val tracker: PaycheckRouterTracker.Choice
    get() = viewModel.tracker

  /**
   * Assigned only in onViewCreated, inside the adapter's also block, before the selection tracker
   * builder reads it.
   */
  lateinit var choiceAdapter: PaycheckRouterChoiceAdapter

  /**
   * Built in onViewCreated; onSaveInstanceState and onViewStateRestored read it, so both depend on
   * the view having been created.
   */
  lateinit var selectionTracker: SelectionTracker<Long>

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.paycheck_router_onboarding, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
    when (item.itemId) {
      android.R.id.home -> {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        tracker.clicked("Back")
        true
      }
      R.id.menu_item_close -> {
        // Close passes the intro fragment's simple name to clearBackStack before dispatching back,
        // unlike the home item, which only dispatches back.
        activity?.let {
          RalvorioAccountPaycheckRouterDetails.clearBackStack(it, PaycheckRouterIntroFragment::class.java.simpleName)
        }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
        tracker.clicked("Close")
        true
      }
      else -> false
    }

  override fun onResume() {
    super.onResume()
    // The title is left empty here because bindTitle writes the screen title into the layout once
    // a Content or Error state arrives.
    setupActionBar(titleResId = "", addUpNavigation = true)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    selectionTracker.onSaveInstanceState(outState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Without this flag, onCreateOptionsMenu is not called and neither the close item nor the menu
    // handling appears.
    setHasOptionsMenu(true)

    binding.subTitle.text = viewModel.paycheckRouterConfigVar.paycheckRouterChoiceSubTitle

    binding.primaryButton.setOnClickListener {
      // Keys are Long list indexes, and the single-select predicate allows at most one, so
      // firstOrNull is that choice; with nothing selected the click does nothing.
      selectionTracker.selection.firstOrNull()?.run {
        // Keep the chosen index so the selection survives coming back to this screen
        arguments?.putParcelable("state", arguments.getDto().copy(selectionIndex = this))
        // getOrNull skips the click if the stored index falls outside the current list, for
        // example index 3 with only 2 items.
        choiceAdapter.currentList.getOrNull(toInt())?.let {
          viewModel.onAmountSelected(it)
          tracker.clicked("Continue", it.amountInCents)
        }
      }
    }

    binding.choiceList.run {
      layoutManager = LinearLayoutManager(requireContext())
      // The adapter receives the RecyclerView and the configured custom-amount value; also stores
      // it so the tracker builder below can use its key provider and details lookup.
      adapter = PaycheckRouterChoiceAdapter(
        this,
        viewModel.accountActivityConfigVar.PAYCHECK_ROUTER_AMOUNT_FOR_CUSTOM
      ).also { choiceAdapter = it }

      selectionTracker = SelectionTracker
        .Builder<Long>(
          choiceAdapter.javaClass.simpleName,
          binding.choiceList,
          choiceAdapter.AmountItemsKeyProvider(),
          choiceAdapter.AmountItemDetailsLookup(),
          StorageStrategy.createLongStorage()
        )
        .withSelectionPredicate(SelectionPredicates.createSelectSingleAnything())
        .build()
        .apply {
          // A negative selectionIndex means no prior choice: -1 is skipped, while 2 selects row 2
          // and enables the button, because select returns a non-null Boolean.
          arguments.getDto().selectionIndex.takeIf { it >= 0 }
            ?.let { select(it) }
            ?.also { binding.primaryButton.isEnabled = true }

          addObserver(
            object : SelectionTracker.SelectionObserver<Long>() {
              override fun onSelectionChanged() {
                // The continue button stays enabled only while a row is selected, including after
                // a deselect.
                with(binding.primaryButton) {
                  isEnabled = selectionTracker.hasSelection()
                }
                // Each selection change is tracked with the chosen row's amount in cents, when
                // that index exists in the list.
                selectionTracker.selection.firstOrNull()
                  ?.let { choiceAdapter.currentList.getOrNull(it.toInt()) }
                  ?.let { tracker.clicked("SelectOption", it.amountInCents) }
              }
            }
          )
        }
    }

    // Set after building, because the builder needed the adapter first.
    choiceAdapter.tracker = selectionTracker

    // Started last, since Content states call submitList on choiceAdapter and must not arrive
    // before it exists.
    observeViewState()
    observeRouteAmount()
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    selectionTracker.onRestoreInstanceState(savedInstanceState)
  }

  private fun bindTitle() {
    // For example, bankName "First" and accountLastFour "1234" turn "{bankInfo}" into "First
    // 1234".
    binding.title.text = viewModel.paycheckRouterConfigVar.paycheckRouterChoiceTitle
      .replace("{bankInfo}", "${arguments.getDto().bankName} ${arguments.getDto().accountLastFour}")
  }

  private fun observeRouteAmount() {
    val customAmountTracker = viewModel.customAmountTracker
    // Registered on the activity's fragment manager, the same one the bottom sheet is shown on.
    // The key joins the Action class name with that manager's hashCode, and the listener is
    // removed with the view lifecycle.
    activity?.supportFragmentManager?.let { fragmentManager ->
      fragmentManager.setFragmentResultListener(
        Action::class.java.name + fragmentManager.hashCode(),
        viewLifecycleOwner
      ) { _, result ->
        val action = (
          if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the typed getParcelable is used; older versions use the deprecated
            // untyped call plus a cast, and a missing or non-Action result ends the callback.
            result.getParcelable("Result", Action::class.java)
          } else {
            @Suppress("DEPRECATION")
            result.getParcelable<Parcelable>("Result") as? Action
          }
        ) ?: return@setFragmentResultListener

        // Only OnAmountSubmitted reaches the view model; the other actions just report analytics.
        when (action) {
          is Action.OnAmountSubmitted -> {
            customAmountTracker.clicked("Continue", false, action.amount)

            viewModel.onCustomAmountSubmitted(action.amount)
          }
          is Action.OnDismissed -> {
            customAmountTracker.clicked("Close", false)
          }
          is Action.OnViewed -> {
            customAmountTracker.viewed(action.bannerText)
          }
          is Action.OnInput -> {
            customAmountTracker.input(action.amount)
          }
        }
      }
    }
  }

  private fun observeViewState() = viewModel
    .viewState
    .observe(viewLifecycleOwner) { state ->
      when (state) {
        is PaycheckRouterChoiceViewState.ShowLoading -> showSupportLoadingFragment()
        is PaycheckRouterChoiceViewState.HideLoading -> this.dismissSupportLoadingFragment()
        is PaycheckRouterChoiceViewState.Content -> {
          // The title is bound on both Content and Error, so it shows even when loading fails.
          bindTitle()
          choiceAdapter.submitList(state.list)
        }
        is PaycheckRouterChoiceViewState.Error -> {
          bindTitle()
          ralvorioExceptionHandlerUtilOnErrorResponse(this, state.exception)
        }
        is PaycheckRouterChoiceViewState.Idle -> Unit
        is PaycheckRouterChoiceViewState.GotoConfirmation -> goToConfirmation(state.transferAmount)
        is PaycheckRouterChoiceViewState.GotoCustomInput -> {
          // The sheet's dto copies the flow arguments, adds the state's amount and banner text,
          // and fills "{bankName}" in the title and the formatted minDeposit into "{minDeposit}"
          // in the subtitle.
          val dto = arguments.getDto()
            .copy(
              amount = state.amount,
              bannerText = state.bannerText,

              title = viewModel
                .paycheckRouterConfigVar
                .paycheckRouterAmountBottomSheetTitle
                .replace(
                  oldValue = "{bankName}",
                  newValue = arguments.getDto().bankName
                ),
              subtitle = viewModel
                .paycheckRouterConfigVar
                .paycheckRouterAmountBottomSheetInfo
                .replace(
                  oldValue = "{minDeposit}",
                  newValue = arguments.getDto().minDeposit.formatMoney()
                )
            )

          // Shown on the activity's manager, where observeRouteAmount listens for its result.
          PaycheckAmountInputBottomSheet.newInstance(dto = dto)
            .show(
              requireActivity().supportFragmentManager,
              PaycheckAmountInputBottomSheet::class.java.simpleName
            )
        }
      }
    }

  /**
   * The confirmation screen gets the flow dto with amount replaced by routeAmount. It replaces the
   * container and is added to the back stack under its class name, so back returns here with the
   * selectionIndex saved on continue.
   */
  private fun goToConfirmation(routeAmount: Cents) {
    activity?.fragmentTransaction {
      val fragment = PaycheckRouterConfirmationFragment.newInstance(
        dto = arguments.getDto().copy(amount = routeAmount)
      )

      replace(R.id.container, fragment).addToBackStack(fragment.javaClass.simpleName)
    }
  }

  /**
   * Every screen-level value comes from the "state" argument, so the fragment must be created with
   * a PaycheckRouterFlowDto under that key; a missing or differently typed value throws
   * RalvorioException instead of showing a blank screen.
   */
  @Suppress("DEPRECATION")
  private fun Bundle?.getDto(): PaycheckRouterFlowDto =
    this?.get("state") as? PaycheckRouterFlowDto
      ?: throw RalvorioException("Unable to get state from bundle argument")

  companion object
}
