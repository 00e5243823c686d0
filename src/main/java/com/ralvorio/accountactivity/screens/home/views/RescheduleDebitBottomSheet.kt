/*
 * Shows a bottom sheet that renders SchedulePaymentView in Compose from the view model's schedule
 * payment state and reacts to the view model's reschedule outcome events. The view model comes
 * from the injector. Its state is turned into a Flow and collected into Compose state that starts
 * at null, so the view first receives null fields. After the view is created, events are observed:
 * success dismisses the sheet and notifies the callbacks, and failure shows a generic error toast.
 * The companion lets routing build the sheet from a SchedulePayment key.
 */
package com.ralvorio.accountactivity.screens.home.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.asFlow
import com.ralvorio.accountactivity.R
import com.ralvorio.accountactivity.di.getInjector
import com.ralvorio.accountactivity.screens.home.RescheduleDebitEvent
import com.ralvorio.accountactivity.screens.home.views.compose.SchedulePaymentView
import com.ralvorio.accountactivity.viewmodels.RescheduleDebitViewModel
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.ui.models.datamodel.NetworkErrorStringsDataModel
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.showSafeToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RescheduleDebitBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onDebitRescheduled()
    }

    /**
     * Built through the injector's rescheduleDebitViewModel factory.
     */
    internal val viewModel: RescheduleDebitViewModel by viewModels { savedStateHandle ->
        getInjector().rescheduleDebitViewModel.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the style is in place before the dialog is built, which happens later
        // in the fragment lifecycle.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_BottomSheetDialogFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle instead of the
            // window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalvorioTheme {
                    // Without remember, every recomposition would create a new Flow and restart
                    // collection.
                    val schedulePaymentStateFlow = remember { viewModel.schedulePaymentState.asFlow() }
                    val schedulePaymentState by schedulePaymentStateFlow.collectAsState(initial = null)

                    SchedulePaymentView(
                        amount = schedulePaymentState?.amount,
                        bankName = schedulePaymentState?.bank,
                        accountMask = schedulePaymentState?.lastFour,
                        onContinueClicked = RescheduleDebitBottomSheetAction(this@RescheduleDebitBottomSheet, 0),
                        onCloseClick = RescheduleDebitBottomSheetAction(this@RescheduleDebitBottomSheet, 1),
                        onTermsClick = RescheduleDebitBottomSheetAction(this@RescheduleDebitBottomSheet, 2),
                        tag = schedulePaymentState?.messageOverride
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle owner, matching the lifetime of the ComposeView.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)
    }

    /**
     * On success, the listener field and the hosting activity, if it implements Listener, are both
     * notified, so each can receive the callback once. On failure, a generic message is shown
     * instead of the carried exception.
     */
    private fun handleEvent(event: RescheduleDebitEvent) {
        when (event) {
            RescheduleDebitEvent.RescheduleDebitSuccessful -> {
                dismiss()
                listener?.onDebitRescheduled()
                (activity as? Listener)?.onDebitRescheduled()
            }
            is RescheduleDebitEvent.RescheduleDebitNotSuccessful -> showSafeToast(
                msg = NetworkErrorStringsDataModel.errorGeneric,
                duration = Toast.LENGTH_LONG,
            )
        }
    }

    /**
     * Optional callback set by whoever shows the sheet; while null, only the activity check in
     * handleEvent applies.
     */
    var listener: Listener? = null

    companion object : FragmentResolver<FragmentKey.SchedulePayment> {
        /**
         * Creates a fresh sheet without reading anything from the key.
         */
        override fun createFragment(key: FragmentKey.SchedulePayment) = RescheduleDebitBottomSheet()
    }
}
