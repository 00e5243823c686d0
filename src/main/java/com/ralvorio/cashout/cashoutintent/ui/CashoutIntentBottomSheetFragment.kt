/*
 * Shows a bottom sheet dialog whose content is a Compose cashout intent screen driven by a view
 * model. Once the view exists, the fragment subscribes to the view model's event stream and calls
 * its trackLastViewedUseCase. A screen-view analytics event is logged on every resume. A close
 * event dismisses the sheet. A call-to-action event passes the selected index to a Listener host,
 * then dismisses the sheet.
 */
package com.ralvorio.cashout.cashoutintent.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvorio.cashout.R
import com.ralvorio.cashout.cashoutintent.CashoutIntentViewModel
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.cashoutintent.data.CashoutIntentEvent
import com.ralvorio.cashout.cashoutintent.ui.compose.CashoutIntentScreen
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeNonNull
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class CashoutIntentBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * A host implements this to receive the index chosen when the call-to-action is pressed.
     */
    interface Listener {
        fun onCtaClicked(selectedIndex: Int)
    }

    // The view model is built from the saved state handle of this fragment
    private val viewModel: CashoutIntentViewModel by viewModels { _ ->
        injector.cashoutIntentViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if called before the dialog is created, which is why it sits
        // in onCreate.
        setStyle(STYLE_NORMAL, R.style.Theme_Ralvorio_CashoutIntentBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentComposeUtils.createComposeView(this) {
            CashoutIntentScreen(viewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back to a still-open sheet logs another view event.
        viewModel.trackingManager.trackWithLoggingParams(
            event = AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutIntentScreen,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment itself is the owner passed to the subscription, and events are routed to
        // handleEvents.
        viewModel.eventsStream.observeNonNull(this, ::handleEvents)

        viewModel.trackLastViewedUseCase()
    }

    private fun handleEvents(event: CashoutIntentEvent) {
        when (event) {
            CashoutIntentEvent.OnCloseClicked -> dismiss()
            is CashoutIntentEvent.OnCtaClicked -> {
                (parentFragment as? Listener ?: activity as? Listener)?.onCtaClicked(event.selectedIndex)
                dismiss()
            }
        }
    }

    companion object
}
