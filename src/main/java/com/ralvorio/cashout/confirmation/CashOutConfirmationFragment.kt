/*
 * Shows the cash-out confirmation screen by binding view-model state to the inflated layout and
 * sending button clicks to small listener and observer classes that each hold this fragment. The
 * view model is built from the parcelable arguments and the host activity's activation
 * orchestrator, so the fragment needs both newInstance arguments and a host that implements
 * ActivationOrchestratorProvider with a non-null activation response. Results go out through
 * ActionListener, found on the parent fragment first and then on the activity. Each resume sends
 * analytics events and starts the floating animation, and each pause stops it.
 */
package com.ralvorio.cashout.confirmation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import com.ralvorio.cashout.ActivationOrchestratorProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.TrackUserViewed
import com.landemex.util.ActivationOrchestrator
import com.ralvorio.cashout.databinding.FragCashOutConfirmationBinding
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.datacashout.data.upselltype.UpsellType
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.cashout.di.injector

class CashOutConfirmationFragment : Fragment(), RalvorioModalDialog.Listener {

    /**
     * The factory unwraps activationResponseMessage with !!, so the view model cannot be built
     * while the orchestrator has no activation response. The tracker gets the one-click flag and
     * the default tip from the same dto.
     */
    val viewModel: CashOutConfirmationViewModel by viewModels { savedStateHandle -> injector.getCashOutConfirmationViewModelFactory().create(
        savedStateHandle,
        CashOutConfirmationAnalyticsTracker(dto.isOneClickCashOut, dto.defaultTipCents), 
        dto.pifHeadCount, activationOrchestrator.activationResponseMessage!!,
        activationOrchestrator.controllerResponseMessage, dto.cashOutFlowData, dto.isEnrolledInGoPass, dto.isInFreeVariantGoPass )
    }

    /**
     * Reads the arguments again on every access. It throws RalvorioException if the bundle is
     * missing or holds no CashOutConfirmationDto under DTO_KEY, so build the fragment through
     * newInstance.
     */
    private val dto: CashOutConfirmationDto
        get() = (arguments?.get(DTO_KEY) as? CashOutConfirmationDto)
            ?: throw RalvorioException("Unable to get $DTO_KEY from bundle argument")
    /**
     * Throws NullPointerException when the fragment is detached or the activity does not implement
     * ActivationOrchestratorProvider, because a failed cast gives null before the !!.
     */
    private val activationOrchestrator: ActivationOrchestrator
        get() = (activity as? ActivationOrchestratorProvider)?.orchestrator!!
    /**
     * A parent fragment that implements ActionListener wins over the activity. If neither
     * implements it, the result is null.
     */
    private val listener: ActionListener?
        get() = parentFragment as? ActionListener ?: activity as? ActionListener

    internal val binding: FragCashOutConfirmationBinding by viewBinding(FragCashOutConfirmationBinding::bind)
    /**
     * The adapter is a fragment field holding a fixed list of four icons, so each new view from
     * onViewCreated reuses the same instance.
     */
    private val pifAdapter: PifCurrencyHeadAdapter = PifCurrencyHeadAdapter(true).apply {
        updateDataSet(listOf(
            PifCurrencyChainIcon(R.drawable.ic_pif_ninja),
            PifCurrencyChainIcon(R.drawable.ic_pif_astronaut),
            PifCurrencyChainIcon(R.drawable.ic_pif_judge),
            PifCurrencyChainIcon(R.drawable.ic_pif_superstar)
        ))
    }

    /**
     * A single instance, attached only when the content is at least as tall as the scroll view.
     */
    private val onScrollChangedListener: View.OnScrollChangeListener = ScrollChangedListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the dispatcher drops the callback
        // once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, BackPressedCallback(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout must be inflated here because the binding delegate binds to this returned
        // view.
        return inflater.inflate(R.layout.frag_cash_out_confirmation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerLayout.pifHeadRecyclerView.adapter = pifAdapter
        // The pixel overlap comes from a dimension resource, so the heads stack the same way at
        // every screen density.
        val overlap = requireContext().resources.getDimensionPixelSize(R.dimen.cash_out_confirmation_v2_pif_head_overlap)
        binding.headerLayout.pifHeadRecyclerView.addItemDecoration(OverlapItemDecoration(overlap))

        binding.helpButton.setOnClickListener(HelpClickListener(this))
        binding.primaryButton.setOnClickListener(PrimaryClickListener(this))
        binding.headerLayout.infoButton.setOnClickListener(InfoClickListener(this))
        binding.oneButtonUpsellLayout.oneButtonUpsellButton.setOnClickListener(
            OneButtonUpsellClickListener(this)
        )
        binding.twoButtonUpsellLayout.twoButtonUpsellPositiveButton.setOnClickListener(
            TwoButtonPositiveClickListener(this)
        )
        binding.twoButtonUpsellLayout.twoButtonUpsellNegativeButton.setOnClickListener(
            TwoButtonNegativeClickListener(this)
        )

        // Need to wait for layout so we readjust UI if it isn't scrollable
        var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
        // The listener is held in a var so the lambda can unregister itself, which makes it run on
        // the first layout pass only. For example, content 800px high in a 1000px scroll view
        // cannot scroll, so the bottom background is hidden and no scroll listener is added. Equal
        // heights take the else branch.
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            binding.contentScrollView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            val scrollViewHeight = binding.contentScrollView.height
            if (binding.contentLinearLayout.height < scrollViewHeight) {
                binding.bottomBackgroundView.visibility = View.INVISIBLE
            } else {
                binding.bottomBackgroundView.visibility = View.VISIBLE
                binding.contentScrollView.setOnScrollChangeListener(onScrollChangedListener)
            }
        }
        binding.contentScrollView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        setUpObservers()
    }

    override fun onResume() {
        super.onResume()

        TrackingManagers.getTrackingManager().track(AnalyticsEvent.ViewCoreActivationSuccessDisplayed.value)
        // This is true only for a chain id above zero. Both null and 0 give false, and the let
        // runs on the nullable id without a safe call.
        val isConsumer = activationOrchestrator.activationResponseMessage!!.tipExperienceResult?.
            pifTipExperienceResult?.continuedPIFChain?.chainId.let { it != null && it > 0 }
        // This runs on every resume, so coming back to the screen logs the success event again.
        // The default-tip flag is true only when the activation tip equals dto.defaultTipCents
        // exactly.
        TrackUserViewed.cashOutSuccess(
            isConsumer = isConsumer,
            cashOutAmount = activationOrchestrator.activationResponseMessage!!.activation.cashoutAmountCents,
            selectedTipPercentage = activationOrchestrator.activationResponseMessage!!.activation.tipCents,
            isDefaultTipPercentSelection = activationOrchestrator.activationResponseMessage!!.activation.
                tipCents == dto.defaultTipCents,
            pifHeadCount = dto.pifHeadCount,
            confirmationType = activationOrchestrator.activationResponseMessage?.tipExperienceResult?.
                pifTipExperienceResult?.getConfirmationType(),
            privacyToggleDefault = UserViewedCashoutExperienceScreenParameters.PrivacyToggleDefault.Public,
            flowType = activationOrchestrator.controllerResponseMessage?.flows?.firstOrNull()?.
                flowType?.toString(),
            isOneClickCashOut = dto.isOneClickCashOut
        )
        // This is paired with stopFloating in onPause so the animation does not run while the
        // screen is paused.
        binding.moleculesLayout.root.startFloating()
    }

    override fun onPause() {
        binding.moleculesLayout.root.stopFloating()
        super.onPause()
    }

    override fun onRalvorioModalSecondaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalSecondaryButtonClicked(id, extras)
        // Declining the repeat-activation modal completes the flow with no upsell type. Any other
        // modal id is ignored here.
        if (id == REPEAT_ACTIVATION_MODAL_ID) {
            TrackingManagers.getTrackingManager().track(
                AnalyticsEvent.InputRepeatActivationConfirmSecondaryPressed.toString()
            )
            viewModel.sendCompletedEvent(null)
        }
    }

    override fun onRalvorioModalPrimaryButtonClicked(id: Int, extras: Bundle?) {
        super.onRalvorioModalPrimaryButtonClicked(id, extras)
        // Only the repeat-activation modal is handled. Accepting it completes the flow with the
        // REPEAT_ACTIVATION upsell.
        when (id) {
            REPEAT_ACTIVATION_MODAL_ID -> {
                TrackingManagers.getTrackingManager().track(AnalyticsEvent.InputRepeatActivationConfirmPrimaryPressed.toString())
                viewModel.sendCompletedEvent(UpsellType.REPEAT_ACTIVATION)
            }
        }
    }

    private fun setUpObservers() {
        with(viewModel) {
            // All observers use viewLifecycleOwner, so they detach when the view is destroyed and
            // never touch a binding that no longer exists.
            state.observe(viewLifecycleOwner, StateObserver(this@CashOutConfirmationFragment))
            headerState.observe(
                viewLifecycleOwner,
                HeaderObserver(this@CashOutConfirmationFragment)
            )
            oneButtonUpsellState.observe(
                viewLifecycleOwner,
                OneButtonUpsellObserver(this@CashOutConfirmationFragment)
            )
            twoButtonUpsellState.observe(
                viewLifecycleOwner,
                TwoButtonUpsellObserver(this@CashOutConfirmationFragment)
            )
            // Events go through observeSingleEvent rather than observe, so each navigation or
            // completion event is handled once.
            event.observeSingleEvent(viewLifecycleOwner, EventObserver(this@CashOutConfirmationFragment))
        }
    }

    /**
     * Implemented by whichever host the listener property resolves to. It receives the completion,
     * choose-earnings and customer-service outcomes.
     */
    interface ActionListener {
        fun onCashOutConfirmationCompleted(upsellFlowType: UpsellType?)

        fun onCashOutConfirmationCompletedChooseEarnings(cashedOutAmount: Int)

        fun onCashOutConfirmationCustomerServiceClicked()
    }

    companion object {
        val TAG: String = CashOutConfirmationFragment::class.java.simpleName

        /**
         * Stores the dto under DTO_KEY, which is where the dto getter looks. Creating the fragment
         * any other way makes the first dto read throw.
         */
        fun newInstance(dto: CashOutConfirmationDto) = CashOutConfirmationFragment().apply {
            arguments = Bundle().apply { putParcelable(DTO_KEY, dto) }
        }
    }
}

/**
 * This is internal rather than private so other code in the module can read or write the same
 * argument key.
 */
internal const val DTO_KEY = "key_dto"

// Id of the repeat activation confirmation modal
private const val REPEAT_ACTIVATION_MODAL_ID = 947240
