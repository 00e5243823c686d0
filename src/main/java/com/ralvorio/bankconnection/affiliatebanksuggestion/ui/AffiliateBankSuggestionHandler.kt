/*
 * Connects an affiliate-bank suggestion screen to its fragment: it creates the view model with a
 * ready-made state, draws each state into the action bar and list adapter, and opens a bank's link
 * when the bank is clicked. viewModelFactory fills the state from the repository using the
 * fragment's reason. stateChangeCallback renders that state and reports the banks shown to
 * analytics. affiliateBankClickCallback records the click before launching a view intent. All
 * three call requireContext on the fragment, so they need the fragment to be attached.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.ui

import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.AffiliateBank
import com.ralvorio.bankconnection.affiliatebanksuggestion.data.LocalAffiliateBankSuggestionRepository
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.adapters.AffiliateBankAdapterItem
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.BankAffiliateActionParameters
import com.ralvorio.tracking.models.UserViewedBankAffiliateScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.util.extensions.setupActionBar
import com.ralvorio.ui.util.extensions.showFragmentToast

class AffiliateBankSuggestionHandler(private val fragment: AffiliateBankSuggestionFragment) {

    /**
     * Builds the whole list in one pass when the view model is created. For example, if the
     * repository returns three banks, the state holds five items: the header, three bank items and
     * the footer.
     */
    fun viewModelFactory(extras: SavedStateHandle): AffiliateBankSuggestionViewModel {
        val viewModel = AffiliateBankSuggestionViewModel(
            fragment.reason,
            LocalAffiliateBankSuggestionRepository()
        )
        val context = fragment.requireContext()
        val repository = viewModel.repository
        val reason = viewModel.reason
        val titleRes = repository.getTitleResId(reason)
        // Header, one item per affiliate bank, then the footer
        val items = listOf<AffiliateBankAdapterItem>(
            AffiliateBankAdapterItem.Header(repository.getSubtitleResId(reason), repository.getDescriptionResId(reason)),
            *repository.getAffiliateBanks(context).map { AffiliateBankAdapterItem.Bank(it) }.toTypedArray(),
            AffiliateBankAdapterItem.Footer(repository.getButtonTextResId(reason), 2131952468)
        )
        // The state is set here, before the view model is returned, so its first value already
        // holds the full item list and title.
        viewModel.mutableState.value = AffiliateBankSuggestionState(items, titleRes)
        return viewModel
    }

    fun stateChangeCallback(state: AffiliateBankSuggestionState) {
        // The span covers index 0 through the text's length with inclusive ends, so the warning
        // colour applies to the whole title.
        val spannabledTitle = SpannableString(fragment.getString(state.title)).apply {
            setSpan(
                ForegroundColorSpan(fragment.requireContext().getColor(R.color.warning_color)),
                0,
                this.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        fragment.setupActionBar(spannabledTitle, true)
        fragment.adapter.submitList(state.items)
        // Only Bank items are kept; the header and footer are dropped. A state with two banks
        // therefore sends a list of two names, and each call of this method sends the view event
        // again.
        val banks = state.items.filterIsInstance<AffiliateBankAdapterItem.Bank>()
        val analyticsParameter = banks.map { it.bank.name }
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            UserViewedBankAffiliateScreenParameters(
                UserViewedBankAffiliateScreenParameters.ScreenName.BankAffiliateReferrals,
                banksDisplayed = analyticsParameter
            ).toMap()
        )
    }

    fun affiliateBankClickCallback(chosenAffiliateBank: AffiliateBank) {
        // A null, empty or whitespace-only link skips both the tracking and the intent and falls
        // through to the run branch, which only logs it.
        chosenAffiliateBank.link?.takeIf { it.isNotBlank() }?.let { validLink ->
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                BankAffiliateActionParameters("Bank affiliate referral link", chosenAffiliateBank.name).toMap()
            )
            Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(validLink)
            }.also { intent ->
                if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(intent)
                } else {
                    LoggerManagers.getManager().logVerboseEvent(
                        "Unable to resolve Activity for intent",
                        mapOf(Pair("intent", intent)),
                        LoggerType.LOCAL
                    )
                    fragment.showFragmentToast(NetworkErrorStringsDataModel.errorGeneric)
                }
            }
        } ?: run {
            // orEmpty turns a null link into an empty string, so the log map always gets a string
            // value.
            LoggerManagers.getManager().logVerboseEvent(
                "AffiliiateBankUrl was not valid",
                mapOf("link" to chosenAffiliateBank.link.orEmpty()),
                LoggerType.LOCAL
            )
        }
    }
}
