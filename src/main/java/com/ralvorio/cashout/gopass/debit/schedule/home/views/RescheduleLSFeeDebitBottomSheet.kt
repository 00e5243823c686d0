/*
 * Shows a bottom sheet whose Compose content is drawn from RescheduleDebitViewModel, and reacts to
 * the events that view model emits on viewState. Close, success and failure events each dismiss
 * the sheet and then tell a listener through onClose, with a toast for success or failure. The
 * terms event opens a link and leaves the sheet open. Each resume logs a screen view that carries
 * the configured monthly fee.
 */
package com.ralvorio.cashout.gopass.debit.schedule.home.views

import com.ralvorio.cashout.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitEvent
import com.ralvorio.cashout.gopass.debit.schedule.home.RescheduleDebitViewModel
import com.ralvorio.cashout.gopass.debit.schedule.home.views.compose.ReScheduleLSFeePaymentScreen
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningDialogFragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tools.analytics.trackScreenViewWithDefaults
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RescheduleLSFeeDebitBottomSheet : BottomSheetDialogFragment() {

    /**
     * The routing layer builds this sheet from a ScheduleGoPassPayment key; the key's contents are
     * not used.
     */
    companion object : FragmentResolver<FragmentKey.ScheduleGoPassPayment> {
        override fun createFragment(key: FragmentKey.ScheduleGoPassPayment) =
            RescheduleLSFeeDebitBottomSheet()
    }

    /**
     * The view model is created lazily through the injected factory, so it is not built before the
     * fragment first reads it.
     */
    private val viewModel: RescheduleDebitViewModel by viewModels { injector.rescheduleDebitViewModelFactory.create() }

    interface Listener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the dialog's title bar, and the sheet uses the bottom-sheet theme.
        setStyle(STYLE_NO_TITLE, R.style.UIComponentBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = FragmentComposeUtils.setComposeContent(this) {
        RalvorioTheme {
            ReScheduleLSFeePaymentScreen(viewModel = viewModel)
        }
    }

    /**
     * This runs on every resume, so coming back from the terms tab logs the screen view again.
     */
    override fun onResume() {
        super.onResume()

        // The analytics properties hold the config's monthly fee under the key "monthlyFeeCents".
        val properties = ManualPaymentViewUtils.mapOfIntegerLabel(
            viewModel.config.monthlyFee,
            "monthlyFeeCents",
        )
        viewModel.goPassAnalytics.trackingManager.trackScreenViewWithDefaults(
            screenName = "Go Pass Subscription payment confirmation",
            properties = properties
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view, so events stop once
        // the view is destroyed.
        viewModel.viewState.observeOnOwner(viewLifecycleOwner, this::handleEvent)
    }

    private fun handleEvent(event: RescheduleDebitEvent) {
        when (event) {
            RescheduleDebitEvent.Close -> {
                dismiss()
                findListener()?.onClose()
            }
            is RescheduleDebitEvent.RescheduleDebitSuccessful -> {
                dismiss()
                activity.showToast(Toast.LENGTH_LONG, event.message)
                findListener()?.onClose()
            }
            is RescheduleDebitEvent.RescheduleDebitNotSuccessful -> {
                dismiss()
                activity.showToast(Toast.LENGTH_LONG, NetworkErrorStringsDataModel.errorGeneric)
                findListener()?.onClose()
            }
            is RescheduleDebitEvent.ShowTermsAndConditions -> {
                // The sheet stays open here, so the user comes back to it after viewing the terms.
                CustomTabsLauncher.launch(event.url, requireActivity())
            }
        }
    }

    /**
     * A parent fragment that implements the listener takes precedence over the activity, and the
     * result is null when neither implements it.
     */
    fun findListener(): GoPassUnEnrollmentWarningDialogFragment.Listener? {
        return parentFragment as? GoPassUnEnrollmentWarningDialogFragment.Listener
            ?: activity as? GoPassUnEnrollmentWarningDialogFragment.Listener
    }
}
