/*
 * Shows a Compose screen where the user picks between an instant ("lightning") transfer speed and
 * a standard one, redrawn from the view model's state. Taps on an option go to a factory-built
 * callback. Taps on the terms link, and the current selection with its fees, are posted as events
 * on the view model. onViewCreated observes those events and passes each one to a Listener, which
 * is the parent fragment if it implements Listener and otherwise the activity. The screen view is
 * also tracked there.
 */
package com.ralvorio.cashout.transferout.ui.transferspeed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.lsfee.data.copyInstantOptionWithExtras
import com.ralvorio.cashout.lsfee.data.findStandardOption
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue

class TransferSpeedFragment : Fragment() {

    companion object {
        /**
         * Bundle key that transferSpeedDto reads the DTO from.
         */
        private const val DTO = "dto"
    }

    /**
     * The factory result is cast to TransferSpeedViewModel, so a factory that returns another type
     * throws ClassCastException on first access.
     */
    val viewModel: TransferSpeedViewModel by viewModels { TransferSpeedFragmentLambda(this, 0).invoke(it) as TransferSpeedViewModel }
    /**
     * Read again on every access, with no caching. A missing argument and a value of the wrong
     * type both end in the same RalvorioException.
     */
    val transferSpeedDto: TransferSpeedDto
        get() = (arguments?.get(DTO) as? TransferSpeedDto)
            ?: throw RalvorioException("Unable to get dto from bundle argument")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // collectAsState recomposes this content every time the view model's state emits, so the
        // header, footer, options and selection always follow the latest state.
        return FragmentComposeUtils.createView(this) {
            RalvorioTheme {
                val state by viewModel.state.collectAsState()

                TransferSpeedOptions(
                    headerText = state.headerText,
                    footerText = state.footerText,
                    lightningSpeed = state.transferSpeedOptions.copyInstantOptionWithExtras(null),
                    standardSpeed = state.transferSpeedOptions.findStandardOption(),
                    isSelectedSpeedInstant = state.isLightningSpeedSelected,
                    onOptionSelect = {
                        TransferSpeedFragmentLambda(this, 1).invoke(it == TransferOptionSelectLightningSpeed)
                    },
                    // Only a tap on the footer's terms link opens the terms.
                    onClickableTextSelect = { text, offset ->
                        if (text.getStringAnnotations("RalvoRio Terms", offset, offset).isNotEmpty()) {
                            // This is delivered to handleEvents through the observer that
                            // onViewCreated registers.
                            viewModel.mutableEvents.setSingleEventValue(TransferSpeedEvent.RalvorioTermsSelected)
                        }
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer follows the view's lifecycle and not the
        // fragment's.
        viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvents)

        // Only report the current selection to the listener once a speed has been chosen
        val isLightningSpeedSelected = viewModel.state.value.isLightningSpeedSelected
        // A null value means no speed has been chosen yet. Otherwise true means instant and false
        // means standard, matching isSelectedSpeedInstant above.
        if (isLightningSpeedSelected != null) {
            // lightningSpeedFees is a pair: its second element is passed as the second event
            // argument and its first element as the third.
            val fees = viewModel.lightningSpeedFees
            // The discount flag is true only when an instant option exists and its
            // shouldShowDiscountedFeeText is true. When there is no instant option, the flag is
            // false.
            viewModel.mutableEvents.setSingleEventValue(
                TransferSpeedEvent.UpdateListener(
                    isLightningSpeedSelected,
                    fees.second,
                    fees.first,
                    viewModel.state.value.transferSpeedOptions.copyInstantOptionWithExtras(null
                    )?.shouldShowDiscountedFeeText == true
                )
            )
        }
        // Runs each time the view is created, so a recreated view is tracked again.
        viewModel.transferOutAnalytics.trackScreenViewed(
            UserViewedCashoutExperienceScreenParameters.ScreenName.LsFeeTransferMethod
        )
    }

    /**
     * Both branches look for the listener the same way. If neither the parent fragment nor the
     * activity implements Listener, the event is dropped with no error.
     */
    private fun handleEvents(event: TransferSpeedEvent) {
        when (event) {
            is TransferSpeedEvent.UpdateListener -> {
                val listener: Listener? =
                    (parentFragment as? Listener) ?: (activity as? Listener)
                listener?.onUpdateListener(
                    isLightningSpeedSelected = event.isLightningSpeedSelected,
                    fees = event.actualFee,
                    standardFee = event.standardFee,
                    shouldShowDiscountedFeeText = event.shouldShowDiscountedFeeText
                )
            }
            is TransferSpeedEvent.RalvorioTermsSelected -> {
                val listener: Listener? =
                    (parentFragment as? Listener) ?: (activity as? Listener)
                listener?.onRalvorioTermsSelected()
            }
        }
    }

    /**
     * Implemented by the hosting parent fragment or activity to receive selection and fee updates
     * and taps on the terms link.
     */
    interface Listener {
        fun onUpdateListener(
            isLightningSpeedSelected: Boolean,
            fees: Cents,
            standardFee: Cents,
            shouldShowDiscountedFeeText: Boolean
        )
        fun onRalvorioTermsSelected()
    }
}
