/*
 * Shows the cash-out success screen from a DTO and a cross-sell flag stored in the fragment
 * arguments. A view model built from that DTO emits UI states, and each state is written into the
 * bound views: header text, amounts, tip rows, fee rows and the success animation. The back press
 * and the done button both go through the view model, and its events are handled here by notifying
 * a listener or opening the support FAQ. onResume sends a screen-view analytics event with amounts
 * converted from cents. Arguments must be set through newInstance before getDto runs, because a
 * missing or wrongly typed value throws RalvorioException.
 */
package com.ralvorio.cashout.cashoutsuccess

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.cashout.R
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.cashout.databinding.FragCashOutSuccessBinding
import com.ralvorio.cashout.di.injector
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.data.isLsFeeApplied
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import com.ralvorio.tools.analytics.trackWithLoggingParams
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHStatusBarUtil
import com.ralvorio.ui.util.extensions.observeNonNull
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.style.setStyledText
import com.ralvorio.ui.util.viewBinding
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * Fragment showing the CashOut Success screen
 */
internal class CashOutSuccessFragment : Fragment() {

    /**
     * Created lazily on first access. The factory gets the application context, a tracker built
     * from two DTO fields, and the DTO itself, so first access must come after the arguments are
     * attached.
     */
    internal val viewModel: CashOutSuccessViewModel by viewModels {
        injector.cashOutSuccessViewModelFactory.create(
            requireContext().applicationContext,
            CashOutSuccessAnalyticsTracker(getDto().isOneClickCashOut, getDto().defaultTipCents),
            getDto()
        )
    }

    /**
     * Binds the view inflated in onCreateView, so it can only be used while that view exists.
     */
    internal val binding: FragCashOutSuccessBinding by viewBinding(FragCashOutSuccessBinding::bind)

    companion object {
        const val tag = "CashOutSuccessFragment"
        const val BACK_STACK_TAG = tag

        /** The screen reads the DTO under key_dto and the cross-sell flag under key_cross_sell. */
        fun newInstance(dto: CashOutSuccessDto, hasCrossSellData: Boolean) = CashOutSuccessFragment().apply {
            // These keys must match the ones read back in getDto and onViewCreated. bundleOf
            // rejects values of types a Bundle cannot hold.
            arguments = bundleOf("key_dto" to dto, "key_cross_sell" to hasCrossSellData)
        }
    }

    /**
     * Hides the fee rows and still picks a success animation. When fee info is present and marked
     * applied, it uses the fee animation. Otherwise it sets a black status bar and the green
     * checkmark.
     */
    private fun hideLsFeeViews() {
        binding.lsFeeDescriptionTextView.isVisible = false
        binding.lsFeeAmountTextView.isVisible = false

        val lsFeeInfo = getDto().cashOutFlowData.lightningSpeedStatusInfo
        // A null lightningSpeedStatusInfo falls through to the checkmark branch.
        if (lsFeeInfo != null && lsFeeInfo.isLsFeeApplied()) {
            setLsFeeAnimation()
        } else {
            AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.black, true)
            binding.successAnimation.setAnimation(R.raw.checkmark_campaign_green)
        }
        binding.lsFeeAmountTextView.isVisible = false
        binding.lsFeeFreeLabelTextView.isVisible = false
        binding.lsFeeDescriptionTextView.isVisible = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment. Because it is created enabled, it consumes back presses instead of letting the
        // system pop the screen.
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // Publishes the app-wide completion event first, then sets the view
                        // model's event value. Assigning LiveData.value directly must happen on
                        // the main thread, which holds for back-press callbacks.
                        viewModel.appEventRepository.publishEvent(AppEvent.CashOutCompleted)
                        viewModel.eventLiveData.value =
                            CashOutSuccessEvent.OnCashOutSuccessCompleted
                    }
                }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.frag_cash_out_success, container, false)

    /**
     * Runs on every resume, so returning to this screen sends the view event again.
     */
    override fun onResume() {
        super.onResume()

        val analyticsTracker = viewModel.analyticsTracker
        val cashOutResponseData = getDto().cashOutResponseData
        val tipInCents = cashOutResponseData.tipInCents
        val cashOutAmountInCents = cashOutResponseData.cashOutAmountInCents
        TrackingManagers.getTrackingManager().trackWithLoggingParams(
            AnalyticsEvent.UserViewedCashoutExperienceScreen,
            UserViewedCashoutExperienceScreenParameters(
                screenName = UserViewedCashoutExperienceScreenParameters.ScreenName.CashoutSuccess,
                hasError = false,
                cashoutAmount = BigDecimal((cashOutAmountInCents / 100.0).toString()),
                tipAmount = BigDecimal((tipInCents / 100.0).toString()),
                experimentVariant = TrackUserViewed.experimentVariant.name,
                confirmationType = UserViewedCashoutExperienceScreenParameters.ConfirmationType.NoPIFChain,
                isDefaultTip = tipInCents == analyticsTracker.defaultTipCents,
                tipPercentage = viewModel.tipPercentage,
                privacyToggleDefault = UserViewedCashoutExperienceScreenParameters.PrivacyToggleDefault.Public,
                tipPrivacySetting = null,
                isFirstCashOut = getDto().cashOutFlowData.isFirstCashout,
                tipDollarVariance = TrackUserViewed.personaInfo?.tipDollarVariance?.toString(),
                tipRateVariance = TrackUserViewed.personaInfo?.tipRateVariance?.toString(),
                screenId = "cashout-e01 cashout success"
            ),
            trackers = listOf(TrackerNames.segmentTrackerName)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection runs only while the fragment is at least STARTED. It is cancelled on stop and
        // restarted on the next start, and each emitted state rewrites every view below.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { viewState ->
                    binding.apply {
                        titleText.text = viewState.header
                        subheaderTextView.setStyledText(viewState.subheader)
                        tipGratitudeTextView.text = viewState.tipTYMessage
                        // Later in this block this visibility is reassigned, once the tipless flag
                        // is checked, so that value is the one the user sees.
                        tipGratitudeTextView.isVisible = viewState.shouldShowTipGratitudeMessage
                        // A null date title leaves whatever text the view already had.
                        viewState.repaymentDateTitle?.let {
                            repaymentDateTitleText.text = it
                        }
                        referenceText.text = viewState.repaymentHeadline
                        cashOutLabelText.text = viewState.cashOutLabelText
                        amountText.text = viewState.cashoutAmount

                        tipAmountTextView.text = viewState.tipAmount
                        summaryTimeText.text = viewState.totalAmount

                        val lsFeeUiState = viewState.lsFeeUiState
                        // Only the Instant option shows fee rows. Any other option goes through
                        // hideLsFeeViews.
                        when (lsFeeUiState.chosenLsFeeOption) {
                            LsFeeOption.Instant -> {
                                val fee = lsFeeUiState.chosenLsFeeAmount

                                // Actual fee is shown when it is non-zero. Otherwise the standard
                                // fee is shown: actual 0 and standard 399 shows 3.99, and actual
                                // 299 and standard 0 shows 2.99.
                                val expensiveFeeText = fee
                                    .actualFee
                                    .takeIf { it.value != 0 }
                                    ?: fee.standardFee
                                lsFeeAmountTextView.text = expensiveFeeText
                                    .formatMoney()

                                lsFeeAmountTextView.isVisible = lsFeeUiState.isLsFeeVisible
                                // For GoPass members the standard fee is shown struck through in
                                // sand_4. When the actual fee is 0, the amount is replaced by the
                                // free or included string and forced visible even if
                                // isLsFeeVisible is false. For example, actual 0 and standard 399
                                // shows a struck-through 3.99 beside that string.
                                if (getDto().isEnrolledInGoPass) {
                                    shareIcon.isVisible = true
                                    lsFeeFreeLabelTextView.isVisible = true
                                    lsFeeFreeLabelTextView.text = fee
                                        .standardFee
                                        .formatMoney()
                                    if (fee.actualFee.value == 0) {
                                        lsFeeAmountTextView.isVisible = true
                                        lsFeeAmountTextView.text =
                                            if (getDto().isInFreeVariantGoPass) {
                                                getString(R.string.go_pass_free)
                                            } else {
                                                getString(R.string.go_pass_included)
                                            }
                                    }
                                    lsFeeFreeLabelTextView.paintFlags =
                                        lsFeeFreeLabelTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    lsFeeFreeLabelTextView.setTextColor(requireContext().getColor(R.color.sand_4))
                                } else {
                                    // For non-members the standard-fee label appears only when
                                    // carathonStatus is approved. In that case the amount is
                                    // struck through; otherwise the amount is greyed out. Paint
                                    // flags are only ever added, so a struck-through view stays
                                    // struck through across later states.
                                    lsFeeFreeLabelTextView.isVisible = viewModel.carathonStatus.isApproved()

                                    if (viewModel.carathonStatus.isApproved()) {
                                        lsFeeAmountTextView.paintFlags =
                                            lsFeeAmountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                    } else {
                                        lsFeeAmountTextView.setTextColor(requireContext().getColor(R.color.sand_4))
                                    }
                                }
                                lsFeeDescriptionTextView.isVisible = true
                                // Sets the status bar and animation after the fee rows are
                                // configured.
                                setLsFeeAnimation()
                            }
                            else -> {
                                hideLsFeeViews()
                            }
                        }

                        // The tipless flag hides the tip rows; the gratitude message is shown only
                        // when shouldShowTipGratitudeMessage also allows it.
                        tipGratitudeTextView.isVisible =
                            viewState.shouldShowTipGratitudeMessage && !getDto().isTiplessFlow
                        tipAmountTextView.isVisible = !getDto().isTiplessFlow
                        tipDescriptionTextView.isVisible = !getDto().isTiplessFlow
                    }
                }
            }
        }

        // A missing or non-Boolean value throws while the view is being created.
        val crossSell = arguments?.get("key_cross_sell")
        val isCrossSell = if (crossSell == null || crossSell !is Boolean) {
            throw RalvorioException("Unable to get key_cross_sell from bundle argument")
        } else {
            crossSell
        }
        binding.doneButton.text = if (isCrossSell) {
            getString(R.string.cashout_success_cross_sell_button)
        } else {
            // An empty override falls back to the default done label.
            getDto().ctaButtonOverride.ifEmpty { getString(R.string.done) }
        }

        // The details area expands or collapses the repayment details; the done button closes.
        binding.detailsLayout.setOnClickListener(CashOutSuccessClickListener(this, 0))
        binding.doneButton.setOnClickListener {
            viewModel.onCloseButtonClicked()
        }

        // Tied to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again with a new view.
        viewModel.events.observeNonNull(viewLifecycleOwner) { event ->
            handleEvent(event)
        }

        // Installing this listener replaces the root layout's default inset handling. Returning
        // the insets unchanged passes them on without applying any padding here.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { _, insets ->
            insets
        }
    }

    /**
     * The status bar turns black in both cases. The animation depends on whether the response says
     * the money was sent to Tabapay.
     */
    private fun setLsFeeAnimation() {
        AHStatusBarUtil.setStatusBarColor(requireActivity(), R.color.black, true)
        if (getDto().cashOutResponseData.wasMoneySentFromRalvorioToTabapay) {
            binding.successAnimation.setAnimation(R.raw.velocity_campaign_green)
        } else {
            binding.successAnimation.setAnimation(R.raw.turp_campaign_green)
        }
    }

    /**
     * On completion, the parent fragment is asked first and then the activity. If neither
     * implements CashOutSuccessListener, nothing happens. For support, the FAQ route is resolved
     * into an intent by the shared navigator and then started.
     */
    private fun handleEvent(event: CashOutSuccessEvent) {
        when (event) {
            is CashOutSuccessEvent.OnCashOutSuccessCompleted -> (
                parentFragment as? CashOutSuccessListener ?: activity as? CashOutSuccessListener
                )?.onCashOutSuccessCompleted()
            is CashOutSuccessEvent.OpenContactSupport -> {
                val route =
                    IntentKey.Support.FullFaq()
                val intent = RoutingComponent.navigator.resolveIntent(requireContext(), route)
                startActivity(intent)
            }
        }
    }

    /**
     * Reads the arguments on every call without caching. It throws if called before newInstance
     * has set them or if the stored value is not a CashOutSuccessDto.
     */
    internal fun getDto(): CashOutSuccessDto {
        val value = arguments?.get("key_dto")
        return if (value == null || value !is CashOutSuccessDto) {
            throw RalvorioException("Unable to get key_dto from bundle argument")
        } else {
            value
        }
    }
}
