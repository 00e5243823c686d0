/*
 * Builds and keeps the display state for the fastrack cash-out receipt bottom sheet, as one
 * FastrackCashOutSummaryState held in LiveData. The init block derives the first state from the
 * receipt dto, the config vars, the cached fee repository and CashOutReceiptUtil, then adds the
 * ACH warning banner result. On the confirmation screen, fees are computed fresh and the chosen
 * option is written back to the repository. On the summary screen, the option and fees are read
 * from that repository instead. onTransferSpeedSelected copies the state and saves the option and
 * fees again whenever the user switches speed, and onBottomSheetClosed reports the final choice to
 * analytics.
 */
package com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeTipWheelConfirmationAnalyticsTracker
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.FeeCents
import com.ralvorio.cashout.lsfee.data.LightningSpeedFeeInfo
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.receipt.CashOutReceiptAnalyticsTracker
import com.ralvorio.cashout.usecases.AchWarningBannerResult
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCase
import com.ralvorio.configvars.cashout.CashoutE32ConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.DefaultACHSelectionForFastrackConfigVars
import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.home.model.PreselectedTransferSpeedModel
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.firstcashout.isPending
import com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext

/**
 * ViewModel for the Fastrack Cash Out Receipt bottom sheet.
 */
class FastrackCashOutReceiptBottomSheetViewModel(
  dto: FastrackCashOutReceiptDto,
  lsFeeDataRepository: LsFeeCachedDataRepository,
  fastrackConfigVars: FastrackConfigVars,
  cashoutPrefs: CashOutSharedPrefs,
  firstCashoutConfigVars: FirstCashoutConfigVars,
  cashoutE32ConfigVars: CashoutE32ConfigVars,
  cashoutE70ConfigVars: CashoutE70ConfigVars,
  defaultACHSelectionForFastrackConfigVars: DefaultACHSelectionForFastrackConfigVars,
  lsFeeTipWheelConfirmationAnalyticsTracker: LsFeeTipWheelConfirmationAnalyticsTracker,
  cashOutReceiptAnalyticsTrackerFactory: CashOutReceiptAnalyticsTracker.Factory,
  getAchWarningBannerUseCase: GetAchWarningBannerUseCase,
  cashoutReceiptUtil: CashOutReceiptUtil
) : ViewModel() {
  private val dto: FastrackCashOutReceiptDto = dto
  /**
   * The receipt arguments, as the receipt sheet reads them.
   */
  internal val receiptDto: FastrackCashOutReceiptDto
    get() = dto
  private val feeDataRepository: LsFeeCachedDataRepository = lsFeeDataRepository

  val stateLiveData: MutableLiveData<FastrackCashOutSummaryState?>
  /**
   * Assigned the same LiveData instance as stateLiveData in init, so a write through either one is
   * seen by observers of both.
   */
  val summaryStateHolder: MutableLiveData<FastrackCashOutSummaryState?>

  internal val fastrackConfigVars: FastrackConfigVars = fastrackConfigVars
  private val cashoutE32ConfigVars: CashoutE32ConfigVars = cashoutE32ConfigVars
  private val cashoutE70ConfigVars: CashoutE70ConfigVars = cashoutE70ConfigVars
  private val defaultAchSelectionConfigVars: DefaultACHSelectionForFastrackConfigVars = defaultACHSelectionForFastrackConfigVars
  internal val tipWheelConfirmationTracker: LsFeeTipWheelConfirmationAnalyticsTracker = lsFeeTipWheelConfirmationAnalyticsTracker
  /**
   * Built in init from the factory, because its context needs values from the dto.
   */
  internal val cashOutReceiptTracker: CashOutReceiptAnalyticsTracker
  private val cashOutReceiptTrackerFactory: CashOutReceiptAnalyticsTracker.Factory = cashOutReceiptAnalyticsTrackerFactory
  private val getAchWarningBannerUseCase: GetAchWarningBannerUseCase = getAchWarningBannerUseCase
  private val cashOutReceiptUtil: CashOutReceiptUtil = cashoutReceiptUtil

  // Becomes true once an ACH warning banner result has been shown.
  internal var achWarningShown = false

  /**
   * The fields above are already set when this runs, because of declaration order. calculateFee,
   * resolveFeeOption and getLightningSpeedInfo read dto, feeDataRepository and cashOutReceiptUtil,
   * and would fail if init were moved above them.
   */
  init {
    // The standard fee passed here is null when the flow has no cashoutServiceFeeInfo.
    cashOutReceiptTracker = cashOutReceiptAnalyticsTrackerFactory.create(
      CashOutLinkAnalyticsContext(
        dto.cashoutFlow.isCashOutLinkEnrolled,
        dto.cashoutFlow.cashoutServiceFeeInfo?.standardFeeInCents
      )
    )

    val cashoutFlow = dto.cashoutFlow
    val isFastrackConfirmation = dto.isFastrackConfirmationScreen
    val initialState = FastrackCashOutSummaryState(
      isCashoutConfirmationScreen = isFastrackConfirmation,
      title = if (dto.isFastrackConfirmationScreen) fastrackConfigVars.confirmationTitle else fastrackConfigVars.summaryTitle,
      cashoutAmount = dto.cashOut,
      tipAmount = dto.tip,
      actualFeeInCents = calculateFee(getLightningSpeedInfo(), dto.cashOut).actualFee,
      standardFeeInCents = cashoutReceiptUtil.calculateFees(getLightningSpeedInfo(), dto.cashOut).first,
      chosenLsFeeOption = resolveFeeOption(),
      speedDescription = if (isDefaultAchSelectionActive()) {
        // When the Variant-A default ACH selection is active, the sheet shows this config label
        // instead of a chosen speed.
        defaultACHSelectionForFastrackConfigVars.fastrackSpeedLabel
      } else if (dto.isFastrackConfirmationScreen) {
                // The confirmation screen takes its speed from the flow's preselected speed. Any
                // preselection other than Instant reads as standard.
                if (dto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Instant) fastrackConfigVars.lightningSpeedTransferSpeed else fastrackConfigVars.standardSpeedTransferSpeed
      } else {
                // The summary screen reflects the option the repository has cached from an earlier
                // selection.
                if (lsFeeDataRepository.getSelectedOption() == LsFeeOption.Instant) fastrackConfigVars.lightningSpeedTransferSpeed else fastrackConfigVars.standardSpeedTransferSpeed
      },
      totalAmountText = if (isDefaultAchSelectionActive()) {
        defaultACHSelectionForFastrackConfigVars.selectSpeedLabel
      } else {
        // The total uses the same fee source as actualFeeInCents. For example, 5000 cents cash
        // out, 300 tip and 199 fee give 5499 with Instant, or 5300 otherwise.
        val cashOutAmountCent = dto.cashOut
        val tipAmountCent = dto.tip
        val actualFeeCents = calculateFee(getLightningSpeedInfo(), dto.cashOut).actualFee
        // The fee is added only when the resolved fee option is Instant, matching the speed
        // description.
        val instantTransferSpeed = resolveFeeOption() == LsFeeOption.Instant
        val totalAmountCents = cashOutAmountCent + tipAmountCent
        if (instantTransferSpeed) {
          (totalAmountCents + actualFeeCents).formatMoney()
        } else {
          totalAmountCents.formatMoney()
        }
      },
      dueLabelText = fastrackConfigVars.restoreDateText.replace(
                "{restoreDate}",
                cashoutReceiptUtil.formatEpochSeconds(dto.cashoutFlow.upcomingRestoreDate ?: 0L, "MMM d")
      ),
      ctaText = buildTransferLabel(),
      footerStandardText = fastrackConfigVars.footerStandardText,
      footerInstantText = fastrackConfigVars.footerInstantText,
      footerAgreementText = fastrackConfigVars.footerLsAgreementText,
      footerTosText = fastrackConfigVars.footerTosText,
      pifHeadCount = dto.pifHeadCount,
      speedOptions = cashoutReceiptUtil.buildTransferSpeedOptions(
        dto.cashOut,
        getLightningSpeedInfo(),
        DebitCardVerificationStatus.Verified,
        true,
        cashoutFlow.isRtpAvailable,
        cashoutFlow.receiveDate ?: 0L,
        dto.isEnrolledInGoPass,
        enableAchTextChanges = cashoutE70ConfigVars.enabled
      ),
      selectedTransferSpeedIndex = if (isFastrackConfirmation && defaultACHSelectionForFastrackConfigVars.enabled && defaultACHSelectionForFastrackConfigVars.variant == DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_A_IDENTIFIER && cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Standard) {
        -1
      } else {
        // Index 0 is Instant and 1 is Standard, the same mapping onTransferSpeedSelected uses. Any
        // other preselection falls to 0, while the branch above gives -1 so no option starts
        // selected.
        when (cashoutFlow.preselectedTransferSpeed) {
          PreselectedTransferSpeedModel.Instant -> 0
          PreselectedTransferSpeedModel.Standard -> 1
          else -> 0
        }
      },
      firstTimeFreeTextViewsAreVisible = calculateFee(getLightningSpeedInfo(), dto.cashOut).actualFee.value == 0 && resolveFeeOption() == LsFeeOption.Instant,
      firstCashoutBannerVisibility = if (cashoutFlow.firstCashoutState.isPending()) View.VISIBLE else View.GONE,
      firstCashoutBannerTitle = if (cashoutFlow.firstCashoutState.isPending()) firstCashoutConfigVars.pendingBannerTitle else "",
      firstCashoutBannerBody = if (cashoutFlow.firstCashoutState.isPending()) firstCashoutConfigVars.transferOutPendingBannerBody else "",
      isEnrolledInGoPass = dto.isEnrolledInGoPass,
      isInFreeVariantGoPass = dto.isInFreeVariantGoPass,
      didUserClickPrimaryButton = false,
      areOptionsAlignedVertically = false
    )
    // Passing null makes the banner check use resolveFeeOption, so it matches the option in the
    // initial state.
    val achWarningResult = checkAchWarningBanner(null)
    val shouldShowAchWarning = achWarningResult is AchWarningBannerResult.Show
    if (shouldShowAchWarning) {
      achWarningShown = true
    }
    // The warning fields are added with a copy, because the banner depends on the option resolved
    // above.
    val initialStateWithAchWarning = initialState.copy(
      showWeekendWarning = shouldShowAchWarning,
      weekendWarningText = (achWarningResult as? AchWarningBannerResult.Show)?.warningText
    )
    stateLiveData = MutableLiveData<FastrackCashOutSummaryState?>(initialStateWithAchWarning)
    summaryStateHolder = stateLiveData
    val currentState = summaryStateHolder.value
    // Seeds the repository so later summary-screen reads see the same option and fees. A None
    // option from the default ACH selection takes the else branch and is saved as Standard with
    // zero fees.
    if (currentState != null && currentState.isCashoutConfirmationScreen) {
      if (currentState.chosenLsFeeOption == LsFeeOption.Instant) {
        lsFeeDataRepository.saveOption("Instant")
        val calc = cashoutReceiptUtil.calculateFees(getLightningSpeedInfo(), dto.cashOut)
        lsFeeDataRepository.saveFees(FeeCents(calc.first, calc.second))
      } else {
        lsFeeDataRepository.saveOption("Standard")
        lsFeeDataRepository.saveFees(FeeCents(Cents(0), Cents(0)))
      }
    }
  }

  /** Resolves the ACH warning banner for the given option, or for the resolved fee option when none is given. */
  private fun checkAchWarningBanner(option: LsFeeOption?): AchWarningBannerResult {
    // The receive date falls back to 0 when the flow has none.
    val effectiveOption = option ?: resolveFeeOption()
    return getAchWarningBannerUseCase.resolveBanner(
      effectiveOption,
      true,
      dto.cashoutFlow.receiveDate ?: 0L
    )
  }

  /** Returns true if the Variant-A ACH default selection UI should be active for this flow. */
  private fun isDefaultAchSelectionActive(): Boolean {
    // All four conditions must hold. In that case resolveFeeOption yields None and the initial
    // speed index is -1.
    return dto.isFastrackConfirmationScreen &&
            defaultAchSelectionConfigVars.enabled &&
            defaultAchSelectionConfigVars.variant == DefaultACHSelectionForFastrackConfigVars.Variant.VARIANT_A_IDENTIFIER &&
            dto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Standard
  }

  private fun buildTransferLabel(): String {
    // Priority order: a tipless flow wins first, then the E32 copy when that flag is on, then the
    // confirmation label, and last the summary CTA from config.
    return if (dto.isTiplessFlow) {
      "Transfer out"
    } else   if (cashoutE32ConfigVars.isEnabled) {
      cashoutE32ConfigVars.transferOutTipActionCopy
    } else if (dto.isFastrackConfirmationScreen) {
      "TRANSFER OUT + TIP"
    } else {
      fastrackConfigVars.summaryCtaText
    }
  }

  internal fun calculateFee(lightningSpeedFeeInfo: LightningSpeedFeeInfo, amount: Cents): FeeCents {
    // The confirmation screen computes fees from the given info and amount. The summary screen
    // ignores both arguments and returns the repository's cached fees.
    return if (dto.isFastrackConfirmationScreen) {
      val calc = cashOutReceiptUtil.calculateFees(lightningSpeedFeeInfo, amount)
      FeeCents(calc.first, calc.second)
    } else {
      feeDataRepository.getFees()
    }
  }

  /**
   * When the flow carries no lightning-speed info, a "Standard" entry with zero cents and an empty
   * list stands in, so fee calculations still get a value.
   */
  internal fun getLightningSpeedInfo(): LightningSpeedFeeInfo = dto.cashoutFlow.lightningSpeedStatusInfo
    ?: LightningSpeedFeeInfo(
      "Standard",
      null,
      Cents(0),
      Cents(0),
      emptyList()
    )

  /** Updates the state and cached fee data after the user picks a transfer speed; index 1 is Standard, any other is Instant. */
  fun onTransferSpeedSelected(index: Int) {
    // Amounts come from the current state and fall back to zero cents if the state is null.
    val cashoutAmount = stateLiveData.value?.cashoutAmount ?: Cents(0)
    val tipAmount = stateLiveData.value?.tipAmount ?: Cents(0)
    // Any index other than 1, including 0 and -1, counts as Instant.
    val isInstant = index != 1
    // The total is computed once, before either branch runs. On the summary screen this fee is the
    // cached one as it stands before this call saves anything.
    val actualFeeCents = calculateFee(getLightningSpeedInfo(), cashoutAmount).actualFee
    val totalAmountCents = cashoutAmount + tipAmount
    val totalAmountText = (if (isInstant) totalAmountCents + actualFeeCents else totalAmountCents).formatMoney()
    if (index == 1) {
      val option = LsFeeOption.Standard
      val achWarningResult = checkAchWarningBanner(option)
      val shouldShowAchWarning = achWarningResult is AchWarningBannerResult.Show
      if (shouldShowAchWarning) {
        achWarningShown = true
      }
      // The Standard branch shows a zero fee and hides the first-time-free text. The total above
      // still holds only cash out plus tip.
      stateLiveData.value = stateLiveData.value?.copy(
        actualFeeInCents = Cents(0),
        chosenLsFeeOption = option,
        speedDescription = fastrackConfigVars.standardSpeedTransferSpeed,
        totalAmountText = totalAmountText,
        ctaText = buildTransferLabel(),
        selectedTransferSpeedIndex = index,
        firstTimeFreeTextViewsAreVisible = false,
        showWeekendWarning = shouldShowAchWarning,
        weekendWarningText = (achWarningResult as? AchWarningBannerResult.Show)?.warningText
      )
      // The repository is updated after the state, so the summary-screen path reads Standard with
      // zero fees on later calls.
      feeDataRepository.saveOption("Standard")
      feeDataRepository.saveFees(FeeCents(Cents(0), Cents(0)))
      return
    }
    // On the summary screen, calculateFee returns the repository's cached fees, so this save
    // writes back what was just read. On the confirmation screen it stores freshly computed fees.
    feeDataRepository.saveOption("Instant")
    val fees = calculateFee(getLightningSpeedInfo(), cashoutAmount)
    feeDataRepository.saveFees(fees)
    val option = LsFeeOption.Instant
    val achWarningResult = checkAchWarningBanner(option)
    val shouldShowAchWarning = achWarningResult is AchWarningBannerResult.Show
    if (shouldShowAchWarning) {
      achWarningShown = true
    }
    // The first-time-free text shows when the fee for the dto's original cash-out amount is zero.
    stateLiveData.value = stateLiveData.value?.copy(
      actualFeeInCents = fees.actualFee,
      chosenLsFeeOption = option,
      speedDescription = fastrackConfigVars.lightningSpeedTransferSpeed,
      totalAmountText = totalAmountText,
      ctaText = buildTransferLabel(),
      selectedTransferSpeedIndex = index,
      firstTimeFreeTextViewsAreVisible = calculateFee(getLightningSpeedInfo(), dto.cashOut).actualFee.value == 0,
      showWeekendWarning = shouldShowAchWarning,
      weekendWarningText = (achWarningResult as? AchWarningBannerResult.Show)?.warningText
    )
  }

  private fun resolveFeeOption(): LsFeeOption {
    // Order matters: the default ACH check must come first, or the confirmation-screen branches
    // would turn its None into Instant or Standard.
    return when {
      isDefaultAchSelectionActive() -> LsFeeOption.None

      dto.isFastrackConfirmationScreen && dto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Instant -> LsFeeOption.Instant

      dto.isFastrackConfirmationScreen -> LsFeeOption.Standard

      else -> feeDataRepository.getSelectedOption()
    }
  }

  /** Tracks how the bottom sheet was left; a confirmation also reports whether the chosen option matches the preselected speed. */
  fun onBottomSheetClosed(confirmed: Boolean) {
    // On confirm, a Standard choice is compared with a Standard preselection. Any other choice,
    // including None or null, is compared with Instant.
    if (confirmed) {
      val chosenOption = stateLiveData.value?.chosenLsFeeOption
      val matchesPreselectedSpeed: Boolean? = if (chosenOption == LsFeeOption.Standard) {
        dto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Standard
      } else {
        dto.cashoutFlow.preselectedTransferSpeed == PreselectedTransferSpeedModel.Instant
      }
      tipWheelConfirmationTracker.trackConfirmButtonPressed(chosenOption, matchesPreselectedSpeed)
      // Setting didUserClickPrimaryButton lets observers of the state react to the confirm.
      stateLiveData.value = stateLiveData.value?.copy(didUserClickPrimaryButton = true)
      return
    }
    // Any close without confirm is tracked as a close-button press.
    tipWheelConfirmationTracker.trackCloseButtonPressed()
  }

  companion object

  /**
   * The factory takes only the receipt dto, so the other constructor arguments come from whatever
   * implements it.
   */
  interface Factory {
    fun create(dto: FastrackCashOutReceiptDto): FastrackCashOutReceiptBottomSheetViewModel
  }
}
