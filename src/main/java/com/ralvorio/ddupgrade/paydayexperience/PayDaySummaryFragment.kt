/*
 * Shows the summary of one direct deposit transaction. The fragment reads a
 * DirectDepositTransactionModel from its arguments and passes it to PayDaySummaryViewModel through
 * setPayDayState. It then observes payDayState to fill in the date and money fields. When the
 * state turns details on, the used-amount row becomes tappable and opens
 * PayDayCashOutSummaryBottomSheet with the same transaction. Screen views and button taps go to
 * the tracking manager, and the primary button closes the hosting activity.
 */
package com.ralvorio.ddupgrade.paydayexperience

import com.ralvorio.ui.util.viewBinding

import com.ralvorio.ui.util.livedata.observeSingleEvent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvorio.card.tracker.AutoPayFaqTracker
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ddupgrade.databinding.FragPaydaySummaryBinding
import com.ralvorio.ddupgrade.models.DirectDepositTransactionModel
import com.ralvorio.ddupgrade.viewmodels.PayDaySummaryViewModel
import com.ralvorio.ddupgrade.di.injector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.ddupgrade.R
import com.ralvorio.restoreandrecoveries.di.ic_auto_pay_info
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.style.setText
import java.time.format.DateTimeFormatter
import com.ralvorio.ddupgrade.di.injector

class PayDaySummaryFragment : Fragment(R.layout.frag_payday_summary) {
    val binding by viewBinding(FragPaydaySummaryBinding::bind)

    /**
     * Built lazily from the injector, so it is first created in onViewCreated.
     */
    private val viewModel: PayDaySummaryViewModel by viewModels {
        this.injector.getPayDaySummaryViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainButton.setOnClickListener {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                mapOf("elementName" to "Express Payday Summary Primary Button")
            )
            // Finishes the whole hosting activity, not only this fragment.
            requireActivity().finish()
        }
        with(viewModel) {
            // Throws RalvorioException here if the transaction argument is missing, before any
            // observer is attached.
            setPayDayState(getTransactionDto())
            bindObservers()
        }
    }

    override fun onResume() {
        // Runs on every resume, so coming back to this screen logs another screen view.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserViewedScreen.value,
            mapOf("screenName" to "Express Payday Summary")
        )
        super.onResume()
    }

    private fun bindObservers() {
        viewModel.payDayState.observeSingleEvent(this) { state ->
            with(binding) {
                // The pattern gives the full weekday name, a short month name, the day without
                // padding and a four-digit year.
                paydayDate.setText(state.paydayDate.format(DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy")))
                paycheckAmount.setText(state.originalDepositAmount.formatMoney(preciseOutput = true))
                paycheckAmountUsedValue.setText(state.amountPaidToRalvorio.formatMoney(preciseOutput = true))
                remainderAmount.setText(state.remainderAmount.formatMoney(preciseOutput = true))
                remainderSentTo.setText(state.destinationDescription)
                if (state.detailsButtonVisibility) {
                    // Resolves the theme's selectable background so that touch feedback appears
                    // only when details are enabled. Otherwise the row keeps its layout background
                    // and gets no listener.
                    val outValue = TypedValue()
                    requireContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    paycheckAmountUsed.setBackgroundResource(outValue.resourceId)
                    paycheckAmountUsed.isClickable = true
                    paycheckAmountUsed.setCompoundDrawablesWithIntrinsicBounds(0, 0, ic_auto_pay_info, 0)
                    paycheckAmountUsed.setOnClickListener {
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            mapOf("elementName" to "Express Payday Summary Details Button")
                        )
                        // Reads the transaction from the arguments again instead of from the
                        // state, so the sheet gets the same model the view model received.
                        val autopayCashOutSummaryBottomSheet =
                            PayDayCashOutSummaryBottomSheet.newInstance(getTransactionDto())
                        autopayCashOutSummaryBottomSheet.show(parentFragmentManager, null)
                    }
                }
            }
        }
    }

    /**
     * The safe cast means a missing key and a value of another type both end in the thrown
     * exception.
     */
    private fun getTransactionDto(): DirectDepositTransactionModel =
        arguments?.get("directDepositTransaction") as? DirectDepositTransactionModel
            ?: throw RalvorioException("Unable to get directDepositTransaction from bundle argument")

    companion object
}
