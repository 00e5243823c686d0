/*
 * Shows a one-click cash-out bottom sheet built from an OneClickCashOutV3Dto held in the fragment
 * arguments. onAttach injects dependencies and then reads the dto for RUM user attributes, so
 * arguments must be set before the fragment is attached. onViewCreated tracks a page view, wires
 * three buttons to OneClickCashOutClickListener and observes the view model. State emissions
 * refresh texts and images, and events either dismiss the sheet or forward repeat or new cash-out
 * requests to a Listener. Cancelling the sheet records a close event with the same fee value used
 * for the page view.
 */
package com.ralvorio.cashout.oneclickcashoutv3

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landemex.ui.compose.reportLaunchViewCompleted
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragOneClickCashOutV3Binding
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.data.getFeeCentsForAmount
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

public class OneClickCashOutBottomSheetDialogFragmentV3 : BottomSheetDialogFragment() {

    @Inject
    public lateinit var analyticsTrackerFactory: OneClickCashOutV3AnalyticsTracker.Factory

    @Inject
    public lateinit var homeToCashOutSummary: HomeToCashOutSummary

    @Inject
    public lateinit var rumUserManager: RumUserManager

    @Inject
    public lateinit var launchViewCompleted: LaunchViewCompleted

    public val binding: FragOneClickCashOutV3Binding by viewBinding(FragOneClickCashOutV3Binding::bind)

    /**
     * Built on first use, which is the page view in onViewCreated or onCancel. That first use must
     * come after injection in onAttach, because reading the lateinit factory earlier throws. The
     * standard fee is null when cashOutFlowData or its fee info is missing.
     */
    internal val analyticsTracker: OneClickCashOutV3AnalyticsTracker by lazy {
        analyticsTrackerFactory.create(
            CashOutLinkAnalyticsContext(
                dto.isCashOutLinkEnabled,
                dto.cashOutFlowData?.cashoutServiceFeeInfo?.standardFeeInCents,
            )
        )
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before rumUserManager is used on the next line, since an uninjected lateinit
        // property throws on access.
        injector.inject(this)
        // Both values become null in the map when cashOutFlowData is null.
        rumUserManager.setUserAttributes(
            mapOf(
                "domicile_region_code" to dto.cashOutFlowData?.domicileRegionCode,
                "is_b2b" to dto.cashOutFlowData?.isB2B
            )
        )
        launchViewCompleted.recordUpdate()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ThemeOverlay_App_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_one_click_cash_out_v3, container, false)

    }

    /**
     * Read from arguments on every access. Throws RalvorioException when the entry is missing or is
     * not an OneClickCashOutV3Dto, so nothing that reads dto may run before arguments are set.
     */
    internal val dto: OneClickCashOutV3Dto get() = arguments?.get(KEY_DTO) as? OneClickCashOutV3Dto ?: throw RalvorioException("Unable to get key_dto from bundle argument")


    /**
     * Recomputed from dto on every access. If lightningSpeedStatusInfo is null, or no fee is found
     * for cashoutAmount, the result falls back to Cents(0), and that zero is what analytics
     * records.
     */
    internal val lightningSpeedFee: Cents get()= dto.lightningSpeedStatusInfo?.getFeeCentsForAmount(dto.cashOut.cashoutAmount)?.actualFee ?: Cents(0)

    /**
     * Created lazily through viewModels, with the saved state handle passed to
     * BranchingInitializer. The result is cast to OneClickCashOutV3ViewModel.
     */
    internal val viewModel: OneClickCashOutV3ViewModel by viewModels { savedStateHandle ->
        BranchingInitializer(this, 0)(savedStateHandle) as OneClickCashOutV3ViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This is the first access of analyticsTracker, so it creates the tracker.
        analyticsTracker.trackPageView(dto.cashOut, dto.occV3Version, lightningSpeedFee)

        binding.cashOutButton.apply {
            setIsImageVisible(true)
            setTint(requireContext().getColor(R.color.white))
            setOnClickListener(OneClickCashOutClickListener(this@OneClickCashOutBottomSheetDialogFragmentV3, 0))
        }
        binding.confirmButton.setOnClickListener(OneClickCashOutClickListener(this, 1))

        binding.closeButton.setOnClickListener(OneClickCashOutClickListener(this, 2))

        // Both observers are bound to viewLifecycleOwner. They stop when the view is destroyed, so
        // renderState and handleEvent only touch binding while the view exists.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.eventsLiveData.observeOnOwner(viewLifecycleOwner) { handleEvent(it) }
    }

    private fun handleEvent(event: OneClickCashOutV3Event) = when (event) {
        is OneClickCashOutV3Event.Dismiss -> {
            dismiss()
        }

        is OneClickCashOutV3Event.OnTermsAndConditionsClick -> {
        }

        is OneClickCashOutV3Event.OnRepeatCashOutButtonClick -> {
            // The parent fragment takes precedence over the host activity
            val listener =
                (parentFragment as? Listener
                    ?: activity as? Listener)

            listener?.onRepeatCashOut(event.cashOut)
        }

        is OneClickCashOutV3Event.OnNewCashOutButtonClick -> {
            // Uses the same lookup as the repeat branch. When neither the parent fragment nor the
            // activity implements Listener, the click has no effect.
            val listener =
                (parentFragment as? Listener
                    ?: activity as? Listener)

            listener?.onNewCashOut()
        }
    }

    /**
     * Every field is rewritten on each emission, so the views always mirror the latest state. The
     * subheader is wrapped in a SpannableString before it is set.
     */
    private fun renderState(state: OneClickCashOutV3State) {
        binding.amountText.setText(state.header)
        binding.noteText.setText(SpannableString(state.subHeader))
        binding.cashOutButton.setText(state.confirmButtonText)
        binding.confirmButton.setText(state.denyButtonText)
        binding.cashOutButton.setImage(state.primaryButtonIconResource)
        binding.iconImage.setImageResource(state.primaryImageResource)
    }

    public interface Listener {
        public fun onRepeatCashOut(cashOut: CashOut)
        public fun onNewCashOut()
    }

    /**
     * Runs only when the dialog is cancelled, such as by back press or a touch outside the sheet.
     * dismiss() from the Dismiss event does not reach this method.
     */
    override fun onCancel(dialog: DialogInterface) {
        analyticsTracker.trackCloseButtonPressed(
            cashOut = dto.cashOut,
            occV3Version = dto.occV3Version,
            feeAmount = lightningSpeedFee
        )
        super.onCancel(dialog)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the sheet starts the trace again and reports
        // launch-view completion again.
        homeToCashOutSummary.startTrace()
        reportLaunchViewCompleted(
            "view_name",
            "OneClickCashOutBottomSheetDialogFragmentV3",
            launchViewCompleted,
        )
    }


    public companion object {
        /**
         * Key that the dto getter reads from arguments.
         */
        private const val KEY_DTO = "key_dto"
    }
}
