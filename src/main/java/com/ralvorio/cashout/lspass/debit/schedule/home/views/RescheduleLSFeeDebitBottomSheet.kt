/*
 * Shows a bottom sheet for rescheduling a fee debit, rendered in Compose by
 * SmsCodeResponse.ScheduleLSFeePaymentView and driven by RescheduleDebitViewModel. The sheet logs
 * a screen view with the monthly fee on every resume. It reacts to one-shot view-model events by
 * dismissing itself, showing a toast, opening the terms page, or telling the listener that the
 * subscription status changed.
 */
package com.ralvorio.cashout.lspass.debit.schedule.home.views

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.ralvorio.card.viewmodels.SetPinViewModel
import com.ralvorio.cashout.lspass.debit.schedule.home.RescheduleDebitEvent
import com.ralvorio.cashout.lspass.debit.schedule.home.RescheduleDebitViewModel
import com.ralvorio.cashout.lspass.unenroll.LSPassUnEnrollmentWarningDialogFragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.network.NetworkModule_ProvideUserRegistrationUrlFactory
import com.ralvorio.network.userregistration.model.SmsCodeResponse
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.showSafeToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralvorio.cashout.di.injector

class RescheduleLSFeeDebitBottomSheet : BottomSheetDialogFragment() {
    /**
     * Created lazily from the injector's factory on first access, which here happens in
     * onCreateView, onResume or onViewCreated.
     */
    private val viewModel: RescheduleDebitViewModel by viewModels {
        this.injector.rescheduleDebitViewModelFactory.create()
    }

    // The parent fragment is preferred; the hosting activity is used otherwise.
    private val listener: LSPassUnEnrollmentWarningDialogFragment.Listener?
        get() = parentFragment as? LSPassUnEnrollmentWarningDialogFragment.Listener
            ?: activity as? LSPassUnEnrollmentWarningDialogFragment.Listener

    /**
     * Routing resolver for the ScheduleLsPassPayment key; the key's contents are not read, so each
     * call returns a new sheet with no arguments.
     */
    companion object : FragmentResolver<FragmentKey.ScheduleLsPassPayment> {
        override fun getInstance(key: FragmentKey.ScheduleLsPassPayment): Fragment =
            RescheduleLSFeeDebitBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a dialog fragment's style must be chosen before its dialog is
        // created, or the bottom-sheet theme would not apply.
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            NetworkModule_ProvideUserRegistrationUrlFactory.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = with(FragmentComposeUtils) {
        composeLayout {
            RalvorioTheme {
                SmsCodeResponse.ScheduleLSFeePaymentView(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just creation, so returning to the sheet logs another screen
        // view; the fee goes under the monthlyFeeCents key.
        viewModel.run {
            goPassAnalytics.trackScreenViewed(
                "Go Pass Subscription payment confirmation",
                mapOf(
                    "monthlyFeeCents" to config.monthlyFee
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.event.observeSingleEvent(viewLifecycleOwner) { event ->
            when (event) {
                is RescheduleDebitEvent.RescheduleDebitSuccessful -> {
                    // Success and failure both close the sheet and notify the listener; they
                    // differ only in the toast, either the event's message or the generic error
                    // string.
                    dismiss()
                    activity.showSafeToast(event.message)
                    listener?.onLsPassSubscriptionStatusChange()
                }
                is RescheduleDebitEvent.RescheduleDebitNotSuccessful -> {
                    dismiss()
                    activity.showSafeToast(NetworkErrorStringsDataModel.errorGeneric)
                    listener?.onLsPassSubscriptionStatusChange()
                }
                is RescheduleDebitEvent.ShowTermsAndConditions -> {
                    // The terms page opens in a custom tab and the sheet stays open.
                    CustomTabsLauncher.showUrl(event.url, requireActivity())
                }
                // Close shows no toast but still notifies the listener, so every exit path except
                // terms lets the caller refresh the subscription status.
                RescheduleDebitEvent.Close -> {
                    dismiss()
                    listener?.onLsPassSubscriptionStatusChange()
                }
            }
        }
    }
}
