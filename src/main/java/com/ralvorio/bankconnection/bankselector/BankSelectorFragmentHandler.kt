/*
 * Turns bank selector events into actions on the hosting fragment and its activity, and builds the
 * bank selector view model from the fragment's bundle arguments. Both classes are function objects
 * that hold the fragment. The handler routes each event through one branch of a when, and most
 * branches forward to the activity's listener callbacks. The producer reads the injector's factory
 * and the arguments only when it is called with a SavedStateHandle.
 */
package com.ralvorio.bankconnection.bankselector

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.di.getInjector
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.legacy.notifyScreenChanged
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct

internal class BankSelectorFragmentHandler(
    private val fragment: BankSelectorFragment
): (BankSelectorEvent) -> Unit {
    override fun invoke(event: BankSelectorEvent) {
        // Each listener branch casts the activity with as? and calls through ?., so an activity
        // that does not implement BankSelectorFragment.Listener makes the event do nothing,
        // without an exception.
        when (event) {
            is BankSelectorEvent.NavigateToPlaid -> {
                (fragment.activity as? BankSelectorFragment.Listener)?.onErrorReceived(event.fiid)
            }

            is BankSelectorEvent.NavigateToAkoya -> {
                (fragment.activity as? BankSelectorFragment.Listener)?.onAkoyaConsentSelected(event.akoyaConsentDto)
            }

            BankSelectorEvent.MoreBanksPressed -> {
                (fragment.activity as? BankSelectorFragment.Listener)?.onErrorReceived(fiid = null)
            }

            BankSelectorEvent.ManualAccountEntryPressed -> {
                (fragment.activity as? BankSelectorFragment.Listener)?.onManualEntryRequested()
            }

            // The launch view event is recorded before back is dispatched, so it is logged even if
            // going back tears the fragment down.
            BankSelectorEvent.BackPressed -> {
                fragment.launchViewCompleted.recordEvent()
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // Records the launch view event and then tells the screen-change helper about the
            // fragment, using the activity it requires.
            BankSelectorEvent.Error -> {
                fragment.launchViewCompleted.recordEvent()
                fragment.notifyScreenChanged(fragment.requireActivity())
            }
        }
    }
}

// Builds the view model from the fragment's bundle arguments.
internal class BankSelectorViewModelProducer(
    private val fragment: BankSelectorFragment
): (SavedStateHandle) -> BankSelectorViewModel {
    override fun invoke(it: SavedStateHandle): BankSelectorViewModel {
        val bankSelectorViewModelFactory = fragment.getInjector().bankSelectorViewModelFactory
        val key = BankSelectorFragment.connectionModeKey
        // A missing or wrongly typed connection mode fails fast with RalvorioException rather than
        // building a view model without one.
        val mode = fragment.arguments?.get(key) as? ConnectionMode
            ?: throw RalvorioException("Unable to get $key from bundle argument")
        // The product is optional: a missing or differently typed value gives null and no
        // exception.
        val product = fragment.arguments?.get("productName") as? EnrollmentProduct
        // The payroll flag must be a Boolean, so a missing flag fails the same way the connection
        // mode does.
        val isRalvoRioPayroll = fragment.arguments?.get("isRalvoRioPayroll") as? Boolean
            ?: throw RalvorioException("Unable to get isRalvoRioPayroll from bundle argument")
        return bankSelectorViewModelFactory.createViewModel(mode, product, isRalvoRioPayroll)
    }
}
