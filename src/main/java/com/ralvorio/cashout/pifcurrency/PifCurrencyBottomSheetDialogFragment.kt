/*
 * Shows a bottom sheet where the user sets a cash-out tip by stepping a person count up or down or
 * by choosing a custom tip. The fragment passes each button press to PifCurrencyViewModel and
 * redraws the sheet from the view model's state LiveData. It turns the view model's one-off events
 * into host callbacks, loading indicators and dismissal. Hosts get results through Listener or
 * LsFeeListener, checked on the parent fragment before the activity. Arguments are set in
 * newInstance and read back through dto, and both analytics and the click handlers depend on them.
 */
package com.ralvorio.cashout.pifcurrency

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralvorio.cashout.R
import com.ralvorio.cashout.databinding.FragPifCurrencyBottomSheetDialogBinding
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.ConfigurePifIconList
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.Dismiss
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.Loading
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.OnCustomTipSelected
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.OnCustomTipSimpleTipSelected
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.OnLsFeeTipAmountSelected
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.OnTipAmountSelected
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.ShowCashoutIntentBanner
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.SnwbE28CompleteTipSelection
import com.ralvorio.cashout.pifcurrency.PifCurrencyEvent.VerifyingDebitCard
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyHeadAdapter
import com.ralvorio.core.design.supporting.animators.FadeInOutAnimator
import com.ralvorio.core.design.supporting.decorators.OverlapItemDecoration
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.core.design.util.extensions.BottomSheetDialogFragmentExtensions
import com.ralvorio.core.design.widgets.RalvorioLoadingModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.VibratorUtils
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoadingFragment
import com.ralvorio.ui.util.showLoadingFragment
import com.ralvorio.ui.util.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PifCurrencyBottomSheetDialogFragment : BottomSheetDialogFragment() {

  private val viewModel: PifCurrencyViewModel by viewModels(PifCurrencyViewModelInitializer(this, 0))

  /**
   * The binding is built with the generated bind function on the layout inflated in onCreateView,
   * so that layout and this binding class must stay in step.
   */
  private val binding: FragPifCurrencyBottomSheetDialogBinding by viewBinding(FragPifCurrencyBottomSheetDialogBinding::bind)

  /**
   * Read from the arguments on every access. A missing or wrongly typed value throws
   * RalvorioException, so the fragment must be built through newInstance.
   */
  internal val dto: PifCurrencyDto
    get() = arguments?.get(KEY_DTO) as? PifCurrencyDto ?: throw RalvorioException(
      "Unable to get $KEY_DTO from bundle argument"
    )

  /**
   * This is resolved on each access, and a parent fragment that implements Listener takes priority
   * over the activity. When neither implements it, results are dropped but the sheet still
   * dismisses.
   */
  private val listener: Listener?
    get() = (parentFragment as? Listener) ?: activity as? Listener

  /**
   * The adapter is created with the fragment, not the view, so it outlives view recreation and is
   * attached again to each new RecyclerView in onViewCreated.
   */
  private val headAdapter = PifCurrencyHeadAdapter(true)

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The dialog must stay a BottomSheetDialog, because onViewCreated casts it to reach its
    // behavior and expand it.
    return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog_Rounded)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This only inflates the layout; all wiring happens in onViewCreated once the binding can bind
    // to this view.
    return inflater.inflate(R.layout.frag_pif_currency_bottom_sheet_dialog, container, false)
  }

  override fun onResume() {
    super.onResume()

    // Tracking runs on every resume, so coming back to the sheet logs another view. When there is
    // no tip threshold, the default tip field falls back to the view model's initial person count.
    with(PifCurrencyAnalytics.TrackUserViewed) {
      trackPifCurrencyBottomSheetDialogFragmentViewed(
        cashOutAmount = dto.cashOutAmount.value,
        maxTipAmount = viewModel.getMaxTipAmount(),
        defaultTipAmount = viewModel.tipThreshold?.defaultTipOptionIndex ?: viewModel.initialPersonCount,
        persona = dto.persona,
        isCashoutIntent = viewModel.isCashoutIntentEnabled()
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      closeButton.setOnClickListener { onCloseClicked() }
      primaryButton.setOnClickListener { onPrimaryClicked() }
      secondaryButton.setOnClickListener { onSecondaryClicked() }
      actionButton.setOnClickListener { onAddClicked() }
      backButton.setOnClickListener { onSubtractClicked() }
    }
    val currencyList = binding.currencyList
    // Added and removed icons fade over 150 ms each as the list content changes.
    currencyList.itemAnimator = FadeInOutAnimator().apply {
      addDuration = 150
      removeDuration = 150
    }
    currencyList.layoutManager = AutoResizingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    currencyList.adapter = headAdapter

    // When the layout callback fires, the sheet is forced fully expanded instead of opening at its
    // peek height.
    BottomSheetDialogFragmentExtensions.addLayoutCallback(this) {
      (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    // Both observers are tied to the view lifecycle, so a recreated view is wired up again and
    // gets the current state. Events are observed here, before the default selection below, so any
    // event that update emits reaches handleEvent.
    viewModel.stateLiveData.observe(viewLifecycleOwner, ::renderState)
    viewModel.events.observeOnOwner(viewLifecycleOwner, ::handleEvent)

    // Select the default tip amount if the threshold is eligible (a sub-threshold one: otherwise the
    // view model's first count already stands on the default option)
    val threshold = viewModel.getTipThreshold()
    // This runs only on the first view creation; after a configuration change the view model
    // already holds the adjusted selection.
    if (threshold != null && savedInstanceState == null) {
      // For example, with personCount 1, defaultTipOptionIndex 2 and maxPersonCount 5, the count
      // becomes 3 and increment is 10.
      viewModel.updatePersonCount(
        personCount = viewModel.getState().personCount + threshold.defaultTipOptionIndex,
        increment = viewModel.maxPersonCount * threshold.defaultTipOptionIndex
      )
    }
  }

  private fun onCloseClicked() {
    viewModel.onCloseClicked()
  }

  private fun onPrimaryClicked() {
    // The primary button confirms the current tip, and the outcome arrives later as an event in
    // handleEvent.
    viewModel.onTipButtonClickedLegacy()
  }

  private fun onSecondaryClicked() {
    // The custom tip press is tracked here, flagged with whether cash-out intent is on, before the
    // view model acts on it.
    PifCurrencyAnalytics.TrackUserPressed.trackButtonPressed(
      UserPressedCashoutExperienceButtonParameters.ButtonName.PIFCurrencyCustomTipSelectionButton,
      viewModel.isCashoutIntentEnabled()
    )
    viewModel.onCustomTipClicked()
  }

  // Both person-count buttons give a haptic tick after the count changes.
  private fun onAddClicked() {
    viewModel.onIncrementPersonCount()
    VibratorUtils.vibrateTick(activity)
  }

  private fun onSubtractClicked() {
    viewModel.onDecrementPersonCount()
    VibratorUtils.vibrateTick(activity)
  }

  /**
   * Each state redraws the texts and button enablement, then takes one of two layouts. The
   * compliance variant hides the icon list and shows one icon with the tip amount in the footer.
   * Otherwise the list shows, the footer holds the person count text and the tip amount goes in
   * emptyText.
   */
  private fun renderState(state: PifCurrencyState) {
    with(binding) {
      titleText.setText(state.title)
      hintText.setText(state.body)

      backButton.isEnabled = state.isSubtractButtonEnabled
      actionButton.isEnabled = state.isAddButtonEnabled

      primaryButton.setText(state.tipButtonText)
      secondaryButton.setText(state.customizeTipButtonText)

      if (state.shouldShowPifComplianceVariant) {
        currencyList.isVisible = false

        footerText.text = state.tipAmount
        footerText.setTextAppearance(R.style.Heading5)
        footerText.setTextColor(requireContext().getColor(R.color.secondary))

        emptyText.isVisible = false
        iconImage.isVisible = true

        // Without variant data the icon keeps the image and alpha it already had.
        state.pifComplianceVariantData?.let { iconImage.setImageResource(it.assetId) }
        state.pifComplianceVariantData?.let { iconImage.alpha = it.opacity }
      } else {
        currencyList.isVisible = true

        state.subthresholdPersonText?.let(footerText::setText)

        val iconList = state.pifCurrencyIconList
        with(headAdapter) {
          // A null list keeps the icons already shown, and an equal list is not assigned again on
          // repeated state emissions.
          if (iconList != null &&
              iconList != this.list
          ) {
            this.list = iconList
          }
        }

        currencyList.alpha = state.recyclerAlpha
        headAdapter.onRecyclerAlphaChanged(state.personCount)

        // personCount both picks the plural form and fills its placeholder, so a count of 3
        // selects the plural text with 3 inserted.
        footerText.text =
          resources.getQuantityString(state.personTextId, state.personCount, state.personCount)

        emptyText.text = state.tipAmount
      }
    }
  }

  private fun handleEvent(event: PifCurrencyEvent) {
    when (event) {
      is ConfigurePifIconList -> {
        // Decorations stack, so each ConfigurePifIconList event adds one more overlap on top of
        // any earlier ones.
        binding.currencyList.addItemDecoration(
          OverlapItemDecoration(
            overlap = requireContext().resources.getDimensionPixelSize(R.dimen.measure_6x)
          )
        )
      }
      is Dismiss -> {
        dismiss()
      }
      is OnCustomTipSelected -> {
        // Each selection event calls the host first and dismisses afterwards, so the callback runs
        // while the fragment is still attached.
        listener?.onCustomTipSelected()
        dismiss()
      }
      is OnTipAmountSelected -> {
        listener?.onTipAmountSelected(event.tipAmount, event.personCount)
        dismiss()
      }
      is OnLsFeeTipAmountSelected -> {
        // A host that takes no LsFee confirmation (sign-up's ActOnboard) gets the tip through
        // Listener. The sheet closes even when no host implements either.
        (parentFragment as? LsFeeListener ?: activity as? LsFeeListener)?.onLsFeeTipAmountSelected(
          event.tipAmount,
          event.personCount,
          event.title,
          event.dueLabelText,
          event.totalAmountText,
          event.ctaText,
          event.cashOutLabelText
        ) ?: listener?.onTipAmountSelected(event.tipAmount, event.personCount)
        dismiss()
      }
      is OnCustomTipSimpleTipSelected -> {
        // The simple tip path hands the fragment's own dto back to the host.
        listener?.onSimpleTipSelected(dto)
        dismiss()
      }
      is ShowCashoutIntentBanner -> {
        with(binding) {
          // The banner is only ever made visible here; renderState never hides it again.
          contentLayout.visibility = View.VISIBLE
          descriptionText.text = event.title
          subtitleText.text = event.description
        }
      }
      is Loading -> {
        // The loading fragment belongs to the activity, which must be an AppCompatActivity or the
        // cast throws.
        if (event.show) {
          (requireActivity() as AppCompatActivity).showLoadingFragment()
        } else {
          requireActivity().hideLoadingFragment()
        }
      }
      is VerifyingDebitCard -> {
        if (event.show) {
          val title = getString(R.string.loading_verify_debit_card)
          // The modal goes on the parent fragment manager under a fixed tag, and the hide branch
          // looks it up by that same tag. If no dialog with that tag is found, nothing happens.
          RalvorioLoadingModalDialog().apply {
            arguments = Bundle().apply { putCharSequence("title", title) }
          }.show(parentFragmentManager, "RalvorioLoadingModalDialog")
        } else {
          (parentFragmentManager.findFragmentByTag(
            "RalvorioLoadingModalDialog"
          ) as? RalvorioLoadingModalDialog)?.dismiss()
        }
      }
      is SnwbE28CompleteTipSelection -> Unit
    }
  }

  /**
   * This is the richer callback for the fee flow, and when no host implements it handleEvent
   * passes only the amount and count to Listener.
   */
  interface LsFeeListener {
    fun onLsFeeTipAmountSelected(tipAmount: Cents, personCount: Int, title: String, dueLabelText: String, totalAmountText: String, ctaText: String, cashOutLabelText: String)
  }

  /**
   * This is the host contract for results; each method is called just before the sheet dismisses
   * itself.
   */
  interface Listener {
    fun onTipAmountSelected(
      tipAmount: Cents,
      personCount: Int
    )

    fun onCustomTipSelected()

    fun onSimpleTipSelected(dto: PifCurrencyDto)
  }

  internal companion object {

    /**
     * KEY_DTO must match the key that the dto getter reads.
     */
    private const val KEY_DTO = "key_dto"
    private const val KEY_IS_SIGN_UP = "key_is_sign_up"

    /**
     * Creates a new instance of [PifCurrencyBottomSheetDialogFragment].
     *
     * @param dto The dto that houses the argument data.
     * @return A new instance of [PifCurrencyBottomSheetDialogFragment].
     */
    fun newInstance(
      dto: PifCurrencyDto,
      isSignUp: Boolean
    ): PifCurrencyBottomSheetDialogFragment {
      // The dto travels as a Parcelable in the arguments, so it comes back with the fragment after
      // recreation and is read again by the dto getter.
      return PifCurrencyBottomSheetDialogFragment().apply {
        arguments = Bundle().apply {
          putParcelable(KEY_DTO, dto)
          putBoolean(KEY_IS_SIGN_UP, isSignUp)
        }
      }
    }
  }
}
