/*
 * Shows a confirmation screen for moving unemployment deposits from the currently linked bank
 * account to another account. The fragment shares an activity-scoped view model, wires its buttons
 * to that model's callbacks, and asks for the connection list once its view exists. Results come
 * back as events: a success fills in both accounts, an error goes to the shared error handler, and
 * a finished selection shows a toast and navigates back. View references are held only between
 * onViewCreated and onDestroyView.
 */
package com.landemex.features.unemployment.bankswitch

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.landemex.R
import com.landemex.models.AHBankConnectionAccount
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AltIncomeUserInteractedWithElementParameters
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.observeSingleEvent
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.util.extensions.addStyleSpan

class UnEmploymentAccountSwitchFragment :
    Fragment(R.layout.frag_unemployment_bank_account_switch) {

    /**
     * The model is scoped to the host activity, so other fragments in that activity get the same
     * instance. The factory runs only when no instance exists yet, ignores key and handle, and
     * builds the model from activeHours.bankAccountModel and ApiModule.nativeApi.
     */
    val viewModel: UnEmploymentAccountSwitchViewModel by activityViewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            @SuppressWarnings("UnsafeCast")
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The cast to T is unchecked; it matches because this delegate only ever requests
                // UnEmploymentAccountSwitchViewModel.
                return UnEmploymentAccountSwitchViewModel(
                    bankAccountModel = activeHours.bankAccountModel,
                    nativeApi = ApiModule.nativeApi
                ) as T
            }
        }
    }

    /**
     * These are nullable because the fragment can outlive its view; each is set in onViewCreated
     * and cleared in onDestroyView.
     */
    private var currentBankAccountName: TextView? = null
    private var currentBankAccountNumber: TextView? = null
    private var newBankAccountName: TextView? = null
    private var newBankAccountNumber: TextView? = null
    private var mainButton: Button? = null
    private var infoButton: ImageView? = null
    private var closeButton: ImageView? = null
    private var subTitle: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        currentBankAccountName = view.findViewById(R.id.current_linked_bank_account_tv)
        currentBankAccountNumber = view.findViewById(R.id.current_linked_bank_account_no_tv)
        newBankAccountName = view.findViewById(R.id.new_linked_bank_account_tv)
        newBankAccountNumber = view.findViewById(R.id.new_linked_bank_account_no_tv)
        subTitle = view.findViewById(R.id.unemployment_account_switch_sub_title)

        mainButton = view.findViewById(R.id.main_button)
        closeButton = view.findViewById(R.id.close_button)
        infoButton = view.findViewById(R.id.info_icon)

        closeButton?.setOnClickListener { viewModel.onBackPressed() }
        infoButton?.setOnClickListener { viewModel.onInfoPressed() }
        // The tap is logged right after onConfirmClicked is called, before any result arrives, so
        // the event counts taps, not successful switches.
        mainButton?.setOnClickListener {
            viewModel.onConfirmClicked()
            AHTracking.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    AltIncomeUserInteractedWithElementParameters.ElementName.ChangeBankConfirmationButton.value
                )
            )
        }

        // Observing with viewLifecycleOwner ties delivery to this view's lifetime, so a recreated
        // view does not stack a second observer.
        viewModel.bankAccountsLiveData.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is UnEmploymentAccountSwitchEvent.BankListSuccess -> {
                    populateUI(event.currentLinkedAccount, event.unemploymentBankAccount)
                }
                is UnEmploymentAccountSwitchEvent.Error -> {
                    RalvorioExceptionHandlerUtil.onErrorResponse(requireActivity(), event.error)
                }
                // BankSelectionComplete carries no data, so it is matched by identity rather than
                // by type.
                UnEmploymentAccountSwitchEvent.BankSelectionComplete -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.bank_update_complete),
                        Toast.LENGTH_LONG
                    ).show()
                    viewModel.onBackPressed()
                }
            }
        }

        // The request starts only after the observer is attached, so its result has a listener in
        // place.
        viewModel.getConnectionsList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one logs a second view.
        AHTracking.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                UserViewedScreenParameters.ScreenName.ChangeLinkAccountConfirmationScreen
            )
        )
    }

    private fun populateUI(
        currentLinkedAccount: AHBankConnectionAccount?,
        unemploymentAccount: AHBankConnectionAccount?
    ) {

        // A missing account or nickname falls back to an empty string, so the format argument is
        // never null.
        val newBankAccountNickname = unemploymentAccount?.accountNickName ?: ""

        val subTitleFullText = getString(
            R.string.unemployment_account_switch_sub_title,
            newBankAccountNickname
        )
        // The nickname substring of the formatted subtitle is given a bold span.
        val spannableString = SpannableString(subTitleFullText)
            .apply { addStyleSpan(newBankAccountNickname, Typeface.BOLD) }

        subTitle?.text = spannableString
        // When an account is null, these setters get null and the TextViews show no text.
        currentBankAccountName?.text = currentLinkedAccount?.accountNickName
        currentBankAccountNumber?.text = currentLinkedAccount?.maskedAccountNumber
        newBankAccountName?.text = unemploymentAccount?.accountNickName
        newBankAccountNumber?.text = unemploymentAccount?.maskedAccountNumber
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the references lets the destroyed view hierarchy be collected while the
        // fragment itself is kept.
        currentBankAccountName = null
        currentBankAccountNumber = null
        newBankAccountName = null
        newBankAccountNumber = null
        mainButton = null
        infoButton = null
        closeButton = null
        subTitle = null
    }
    companion object {

        /**
         * Takes no arguments; all screen data comes from the activity-scoped view model.
         */
        fun newInstance(): UnEmploymentAccountSwitchFragment {
            return UnEmploymentAccountSwitchFragment()
        }
    }
}
