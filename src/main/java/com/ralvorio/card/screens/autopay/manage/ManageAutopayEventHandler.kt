/*
 * Turns manage autopay events into activity actions and builds the screen's view model. The event
 * handler is a lambda created as an extension on the activity, so each branch can call activity
 * members such as finish, transact, viewModel and showErrorModal directly. GoBack and FinishFlow
 * both just finish the activity. The view model factory needs an entry source extra in the intent,
 * and it throws when that extra is missing or of another type.
 */
package com.ralvorio.card.screens.autopay.manage

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.card.di.getInjector
import com.ralvorio.card.screens.autopay.confirmation.AutopayConfirmationFragment
import com.ralvorio.card.screens.autopay.faq.AutoPayFaqFragment
import com.ralvorio.card.screens.autopay.manage.events.ManageAutopayEvent
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.routing.IntentKey
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.extensions.transact

/** Handles the navigation events emitted by the manage autopay view model. */
fun ManageAutopayActivity.ManageAutopayEventHandler(): (ManageAutopayEvent) -> Unit = { event ->
      when (event) {
        is ManageAutopayEvent.GoBack -> finish()
        is ManageAutopayEvent.GoToAutopayFaqsScreen -> {
          val autopayFaqFragment = AutoPayFaqFragment()
          transact(AutoPayFaqFragment::class.simpleName) {
            setDefaultAnimations()
            // Adds the FAQ fragment over the current content instead of replacing it, unlike the
            // confirmation branch, which swaps out the same container.
            add(2131362419, autopayFaqFragment, null)
          }
        }
        is ManageAutopayEvent.GoToAutopayAgreementUrl -> {
          CustomTabsLauncher.launch(
            viewModel.autopayConfigVars.autopayAgreementLink,
            this)
        }
        is ManageAutopayEvent.FinishFlow -> finish()
        is ManageAutopayEvent.GoToConfirmationScreen -> {
          // Carries the selection and entry source from the event into the confirmation fragment.
          val confirmationFragment = AutopayConfirmationFragment.newInstance(
            event.autopaySelection, event.entrySource)
          transact(AutopayConfirmationFragment::class.simpleName) {
            setDefaultAnimations()
            replace(2131362419, confirmationFragment, null)
          }
        }
        is ManageAutopayEvent.ShowErrorModal -> showErrorModal()
      }
  }

/** Builds the view model for the entry source passed in the launching intent. */
fun ManageAutopayActivity.createManageAutopayViewModel(handle: SavedStateHandle) =
  getInjector().manageAutopayViewModel.create(
    intent?.extras?.get("key_entry_source") as? IntentKey.ManageAutopay.Source
      ?: throw RalvorioException("Unable to get key_entry_source from intent")
  )
