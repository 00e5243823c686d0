/*
 * Backs a transfer-out screen that moves a deposit account balance out, optionally with a
 * lightning speed fee taken from it. A combined flow of two repository flows and the dto yields
 * the loaded LbaTransferOutUiState, which init copies into _exposedState. Before that, a
 * placeholder with input and CTA disabled is shown. Key presses, taps and button presses then edit
 * _exposedState in place or post one-shot events through LiveData. Every button press is tracked
 * with the dto's fee and the selected speed.
 */
package com.ralvorio.cashout.bankewa.lbatransferout

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutDto
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutUiState
import com.ralvorio.cashout.bankewa.lbatransferout.usecases.ShouldShowLsfeeExplainerBottomSheetUseCase
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVars
import com.ralvorio.core.design.compose.ui.theme.HyperlinkColor
import com.ralvorio.core.design.util.extensions.appendColoredText
import com.ralvorio.core.extensions.stateInScope
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getDisplayName
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.tracking.models.UserPressedCashoutExperienceButtonParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.ralvorio.cashout.bankewa.lbatransferout.data.LbaTransferOutEvent
import com.ralvorio.core.utils.parseCents
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.combine
import java.math.BigDecimal

class LbaTransferOutViewModel @AssistedInject constructor(
  internal val bankedEWAConfigVars: BankedEWAConfigVars,
  private val homeRepository: HomeRepository,
  private val lbaTransferOutMoneyValidatorUtils: LbaTransferOutMoneyValidatorUtils,
  internal val transferOutAnalytics: TransferOutAnalytics,
  private val shouldShowLsfeeExplainerBottomSheetUseCase: ShouldShowLsfeeExplainerBottomSheetUseCase,
  private val cashOutSharedPrefs: CashOutSharedPrefs,
  @Assisted internal val dto: LbaTransferOutDto,
) : ViewModel() {
  /**
   * Emits once both repository flows have a value and again on every later emission from either,
   * each time rebuilding the whole state, so a new emission also replaces any amount typed so far.
   */
  internal val uiState = combine(
    homeRepository.userFinance,
    homeRepository.homeState,
  ) { state, finance ->
    val maskedAccountName = when (state) {
      is UserBankState.Data -> state.data
      else -> null
    }?.getDisplayName(true)
    // A missing fee counts as zero cents. For example, a balance of 5000 and a fee of 399 leave
    // 4601 available and pre-filled as the amount.
    val lightningSpeedFee = dto.lightningSpeedFee ?: Cents(0)

    val balanceAfterFees = dto.depositAccountBalance - lightningSpeedFee
    var bankingDisclaimer = buildDisclaimerText(dto.isLightningSpeedSelected)
    var amountToBeDeposited = balanceAfterFees.formatMoney()
    var isTransferEnabled = true
    // When the fee equals or exceeds the balance, for example a fee of 399 against 300, the amount
    // shows zero, the special footer replaces the disclaimer and both input and CTA are disabled.
    if (lightningSpeedFee >= dto.depositAccountBalance) {
      bankingDisclaimer = AnnotatedString(bankedEWAConfigVars.lbaTransferOutFooterTextLsFeeGreaterThanDepositAmount)
      amountToBeDeposited = Cents(0).formatMoney()
      isTransferEnabled = false
    }
    LbaTransferOutUiState(
      depositAccountBalance = dto.depositAccountBalance.formatMoney(showDollarSign = true),
      isLightningSpeedSelected = dto.isLightningSpeedSelected,
      lightningSpeedFee = getFeeLabel(),
      availableForTransfer = balanceAfterFees,
      accountDescription = maskedAccountName?.let { "to $it" } ?: "",
      transferOutAmount = amountToBeDeposited,
      footerText = bankingDisclaimer,
      ctaText = bankedEWAConfigVars.lbaTransferOutCtaText,
      ctaEnabled = isTransferEnabled,
      isInputEnabled = isTransferEnabled,
      upcomingRestoreDate = (finance as? UserFinanceState.Data)?.data?.upcomingRestoreDate ?: 0L,
    )
  }

  /**
   * ACH transfers get the plain ACH footer. Lightning transfers split the terms around the
   * agreement phrase, styling the text before it with the phrase as click text and appending the
   * text after it.
   */
  internal fun buildDisclaimerText(isLightningSpeedSelected: Boolean): AnnotatedString {
    if (!isLightningSpeedSelected) {
      return AnnotatedString(bankedEWAConfigVars.lbaTransferOutFooterTextAch)
    } else {
      try {
        val modifiedLSFeeDisclaimer = bankedEWAConfigVars.evolveBankCashTransferOutTerms.split("Evolve Deposit Account Agreement")
        return buildAnnotatedString {
          appendColoredText(
            this,
            textToStyle = modifiedLSFeeDisclaimer[0],
            onClickText = "Evolve Deposit Account Agreement",
            color = HyperlinkColor,
          )
          append(modifiedLSFeeDisclaimer[1])
        }
      } catch (e: IndexOutOfBoundsException) {
        return AnnotatedString(bankedEWAConfigVars.evolveBankCashTransferOutTerms)
      }
    }
  }

  /**
   * Only an explicit zero fee reads "Free". A null fee has no value to compare, so it falls to the
   * else branch and shows "-" plus zero cents; a fee of 299 shows "-" plus its formatted amount.
   */
  private fun getFeeLabel() =
    when {
      dto.lightningSpeedFee?.value == 0 -> TRANSFER_FEE_FREE
      else -> TRANSFER_FEE_PREFIX + (dto.lightningSpeedFee ?: Cents(0)).formatMoney()
    }

  /**
   * Placeholder shown until uiState first emits: no amount, zero available, empty footer and CTA
   * and input disabled.
   */
  private val _exposedState: MutableStateFlow<LbaTransferOutUiState> =
    MutableStateFlow(
      LbaTransferOutUiState(
        depositAccountBalance = dto.depositAccountBalance.formatMoney(showDollarSign = true),
        isLightningSpeedSelected = dto.isLightningSpeedSelected,
        lightningSpeedFee = getFeeLabel(),
        transferOutAmount = "",
        availableForTransfer = Cents(0),
        accountDescription = "",
        upcomingRestoreDate = 0L,
        footerText = AnnotatedString(""),
        ctaText = bankedEWAConfigVars.lbaTransferOutCtaText,
        ctaEnabled = false,
        isInputEnabled = false,
      ),
    )
  val exposedState = _exposedState

  private val _events = MutableLiveData<SingleEvent<LbaTransferOutEvent>>()
  val events: LiveData<SingleEvent<LbaTransferOutEvent>> = _events

  /**
   * Sits after _exposedState is declared so that property is initialized before collection can
   * write to it.
   */
  init {
    // The loaded state replaces the initial one; typing then edits it in place.
    viewModelScope.launch { uiState.collect { _exposedState.value = it } }
  }

  fun showExplainerBottomSheetEventIfNeeded() {
    // The seen flag is saved in shared prefs in the same step that posts the event.
    if (shouldShowLsfeeExplainerBottomSheetUseCase()) {
      cashOutSharedPrefs.hasSeenLsFeeExplainerBottomSheet = true
      _events.setSingleEventValue(LbaTransferOutEvent.ShowExplainerBottomSheet)
    }
  }

  fun pressFirstChoice() {
    trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Close)
    _events.setSingleEventValue(LbaTransferOutEvent.CloseClicked)
  }

  fun pressSecondChoice() {
    trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Back)
    _events.setSingleEventValue(LbaTransferOutEvent.BackClicked)
  }

  fun pressCta() {
    trackButtonPressed(UserPressedCashoutExperienceButtonParameters.ButtonName.Confirm)
    // Reads the amount shown on screen, not a separately parsed value. Commas and dollar signs are
    // stripped before parsing, so "$1,234.50" is parsed as "1234.50".
    val state = _exposedState.value
    _events.setSingleEventValue(
      LbaTransferOutEvent.ConfirmTransferClicked(
        transferOutAmount = state.transferOutAmount.replace(",", "").replace("$", "").parseCents(),
        upcomingRestoreDate = state.upcomingRestoreDate,
      )
    )
  }

  /** A tap on the deposit account agreement inside the footer opens its terms. */
  fun clickableTextClicked(offset: Int) {
    // Only footers carrying a string annotation tagged with the agreement phrase at the tapped
    // offset match. Footers built from a plain string carry none, so taps on them post nothing.
    val footer = _exposedState.value.footerText
    if (footer.getStringAnnotations(DEPOSIT_ACCOUNT_AGREEMENT, offset, offset).firstOrNull() != null) {
      _events.setSingleEventValue(LbaTransferOutEvent.DepositAccountTermsClicked)
    }
  }

  /**
   * Keeps the typed amount within four whole digits and two decimals; an amount over what is
   * available fires haptic feedback, shows the over-limit footer and disables the button.
   */
  fun pressKey(amountInput: String) {
    val state = _exposedState
    // Clearing the field shows zero money with the CTA disabled rather than an empty amount.
    if (amountInput.isEmpty()) {
      state.value = state.value.copy(transferOutAmount = Cents(0).formatMoney(), ctaEnabled = false)
      return
    }
    val sanitizedInput = amountInput.replace(",", "").replace("$", "")
    // Inputs such as "00" or "000" are ignored, leaving the state unchanged; a single "0" passes.
    if (sanitizedInput.all { it == '0' } && sanitizedInput.length > 1) return
    // Rejects more than four whole digits or two decimals, so "12345" and "12.345" keep the
    // previous amount.
    if (!Regex("^\\d{0,4}(?:\\.\\d{0,2})?$").matches(sanitizedInput)) return

    // Compared against the loaded availableForTransfer. Before loading that is zero cents, so any
    // amount parsing above zero counts as over the limit.
    if (sanitizedInput.parseCents() > state.value.availableForTransfer) {
      _events.setSingleEventValue(LbaTransferOutEvent.FireHapticFeedback)
      state.value = state.value.copy(
        transferOutAmount = sanitizedInput,
        footerText = AnnotatedString(bankedEWAConfigVars.lbaTransferOutAmountExceeded),
        ctaEnabled = false,
      )
      return
    }
    // Restores the normal disclaimer, undoing an over-limit footer from an earlier keystroke.
    state.value = state.value.copy(footerText = buildDisclaimerText(state.value.isLightningSpeedSelected))
    // A trailing point such as "12." is kept as typed but cannot be confirmed yet.
    if (amountInput.endsWith(".")) {
      state.value = state.value.copy(transferOutAmount = amountInput, ctaEnabled = false)
      return
    }
    val amount = sanitizedInput.parseCents()
    // Zero amounts such as "0" or "0.0" are shown as typed with the CTA disabled.
    if (amount.value == 0) {
      state.value = state.value.copy(transferOutAmount = amountInput, ctaEnabled = false)
      return
    }
    val decimalIndex = amountInput.indexOf(".")
    // Counted on the raw input; commas and a dollar sign come before the point, so "1,234.5" has
    // the point at index 5 and one decimal digit.
    val decimalDigits = if (decimalIndex != -1) amountInput.lastIndex - decimalIndex else 0
    // A single decimal digit such as "12.5" is kept as typed rather than reformatted, and it is
    // confirmable.
    if (decimalDigits == 1) {
      state.value = state.value.copy(transferOutAmount = amountInput, ctaEnabled = true)
      return
    }
    // Other amounts are reformatted without a dollar sign. Cents are forced only when the input
    // ends in ".00", so "12.00" keeps its cents.
    state.value = state.value.copy(
      transferOutAmount = amount.formatMoney(forceShowCents = sanitizedInput.endsWith(".00"), showDollarSign = false),
      ctaEnabled = true,
    )
  }

  fun trackButtonPressed(buttonName: UserPressedCashoutExperienceButtonParameters.ButtonName) {
    // Inside with(dto), bankedEwaStatus and lightningSpeedFee come from the dto, and a missing fee
    // is reported as zero.
    with(dto) {
      transferOutAnalytics.trackButtonPressed(
        buttonName = buttonName,
        bankedEWAStatus = bankedEwaStatus,
        parameters = UserPressedCashoutExperienceButtonParameters(
          buttonName = buttonName,
          screenName = UserPressedCashoutExperienceButtonParameters.ScreenName.TransferOutScreen,
          feeAmount = BigDecimal(lightningSpeedFee?.value ?: 0),
          selectedTransferMethod = when {
            // The reported method follows the speed flag held in the exposed state.
            _exposedState.value.isLightningSpeedSelected -> ActivationRequest.UserTransferSpeedPreference.Instant.value
            else -> ActivationRequest.UserTransferSpeedPreference.Standard.value
          },
        ),
      )
    }
  }

  companion object {
    private const val TRANSFER_FEE_PREFIX = "-"
    private const val TRANSFER_FEE_FREE = "Free"
    /**
     * Used as the annotation tag in clickableTextClicked; it is the same text as the split phrase
     * and onClickText in buildDisclaimerText.
     */
    private const val DEPOSIT_ACCOUNT_AGREEMENT = "Evolve Deposit Account Agreement"
  }

  /**
   * The dto is the only value supplied at creation; every other dependency is injected.
   */
  @AssistedFactory
  interface Factory {
    fun create(dto: LbaTransferOutDto): LbaTransferOutViewModel
  }
}
