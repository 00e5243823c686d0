/*
 * Drives a tip-selection screen by holding three observable states (the screen, the tip amount
 * text and the dial) plus a stream of one-off events. Each state lives in a backing property whose
 * setter pushes every new value to its LiveData. `setup()` must run first: it derives the dial
 * range from the tip threshold, publishes the initial states and asks the screen to lay out and
 * animate. While the dial moves, `showTipAmount` updates the text and percent. When it settles,
 * `finalizeTipAmount` rounds the amount to the dial's increment and recomputes the heads count. A
 * button press emits the chosen tip with the cash-out total.
 */
package com.ralvorio.cashout.tip.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvorio.cashout.cashout.data.CashOutDataModel
import com.ralvorio.cashout.data.TipThreshold
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.tip.data.TipRepository
import com.ralvorio.cashout.tip.usecase.CalculateTipIncrementsUseCase
import com.ralvorio.cashout.tip.usecase.GetPifCurrencyHeadCountUseCase
import com.ralvorio.cashout.ui.AHVerticalTipDialView.Increments
import com.ralvorio.cashout.ui.VerticalTipDialViewState
import com.ralvorio.configvars.cashout.CashoutE17ConfigVars
import com.ralvorio.configvars.cashout.StateCashoutComplianceConfigVars
import com.ralvorio.configvars.cashout.TipCalculationConfigVars
import com.ralvorio.core.design.supporting.adapters.pifcurrency.PifCurrencyChainIcon
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

@Suppress("MagicNumber")
class TipViewModel
@AssistedInject
constructor(
  @Assisted private val tipDto: TipDto,
  private val repo: TipRepository,
  @Assisted internal val iconOverlap: Int,
  pifCurrencyIcons: List<PifCurrencyChainIcon>,
  private val getPifCurrencyHeadCountUseCase: GetPifCurrencyHeadCountUseCase,
  private val calculateTipIncrementsUseCase: CalculateTipIncrementsUseCase,
  tipCalculationViewModel: TipCalculationConfigVars,
  lsFeeDataRepository: LsFeeCachedDataRepository,
  lsFeeDataModel: LsFeeDataModel,
  cashoutE17ConfigVars: CashoutE17ConfigVars,
  cashoutDataModel: CashOutDataModel,
  stateCashoutComplianceConfigVars: StateCashoutComplianceConfigVars
) : ViewModel() {

  private val tipCalculationConfigVars = tipCalculationViewModel
  private val lsFeeCachedDataRepository = lsFeeDataRepository
  private val lsFeeDataModel = lsFeeDataModel
  private val cashoutE17ConfigVars = cashoutE17ConfigVars
  internal val cashOutDataModel = cashoutDataModel

  private val stateCashoutComplianceConfigVars = stateCashoutComplianceConfigVars

  // Properties
  private val cashOutAmount: Cents = tipDto.cashOutAmount
  // A missing restore date becomes 0L rather than null.
  val upcomingRestoreDate: Long = tipDto.upcomingRestoreDate ?: 0L
  // Looked up once, at construction, from the cash-out amount and GoPass enrollment; it may be
  // null, and `setup` then falls back to defaults.
  val tipThreshold: TipThreshold? =
    repo.getTipThreshold(
      cashOutAmount.value,
      tipDto.isEnrolledInGoPass
    )

  // Tip State LiveData
  private val mutableTipViewState: MutableLiveData<TipViewState> = MutableLiveData()
  val tipViewStateLiveData: LiveData<TipViewState> = mutableTipViewState

  // The heads count starts at 0 until the first `updateTipCountState`; the lightning icon shows
  // only when the selected fee option is Instant.
  internal var tipViewState: TipViewState =
    TipViewState(
      amountToCashoutText = cashOutAmount.formatMoney(),
      pifCurrencyHeadsVisibility = View.VISIBLE,
      pifCurrencyHeadsCount = 0,
      pifChainVisibility = View.GONE,
      pifCurrencyIconList = pifCurrencyIcons,
      isButtonLightningIconVisible = lsFeeDataRepository.getSelectedOption() == LsFeeOption.Instant,
      isEnrolledInCashoutE17 = cashoutE17ConfigVars.enabled
    )
    set(value) {
      field = value
      // Assigning `value` publishes synchronously, so writes must happen on the main thread.
      mutableTipViewState.value = value
    }

  // Update only a piece of the tip view state
  fun updateTipSubViewState(viewState: TipSubHeaderViewState) {
    // `copy` keeps every other field, and the setter republishes the whole state.
    val currentState = tipViewState
    tipViewState = currentState.copy(subHeaderViewState = viewState)
  }

  // Tip Amount State LiveData
  private val mutableTipAmountViewState: MutableLiveData<TipAmountViewState> =
    MutableLiveData<TipAmountViewState>()
  val tipAmountViewStateLiveData: LiveData<TipAmountViewState> = mutableTipAmountViewState

  internal var tipAmountViewState: TipAmountViewState = TipAmountViewState(ctaText = "ADD TIP")
    set(value) {
      field = value
      mutableTipAmountViewState.value = value
    }

  // Dial view state live data
  internal val mutableDialViewState: MutableLiveData<VerticalTipDialViewState> =
    MutableLiveData<VerticalTipDialViewState>()
  val dialViewStateLiveData: LiveData<VerticalTipDialViewState> = mutableDialViewState

  private var dialViewState: VerticalTipDialViewState = VerticalTipDialViewState()
    set(value) {
      field = value
      mutableDialViewState.value = value
    }

  internal val mutableEvents = MutableLiveData<SingleEvent<TipEvent>>()
  val events: LiveData<SingleEvent<TipEvent>> = mutableEvents

  // The amount the dial shows, in cents; -1 until setup or the dial reports one.
  private var currentTipAmount: Int = -1

  /**
   * Publishes the first states: the dial from the tip threshold (max and suggested amount), the
   * tip view state, the suggested amount, then asks the screen to lay out the heads and play the
   * entry animation.
   */
  fun setup() {
    // Max tip falls back from the threshold's max, to its largest tip option, to 1300 cents;
    // suggested is 0 when the default index is outside the options.
    val threshold = tipThreshold
    val maxTipAmount = threshold?.maxTipAmountInCents?.value
      ?: threshold?.tipOptions?.maxOfOrNull { it.value }
      ?: DEFAULT_MAX_TIP_CENTS
    val suggestedAmount = threshold?.tipOptions?.getOrNull(threshold.defaultTipOptionIndex)?.value ?: 0
    // Ranges above 600 cents step by dollars, so with no threshold (1300) the dial uses DOLLARS,
    // while a max of 500 uses 25-cent steps.
    val increments = if (maxTipAmount > 600) Increments.DOLLARS else Increments.TWENTY_FIVE_CENTS

    updateDialViewState(
      VerticalTipDialViewState.create(0, maxTipAmount, suggestedAmount, increments)
    )
    // Self-assignment runs the setter, so the initial state reaches the LiveData, which starts
    // empty.
    tipViewState = tipViewState
    // This must follow the dial update, because `showTipAmount` computes the percent from the
    // dial's max amount.
    showTipAmount(suggestedAmount)
    // Because start is the suggested amount and end is the max, the heads count waits 600 ms
    // unless the two are equal.
    fetchTipData(suggestedAmount, maxTipAmount, increments)

    mutableEvents.setSingleEventValue(TipEvent.ConfigurePifCurrencyIconList(iconOverlap))
    // The entry animation starts from the max unless the user is customizing an existing tip.
    mutableEvents.setSingleEventValue(TipEvent.AnimateFromCashout(fromMax = !tipDto.isCustomizingTip))
  }

  // value is the dial's amount in cents while it moves.
  fun showTipAmount(value: Int) {
    currentTipAmount = value
    val maxTipAmount = dialViewState.maxAmountAllowedInCents
    // Integer percent of the dial max: 250 of 1300 gives 25000 / 1300 = 19. A zero max yields 0
    // instead of dividing by zero.
    val percent = if (maxTipAmount > 0) (value * 100 / maxTipAmount).coerceIn(0, 100) else 0
    tipAmountViewState = tipAmountViewState.copy(
      tipAmountInCents = value,
      tipAmountText = Cents(value).formatMoney(),
      tipPercent = percent,
    )
  }

  // The dial has settled: the heads count follows the amount rounded to the dial's increment.
  fun finalizeTipAmount() {
    // -1 means `setup` has not run and the dial has reported no amount yet.
    if (currentTipAmount < 0) return
    // Passing the same start and end skips the delay; DOLLARS is used when the dial has no
    // increment set.
    fetchTipData(currentTipAmount, currentTipAmount, dialViewState.incrementsToUse ?: Increments.DOLLARS)
  }

  fun tipButtonPressed() {
    // Before any amount is known (-1), the tip is sent as zero.
    val tipAmount = Cents(currentTipAmount.coerceAtLeast(0))
    // The total adds the tip to the cash-out, so 5000 + 300 cents is formatted as 5300.
    mutableEvents.setSingleEventValue(
      TipEvent.OnPifCurrencyTipSelected(
        title = "",
        cashOut = cashOutAmount,
        tipAmount = tipAmount,
        pifHeadCount = tipViewState.pifCurrencyHeadsCount,
        dueLabelText = "",
        totalAmountText = (cashOutAmount + tipAmount).formatMoney(),
        ctaText = tipAmountViewState.ctaText,
        cashOutLabelText = cashOutAmount.formatMoney(),
      )
    )
  }

  fun onBackPressed() {
    mutableEvents.setSingleEventValue(TipEvent.OnBackButtonClicked)
  }

  fun updateDialViewState(viewState: VerticalTipDialViewState) {
    dialViewState = viewState
  }

  fun updateTipAmountState(tipAmountViewState: TipAmountViewState) {
    this.tipAmountViewState = tipAmountViewState
  }

  // `value` is in cents; a zero heads count hides the heads with INVISIBLE, which keeps their
  // layout space.
  fun updateTipCountState(value: Int) {
    val updatedTipValue = Cents(value)

    val tipCount =
      getPifCurrencyHeadCountUseCase(
        currentTip = updatedTipValue,
        cashOutAmount = cashOutAmount,
        enrolledInGoPass = tipDto.isEnrolledInGoPass
      )
    val pifCurrencyHeadsVisibility =
      if (tipCount != 0) {
        View.VISIBLE
      } else {
        View.INVISIBLE
      }

    val currentState = tipViewState
    tipViewState = currentState.copy(
      pifCurrencyHeadsCount = tipCount,
      pifCurrencyHeadsVisibility = pifCurrencyHeadsVisibility
    )
  }

  // Each call launches a new coroutine in `viewModelScope` that ends when the ViewModel is
  // cleared. Later calls do not cancel earlier ones, so each coroutine writes its count when it
  // finishes. `end` only decides whether to wait.
  fun fetchTipData(start: Int, end: Int, increment: Increments) {
    viewModelScope.launch {
      if (start != end) {
        delay(600)
      }
      // Ensures that the fetched value matches an increment (aka dial marker!)
      val initialIndex = roundToIncrement(start, increment)
      // Despite its name, `initialIndex` holds an amount in cents, rounded to the nearest dial
      // marker.
      updateTipCountState(initialIndex)
    }
  }

  @AssistedFactory
  interface Factory {
    /**
     * `tipDto` and `iconOverlap` come from the caller; everything else is injected.
     */
    fun create(tipDto: TipDto, iconOverlap: Int): TipViewModel
  }

  companion object {
    private const val DEFAULT_MAX_TIP_CENTS = 1300

    /**
     * Rounds to the nearest step, with halves going up via `roundToInt`. With DOLLARS, 1260 gives
     * 12.6, then 13, then 1300, and 1250 also gives 1300. With 25-cent steps, 260 gives 10.4, then
     * 10, then 250.
     */
    private fun roundToIncrement(start: Int, increment: Increments) =
      when (increment) {
        // TENDOLLARS rounds to whole dollars as well, not to ten-dollar steps.
        Increments.TENDOLLARS,
        Increments.DOLLARS -> {
          val increment = 100
          val incrementCount = (start.toFloat() / increment).roundToInt()
          incrementCount * increment
        }
        Increments.TWENTY_FIVE_CENTS -> {
          val increment = 25
          val incrementCount = (start.toFloat() / increment).roundToInt()
          incrementCount * increment
        }
        else -> {
          val increment = 50
          val incrementCount = (start.toFloat() / increment).roundToInt()
          incrementCount * increment
        }
      }
  }
}
