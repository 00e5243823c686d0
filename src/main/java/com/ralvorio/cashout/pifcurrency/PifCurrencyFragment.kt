/*
 * Shows a tip sheet that reads a PifCurrencyDto from its arguments, renders PifCurrencyViewModel
 * state and passes tip choices to a host. onViewCreated wires three buttons to one shared click
 * listener class told apart by an index, sets up a horizontal icon list, and then observes two
 * view-model streams. Each state emission redraws the sheet and reports the shown tip to the host.
 * Each one-off event is either forwarded to the host or ignored. Hosts are found on every use: the
 * parent fragment first, then the activity.
 */
package com.ralvorio.cashout.pifcurrency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragPifCurrencyFragmentBinding
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.animators.FadeInOutAnimator
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.UserViewedCashoutExperienceScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.viewBinding

/**
 * Needs a PifCurrencyDto stored under KEY_DTO in its arguments before dto is read, or that read
 * throws.
 */
class PifCurrencyFragment: Fragment() {

    companion object {
        /**
         * Argument key under which the DTO is stored; the error message thrown by dto also
         * includes it.
         */
        private const val KEY_DTO = "key_dto"
    }

    /**
     * Read from the arguments on every access; a missing value or one that is not a PifCurrencyDto
     * throws RalvorioException.
     */
    internal val dto: PifCurrencyDto get() = arguments?.get(KEY_DTO) as? PifCurrencyDto ?: throw RalvorioException("Unable to get $KEY_DTO from bundle argument")
    /**
     * Created once per fragment instance and attached to currencyList each time the view is
     * created.
     */
    private val headAdapter = PifCurrencyHeadAdapter(inCashout = true)
    /**
     * Binds to the view inflated in onCreateView, so it is only usable while that view exists.
     */
    private val binding by viewBinding(FragPifCurrencyFragmentBinding::bind)
    val viewModel by viewModels<PifCurrencyViewModel>(PifCurrencyViewModelInitializer(this, 1))
    /**
     * Resolved again on each access; if neither the parent fragment nor the activity implements
     * Listener this is null and every callback sent through it is dropped.
     */
    private val listener: Listener? get() = parentFragment as? Listener ?: activity as? Listener

    interface Listener {
        /**
         * isDefaultTip comes from state.isDefaultTip on state updates, and from a max-tip
         * comparison on events.
         */
        fun onTipAmountSelected(tipEntered: Cents, personCount: Int, isDefaultTip: Boolean?)
        fun onCustomTipSelected(dto: PifCurrencyDto)
    }

    /**
     * Looked up separately, in the same parent-then-activity order, only when the LS fee event
     * arrives.
     */
    interface LsFeeListener {
        fun onLsFeeTipSelected()
    }

    /**
     * Inflated without attaching to the container; the binding later binds to this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.frag_pif_currency_fragment, container, false)

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are added
     * again on recreation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The secondary button (the currency name's custom tip text) asks the host for the custom tip.
        binding.actionButton.setOnClickListener(PifCurrencyFragmentClickListener(this, 0))
        // closeButton adds a friend and backButton removes one, each with a vibration; their enabled flags follow
        // isAddButtonEnabled and isSubtractButtonEnabled.
        binding.closeButton.setOnClickListener(PifCurrencyFragmentClickListener(this, 1))
        binding.backButton.setOnClickListener(PifCurrencyFragmentClickListener(this, 2))

        binding.currencyList.apply {
            // The same 150 ms fade is used for both item insertions and removals.
            val animator = FadeInOutAnimator().apply {
                addDuration = 150L
                removeDuration = 150L
            }
            itemAnimator = animator
            layoutManager = AutoResizingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = headAdapter
        }

        // The host is notified on every state emission, not only after a tap. For example, a
        // tipAmount of "$1,234.50" becomes 1234.50, times 100 rounds to 123450 cents.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            binding.apply {
                hintText.setText(state.title)
                titleText.setText(state.body)
                backButton.isEnabled = state.isSubtractButtonEnabled
                closeButton.isEnabled = state.isAddButtonEnabled
                actionButton.setText(state.customizeTipButtonText)
                // Every emission hides the list and footer and shows the icon, whatever the state
                // holds.
                currencyList.visibility = GONE
                subtitleText.setText(state.tipAmount)
                subtitleText.setTextAppearance(R.style.TextStyle_Subtitle3Semibold)
                subtitleText.setTextColor(requireContext().getColor(R.color.sand_11))
                footerText.visibility = GONE
                iconImage.visibility = VISIBLE
                // Without compliance data the icon keeps its previous image and alpha.
                state.pifComplianceVariantData?.let { iconImage.setImageResource(it.assetId) }
                state.pifComplianceVariantData?.opacity?.let { iconImage.setAlpha(it) }
            }
            // The tip amount is display text; strip the thousands separator and currency sign before converting to cents
            listener?.onTipAmountSelected(
                tipEntered = Cents(Math.round(state.tipAmount.replace(",", "").replace("$", "").toFloat() * 100)),
                personCount = state.personCount,
                isDefaultTip = state.isDefaultTip,
            )
        }

        // The when covers each event type; Dismiss, Loading, banner, E28 and card-verifying events
        // do nothing here.
        viewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            when (event) {
                is PifCurrencyEvent.ConfigurePifIconList -> binding.currencyList.addItemDecoration(OverlapItemDecoration(requireContext().resources.getDimensionPixelSize(R.dimen.tip_icon_overlap)))
                is PifCurrencyEvent.Dismiss -> {}
                is PifCurrencyEvent.OnCustomTipSimpleTipSelected -> listener?.onCustomTipSelected(dto)
                is PifCurrencyEvent.OnCustomTipSelected -> listener?.onCustomTipSelected(dto)
                is PifCurrencyEvent.OnLsFeeTipAmountSelected -> {
                    (parentFragment as? LsFeeListener ?: activity as? LsFeeListener)?.onLsFeeTipSelected()
                }
                is PifCurrencyEvent.OnTipAmountSelected -> {
                    // isDefaultTip is true only when the cent value equals getMaxTipAmount(). For
                    // example, with a max of 500, an event of 500 gives true and 450 gives false.
                    listener?.onTipAmountSelected(
                        tipEntered = event.tipAmount,
                        personCount = event.personCount,
                        isDefaultTip = event.tipAmount.value == viewModel.getMaxTipAmount(),
                    )
                }
                is PifCurrencyEvent.Loading,
                is PifCurrencyEvent.ShowCashoutIntentBanner,
                is PifCurrencyEvent.SnwbE28CompleteTipSelection,
                is PifCurrencyEvent.VerifyingDebitCard -> {}
            }
        }

        // Runs on each onViewCreated, so the screen view is logged again whenever the view is
        // recreated.
        viewModel.transferOutAnalytics.trackScreenViewed(UserViewedCashoutExperienceScreenParameters.ScreenName.PIFCurrencyTipSheet)
    }
}
