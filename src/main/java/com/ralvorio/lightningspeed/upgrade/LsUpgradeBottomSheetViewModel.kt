/*
 * Builds the view state for a bottom sheet that offers to upgrade a pending ACH transfer-out to
 * Lightning Speed, and sends the upgrade request. The init block picks one of two pipelines. With
 * deeplink data, amounts and bank details come from the deeplink and only the home, payroll and
 * product flows are combined. Otherwise six repository flows are combined and the cashout is
 * looked up by guid. Both pipelines feed createViewState, which derives totals, labels and
 * config-driven copy overrides, and both first emit any view state saved in the SavedStateHandle.
 * onUpgradeTransfer reads the latest state and reports the outcome through stateLiveData as a
 * one-shot event.
 */
package com.ralvorio.lightningspeed.upgrade

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.transferout.TransferOutUtils
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.model.LegalTextData
import com.ralvorio.configvars.cashout.DynamicPricingConfigVars
import com.ralvorio.configvars.cashout.TransferOutConfigVars
import com.ralvorio.configvars.earninpayroll.CashOutPayrollConfig
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.combineSix
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.state.TransferOutActivityDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.home.model.HomeStateModel
import com.ralvorio.data.home.model.LightningSpeedFeeInfo
import com.ralvorio.data.home.model.ProductEnrollmentFunnelSummary
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserCashoutModel
import com.ralvorio.data.home.model.findFunnelSummaryByProductName
import com.ralvorio.data.home.model.getEpochSecondOrNull
import com.ralvorio.data.home.model.isCompleted
import com.ralvorio.data.home.model.isDirectDepositActive
import com.ralvorio.data.lightningspeed.repos.LsUpgradeRepository
import com.ralvorio.network.cashout.model.UpgradeFromACHToLSRequest
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.support.SupportUtils
import com.ralvorio.datacashout.data.CashoutPayrollState
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.datacashout.usecases.GetCashoutPayrollStateUseCase
import com.ralvorio.datacashout.usecases.executeAsFlow
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.kmp.cashout.data.DynamicPricingLightningSpeedFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingPercentageFeeInfo
import com.ralvorio.kmp.cashout.data.DynamicPricingPercentageFeeTier
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.ui.util.livedata.setSingleEventValue
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Copies the fee info into the dynamic-pricing model, unwrapping each tier's Cents into raw values
 * and passing feeSchema through unchanged. If percentageFee or its tiers are null, the result has
 * no percentage info at all, rather than an empty tier list.
 */
public fun LightningSpeedFeeInfo.toDynamicPricing(): DynamicPricingLightningSpeedFeeInfo {
    return DynamicPricingLightningSpeedFeeInfo(
        this.feeSchema,
        this.percentageFee?.tiers?.map { PercentageFeeTier ->
            DynamicPricingPercentageFeeTier(
                PercentageFeeTier.startCents.value,
                PercentageFeeTier.endCents?.value,
                PercentageFeeTier.feeBps,
                PercentageFeeTier.minimumFeeCents?.value,
                PercentageFeeTier.discountCents.value,
                PercentageFeeTier.actualFeeCents?.value,
            )
        }?.let { tiers ->
            DynamicPricingPercentageFeeInfo(tiers)
        },
    )
}

/**
 * The assisted parameters identify the cashout: guid is used for the lookup, fromCashAmountInCents
 * overrides the from-cash amount, and a non-null deeplinkData switches the whole state pipeline to
 * deeplink values.
 */
class LsUpgradeBottomSheetViewModel @AssistedInject constructor(
  homeRepository: HomeRepository,
  transferOutActivityDataSource: TransferOutActivityDataSource,
  supportUtil: SupportUtils,
  userPrefs: UserModelPrefs,
  lsUpgradeRepository: LsUpgradeRepository,
  trackingManager: TrackingManager,
  transferOutConfigVars: TransferOutConfigVars,
  dynamicPricingConfigVars: DynamicPricingConfigVars,
  cashOutPayrollConfig: CashOutPayrollConfig,
  cashOutLinkConfigVars: CashOutLinkConfigVars,
  private val isUserEligibleForTiplessCashOutUseCase: IsUserEligibleForTiplessCashOutUseCase,
  private val getDynamicPricingLightningSpeedFeeUseCase: GetDynamicPricingLightningSpeedFeeUseCase,
  private val getDynamicPricingLightningSpeedLabelUseCase: GetDynamicPricingLightningSpeedLabelUseCase,
  getCashoutPayrollStateUseCase: GetCashoutPayrollStateUseCase,
  productRepository: ProductRepository,
  @Assisted internal val screenContext: ScreenContext,
  @Assisted val guid: String,
  @Assisted private val fromCashAmountInCents: Int?,
  @Assisted private val deeplinkData: DeepLink.PendingTransferOut?,
  @Assisted savedStateHandle: SavedStateHandle,
) : ViewModel() {
  private val supportUtils = supportUtil
  private val userModelPrefs = userPrefs
  internal val lsUpgradeRepository = lsUpgradeRepository
  internal val trackingManager = trackingManager
  private val transferOutConfigVars = transferOutConfigVars
  private val dynamicPricingConfigVars = dynamicPricingConfigVars
  private val cashOutPayrollConfig = cashOutPayrollConfig
  private val cashOutLinkConfigVars = cashOutLinkConfigVars

  /**
   * One-shot upgrade results (success or failure) are posted here; stateLiveData is its read-only
   * view for observers.
   */
  internal val mutableStateLiveData = MutableLiveData<SingleEvent<LsUpgradeBottomSheetEvent>>()
  val stateLiveData: LiveData<SingleEvent<LsUpgradeBottomSheetEvent>> = mutableStateLiveData

  /**
   * Assigned once in init from one of the two pipelines. Its value stays null until the LiveData
   * is active and something has emitted, and onUpgradeTransfer depends on that value.
   */
  val state: LiveData<LsUpgradeBottomSheetViewState>

  init {
    // Only the Data variants of each repository state pass through, so loading or error states of
    // these flows never reach the combine.
    val userBankFlow = homeRepository.userFinance
      .filterIsInstance<UserBankState.Data>()
      .map<UserBankState.Data, UserBankModel?> { it.data }
    val userCashoutFlow = homeRepository.userProfile
      .filterIsInstance<UserCashOutState.Data>()
      .map { it.data }
    // These three flows map non-data values to null instead of filtering them out, so
    // createViewState must cope with null transfer-outs, payroll state and enrolled products.
    val transferOutsFlow = transferOutActivityDataSource.state
      .map { it.dataOrNull() }
    val homeStateFlow = homeRepository.debitCardStatus
      .filterIsInstance<UserState.Data>()
      .map { it.data }
    val payrollStateFlow = getCashoutPayrollStateUseCase.executeAsFlow()
      .map { it.dataOrNull() }
    val enrolledProductsFlow = productRepository.getLoadableProducts()
      .map { it.dataOrNull() }

    // The deeplink branch ignores userBankFlow, userCashoutFlow and transferOutsFlow and takes
    // amounts, guid and bank details straight from the deeplink. Under combine, nothing is emitted
    // until home state, payroll state and products have each produced a value.
    state = if (deeplinkData != null) {
      combine(
        homeStateFlow,
        payrollStateFlow,
        enrolledProductsFlow,
      ) { homeState, payrollState, enrolledProducts ->
        val restoreDate = deeplinkData.restoreDate?.let {
          try {
            ZonedDateTime.parse(it).withZoneSameInstant(ZoneOffset.UTC)
          } catch (e: Exception) {
            null
          }
        }

        // Missing deeplink amounts default to zero cents. The serviceFee is left null when absent,
        // so no service fee row text is produced.
        createViewState(
          CashOutInfo(
            guid = deeplinkData.cashoutGuid,
            cashAmount = Cents(deeplinkData.cashAmountCents ?: 0),
            earningsAmount = Cents(deeplinkData.earningsAmountCents ?: 0),
            tipAmount = Cents(deeplinkData.tipAmountCents ?: 0),
            lsFee = Cents(deeplinkData.expectedLsFeeCents ?: 0),
            lightningSpeedRowLabelSuffix = null,
            serviceFee = deeplinkData.serviceFeeCents?.let { Cents(it.toInt()) },
            expectedRestoreDate = restoreDate,
          ),
          BankInfo(
            bankName = deeplinkData.bankName ?: "",
            bankLastFour = deeplinkData.bankAccountLastFour ?: "",
          ),
          hasActiveDirectDeposit = homeState.products?.isDirectDepositActive() ?: false,
          payrollState = payrollState,
          cashoutStatus = homeState.productEnrollment?.funnelSummaries?.let {
            findFunnelSummaryByProductName("cashout", it)
          },
          enrolledProducts = enrolledProducts,
        )
      }
        .filterNotNull()
        .onStart { savedStateHandle.get<LsUpgradeBottomSheetViewState>("viewState")?.let { emit(it) } }
        .asLiveData(viewModelScope.coroutineContext)
    } else {
      // The lambda receives one value from each of the six flows and matches the cashout by guid
      // in both the activity stream and the list of cashouts eligible for the upgrade.
      combineSix(
        userBankFlow,
        userCashoutFlow,
        transferOutsFlow,
        homeStateFlow,
        payrollStateFlow,
        enrolledProductsFlow,
      ) { bankModel, cashoutEntity, transferOuts, debitCard, payrollState, enrolledProducts ->

        val transferOutItem = transferOuts?.activityStream?.firstOrNull {
          it.cashoutDetails?.guid == guid
        }
        // When no eligible cashout has this guid, the view state guid becomes an empty string, and
        // onUpgradeTransfer then returns without sending a request.
        val eligibleObject = cashoutEntity.eligibleToUpgradeToLSCashouts?.firstOrNull { it.guid == guid }

        createViewState(
          CashOutInfo(
            guid = eligibleObject?.guid ?: "",
            cashAmount = fromCashAmountInCents?.let { Cents(it) }
              ?: transferOutItem?.cashoutDetails?.repaymentDetails?.fromCashAmountCents
              ?: Cents.ZERO,
            earningsAmount = (eligibleObject?.let {
              Cents(
                it.totalAmountCents.value - it.tipAmountCents.value,
              )
            }
              ?: Cents.ZERO) - (
              fromCashAmountInCents?.let { Cents(it) }
                ?: transferOutItem?.cashoutDetails?.repaymentDetails?.fromCashAmountCents
                ?: Cents.ZERO
              ),
            tipAmount = eligibleObject?.tipAmountCents ?: Cents.ZERO,
            lsFee = run {
              val feeInfo = cashoutEntity.lightningSpeedFeeInfo
              val earnings = eligibleObject?.let {
                Cents(
                  it.totalAmountCents.value - it.tipAmountCents.value,
                )
              } ?: Cents.ZERO

              // A dynamic fee is attempted only while the killswitch is off. A null result from
              // the use case falls through to the static pricing below.
              val calculatedFee = if (!dynamicPricingConfigVars.killswitch) {
                // Dynamic pricing is enabled, try to calculate fee from splits
                getDynamicPricingLightningSpeedFeeUseCase.calculateFee(
                  earnings.value,
                  feeInfo?.toDynamicPricing(),
                  dynamicPricingConfigVars.killswitch,
                )
              } else {
                null
              }

              // Otherwise use the static pricing from the API response
              calculatedFee?.let { Cents(it) }
                ?: (
                  if (feeInfo != null && feeInfo.type == "Tiered") {
                    feeInfo.tiers?.firstOrNull { it.start <= earnings && it.end >= earnings }?.actualFeeInCents
                  } else {
                    feeInfo?.actualFeeInCents
                  }
                  )
                ?: Cents.ZERO
            },
            lightningSpeedRowLabelSuffix = cashoutEntity.lightningSpeedFeeInfo?.let { feeInfo ->
              val totalCents = (eligibleObject?.let {
                Cents(
                  it.totalAmountCents.value - it.tipAmountCents.value,
                )
              } ?: Cents.ZERO).value

              // Only use dynamic pricing label if exceeds threshold and killswitch is off
              if (!dynamicPricingConfigVars.killswitch && totalCents >= dynamicPricingConfigVars.thresholdCents) {
                val dynamicPricingInfo = feeInfo.toDynamicPricing()
                if (dynamicPricingInfo.feeSchema == "txnPercentage") {
                  val percentageFee = dynamicPricingInfo.percentageFee
                  val tier = percentageFee?.tiers?.find { tier ->
                    val endCents = tier.endCents
                    // A tier with a null endCents is open-ended, so it matches every amount from
                    // its start upward.
                    totalCents >= tier.startCents && (endCents == null || totalCents <= endCents)
                  }

                  tier?.let {
                    GetDynamicPricingLightningSpeedLabelUseCase.formatFeeLabel(it.feeBps)
                  }
                } else {
                  null
                }
              } else {
                null
              }
            },
            serviceFee = cashoutEntity.cashoutServiceFee?.standardFeeInCents.takeIf { isCashOutLinkEnrolled(enrolledProducts) },
            expectedRestoreDate = eligibleObject?.expectedRestoreDate,
          ),
          BankInfo(
            bankName = bankModel?.bankName ?: "",
            bankLastFour = bankModel?.bankAccountLastFour ?: "",
          ),
          hasActiveDirectDeposit = debitCard.products?.isDirectDepositActive() ?: false,
          payrollState = payrollState,
          cashoutStatus = debitCard.productEnrollment?.funnelSummaries?.let {
            findFunnelSummaryByProductName("cashout", it)
          },
          enrolledProducts = enrolledProducts,
        )
      }
        .filterNotNull()
        .onStart { savedStateHandle.get<LsUpgradeBottomSheetViewState>("viewState")?.let { emit(it) } }
        .asLiveData(viewModelScope.coroutineContext)
    }
  }

  /**
   * Internal model which can be used by various BankInfo formatting methods
   */
  private data class BankInfo(val bankName: String, val bankLastFour: String)

  /**
   * Amounts in cents for one cashout, gathered from either the deeplink or the repository data
   * before createViewState derives display values.
   */
  private data class CashOutInfo(
    val guid: String,
    val cashAmount: Cents,
    val earningsAmount: Cents,
    val tipAmount: Cents,
    val lsFee: Cents,
    val lightningSpeedRowLabelSuffix: String?,
    val serviceFee: Cents?,
    val expectedRestoreDate: ZonedDateTime?,
  )

  /**
   * Tracks the button tap, then sends the upgrade for the latest view state. A null state, an
   * empty guid or a null fee ends the coroutine before any request is made.
   */
  fun onUpgradeTransfer() {
    trackingManager.trackElementInteractionWithDefaults(
      elementName = "ACH Transfer Upgrade to LS Sheet - Confirmation Button",
    )
    viewModelScope.launch {
      val currentData = state.value ?: return@launch

      // Missing guid or fee ends the call silently with no event.
      val currentGuid = currentData.guid?.takeIf { it.isNotEmpty() } ?: return@launch
      val fee = currentData.lsFeeCent ?: return@launch

      // The fee sent is the one currently on screen (lsFeeCent), so the request matches what the
      // user confirmed.
      val response = lsUpgradeRepository.upgradeToLs(UpgradeFromACHToLSRequest(currentGuid, fee.value))
      val responseEvent = when (response) {
        is Try.Success -> LsUpgradeBottomSheetEvent.UpgradeSuccess(currentData)
        is Try.Failure -> LsUpgradeBottomSheetEvent.UpgradeFailure(response.exception)
      }
      // Success carries the view state snapshot used for the request; failure carries the
      // exception from the Try.
      mutableStateLiveData.setSingleEventValue(responseEvent)
    }
  }

  /**
   * Inputs for the earnings transfer message, gathered so that the payroll and default branches
   * read from the same values.
   */
  data class TransferOutLabelParams(
    val showRepaymentOrSettlement: Boolean,
    val earningsAmountInCents: Cents,
    val expectedRestoreDate: String,
    val lsFee: Cents?,
    val tipAmountCents: Cents,
    val serviceFee: Cents?,
    val hasActiveDirectDeposit: Boolean,
    val bankInfoText: String,
    val needsCashoutPayrollFlowAdaptations: Boolean,
  )

  /**
   * Derives everything the sheet shows from one cashout. Amounts are formatted with cents, and
   * copy, legal text and CTA overrides are picked from config based on payroll state and cash out
   * link enrollment.
   */
  private fun createViewState(
    upgradeTransferInfo: CashOutInfo,
    bankInfo: BankInfo,
    hasActiveDirectDeposit: Boolean,
    payrollState: CashoutPayrollState?,
    cashoutStatus: ProductEnrollmentFunnelSummary?,
    enrolledProducts: EnrolledProducts?,
  ): LsUpgradeBottomSheetViewState {
    val cashoutGuid = upgradeTransferInfo.guid
    val bankName = bankInfo.bankName

    /**
     * Users enrolled in the cash out link product count as eligible for tipless cash out even when
     * the use case says no.
     */
    val isEligibleForTiplessCashOut = isUserEligibleForTiplessCashOutUseCase.isEligible(
      cashOutCompleted = cashoutStatus?.isCompleted(),
      cashOutCompletionTimestampInSeconds = cashoutStatus?.getEpochSecondOrNull(),
      preEnrolled = false,
    ) || isCashOutLinkEnrolled(enrolledProducts)
    val tipAmountCents = if (isEligibleForTiplessCashOut) {
      // For tipless-eligible users, a positive tip becomes zero, while a zero or negative tip is
      // kept.
      upgradeTransferInfo.tipAmount.takeIf { it <= Cents.ZERO } ?: Cents.ZERO
    } else {
      upgradeTransferInfo.tipAmount
    }

    /**
     * Full amount means everything comes from earnings; partial means both earnings and cash are
     * positive. Zero earnings, or negative cash, hides the repayment section.
     */
    val showFullAmount = upgradeTransferInfo.earningsAmount > Cents.ZERO &&
      upgradeTransferInfo.cashAmount == Cents.ZERO

    val showPartialAmounts = upgradeTransferInfo.cashAmount > Cents.ZERO &&
      upgradeTransferInfo.earningsAmount > Cents.ZERO

    val showRepaymentOrSettlement = showFullAmount || showPartialAmounts

    val totalEarnings = upgradeTransferInfo.earningsAmount + upgradeTransferInfo.cashAmount

    val serviceFee = upgradeTransferInfo.serviceFee ?: Cents.ZERO

    /**
     * Example: earnings 7500, cash 2000, fee 299, tip 0 and no service fee give a total of 9799,
     * while transferOutAmount shows 9500.
     */
    val totalCashout = upgradeTransferInfo.earningsAmount +
      upgradeTransferInfo.cashAmount +
      upgradeTransferInfo.lsFee +
      tipAmountCents +
      serviceFee

    val amountLabel = if (showRepaymentOrSettlement) {
      TransferOutUtils.formatAmountLabel(upgradeTransferInfo.cashAmount, transferOutConfigVars.transferOutCashRepaymentHeader)
    } else {
      null
    }

    val needsCashoutPayrollFlowAdaptations = payrollState == CashoutPayrollState.ENROLLED
    /**
     * The restore date is formatted in UTC. A missing date, or a null result from formatting,
     * shows "--".
     */
    val formattedRestoreDate = DateUtils.formatInstant(
      upgradeTransferInfo.expectedRestoreDate?.toInstant(),
      ZoneId.of(ZoneOffset.UTC.id),
    ) ?: "--"
    /**
     * Produces text like "Bank *1234"; with no bank data it becomes " *".
     */
    val formattedBankString = "$bankName *${bankInfo.bankLastFour}"
    val transferParams = TransferOutLabelParams(
      showRepaymentOrSettlement = showRepaymentOrSettlement,
      earningsAmountInCents = upgradeTransferInfo.earningsAmount,
      expectedRestoreDate = formattedRestoreDate,
      lsFee = upgradeTransferInfo.lsFee,
      tipAmountCents = tipAmountCents,
      serviceFee = upgradeTransferInfo.serviceFee,
      hasActiveDirectDeposit = hasActiveDirectDeposit,
      bankInfoText = formattedBankString,
      needsCashoutPayrollFlowAdaptations = needsCashoutPayrollFlowAdaptations,
    )

    val transferMessage = when {
      !transferParams.showRepaymentOrSettlement -> null
      // For payroll-enrolled users, the template's {AMOUNT} is earnings plus tip, fee and service
      // fee, leaving out the cash portion, and {DATE} is the formatted restore date.
      transferParams.needsCashoutPayrollFlowAdaptations -> {
        val totalAmount = (
          transferParams.earningsAmountInCents +
            transferParams.tipAmountCents +
            (transferParams.lsFee ?: Cents.ZERO) +
            (transferParams.serviceFee ?: Cents.ZERO)
          ).formatMoney(forceShowCents = true)
        cashOutPayrollConfig.subtitleText
          .replace("{AMOUNT}", totalAmount)
          .replace("{DATE}", transferParams.expectedRestoreDate)
      }
      else -> {
        TransferOutUtils.buildTransferMessage(
          label = transferOutConfigVars.transferOutEarningsRepaymentHeader,
          transferOutAmountEarnings = transferParams.earningsAmountInCents,
          tip = transferParams.tipAmountCents,
          lsFee = transferParams.lsFee ?: Cents.ZERO,
          bankInfo = transferParams.bankInfoText,
          restoreDate = transferParams.expectedRestoreDate,
          isDirectDeposit = transferParams.hasActiveDirectDeposit,
          processingFee = transferParams.serviceFee,
        )
      }
    }

    /**
     * showTotal follows showFullAmount only, so partial transfers hide the total row even though
     * totalCent is always filled in.
     */
    return LsUpgradeBottomSheetViewState(
      transferOutAmount = totalEarnings.formatMoney(forceShowCents = true),
      lsFee = upgradeTransferInfo.lsFee.formatMoney(forceShowCents = true),
      lightningSpeedRowLabelSuffix = upgradeTransferInfo.lightningSpeedRowLabelSuffix,
      tip = tipAmountCents.formatMoney(forceShowCents = true),
      bankName = bankName,
      bankLastFour = bankInfo.bankLastFour,
      showBankName = !hasActiveDirectDeposit,
      restoreDate = formattedRestoreDate,
      showRepaymentOrSettlement = showRepaymentOrSettlement,
      total = totalCashout.formatMoney(forceShowCents = true),
      isHomeDepotCM = supportUtils.isHomeDepotEmployer(userModelPrefs),
      guid = cashoutGuid,
      lsFeeCent = upgradeTransferInfo.lsFee,
      tipCent = tipAmountCents,
      cashAmountCent = upgradeTransferInfo.cashAmount,
      earningsAmountCent = upgradeTransferInfo.earningsAmount,
      showTotal = showFullAmount,
      totalCent = totalCashout,
      formattedTransferOutFromCashLabel = amountLabel,
      formattedTransferOutFromEarningsLabel = transferMessage,
      transferOutDetailsHeader = transferOutConfigVars.transferOutTransferDetailsHeader,
      showTip = !isEligibleForTiplessCashOut,
      serviceFee = upgradeTransferInfo.serviceFee?.let {
        it.formatMoney(forceShowCents = true)
      },
      needsCashoutPayrollFlowAdaptations = payrollState == CashoutPayrollState.ENROLLED,
      repaymentTextOverride =
      if (isCashOutLinkEnrolled(enrolledProducts)) {
        // Without an active direct deposit and with a known bank account, the copy names the bank
        if (!hasActiveDirectDeposit && bankName.isNotEmpty() && bankInfo.bankLastFour.isNotEmpty()) {
          cashOutLinkConfigVars.copyTextWithBank
            .replace("{BANK_NAME}", bankName)
            .replace("{BANK_LAST_FOUR}", bankInfo.bankLastFour)
        } else {
          // Otherwise use the default string
          cashOutLinkConfigVars.copyTextWithoutBank
        }
      } else {
        if (payrollState == CashoutPayrollState.ENROLLED) {
          cashOutPayrollConfig.errorText
        } else {
          null
        }
      },
      transferOutTextOverride =
      if (isCashOutLinkEnrolled(enrolledProducts)) {
        cashOutLinkConfigVars.copyText65
      } else {
        ""
      },
      legalTermsOverride = when {
        payrollState == CashoutPayrollState.ENROLLED && enrolledProducts?.isEarlyPayEnrolled == true -> {
          cashOutPayrollConfig.termsOfUseLegalText.toLegalTermsData()
        }
        payrollState == CashoutPayrollState.ENROLLED -> {
          // If the user is enrolled into payroll, we wanna show the payroll legal text
          cashOutPayrollConfig.termsLegalText.toLegalTermsData()
        }
        isCashOutLinkEnrolled(enrolledProducts) -> {
          cashOutLinkConfigVars.balanceShieldAutoTransferLegalText2.toLegalTermsData()
        }
        else -> {
          // default to no legal text
          null
        }
      },
      ctaOverride = if (payrollState == CashoutPayrollState.ENROLLED) {
        cashOutPayrollConfig.titleText
      } else {
        null
      },
      totalLabelOverride = if (isCashOutLinkEnrolled(enrolledProducts)) {
        cashOutLinkConfigVars.copyText35
      } else {
        null
      },
      summaryLegalText = if (isCashOutLinkEnrolled(enrolledProducts)) {
        cashOutLinkConfigVars.copyText1
      } else {
        null
      },
    )
  }

  companion object {
    /**
     * Returns null when the base text is blank, there are no links, or any single link has blank
     * text or a blank URL, so one bad link drops the whole legal block.
     */
    private fun LegalTextData.toLegalTermsData(): LegalTermsData? {
      if (baseText.isBlank() || links.isEmpty() || links.any { it.text.isBlank() || it.url.isBlank() }) {
        return null
      }

      return LegalTermsData(
        baseText = baseText,
        links = links.map { link ->
          LinkData(
            text = link.text,
            url = link.url,
          )
        },
      )
    }

    /**
     * Treats unknown (null) enrolled products as not enrolled.
     */
    private fun isCashOutLinkEnrolled(enrolledProducts: EnrolledProducts?): Boolean = enrolledProducts?.isCashOutLinkEnrolled ?: false
  }

  /**
   * Supplies the per-screen values that are not injected: the cashout guid, tracking context,
   * optional from-cash amount, optional deeplink data and the saved state handle.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      guid: String,
      screenContext: ScreenContext,
      fromCashAmountInCents: Int?,
      deeplinkData: DeepLink.PendingTransferOut?,
      savedStateHandle: SavedStateHandle,
    ): LsUpgradeBottomSheetViewModel
  }
}
