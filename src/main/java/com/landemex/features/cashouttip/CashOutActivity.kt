/*
 * Runs the cash-out flow: picking an amount, an optional tip, a transfer speed and a confirmation,
 * then a success, waiting or failure screen. Screens swap inside one fragment container, and
 * sheets and dialogs open on top. The activity implements each screen's listener. Each callback
 * copies the held ActivationRequestData forward and either shows the next screen or calls
 * updateActivationRequest, which hands the request to CashOutFlowViewModel.doCashOut. The view
 * model answers with CashOutFlowEvent values that handleFlowEvent turns into navigation, and
 * onSuccess and onError turn results into events too. The request, default tip and promotion
 * fields survive recreation through onSaveInstanceState, and finishWithUpsell returns the outcome
 * to the caller.
 */
package com.landemex.features.cashouttip

import androidx.core.view.WindowCompat
import com.landemex.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.landemex.di.getAppCashOutComponent
import com.landemex.features.cashouttip.flow.CashOutFlowEvent
import com.landemex.features.cashouttip.flow.CashOutFlowViewModel
import com.landemex.models.datamodel.AHGlobals
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.ralvorio.cashout.OnExitCashOutFlowListener
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.cashout.cashout.ui.CashOutFragment
import com.ralvorio.cashout.cashout.ui.kyc.CashOutKycBlockedFragment
import com.ralvorio.cashout.cashout.ui.kyc.KycInteractionListener
import com.ralvorio.cashout.cashoutfailure.CashOutFailureDto
import com.ralvorio.cashout.cashoutfailure.CashOutFailureFragment
import com.ralvorio.cashout.cashouthangtight.CashOutHangTightFragment
import com.ralvorio.cashout.cashoutintent.ui.CashoutIntentBottomSheetFragment
import com.ralvorio.cashout.cashoutloading.CashOutLoadingDto
import com.ralvorio.cashout.cashoutloading.CashOutLoadingFragment
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessDto
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessFragment
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessListener
import com.ralvorio.cashout.customtip.CustomTipSheetFragment
import com.ralvorio.cashout.customtip.data.CustomTipSheetDto
import com.ralvorio.cashout.lsfee.LsFeeCashoutBottomSheetFragment
import com.ralvorio.cashout.lsfee.LsFeeInformationDialogFragment
import com.ralvorio.cashout.lsfee.TransferSpeedOptionsListener
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptDto
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.lsfee.lsfeeagreement.LsFeeAgreementDialogFragment
import com.ralvorio.cashout.lsfee.lsfeeagreement.LsFeeAgreementDto
import com.ralvorio.cashout.nesttipdial.NestTipDialFragment
import com.ralvorio.cashout.notipdefaults.ui.NoTipDefaultsFragment
import com.ralvorio.cashout.notipdefaults.v2.ui.NoTipDefaultsV2Fragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyBottomSheetDialogFragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.receipt.CashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.receipt.CashOutReceiptDto
import com.ralvorio.cashout.receipt.CashOutSummaryListener
import com.ralvorio.cashout.redesign.confirm.FullscreenConfirmFragment
import com.ralvorio.cashout.redesign.confirm.compose.ConfirmationPresentationMode
import com.ralvorio.cashout.redesign.summary.FullscreenSummaryFragment
import com.ralvorio.cashout.redesign.tip.FullscreenTipFragment
import com.ralvorio.cashout.redesign.transfermethods.FullscreenTransferSpeedOptionsFragment
import com.ralvorio.cashout.tieredlsfee.TieredLsFeeInformationTableBottomSheet
import com.ralvorio.cashout.tieredlsfee.data.TieredLsFeeBottomTableDto
import com.ralvorio.cashout.tip.nodefault.ui.TipDialNoDefaultFragment
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.cashout.tip.ui.TipSelectionData
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDialogFragment
import com.ralvorio.cashout.tipconfirmation.TipConfirmationDto
import com.ralvorio.cashout.usecases.BlockCashoutResult
import com.ralvorio.cashout.whytipexplanation.model.WhyTipScreenPlacement
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationBottomSheetFragment
import com.ralvorio.configvars.cashout.FastrackConfigVars
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.utils.BundleUtils.getParcelableCompat
import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.home.model.isActiveSubscription
import com.ralvorio.data.home.model.isFullyEnrolledAndActive
import com.ralvorio.data.home.model.isNewOrExpress
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.data.CashOutResponseData
import com.ralvorio.datacashout.data.toActivationNote
import com.ralvorio.datacashout.data.toArrivalTime
import com.ralvorio.datacashout.data.upselltype.UpsellType
import com.ralvorio.datacashout.notipdefaults.NoTipDefaultsV2State
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.lightningspeed.LightningSpeedActivity
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.ActivationResponseMessage
import com.ralvorio.network.nativeapi.model.CashoutFulfillmentStrategy
import com.ralvorio.promotions.domain.models.Placement
import com.ralvorio.promotions.domain.models.Promotion
import com.ralvorio.promotions.presentation.models.PromotionCrossSellData
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.runWhenReady
import com.ralvorio.ui.util.extensions.setDefaultAnimations
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Each listener interface is the callback contract of a screen or sheet hosted here. Several
 * overrides below are aliases: onCancel, onReceiptDismissed and onDismiss all end in
 * flowViewModel.onBackToCashout. onConfirmClicked and onCloseClicked both open the terms website.
 */
@SuppressLint("NonConstantResourceId")
class CashOutActivity :
    AppCompatActivity(R.layout.activity_cash_out),
    CashOutFragment.Listener,
    CashOutLoadingFragment.Listener,
    PifCurrencyBottomSheetDialogFragment.Listener,
    PifCurrencyBottomSheetDialogFragment.LsFeeListener,
    TipConfirmationDialogFragment.Listener,
    TransferSpeedOptionsListener,
    CashoutTipListener,
    TipFragment.LsFeeListener,
    CashOutSummaryListener,
    TieredLsFeeInformationTableBottomSheet.Listener,
    FastrackCashOutReceiptBottomSheetDialogFragment.Listener,
    CashOutSuccessListener,
    CustomTipSheetFragment.Listener,
    CashoutIntentBottomSheetFragment.Listener,
    WhyTipExplanationBottomSheetFragment.Listener,
    CashOutFailureFragment.CashoutFailureListener,
    KycInteractionListener,
    OnExitCashOutFlowListener,
    RalvorioModalDialog.Listener {

  /**
   * Read from the launching intent on first use. Most screen DTOs built here take their
   * cashoutFlowData from it, while a few paths read flowViewModel.cashoutFlowData instead.
   */
  internal val cashOutDto by lazy { intent.cashOutDto }

  /**
   * Scoped to the activity, so the view model outlives a configuration change while the plain
   * fields below do not and are restored in onCreate. The factory gets this activity wrapped in a
   * CashOutActivityCallback and an empty default Bundle.
   */
  internal val flowViewModel by viewModels<CashOutFlowViewModel> {
    SavedStateFactory(this, CashOutActivityCallback(this, 2), Bundle())
  }

  /**
   * The request being built across the steps. It is null until onCreate or onCashOutRequested sets
   * it, so any callback reaching requireActivationRequestData before then throws. Each step stores
   * a modified copy rather than changing it in place, and finishWithUpsell clears it.
   */
  private var activationRequestData: ActivationRequestData? = null

  // default tip sent along with the activation request
  private var defaultTipCents: Int = 0
  /**
   * Set only when onCreate opens straight on the tip screen. With it set, back on a tip screen
   * finishes the activity, and onTipSelected always goes to the fullscreen confirm in STANDARD
   * mode.
   */
  private var tipFlowActive = false
  /**
   * Set only when onCreate starts from a receipt DTO. Back on the fullscreen confirm then finishes
   * the activity instead of popping to an earlier screen.
   */
  private var confirmationFlowActive = false

  /**
   * Filled only by showSuccessScreen from a templated cross-sell event and read by onExit to pick
   * the cross-sell result. Both are saved as serialized strings because they are not put into the
   * Bundle directly.
   */
  private var promotionPlacement: Placement? = null
  private var eligiblePromotion: Promotion<*>? = null

  /**
   * The three injected fields are set by injectCashOutActivity in onCreate. Nothing may read them
   * before that; the serializer is already needed a few lines later when state is restored.
   */
  @Inject
  lateinit var homeToCashOutSummary: HomeToCashOutSummary

  @Inject
  lateinit var fastrackConfigVars: FastrackConfigVars

  @Inject
  lateinit var serializer: JsonSerializer

  /**
   * Enabled from the start and tied to the activity's lifecycle in onCreate. It is the first
   * handler the dispatcher asks, so every back press, including ones routed through onBackClicked,
   * comes here.
   */
  private val backPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // findFragmentById returns the fragment most recently added to the container. A confirm
      // screen added over a tip screen is therefore the one checked.
      val currentFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
      
      // Back presses are only handled on cashout-related screens
      val isInCashOutFlow = currentFragment is CashOutFragment || 
                           currentFragment is TipFragment || 
                           currentFragment is FullscreenTransferSpeedOptionsFragment ||
                           currentFragment is FullscreenTipFragment ||
                           currentFragment is FullscreenConfirmFragment ||
                           currentFragment is NoTipDefaultsFragment ||
                           currentFragment is NoTipDefaultsV2Fragment ||
                           currentFragment is TipDialNoDefaultFragment ||
                           currentFragment is NestTipDialFragment

      // On any screen outside the list, such as the loading, success or failure fragments, the
      // press is consumed here and has no effect.
      if (!isInCashOutFlow) return

      when {
        // If we're in tip flow and at tip-related screen, close the activity
        tipFlowActive && (currentFragment is FullscreenTipFragment || 
                         currentFragment is NoTipDefaultsFragment || 
                         currentFragment is NoTipDefaultsV2Fragment ||
                         currentFragment is TipDialNoDefaultFragment ||
                         currentFragment is NestTipDialFragment ||
                         currentFragment is TipFragment) -> {
          // In tip-only mode there is no earlier cash-out screen to return to, so leaving the tip
          // screen ends the activity.
          finish()
        }
        // If we're in confirmation flow and at confirmation screen, close the activity
        confirmationFlowActive && currentFragment is FullscreenConfirmFragment -> {
          finish()
        }
        // For all other cases, handle normally
        else -> {
          // Disabling itself lets the dispatcher fall through to the fragment manager, which pops
          // the last back stack entry, or finishes the activity when the stack is empty.
          // Re-enabling it straight after makes the next press come here again.
          isEnabled = false
          onBackPressedDispatcher.onBackPressed()
          isEnabled = true
        }
      }
    }
  }

  /**
   * Receives the result of the debit card landing screen launched for ShowCashoutBlockToDebitCard.
   * Only a result flagging the faster transfer as active resumes the flow. Any other result leaves
   * the current screen as it is.
   */
  private val activityResultLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) {
    if (it.data?.getBooleanExtra(LightningSpeedActivity.IS_LIGHTNING_SPEED_ACTIVE, false) == true) {
      // The stored cash-out amount is reused; with no request data it falls back to 0 cents.
      flowViewModel.openTipOrPifCurrencyScreen(
        Cents(activationRequestData?.cashoutAmountInCents ?: 0)
      )
    }
  }

  /**
   * Replace removes whatever is in the container. With addToBackStack the transaction is recorded
   * under the same tag, so a back press undoes it and shows the previous screen again.
   */
  private fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) =
    supportFragmentManager.commit {
      replace(R.id.nav_host_fragment, fragment, tag)

      if (addToBackStack) {
        addToBackStack(tag)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must come first, because the restore branch below deserializes with serializer.
    getAppCashOutComponent(this).injectCashOutActivity(this)
    onBackPressedDispatcher.addCallback(this, backPressedCallback)
    // Registered on every creation, including after recreation, so events from the surviving view
    // model reach the new activity instance.
    flowViewModel.exposedEvents.observeOnOwner(this, ::handleFlowEvent)
    supportFragmentManager.observeResult<FragmentAction.E28DebitCardInput>(this) {
      flowViewModel.handleE28EntryPointResult(it)
    }

    // After recreation the fragment manager restores the visible screens by itself. Only the plain
    // fields are refilled, and the early return keeps a second flow from starting.
    if (savedInstanceState != null) {
      activationRequestData =
        savedInstanceState.getParcelableCompat<ActivationRequestData>(KEY_ACTIVATION_REQUEST_DATA)
      defaultTipCents = savedInstanceState.getInt(KEY_DEFAULT_TIP, 0)
      // A missing key or a string that fails to parse goes through runCatching and leaves the
      // field null instead of crashing the restore.
      promotionPlacement = savedInstanceState.getString(KEY_PROMOTIONS_PLACEMENT).let {
        runCatching { serializer.deserialize<Placement>(it) }.getOrNull()
      }
      eligiblePromotion = savedInstanceState.getString(KEY_PROMOTION).let {
        runCatching { serializer.deserialize<Promotion<*>>(it) }.getOrNull()
      }
      return
    }

    // A fresh start has three entry modes chosen from the extras: a prepared request, a jump to
    // the tip screen with an amount, or a normal start. Safe casts turn a missing or wrongly typed
    // extra into null, or false for the flag.
    val activationRequestData =
      intent?.extras?.get(KEY_ACTIVATION_REQUEST_DATA) as? ActivationRequestData
    val cashoutTipReceiptDto =
      intent?.extras?.get(KEY_CASHOUT_RECEIPT_DTO) as? CashOutReceiptDto
    val goToTipScreen = intent?.extras?.get(KEY_GO_TO_TIP_SCREEN) as? Boolean ?: false
    val cashOutAmount = intent?.extras?.get(EXTRA_CASHOUT_AMOUNT) as? Int
    if (activationRequestData != null) {
      // Shared prefs are seeded from the request: fee 0 when none is given and flow option "None"
      // when no speed preference is set.
      SharedPrefsRepositories.cashOutSharedPrefs.lsFeeCentsActual = activationRequestData.feeCents ?: 0
      SharedPrefsRepositories.cashOutSharedPrefs.lsFeeFlowOption =
        activationRequestData.userTransferSpeedPreference?.value ?: "None"
      // With a receipt the user goes straight to confirmation. Without one the request is
      // submitted at once, using its own tip as the default tip. For example, a request carrying
      // tipAmountInCents 300 is sent with defaultTipCents 300.
      if (cashoutTipReceiptDto != null) {
        this.activationRequestData = activationRequestData
        confirmationFlowActive = true
        val mode = if (flowViewModel.isFastTrackEligible()) {
          ConfirmationPresentationMode.FAST_TRACK_FOR_OCC
        } else {
          ConfirmationPresentationMode.REPEAT_CASHOUT
        }
        // The chosen mode's name is recorded as the cashout flow_type scoped attribute before the
        // screen opens.
        flowViewModel.rumAttributesManager.setScopedAttribute("cashout", "flow_type", mode.name)
        showFullscreenConfirm(cashoutTipReceiptDto, presentationMode = mode)
      } else {
        updateActivationRequest(activationRequestData, activationRequestData.tipAmountInCents)
      }
    } else if (goToTipScreen && cashOutAmount != null) {
      val cashOutAmountCents = Cents(cashOutAmount)
      // The request starts with only the amount; tip, heads count and fee are added by later
      // callbacks.
      this.activationRequestData = ActivationRequestData(
        cashoutAmountInCents = cashOutAmount
      )
      flowViewModel.updateCashOutAmount(cashOutAmountCents)
      tipFlowActive = true
      showTipScreen(cashOutAmountCents)
    } else {
      // In a normal start the view model decides the first screen and reports it through events
      // handled in handleFlowEvent.
      flowViewModel.onCashOutFlowStarted()
    }
  }

  /**
   * Runs on every destruction, including recreation after a configuration change. The stored tip
   * selection is therefore reset to -1 then too.
   */
  override fun onDestroy() {
    val model = flowViewModel
    // Cached transfer-speed fee data is cleared only when no cross-sell details were stored by
    // onSuccess; otherwise it is kept.
    if (model.savedStateHandle.get<CrossSellDetails>(KEY_CROSS_SELL_DETAILS) == null) {
      model.lsFeeDataRepository.reset()
    }
    model.cashOutPrefs.tipSelected = -1L
    super.onDestroy()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Saved under the same key that onCreate reads from both the intent and the restored Bundle.
    outState.putParcelable(KEY_ACTIVATION_REQUEST_DATA, activationRequestData)
    outState.putInt(KEY_DEFAULT_TIP, defaultTipCents)
    // A serialization failure stores null, which the restore path turns back into a null field.
    outState.putString(
      KEY_PROMOTIONS_PLACEMENT,
      runCatching { serializer.serialize(promotionPlacement) }.getOrNull()
    )
    outState.putString(
      KEY_PROMOTION,
      runCatching { serializer.serialize(eligiblePromotion) }.getOrNull()
    )
    super.onSaveInstanceState(outState)
  }

  /**
   * Only the exit confirmation dialog's code is handled. The exit is tracked only for a
   * pull-forward cashout with a known type, and the activity finishes in any case.
   */
  override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
    if (requestCode == EXIT_CONFIRMATION_DIALOG_REQUEST_CODE) {
      val cashOutFlowData = flowViewModel.cashoutFlowData
      if (cashOutFlowData.isPullForwardCashout == true) {
        cashOutFlowData.pullForwardType?.let {
          flowViewModel.fullscreenExitDialogAnalytics.trackExitButtonPressed("Exit", it)
        }
      }
      finish()
    }
  }

  /**
   * Only tracks the choice for a pull-forward cashout; no navigation happens here.
   */
  override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
    if (requestCode == EXIT_CONFIRMATION_DIALOG_REQUEST_CODE) {
      val cashOutFlowData = flowViewModel.cashoutFlowData
      if (cashOutFlowData.isPullForwardCashout == true) {
        cashOutFlowData.pullForwardType?.let {
          flowViewModel.fullscreenExitDialogAnalytics.trackExitButtonPressed("Back to Cashout", it)
        }
      }
    }
  }

  override fun onCashOutSuccessCompleted() {
    // The home refreshes its figures on this result.
    setResult(RESULT_OK)
    // The result is set before the view model is told the confirmation ended, so it is already in
    // place whatever that call triggers.
    flowViewModel.onConfirmationFinished()
  }

  private fun openCustomerSupport() {
    flowViewModel.eventLiveData.sendEvent(CashOutFlowEvent.ShowCustomerServiceScreen)
  }

  /**
   * The URL is sent as a ShowWebsite event, and handleFlowEvent opens it in a custom tab.
   */
  override fun onTermsAndConditionsClicked() {
    flowViewModel.eventLiveData.sendEvent(
      CashOutFlowEvent.ShowWebsite(flowViewModel.termsUrlProvider.url())
    )
  }

  /**
   * Worked example: a received total of 10500 with a 10000 cash-out stores a tip of 500. The
   * updated request is then submitted with the previously stored default tip.
   */
  override fun onTransferSpeedSelected(
    tipConfirmationMethod: ActivationRequest.UserTransferSpeedPreference,
    lsFeeAmount: Cents,
    tipAmount: Cents,
    pifCurrencyHeadsCount: Int
  ) {
    val activationRequestData = requireActivationRequestData()
    this.activationRequestData = activationRequestData.copy(
      // The receipt hands on the total (the cash-out and its tip): the tip is what it adds.
      tipAmountInCents = tipAmount.value - activationRequestData.cashoutAmountInCents,
      pifCurrencyHeadsCount = pifCurrencyHeadsCount,
      feeCents = lsFeeAmount.value,
      userTransferSpeedPreference = tipConfirmationMethod
    )
    updateActivationRequest(this.activationRequestData!!, defaultTipCents)
  }

  /**
   * Opening the fee information dialog is the response to the sheet's dismissal; onLsFeeDismissed
   * is routed here too.
   */
  override fun onDismissed() {
    LsFeeInformationDialogFragment().show(
      supportFragmentManager,
      LsFeeInformationDialogFragment::class.java.name
    )
  }

  private fun onContinue() {
    flowViewModel.onBackToCashout()
  }

  /**
   * Priority: a pull-forward upsell wins, then a cross-sell when both promotion fields were set by
   * showSuccessScreen, then whatever upsell type the view model reports.
   */
  override fun onExit() {
    val placement = promotionPlacement
    val eligiblePromotion = eligiblePromotion
    val upsellType = flowViewModel.getUpsellType(isInstantTransfer)
    if (upsellType == UpsellType.PULL_FORWARD_CASHOUT) {
      finishWithUpsell(upsellType = upsellType, promotionData = null)
    } else if (placement != null && eligiblePromotion != null) {
      val promotionData = PromotionCrossSellData.fromPlacementAndPromotion(
        placement,
        eligiblePromotion
      )
      finishWithUpsell(
        upsellType = UpsellType.PRODUCT_CROSS_SELL,
        promotionData = promotionData
      )
    } else {
      finishWithUpsell(upsellType = upsellType, promotionData = null)
    }
  }

  /**
   * Sent as an event so handleFlowEvent shows the KYC blocked screen.
   */
  override fun onPrimaryButtonClicked() {
    flowViewModel.eventLiveData.sendEvent(CashOutFlowEvent.OnCashOutBlockedByKyc)
  }

  /**
   * Fast-track eligible users get the fast-track receipt with the chosen heads count. Everyone
   * else gets the receipt half-sheet, which is always given -1 as heads count here. Both branches
   * need the request to exist.
   */
  override fun onLsFeeTipAmountSelected(
    tipAmount: Cents,
    pifCurrencyHeadsCount: Int,
    title: String,
    dueLabelText: String,
    totalAmountText: String,
    ctaText: String,
    cashOutLabelText: String
  ) {
    if (flowViewModel.isFastTrackEligible()) {
      showFastrackReceipt(
        FastrackCashOutReceiptDto(
          cashOut = Cents(requireActivationRequestData().cashoutAmountInCents),
          tip = tipAmount,
          pifHeadCount = pifCurrencyHeadsCount,
          isFastrackConfirmationScreen = true,
          cashoutFlow = cashOutDto.cashoutFlowData,
          cashOutLabelText = cashOutLabelText,
          isEnrolledInGoPass = flowViewModel.isSpeedSelectionSkipped,
          isInFreeVariantGoPass = flowViewModel.isSpeedSelectionDone,
          isTiplessFlow = isEnrolledForCashOut()
        )
      )
    } else {
      showCashOutReceiptSheet(
        cashoutTitle = title,
        cashOutAmountCents = Cents(requireActivationRequestData().cashoutAmountInCents),
        tipAmountCents = tipAmount,
        pifCurrencyHeadsCount = -1,
        dueLabelText = dueLabelText,
        totalAmountText = totalAmountText,
        ctaText = ctaText,
        cashOutLabelText = cashOutLabelText
      )
    }
  }

  /**
   * Three outcomes in order: the fullscreen confirm when fullscreen is on, then the fast-track
   * receipt, then the receipt half-sheet. The heads count is fixed at 0 for the first two and -1
   * for the sheet.
   */
  override fun onTipAdded(
    cashOutAmount: Cents,
    tipAmount: Cents,
    title: String,
    dueLabelText: String,
    totalAmountText: String,
    ctaText: String,
    cashOutLabelText: String
  ) {
    if (flowViewModel.isFullScreenEnabled()) {
      showFullscreenConfirm(
        CashOutReceiptDto(
          title,
          cashOutAmount,
          tipAmount,
          0,
          dueLabelText,
          totalAmountText,
          ctaText,
          cashOutLabelText,
          true,
          cashOutDto.cashoutFlowData,
          flowViewModel.isSpeedSelectionSkipped,
          flowViewModel.isSpeedSelectionDone,
          flowViewModel.hasPendingCashOut,
          isEnrolledForCashOut(),
          flowViewModel.isAutoSubmitted
        )
      )
    } else if (flowViewModel.isFastTrackEligible()) {
      showFastrackReceipt(
        FastrackCashOutReceiptDto(
          cashOut = cashOutAmount,
          tip = tipAmount,
          pifHeadCount = 0,
          isFastrackConfirmationScreen = true,
          cashOutLabelText = cashOutLabelText,
          cashoutFlow = cashOutDto.cashoutFlowData,
          isEnrolledInGoPass = flowViewModel.isSpeedSelectionSkipped,
          isInFreeVariantGoPass = flowViewModel.isSpeedSelectionDone,
          isTiplessFlow = isEnrolledForCashOut()
        )
      )
    } else {
      showCashOutReceiptSheet(
        cashoutTitle = title,
        cashOutAmountCents = cashOutAmount,
        tipAmountCents = tipAmount,
        pifCurrencyHeadsCount = -1,
        dueLabelText = dueLabelText,
        totalAmountText = totalAmountText,
        ctaText = ctaText,
        cashOutLabelText = cashOutLabelText
      )
    }
  }

  /**
   * Re-enters tip routing with the stored amount. Whether speed selection was skipped is passed on
   * as the tip-promoted flag.
   */
  override fun onTipEditClicked() {
    routeToCashOutStep(
      Cents(requireActivationRequestData().cashoutAmountInCents),
      flowViewModel.isSpeedSelectionSkipped
    )
  }

  private fun showFullscreenConfirm(
    cashoutReceiptDto: CashOutReceiptDto,
    presentationMode: ConfirmationPresentationMode? = null,
    addToBackStack: Boolean = true
  ) {
    // Each confirm, receipt and fast-track entry point clears a forced failure first, so an
    // earlier failed attempt does not carry into the new submission.
    flowViewModel.resetForceFailureCashout()
    // No presentation mode is the standard one, as the view model's flow_type tag reads it.
    val fragment = FullscreenConfirmFragment.newInstance(
      cashoutReceiptDto, presentationMode ?: ConfirmationPresentationMode.STANDARD)
    // The confirm replaces the container only when noTipDefaultsState is DISABLED and neither
    // tip-dial variant is active. Otherwise it is added on top, the tip screen stays beneath, and
    // popping the entry uncovers it again.
    if (!(flowViewModel.noTipDefaultsState != NoTipDefaultsV2State.DISABLED) &&
      !flowViewModel.isTipDialNoDefault() &&
      !flowViewModel.isNestTipDialActive()
    ) {
      replaceFragment(fragment, FullscreenConfirmFragment::class.simpleName, addToBackStack)
    } else {
      val tag = FullscreenConfirmFragment::class.simpleName
      supportFragmentManager.commit {
        add(R.id.nav_host_fragment, fragment, tag)
        if (addToBackStack) {
          addToBackStack(tag)
        }
      }
    }
  }

  /**
   * The DTO is also stored on the view model before the sheet opens, so the view model holds the
   * receipt being confirmed.
   */
  private fun showCashOutReceiptSheet(
    cashoutTitle: String,
    cashOutAmountCents: Cents,
    tipAmountCents: Cents,
    pifCurrencyHeadsCount: Int?,
    dueLabelText: String,
    totalAmountText: String,
    ctaText: String,
    cashOutLabelText: String
  ) {
    flowViewModel.resetForceFailureCashout()

    val receiptDto =
      CashOutReceiptDto(
        cashoutTitle,
        cashOutAmountCents,
        tipAmountCents,
        pifCurrencyHeadsCount,
        dueLabelText,
        totalAmountText,
        ctaText,
        cashOutLabelText,
        true,
        cashOutDto.cashoutFlowData,
        flowViewModel.isSpeedSelectionSkipped,
        flowViewModel.isSpeedSelectionDone,
        flowViewModel.hasPendingCashOut,
        isEnrolledForCashOut(),
        flowViewModel.isAutoSubmitted
      )
    flowViewModel.receipt = receiptDto

    CashOutReceiptBottomSheetDialogFragment.newInstance(receiptDto)
      .show(
        supportFragmentManager,
        CashOutReceiptBottomSheetDialogFragment::class.java.name
      )
  }

  /**
   * The cash-out screen is rebuilt fresh and recorded on the back stack.
   */
  override fun onBack2() {
    showCashOutScreen(addToBackStack = true)
  }

  override fun onCancel() {
    onDismiss()
  }

  /**
   * The amount comes from the view model's flow state, with 0 cents when none is set; the
   * percentage is forwarded as the sheet's tip selection.
   */
  override fun onCtaClicked(tipPercentage: Int) {
    val cashOutAmountCents = flowViewModel.currentFlowState().cashOutAmount
    showPifCurrencySheet(
      cashOutAmountCents ?: Cents(0),
      tip = tipPercentage
    )
  }

  /**
   * Order of checks: the cashout intent sheet first, then the Pif currency sheet, else regular tip
   * routing. With no request data the amount is 0 cents.
   */
  override fun onInfoClicked() {
    val cashOutAmount = Cents(activationRequestData?.cashoutAmountInCents ?: 0)
    when {
      flowViewModel.shouldShowCashoutIntent() -> {
        CashoutIntentBottomSheetFragment()
          .show(
            supportFragmentManager,
            CashoutIntentBottomSheetFragment::class.java.name
          )
      }
      flowViewModel.shouldShowPifCurrency(cashOutAmount) -> showPifCurrencySheet(cashOutAmount, null)
      else -> routeToCashOutStep(cashOutAmount, flowViewModel.isSpeedSelectionSkipped)
    }
  }

  /**
   * Enrolled users skip tip choice entirely. Otherwise the tip sheet is used only when neither the
   * Pif currency nor the tip dial without default applies.
   */
  override fun onCustomTipSelected() {
    val cashOutAmount = Cents(activationRequestData?.cashoutAmountInCents ?: 0)
    when {
      isEnrolledForCashOut() -> showTipSelectionFromFlow()
      !flowViewModel.shouldShowPifCurrency(cashOutAmount) && !flowViewModel.isTipDialNoDefault() ->
        showTipSheet(cashOutAmount, true, flowViewModel.isSpeedSelectionSkipped)
      else -> showTipSheetOrScreen(cashOutAmount)
    }
  }

  /**
   * Enrolled users skip tip UI and go straight to receipt data. First-time users may see the
   * why-tip explanation first; the chosen destination is remembered and opened later by
   * onContinueFlow.
   */
  private fun routeToCashOutStep(cashoutAmount: Cents, isTipPromoted: Boolean) {
    when {
      isEnrolledForCashOut() -> showTipSelectionFromFlow()

      flowViewModel.shouldShowWhyTipUseCase.shouldShowWhyTip(
        WhyTipScreenPlacement.FirstCashout,
        flowViewModel.cashoutFlowData.committedActivationCount
      ) -> {
        flowViewModel.setWhyTipDestination(CashOutFlowViewModel.WhyTipDestination.TipScreen)
        showWhyTipExplanation()
      }

      (!flowViewModel.shouldShowPifCurrency(cashoutAmount) && !flowViewModel.isTipDialNoDefault()) ||
        !flowViewModel.isFullScreenEnabled() -> showTipSheet(cashoutAmount, true, isTipPromoted)

      else -> showTipSheetOrScreen(cashoutAmount)
    }
  }

  /**
   * Returns without showing anything when the flow data has no tipper persona. Nest tip dial
   * overrides every other variant.
   */
  private fun showTipScreen(cashoutAmount: Cents) {
    when {
      isEnrolledForCashOut() -> showTipSelectionFromFlow()

      else ->
        with(cashOutDto.cashoutFlowData) {
          val dto =
            PifCurrencyDto(
              cashOutAmount = cashoutAmount,
              persona = personaInfo?.tipper ?: return,
              cmInLightningSpeed = canActivationBeInstant,
              upcomingRestoreDate = upcomingRestoreDate,
              isEnrolledInGoPass = goPassSubscriptionInfoModel.isActiveSubscription,
              isBasicOrExpressAccount = productStatus.isNewOrExpress()
            )

          val fragment = if (flowViewModel.isNestTipDialActive()) {
            NestTipDialFragment.newInstance(
              dto = dto,
              isUserInUnionPlus = flowViewModel.isUserInUnionPlus,
              domicileRegionCode = domicileRegionCode ?: ""
            )
          } else {
            val flowData = flowViewModel.cashoutFlowData
            when {
              // First cash-out case: no attempted and no committed activation, not auto-submitted,
              // and the config enabled. A user with one committed activation falls through to the
              // checks below.
              flowData.attemptedActivationCount == 0 &&
                flowData.committedActivationCount == 0 &&
                !flowViewModel.isAutoSubmitted &&
                flowViewModel.firstCashoutTipConfig.isEnabled() ->
                FullscreenTipFragment.newInstance(dto = dto)
              flowViewModel.isTipDialNoDefault() -> {
                val fragment = TipDialNoDefaultFragment()
                // This fragment gets the amount as a raw argument under a string key rather than
                // through a factory method.
                fragment.arguments = Bundle().apply {
                  putInt("cashout_amount_in_cents", cashoutAmount.value)
                }
                fragment
              }
              flowViewModel.noTipDefaultsState != NoTipDefaultsV2State.DISABLED ->
                NoTipDefaultsV2Fragment.newInstance(
                  dto = dto,
                  isUserInUnionPlus = flowViewModel.isUserInUnionPlus,
                  state = flowViewModel.noTipDefaultsState
                )
              flowViewModel.isNoTipDefaultsEnabled.value ->
                NoTipDefaultsFragment.newInstance(
                  dto = dto,
                  isUserInUnionPlus = flowViewModel.isUserInUnionPlus
                )
              else -> FullscreenTipFragment.newInstance(dto = dto)
            }
          }
          // The fragment's class name serves as both tag and back stack name, so each variant gets
          // its own entry.
          replaceFragment(fragment, fragment::class.simpleName, true)
        }
    }
  }

  /**
   * Builds zero-tip receipt data from flow state and handles it as if the user had picked it. When
   * the flow state has no amount, nothing happens.
   */
  private fun showTipSelectionFromFlow() {
    getTipSelectionDataFromFlowState()?.let { data ->
      onTipSelected(data)
    }
  }

  /**
   * Shared gate for the Pif sheet: enrolled users skip it, and first-time users may first see the
   * why-tip sheet, with this sheet remembered as its destination. The sheet cannot be cancelled,
   * so the user must pick through its listener.
   */
  private fun showPifCurrencySheet(cashOutAmount: Cents, tip: Int?) {
    when {
      isEnrolledForCashOut() -> showTipSelectionFromFlow()
      flowViewModel.shouldShowWhyTipUseCase.shouldShowWhyTip(
        WhyTipScreenPlacement.FirstCashout,
        flowViewModel.cashoutFlowData.committedActivationCount
      ) -> {
        flowViewModel.setWhyTipDestination(CashOutFlowViewModel.WhyTipDestination.PifCurrencyBottomSheet)
        showWhyTipExplanation()
      }
      else -> {
        with(cashOutDto.cashoutFlowData) {
          val dto = PifCurrencyDto(
            cashOutAmount = cashOutAmount,
            persona = personaInfo?.tipper ?: return,
            cmInLightningSpeed = canActivationBeInstant,
            upcomingRestoreDate = upcomingRestoreDate,
            isEnrolledInGoPass = goPassSubscriptionInfoModel.isActiveSubscription,
            isBasicOrExpressAccount = productStatus.isNewOrExpress(),
            tipSelected = tip?.let { Cents(it) }
          )

          PifCurrencyBottomSheetDialogFragment.newInstance(
            dto = dto,
            isSignUp = false
          ).apply { isCancelable = false }.show(supportFragmentManager, PifCurrencyBottomSheetDialogFragment::class.java.name)
        }
      }
    }
  }

  /**
   * Half-sheet variant of speed selection, used when fullscreen is off. It reads the flow data
   * from cashOutDto.
   */
  private fun showLsFeeBottomSheet(cashOutAmount: Cents) {
    val dto = LsFeeDto(
      cashOutAmount,
      cashOutDto.cashoutFlowData,
      flowViewModel.isSpeedSelectionSkipped,
      flowViewModel.isSpeedSelectionDone,
      flowViewModel.hasPendingCashOut
    )
    LsFeeCashoutBottomSheetFragment.newInstance(dto)
      .show(
        supportFragmentManager,
        LsFeeCashoutBottomSheetFragment::class.java.name
      )
  }

  /**
   * Fullscreen variant. Its flow data comes from withDebitCardStatus rather than cashOutDto, and
   * the flag is true only for the verifying-debit path and the speed-selection event that asks for
   * it.
   */
  private fun showTransferSpeedOptions(cashoutAmount: Cents, isTipConfirmationFlow: Boolean) {
    val dto = LsFeeDto(
      cashoutAmount,
      flowViewModel.withDebitCardStatus(),
      flowViewModel.isSpeedSelectionSkipped,
      flowViewModel.isSpeedSelectionDone,
      flowViewModel.hasPendingCashOut,
      isTipConfirmationFlow
    )

    val fragment = FullscreenTransferSpeedOptionsFragment.newInstance(dto = dto)
    replaceFragment(fragment, FullscreenTransferSpeedOptionsFragment::class.simpleName, true)
  }

  /**
   * Enrolled users skip the sheet. Otherwise TipFragment replaces the container under its own tag
   * and can be popped back from.
   */
  private fun showTipSheet(
    cashoutAmount: Cents,
    shouldShowInfoBubble: Boolean,
    isPushToPayFeatureEnabled: Boolean
  ) {
    when {
      isEnrolledForCashOut() -> showTipSelectionFromFlow()
      else -> {
        val dto = TipDto(
          cashoutAmount,
          shouldShowInfoBubble,
          cashOutDto.cashoutFlowData.upcomingRestoreDate,
          isPushToPayFeatureEnabled
        )

        replaceFragment(
          TipFragment.getInstance(dto, false),
          TipFragment.TAG,
          true
        )
      }
    }
  }

  /**
   * A new CashOutDto is built from the intent's mode, flow data and back-button flag, so the
   * cash-out screen always reflects the launch settings.
   */
  private fun showCashOutScreen(addToBackStack: Boolean) {
    val fragment = CashOutFragment.newInstance(
      CashOutDto(
        mode = cashOutDto.mode,
        cashoutFlowData = cashOutDto.cashoutFlowData,
        showBackButton = cashOutDto.showBackButton
      ),
      flowViewModel.hasPendingCashOut
    )
    replaceFragment(fragment, CashOutFragment.TAG, addToBackStack)
  }

  private fun showFastrackReceipt(
    dto: FastrackCashOutReceiptDto
  ) {
    flowViewModel.resetForceFailureCashout()
    val fastrackCashReceiptFragment = FastrackCashOutReceiptBottomSheetDialogFragment.newInstance(
      dto
    )
    fastrackCashReceiptFragment.show(
      supportFragmentManager,
      FastrackCashOutReceiptBottomSheetDialogFragment::class.java.name
    )
  }

  /**
   * showNow commits at once, so a second call arriving right after finds the sheet by tag and does
   * not open a duplicate.
   */
  private fun showWhyTipExplanation() {
    val whyTipBottomSheet = supportFragmentManager.findFragmentByTag(
      WhyTipExplanationBottomSheetFragment::class.java.name
    )

    if (whyTipBottomSheet != null) return

    WhyTipExplanationBottomSheetFragment.newInstance(
      isLightningSpeedAvailable = (flowViewModel.lsFeeDataRepository.getSelectedOption() == LsFeeOption.Instant),
      isExistingUser = flowViewModel.cashoutFlowData.committedActivationCount > 0
    ).showNow(
      supportFragmentManager,
      WhyTipExplanationBottomSheetFragment::class.java.name
    )
  }

  override fun onTipSelected(data: TipSelectionData) {
    val title = data.title
    val cashOutAmountCents = data.amount
    val tipAmountCents = data.tip
    val pifCurrencyHeadsCount = data.pifHeadCount
    val dueLabelText = data.dueLabelText
    val totalAmountText = data.totalAmountText
    val ctaText = data.ctaText
    val cashOutLabelText = data.cashOutLabelText
    // The request keeps everything else and takes the new tip and heads count. The tip is also
    // stored in prefs as a Long.
    val updatedRequestData = requireActivationRequestData().copy(
      tipAmountInCents = tipAmountCents.value,
      pifCurrencyHeadsCount = pifCurrencyHeadsCount
    )
    this.activationRequestData = updatedRequestData
    flowViewModel.cashOutPrefs.tipSelected = tipAmountCents.value.toLong()

    // Outside tip-only mode and with fullscreen off, the choice leads to the fast-track receipt, a
    // tip confirmation, a direct submission or the receipt sheet. Otherwise it ends at the
    // fullscreen confirm below.
    if (!tipFlowActive && !flowViewModel.isFullScreenEnabled()) {
      if (flowViewModel.isFastTrackEligible()) {
        showFastrackReceipt(
          FastrackCashOutReceiptDto(
            cashOut = Cents(requireActivationRequestData().cashoutAmountInCents),
            tip = tipAmountCents,
            pifHeadCount = pifCurrencyHeadsCount,
            isFastrackConfirmationScreen = true,
            cashoutFlow = cashOutDto.cashoutFlowData,
            isEnrolledInGoPass = flowViewModel.isSpeedSelectionSkipped,
            isInFreeVariantGoPass = flowViewModel.isSpeedSelectionDone,
            isTiplessFlow = isEnrolledForCashOut()
          )
        )
        return
      }
      if (!flowViewModel.isSpeedSelectionSkipped) {
        val model = flowViewModel
        val tipAmountInCents = updatedRequestData.tipAmountInCents
        // The threshold is a fraction of the cash-out. For example, a 0.05 setting on 10000 gives
        // 500.0, so a tip of 400 or 0 asks for confirmation when the use case agrees, while 600
        // submits directly.
        val tipThreshold = model.tipConfirmationRepository.dataModel.tipConfirmationThreshold.toDouble() *
          updatedRequestData.cashoutAmountInCents
        if ((tipAmountInCents == 0 || tipAmountInCents <= tipThreshold) &&
          model.tipConfirmationUseCase.shouldConfirmTip(model.cashoutFlowData)
        ) {
          showTipConfirmation(updatedRequestData)
          return
        }
        // No confirmation needed: the request is sent with the stored default tip.
        updateActivationRequest(updatedRequestData, defaultTipCents)
        return
      }
      // Only reached when speed selection was skipped; the user reviews on the receipt sheet
      // instead of submitting straight away.
      showCashOutReceiptSheet(
        cashoutTitle = title,
        cashOutAmountCents = cashOutAmountCents,
        tipAmountCents = tipAmountCents,
        pifCurrencyHeadsCount = pifCurrencyHeadsCount,
        dueLabelText = dueLabelText,
        totalAmountText = totalAmountText,
        ctaText = ctaText,
        cashOutLabelText = cashOutLabelText
      )
      return
    }
    // Tip-only mode passes no mode, which becomes STANDARD; otherwise the view model resolves the
    // mode.
    showFullscreenConfirm(
      CashOutReceiptDto(
        title,
        cashOutAmountCents,
        tipAmountCents,
        pifCurrencyHeadsCount,
        dueLabelText,
        totalAmountText,
        ctaText,
        cashOutLabelText,
        true,
        cashOutDto.cashoutFlowData,
        flowViewModel.isSpeedSelectionSkipped,
        flowViewModel.isSpeedSelectionDone,
        flowViewModel.hasPendingCashOut,
        isEnrolledForCashOut(),
        flowViewModel.isAutoSubmitted
      ),
      if (tipFlowActive) null else flowViewModel.resolvePresentationMode()
    )
  }

  /**
   * Both fields are stored before doCashOut so later events can read them. The loading and success
   * screens take defaultTipCents from here, and saved state keeps them across recreation.
   */
  private fun updateActivationRequest(
    activationRequestData: ActivationRequestData,
    defaultTipCents: Int
  ) {
    this.activationRequestData = activationRequestData
    this.defaultTipCents = defaultTipCents
    flowViewModel.doCashOut(
      activationRequestData,
      defaultTipCents,
      cashOutDto.cashoutFlowData.isFirstCashout
    )
  }

  /**
   * The dialog's answer comes back through onTipConfirmed, which submits the request with the
   * confirmed tip.
   */
  private fun showTipConfirmation(activationRequestData: ActivationRequestData) {
    val tipConfirmationDto =
      TipConfirmationDto(
        activationRequestData.cashoutAmountInCents,
        activationRequestData.tipAmountInCents,
        cashOutDto.cashoutFlowData.firstCashoutState
      )

    TipConfirmationDialogFragment.newInstance(tipConfirmationDto)
      .show(supportFragmentManager, TipConfirmationDialogFragment::class.java.name)
  }

  /**
   * The Pif DTO travels with the custom tip sheet, so onCustomTipDismissed can reopen the same Pif
   * sheet.
   */
  override fun onPifCurrencySelected(dto: PifCurrencyDto) {
    val cashOutAmount = dto.cashOutAmount ?: Cents(0)
    val cashoutFlowData = cashOutDto.cashoutFlowData
    val customTipSheetDto = CustomTipSheetDto(
      cashOutAmount,
      cashoutFlowData.upcomingRestoreDate,
      isEnrolledInGoPass = cashoutFlowData.goPassSubscriptionInfoModel.isActiveSubscription,
      isBasicOrExpressAccount = cashoutFlowData.productStatus.isNewOrExpress()
    )
    CustomTipSheetFragment.newInstance(customTipSheetDto, dto)
      .show(supportFragmentManager, CustomTipSheetFragment::class.java.name)
  }

  /**
   * The Pif sheet is reopened only when fullscreen is off and the sheet handed back its DTO.
   */
  override fun onCustomTipDismissed(dto: PifCurrencyDto?) {
    if (!flowViewModel.isFullScreenEnabled() && dto != null) {
      PifCurrencyBottomSheetDialogFragment.newInstance(
        dto = dto,
        isSignUp = false
      ).apply { isCancelable = false }
        .show(supportFragmentManager, PifCurrencyBottomSheetDialogFragment::class.java.name)
    }
  }

  /**
   * The tip sheet opens without the info bubble and with the push-to-pay flag off.
   */
  override fun onSimpleTipSelected(dto: PifCurrencyDto) {
    showTipSheet(dto.cashOutAmount, false, false)
  }

  /**
   * Submits directly with the chosen tip and heads count; no receipt or confirmation step follows
   * here.
   */
  override fun onTipAmountSelected(tipAmount: Cents, pifCurrencyHeadsCount: Int) {
    activationRequestData = requireActivationRequestData().copy(
      tipAmountInCents = tipAmount.value,
      pifCurrencyHeadsCount = pifCurrencyHeadsCount
    )
    updateActivationRequest(activationRequestData!!, defaultTipCents)
  }

  override fun onTipConfirmed(tipAmountInCents: Cents) {
    activationRequestData = requireActivationRequestData().copy(
      tipAmountInCents = tipAmountInCents.value
    )

    updateActivationRequest(activationRequestData!!, defaultTipCents)
  }

  override fun onLsAgreementClicked(selectedText: String) {
    LsFeeAgreementDialogFragment.newInstance(
      LsFeeAgreementDto(
        selectedText,
        getString(R.string.standardTransferDetails)
      )
    ).show(supportFragmentManager, LsFeeAgreementDialogFragment::class.java.name)
  }

  override fun onErrorShown(lsAgreementText: String) {
    onLsAgreementClicked(lsAgreementText)
  }

  /**
   * Unlike the other confirmations, this one also overwrites the cash-out amount and zeroes the
   * heads count before submitting.
   */
  override fun onCashOutConfirmed(
    tipConfirmationMethod: ActivationRequest.UserTransferSpeedPreference,
    lsFeeAmount: Cents,
    tipAmount: Cents,
    cashoutAmount: Cents
  ) {
    val activationRequestData = requireActivationRequestData()
    this.activationRequestData = activationRequestData.copy(
      cashoutAmountInCents = cashoutAmount.value,
      tipAmountInCents = tipAmount.value,
      pifCurrencyHeadsCount = 0,
      feeCents = lsFeeAmount.value,
      userTransferSpeedPreference = tipConfirmationMethod
    )

    updateActivationRequest(this.activationRequestData!!, defaultTipCents)
  }

  /**
   * Keeps the stored cash-out amount and takes the tip, heads count, fee and speed from the
   * confirm screen.
   */
  override fun onCashOutWithTipConfirmed(
    tipConfirmationMethod: ActivationRequest.UserTransferSpeedPreference,
    lsFeeAmount: Cents,
    tipAmount: Cents,
    pifCurrencyHeadsCount: Int,
    cashoutAmount: Cents
  ) {
    val activationRequestData = requireActivationRequestData()
    this.activationRequestData = activationRequestData.copy(
      tipAmountInCents = tipAmount.value,
      pifCurrencyHeadsCount = pifCurrencyHeadsCount,
      feeCents = lsFeeAmount.value,
      userTransferSpeedPreference = tipConfirmationMethod
    )

    updateActivationRequest(this.activationRequestData!!, defaultTipCents)
  }

  override fun onTosClicked() {
    CustomTabsLauncher.launch(AHGlobals.privacyAndTerms, this)
  }

  override fun onFaqLinkClicked(url: String) {
    CustomTabsLauncher.launch(url, this)
  }

  /**
   * Entry point from the cash-out screen. A new request holding only the amount replaces any
   * earlier one, dropping a previous tip, fee or speed, before any routing.
   */
  override fun onCashOutRequested(cashOutDto: CashOutDto) {
    val cashoutAmountCents = cashOutDto.cashoutFlowData.cashoutAmount
    activationRequestData =
      ActivationRequestData(cashoutAmountInCents = cashoutAmountCents.value)
    flowViewModel.updateCashOutAmount(cashoutAmountCents)

    val blockModel = flowViewModel
    // A debit-card check runs first. A card still being verified goes to speed selection with the
    // verifying flag, a block goes to the debit card landing, and only NotBlocked continues.
    when (blockModel.shouldBlockCashoutForDebitUseCase.shouldBlockCashout(blockModel.withDebitCardStatus())) {
      is BlockCashoutResult.ShowSpeedSelectionVerifying -> {
        if (flowViewModel.isFullScreenEnabled()) {
          showTransferSpeedOptions(cashoutAmountCents, true)
        } else {
          showLsFeeBottomSheet(cashoutAmountCents)
        }
        return
      }

      BlockCashoutResult.BlockedShowAddDebit -> {
        // Handled directly instead of through the event stream, so the landing opens in the same
        // call.
        handleFlowEvent(CashOutFlowEvent.ShowCashoutBlockToDebitCard)
        return
      }

      BlockCashoutResult.NotBlocked -> Unit
    }

    val model = flowViewModel
    val cashOutFlowData = model.cashoutFlowData
    // When speed selection is skipped, the first free faster transfer is applied and tip routing
    // follows. Fast-track eligible users never see speed selection here. Others see it only when
    // the use case says so.
    if (model.shouldSkipTransferSpeedSelectionUseCase.shouldSkip(cashOutFlowData, cashoutAmountCents.value, false)) {
      model.setFirstFreeLightningSpeedUseCase.execute(cashOutFlowData, cashoutAmountCents)
    } else if (!model.isFastTrackEligible()) {
      if (model.openLsFeeUseCase.execute(
          model.isSpeedSelectionSkipped,
          model.transferSpeedVariant,
          cashOutFlowData,
          cashoutAmountCents
        )
      ) {
        if (flowViewModel.isFullScreenEnabled()) {
          showTransferSpeedOptions(cashoutAmountCents, false)
        } else {
          showLsFeeBottomSheet(cashoutAmountCents)
        }
        return
      }
    }

    when {
      flowViewModel.shouldShowCashoutIntent() -> {
        CashoutIntentBottomSheetFragment()
          .show(
            supportFragmentManager,
            CashoutIntentBottomSheetFragment::class.java.name
          )
      }

      flowViewModel.isTipDialNoDefault() && flowViewModel.isFullScreenEnabled() ->
        showTipSheetOrScreen(cashoutAmountCents)

      flowViewModel.shouldShowPifCurrency(cashoutAmountCents) -> {
        if (flowViewModel.isFullScreenEnabled()) {
          showTipSheetOrScreen(cashoutAmountCents)
        } else {
          showPifCurrencySheet(cashoutAmountCents, null)
        }
      }

      else -> {
        routeToCashOutStep(cashoutAmountCents, flowViewModel.isSpeedSelectionSkipped)
      }
    }
  }

  /**
   * Values are read before the fields are cleared, so the result carries them even though the
   * activity state is reset. With no request every amount is 0 and the speed flag is false.
   */
  private fun finishWithUpsell(upsellType: UpsellType?, promotionData: PromotionCrossSellData?) {
    val cashOutAmountInCents = activationRequestData?.cashoutAmountInCents ?: 0
    val tipAmountInCents = activationRequestData?.tipAmountInCents ?: 0
    val isLightningSpeed = activationRequestData?.userTransferSpeedPreference ==
      ActivationRequest.UserTransferSpeedPreference.Instant
    val activationCount = flowViewModel.cashoutFlowData.committedActivationCount
    // A committed activation count of 0 marks the first cash-out; a count of 2 gives false.
    val isFirstCashout = activationCount == 0

    activationRequestData = null
    defaultTipCents = 0

    setResult(
      Activity.RESULT_OK,
      Intent().apply {
        putExtra(EXTRA_FLOW_TYPE, upsellType)
        putExtra(EXTRA_PROMOTION, promotionData)
        putExtra(EXTRA_COMMITED_ACTIVATION, activationCount)
        putExtra(EXTRA_CASHOUT_AMOUNT, cashOutAmountInCents)
        putExtra(EXTRA_IS_LIGHTNING_SPEED, isLightningSpeed)
        putExtra(EXTRA_IS_FIRST_CASH_OUT, isFirstCashout)
        putExtra(EXTRA_TIP_AMOUNT, tipAmountInCents)
        // Setting the package restricts the result intent to this app.
        `package` = applicationContext.packageName
      }
    )
    finish()
  }

  /**
   * The help URL comes from the fast-track config vars.
   */
  override fun onHelpClicked() {
    CustomTabsLauncher.launch(fastrackConfigVars.helpUrl(), this)
  }

  override fun onLsFeeCashoutSelected(
    title: String,
    cashOut: Cents,
    tip: Cents,
    pifCurrencyHeadsCount: Int,
    dueLabelText: String,
    totalAmountText: String,
    ctaText: String,
    cashOutLabelText: String
  ) {
    // The chosen tip is stored in prefs before any screen opens.
    flowViewModel.cashOutPrefs.tipSelected = tip.value.toLong()
    when {
      flowViewModel.isFullScreenEnabled() -> {
        // Unlike the other confirm entry points, this one passes addToBackStack = false, so no
        // back stack entry is recorded for the confirm transaction.
        showFullscreenConfirm(
          CashOutReceiptDto(
            title,
            cashOut,
            tip,
            pifCurrencyHeadsCount,
            dueLabelText,
            totalAmountText,
            ctaText,
            cashOutLabelText,
            true,
            cashOutDto.cashoutFlowData,
            flowViewModel.isSpeedSelectionSkipped,
            flowViewModel.isSpeedSelectionDone,
            flowViewModel.hasPendingCashOut,
            isEnrolledForCashOut(),
            flowViewModel.isAutoSubmitted
          ),
          if (tipFlowActive) null else flowViewModel.resolvePresentationMode(),
          addToBackStack = false
        )
      }
      flowViewModel.isFastTrackEligible() -> {
        showFastrackReceipt(
          FastrackCashOutReceiptDto(
            cashOut = cashOut,
            tip = tip,
            pifHeadCount = pifCurrencyHeadsCount,
            isFastrackConfirmationScreen = true,
            cashoutFlow = cashOutDto.cashoutFlowData,
            isEnrolledInGoPass = flowViewModel.isSpeedSelectionSkipped,
            isInFreeVariantGoPass = flowViewModel.isSpeedSelectionDone,
            cashOutLabelText = cashOutLabelText,
            isTiplessFlow = isEnrolledForCashOut()
          )
        )
      }
      else -> {
        showCashOutReceiptSheet(
          cashoutTitle = title,
          cashOutAmountCents = cashOut,
          tipAmountCents = tip,
          pifCurrencyHeadsCount = pifCurrencyHeadsCount,
          dueLabelText = dueLabelText,
          totalAmountText = totalAmountText,
          ctaText = ctaText,
          cashOutLabelText = cashOutLabelText
        )
      }
    }
  }

  /**
   * Missing speed info gives an empty tier list, and then no sheet is shown.
   */
  override fun onTierSelected() {
    val tiers = cashOutDto.cashoutFlowData.lightningSpeedStatusInfo?.tiers ?: emptyList()

    if (tiers.isNotEmpty()) {
      val dto = TieredLsFeeBottomTableDto(tiers)
      TieredLsFeeInformationTableBottomSheet.newInstance(dto)
        .show(
          supportFragmentManager,
          TieredLsFeeInformationTableBottomSheet::class.java.name
        )
    }
  }

  /**
   * Called after the why-tip sheet. It opens the destination remembered by setWhyTipDestination
   * and returns silently when either the destination or the amount is missing. Each destination is
   * emitted as an event so handleFlowEvent shows it.
   */
  override fun onContinueFlow() {
    val model = flowViewModel
    val whyTipDestination = model.currentFlowState().whyTipDestination ?: return
    val cashOutAmount = model.currentFlowState().cashOutAmount ?: return
    when (whyTipDestination) {
      is CashOutFlowViewModel.WhyTipDestination.PifCurrencyBottomSheet -> {
        val pifCashOutAmount = model.currentFlowState().cashOutAmount ?: return
        with(model.cashoutFlowData) {
          val dto = PifCurrencyDto(
            cashOutAmount = pifCashOutAmount,
            persona = personaInfo?.tipper,
            cmInLightningSpeed = canActivationBeInstant,
            isEnrolledInGoPass = goPassSubscriptionInfoModel.isActiveSubscription,
            isBasicOrExpressAccount = productStatus.isNewOrExpress()
          )
          model.eventLiveData.sendEvent(CashOutFlowEvent.ShowPifCurrencyScreen(dto))
        }
      }
      is CashOutFlowViewModel.WhyTipDestination.TipScreen -> {
        // The tip screen opens in non-customizing mode, with the enrolled flag taken from
        // isSpeedSelectionSkipped.
        val dto = TipDto(
          cashOutAmount = cashOutAmount,
          isCustomizingTip = false,
          isEnrolledInGoPass = model.isSpeedSelectionSkipped
        )
        model.eventLiveData.sendEvent(CashOutFlowEvent.ShowTipScreen(dto))
      }
      is CashOutFlowViewModel.WhyTipDestination.FullScreenTipScreen -> {
        model.eventLiveData.sendEvent(CashOutFlowEvent.ShowFullScreenTipScreen(cashOutAmount))
      }
    }
  }

  override fun onCustomerServiceClicked() {
    flowViewModel.eventLiveData.sendEvent(CashOutFlowEvent.ShowCustomerServiceScreen)
  }

  override fun onReceiptDismissed() {
    onDismiss()
  }

  /**
   * The failure screen appears only when the failure variant is on and the caller asks for it.
   * Otherwise an alert shows the message, and its OK button clears the forced failure so the next
   * attempt starts clean.
   */
  override fun onError(
    message: String?,
    shouldShowFailureScreen: Boolean,
    request: ActivationRequestData
  ) {
    val model = flowViewModel
    if (model.isFailureVariantEnabled() && shouldShowFailureScreen) {
      model.eventLiveData.sendEvent(CashOutFlowEvent.ShowFailureScreen(request))
    } else {
      AlertDialog
        .Builder(this)
        .setIcon(R.drawable.ic_error)
        .setTitle(R.string.payments_error)
        .setMessage(message)
        .setPositiveButton(
          R.string.ok
        ) { _, _ ->
          flowViewModel.resetForceFailureCashout()
        }
        .create()
        .show()
    }
  }

  override fun onSuccess(
    request: ActivationRequestData,
    defaultTipCents: Int,
    activationResponse: ActivationResponseMessage,
    crossSellDetails: CrossSellDetails?,
  ) {
    val model = flowViewModel
    // Stored in the saved state handle so onDestroy can see whether cross-sell details exist and
    // keep the cached fee data.
    model.savedStateHandle[KEY_CROSS_SELL_DETAILS] = crossSellDetails
    // Both flags become true only for an amount of at least 1 cent; a 0 activation sets them
    // false.
    model.cashoutDataSource.setHasCashedOut(activationResponse.activation.cashoutAmountCents >= 1)
    model.cashoutDataSource.setHasActivated(activationResponse.activation.cashoutAmountCents >= 1)

    val isCashOutV2Enabled = model.isFailureVariantEnabled()
    when {
      // The waiting screen needs the failure variant on, a money-sent flag that is exactly false
      // (null does not count) and a debit-only strategy. Every other outcome shows confirmation.
      isCashOutV2Enabled &&
        activationResponse.activation.wasMoneySentFromRalvorioToTabapay == false &&
        activationResponse.activation.cashoutFulfillmentStrategy == CashoutFulfillmentStrategy.DEBITONLY ->
        model.eventLiveData.sendEvent(
          CashOutFlowEvent.ShowHangTightScreen(
            request,
            CashOutResponseData(
              tipInCents = activationResponse.activation.tipCents,
              cashOutAmountInCents = activationResponse.activation.cashoutAmountCents,
              wasMoneySentFromRalvorioToTabapay = activationResponse.activation.wasMoneySentFromRalvorioToTabapay ?: false,
              restoreDate = activationResponse.activation.restoreDate ?: "",
              activationDate = activationResponse.activation.activationDate,
              arrivalTime = activationResponse.activation.arrivalTime.toArrivalTime(),
              activationNote = activationResponse.successScreen.activationNote.toActivationNote(),
              activationTypeId = activationResponse.activation.activationTypeId ?: 0
            ),
            crossSellDetails
          )
        )
      else ->
        model.eventLiveData.sendEvent(
          CashOutFlowEvent.ShowConfirmationScreen(
            request,
            CashOutResponseData(
              tipInCents = activationResponse.activation.tipCents,
              cashOutAmountInCents = activationResponse.activation.cashoutAmountCents,
              wasMoneySentFromRalvorioToTabapay = activationResponse.activation.wasMoneySentFromRalvorioToTabapay ?: false,
              restoreDate = activationResponse.activation.restoreDate ?: "",
              activationDate = activationResponse.activation.activationDate,
              arrivalTime = activationResponse.activation.arrivalTime.toArrivalTime(),
              activationNote = activationResponse.successScreen.activationNote.toActivationNote(),
              activationTypeId = activationResponse.activation.activationTypeId ?: 0
            ),
            defaultTipCents,
            crossSellDetails
          )
        )
    }
  }

  /**
   * The placement and promotion are kept for onExit; the non-templated confirmation path passes
   * null and clears them.
   */
  private fun showSuccessScreen(
    activationRequestData: ActivationRequestData,
    responseData: CashOutResponseData,
    defaultTip: Int,
    details: CrossSellDetails?,
    e28Placement: Placement?,
    e28Promotion: Promotion<*>?
  ) {
    this.promotionPlacement = e28Placement
    this.eligiblePromotion = e28Promotion

    // Lets the success screens draw behind the system bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)

    // Fullscreen mode shows the summary fragment with the full cross-sell details. Otherwise the
    // success fragment only learns whether details exist.
    if (flowViewModel.isFullScreenEnabled()) {
      val dto = CashOutSuccessDto(
        activationRequestData.pifCurrencyHeadsCount,
        defaultTip,
        activationRequestData.isOneClickCashout,
        cashOutDto.cashoutFlowData,
        flowViewModel.isSpeedSelectionSkipped,
        flowViewModel.isSpeedSelectionDone,
        flowViewModel.getTransferSpeedLabel(isInstantTransfer),
        responseData,
        isEnrolledForCashOut(),
        cashOutDto.cashoutFlowData.productStatusV2.isFullyEnrolledAndActive(),
        flowViewModel.isAutoSubmitted
      )

      val fragment = FullscreenSummaryFragment.newInstance(
        dto = dto,
        crossSellDetails = details
      )

      supportFragmentManager.commit {
        // addToBackStack before replace in the same transaction still records the replace, because
        // the whole transaction is added.
        addToBackStack(FullscreenSummaryFragment::class.simpleName)
        setDefaultAnimations()
        replace(R.id.nav_host_fragment, fragment, FullscreenSummaryFragment::class.simpleName)
      }
    } else {
      val dto = CashOutSuccessDto(
        activationRequestData.pifCurrencyHeadsCount,
        defaultTip,
        activationRequestData.isOneClickCashout,
        cashOutDto.cashoutFlowData,
        flowViewModel.isSpeedSelectionSkipped,
        flowViewModel.isSpeedSelectionDone,
        flowViewModel.getTransferSpeedLabel(isInstantTransfer),
        responseData,
        isEnrolledForCashOut(),
        cashOutDto.cashoutFlowData.productStatusV2.isFullyEnrolledAndActive(),
        flowViewModel.isAutoSubmitted
      )

      val fragment = CashOutSuccessFragment.newInstance(
        dto = dto,
        hasCrossSellData = details != null
      )

      supportFragmentManager.commit {
        addToBackStack(CashOutSuccessFragment.BACK_STACK_TAG)
        setDefaultAnimations()
        replace(R.id.nav_host_fragment, fragment, CashOutSuccessFragment.BACK_STACK_TAG)
      }
    }
  }

  override fun onConfirmClicked() = onTermsAndConditionsClicked()

  override fun onCloseClicked() = onTermsAndConditionsClicked()

  override fun onAchAgreementClicked() = flowViewModel.showACHAuthorizationAgreement()

  override fun onLsFeeDismissed() = onDismissed()

  /**
   * The alert closes on OK and triggers nothing else.
   */
  override fun showMessage(message: String) {
    AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, null).show()
  }

  private fun openWebsite(url: String) {
    CustomTabsLauncher.launch(url, this)
  }

  override fun onDismiss() {
    flowViewModel.onBackToCashout()
  }

  /**
   * Goes through the dispatcher, so backPressedCallback decides what happens.
   */
  override fun onBackClicked() {
    onBackPressedDispatcher.onBackPressed()
  }

  /**
   * With a pending cash-out the E28 card input opens; otherwise the faster-transfer activity
   * starts.
   */
  override fun onLearnMoreClicked() {
    val model = flowViewModel
    if (model.hasPendingCashOut) {
      model.eventLiveData.sendEvent(CashOutFlowEvent.StartLsFeeE28AddDebitCard)
    } else {
      model.eventLiveData.sendEvent(CashOutFlowEvent.StartLsFeeAddDebitCard)
    }
  }

  /**
   * Throws IllegalStateException with this message when the request is missing.
   */
  private fun requireActivationRequestData() =
    checkNotNull(activationRequestData) { "activationRequestData was unexpectedly null" }

  /**
   * True only when the stored request chose the Instant speed; a null request gives false.
   */
  private val isInstantTransfer
    get() =
      activationRequestData?.userTransferSpeedPreference ==
          ActivationRequest.UserTransferSpeedPreference.Instant

  /**
   * Enrolled users skip tip screens everywhere in this class; each tip entry point checks this
   * first. Eligibility from the use case, with false as its third argument, or link enrollment is
   * enough.
   */
  private fun isEnrolledForCashOut(): Boolean {
    val cashOutFlowData = flowViewModel.cashoutFlowData
    return flowViewModel.isUserEligibleForTiplessCashOutUseCase.isEligible(
      cashOutFlowData.isCashOutEnrollmentCompleted,
      cashOutFlowData.cashOutEnrollmentUpdatedAtEpochInSec,
      false
    ) ||
      flowViewModel.cashoutFlowData.isCashOutLinkEnrolled
  }

  // for E28
  override fun onAddDebitCardClicked(entryPoint: FragmentKey.E28DebitCardInput.EntryPoint) {
    runWhenReady(null) {
      RoutingComponent.navigator.showFragment(
        this@CashOutActivity,
        FragmentKey.E28DebitCardInput(entryPoint)
      )
    }
  }

  private fun getTipSelectionDataFromFlowState(): TipSelectionData? {
    with(flowViewModel) {
      // Without an amount in flow state there is no data, and callers then show nothing.
      val cashOutAmount = currentFlowState().cashOutAmount ?: return null
      // The tip is always 0 here, and the heads count is 0 in the returned data.
      val tipAmountCents = Cents(0)

      // When instant is selected the cached fee is used; otherwise the fee is counted as 0.
      // Example: an instant cashout of 10000, a tip of 0 and a fee of 299 give a total of
      // formatMoney(Cents(10299)).
      val fastrackFeeCents = if (lsFeeDataRepository.getSelectedOption() == LsFeeOption.Instant) {
        lsFeeDataRepository.getFees().actualFee
      } else {
        Cents(0)
      }

      val restoreDate = cashoutFlowData.upcomingRestoreDate
      val title = lsFeeDataModel.lsConfirmationHeader
      val restoreDateTemplate = lsFeeDataModel.lsConfirmationRestoreDateText
      // The restore date is in epoch seconds, and a null date is formatted as 0. For example,
      // 86400 seconds is 1970-01-02 00:00 UTC, which in the fixed GMT-4 zone formats as "1/1".
      val restoredDateTime = restoreDate ?: 0L
      val sdf: DateFormat = SimpleDateFormat("M/d", Locale.getDefault())
      sdf.timeZone = TimeZone.getTimeZone("GMT-4")
      val restoredDate = sdf.format(Date(TimeUnit.SECONDS.toMillis(restoredDateTime)))
      // Only the {restoreDate} placeholder of the configured template is replaced.
      val dueLabelText = restoreDateTemplate.replace("{restoreDate}", restoredDate)
      val totalAmountText = formatMoney(
        Cents(cashOutAmount.value + tipAmountCents.value + fastrackFeeCents.value)
      )

      // The button and amount label texts are fixed strings rather than resources.
      val ctaText = "Transfer out"
      val cashOutLabelText = "Transfer out"

      return TipSelectionData(
        cashOutAmount,
        tipAmountCents,
        title,
        0,
        dueLabelText,
        totalAmountText,
        ctaText,
        cashOutLabelText
      )
    }
  }

  /**
   * Dispatches every view model event. Most events open a screen or sheet, some start other
   * activities, and ShowTipConfirmationScreen is ignored.
   */
  private fun handleFlowEvent(event: CashOutFlowEvent) {
    when (event) {
      is CashOutFlowEvent.ShowTipConfirmationScreen -> Unit
      is CashOutFlowEvent.ShowCustomerServiceScreen -> {
        // The source is tracked before the support intent is resolved, because the intent reads
        // the last tracked source name.
        SupportSourceTracker.trackSource(this)
        startActivity(
          RoutingComponent.navigator.resolveIntent(
            this,
            IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceName())
          )
        )
      }
      is CashOutFlowEvent.ShowTermsAndConditionsScreen -> {
        // Both close and accept only dismiss the dialog. The support link dismisses it and sends
        // ShowCustomerServiceScreen, which comes back into this handler.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_terms_and_conditions, null)
        val dialog = AlertDialog.Builder(this).setView(view).create()
        val termsText = view.findViewById<TextView>(R.id.terms_text)
        // The terms text view shows the event's agreement text as it is.
        termsText.text = event.agreementText
        termsText.movementMethod = ScrollingMovementMethod()
        view.findViewById<ImageButton>(R.id.terms_close_button).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.terms_accept_button).setOnClickListener { dialog.dismiss() }
        view.findViewById<TextView>(R.id.terms_support_link).setOnClickListener {
          dialog.dismiss()
          openCustomerSupport()
        }
        dialog.show()
        TrackUserViewed.track()
        dialog.setOnDismissListener { }
        // The optional bank views use safe calls, so a layout without them is skipped. Missing
        // bank name, account type or account number show "--".
        view.findViewById<View>(R.id.terms_bank_divider)?.visibility = View.GONE
        val bankAccount = event.bankAccount
        view.findViewById<TextView>(R.id.terms_bank_account_text)?.let {
          val bankName = event.bankModel?.bankName ?: "--"
          val accountType = bankAccount?.accountType ?: "--"
          it.text = getString(R.string.terms_bank_account_format)
            .replace("{bankName}", bankName)
            .replace("{accountType}", accountType)
        }
        view.findViewById<TextView>(R.id.terms_account_number_text)?.let {
          it.text = bankAccount?.getMaskedAccountNumber() ?: "--"
        }
      }
      is CashOutFlowEvent.ShowWebsite -> CustomTabsLauncher.launch(event.url, this)
      is CashOutFlowEvent.LoadingScreen -> {
        // The loading screen takes this activity's defaultTipCents, set by updateActivationRequest
        // just before the submission.
        val dto = CashOutLoadingDto(
          event.request,
          defaultTipCents,
          cashOutDto.cashoutFlowData
        )
        replaceFragment(CashOutLoadingFragment.newInstance(dto), CashOutLoadingFragment.TAG, true)
      }
      is CashOutFlowEvent.ShowConfirmationScreen -> showSuccessScreen(
        event.request,
        event.responseData,
        defaultTipCents,
        event.crossSellDetails,
        null,
        null
      )

      is CashOutFlowEvent.ShowPifCurrencyScreen ->
        PifCurrencyBottomSheetDialogFragment.newInstance(
          dto = event.dto,
          isSignUp = false
        ).apply { isCancelable = false }.show(
          supportFragmentManager,
          PifCurrencyBottomSheetDialogFragment::class.java.name
        )

      is CashOutFlowEvent.ShowTipScreen -> {
        // Enrolled users skip the tip screen and go straight to zero-tip receipt data.
        if (isEnrolledForCashOut()) {
          showTipSelectionFromFlow()
        } else {
          replaceFragment(TipFragment.getInstance(event.dto, false), TipFragment.TAG, true)
        }
      }

      is CashOutFlowEvent.ShowFailureScreen -> {
        val request = event.request
        val dto = CashOutFailureDto(
          request.isOneClickCashout,
          request.pifCurrencyHeadsCount,
          cashOutDto.cashoutFlowData.personaInfo
        )
        replaceFragment(
          CashOutFailureFragment.newInstance(dto),
          CashOutFailureFragment::class.simpleName,
          true
        )
      }

      is CashOutFlowEvent.ShowHangTightScreen ->
        with(event) {
          val transferSpeedLabel = flowViewModel.getTransferSpeedLabel(isInstantTransfer)
          val dto = CashOutSuccessDto(
            request.pifCurrencyHeadsCount,
            defaultTipCents,
            request.isOneClickCashout,
            cashOutDto.cashoutFlowData,
            flowViewModel.isSpeedSelectionSkipped,
            flowViewModel.isSpeedSelectionDone,
            transferSpeedLabel,
            responseData,
            isEnrolledForCashOut(),
            cashOutDto.cashoutFlowData.productStatusV2.isFullyEnrolledAndActive(),
            flowViewModel.isAutoSubmitted
          )
          replaceFragment(
            CashOutHangTightFragment.newInstance(dto, crossSellDetails),
            CashOutHangTightFragment::class.simpleName,
            true
          )
        }

      is CashOutFlowEvent.ShowFullScreenTipScreen -> showTipScreen(event.cashoutAmount)

      is CashOutFlowEvent.OnCashOutBlockedByKyc ->
        replaceFragment(CashOutKycBlockedFragment(), CashOutKycBlockedFragment.TAG, true)

      is CashOutFlowEvent.OnCashoutFailure ->
        onError(event.error, event.isAsyncCashOut, event.request)

      is CashOutFlowEvent.OnCashoutException -> onException(event.exception)
      is CashOutFlowEvent.StartLsFeeAddDebitCard -> {
        // Started without waiting for a result, unlike the debit card landing below, whose result
        // can resume the flow.
        val intent = LightningSpeedActivity.createIntent(
          this@CashOutActivity,
          LightningSpeedSource.PreActivation,
          false
        )
        startActivity(intent)
      }
      is CashOutFlowEvent.StartLsFeeE28AddDebitCard ->
        runWhenReady(null) {
          RoutingComponent.navigator.showFragment(
            this@CashOutActivity,
            FragmentKey.E28DebitCardInput()
          )
        }

      is CashOutFlowEvent.ShowCashoutBlockToDebitCard -> {
        val intent = RoutingComponent.navigator.resolveIntent(
          this,
          IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.CASH_OUT_BLOCK)
        )
        activityResultLauncher.launch(intent)
      }

      is CashOutFlowEvent.InitE28Experiment -> {
        // A loading indicator stays until E28ExperimentInitialized hides it.
        showLoading()
      }
      is CashOutFlowEvent.E28ExperimentInitialized -> {
        hideLoading()
        // The first screen is not put on the back stack, so a back press there finds no entry to
        // pop and the default handling finishes the activity.
        showCashOutScreen(addToBackStack = false)
      }

      is CashOutFlowEvent.SnwbE28OpenHalfSheetConfirmation -> showCashOutReceiptSheet(
        cashoutTitle = event.cashOutReceiptDto.title,
        cashOutAmountCents = event.cashOutReceiptDto.cashOut,
        tipAmountCents = event.cashOutReceiptDto.tip,
        pifCurrencyHeadsCount = event.cashOutReceiptDto.pifHeadCount,
        dueLabelText = event.cashOutReceiptDto.dueLabelText,
        totalAmountText = event.cashOutReceiptDto.totalAmountText,
        ctaText = event.cashOutReceiptDto.ctaText,
        cashOutLabelText = event.cashOutReceiptDto.cashOutLabelText
      )

      is CashOutFlowEvent.SnwbE28OpenSpeedSelection -> {
        if (flowViewModel.isFullScreenEnabled()) {
          showTransferSpeedOptions(event.cashoutAmount, event.showDebitPendingVerificationSubtitle)
        } else {
          showLsFeeBottomSheet(event.cashoutAmount)
        }
      }

      is CashOutFlowEvent.ShowExitConfirmationDialog -> {
        // The dialog id must equal the code checked in onPrimaryClick and onSecondaryClick so
        // their handlers react.
        RalvorioModalDialog.create(
          id = EXIT_CONFIRMATION_DIALOG_REQUEST_CODE,
          title = event.title,
          body = event.message,
          secondaryText = event.secondaryCta,
          primaryText = event.primaryCta,
          cancellable = true
        ).show(supportFragmentManager, EXIT_CONFIRMATION_DIALOG_TAG)
      }

      is CashOutFlowEvent.ShowTemplatedCrossSellFlow -> showSuccessScreen(
        event.request,
        event.responseData,
        event.defaultTipCents,
        null,
        event.placement,
        event.eligiblePromotion
      )

      is CashOutFlowEvent.ExitCashOutFlow -> {
        // The trace is stopped before finishing; no result is set on this path.
        homeToCashOutSummary.stopTrace()
        finish()
      }
    }
  }

  /**
   * Fullscreen counterpart of routeToCashOutStep. Enrolled users skip tip choice, first-time users
   * may see the why-tip sheet first with the fullscreen tip screen remembered, and everyone else
   * goes straight to showTipScreen.
   */
  private fun showTipSheetOrScreen(cashOutAmount: Cents) {
    when {
      isEnrolledForCashOut() ->
        showTipSelectionFromFlow()
      flowViewModel.shouldShowWhyTipUseCase.shouldShowWhyTip(
        WhyTipScreenPlacement.FirstCashout,
        flowViewModel.cashoutFlowData.committedActivationCount
      ) -> {
        flowViewModel.setWhyTipDestination(
          CashOutFlowViewModel.WhyTipDestination.FullScreenTipScreen
        )
        showWhyTipExplanation()
      }
      else ->
        showTipScreen(cashOutAmount)
    }
  }

  /**
   * The handler runs first, then the activity finishes, ending the flow.
   */
  override fun onException(exception: RalvorioException) {
    RalvorioExceptionHandlerUtil.handleException(this, exception)
    finish()
  }

  companion object {
    /**
     * Keys of the result intent built by finishWithUpsell. EXTRA_CASHOUT_AMOUNT also serves as an
     * incoming extra in onCreate.
     */
    @VisibleForTesting
    const val EXTRA_PROMOTION = "key_promotion_data"

    @VisibleForTesting
    const val EXTRA_FLOW_TYPE = "key_upsell_flow_type"

    @VisibleForTesting
    const val EXTRA_CASHOUT_AMOUNT = "extra_cash_out_amount"

    @VisibleForTesting
    const val EXTRA_COMMITED_ACTIVATION = "commitedActivationCount"

    @VisibleForTesting
    const val EXTRA_TIP_AMOUNT = "extra_tip_amount"

    @VisibleForTesting
    const val EXTRA_IS_FIRST_CASH_OUT = "extra_is_first_cash_out"

    @VisibleForTesting
    const val EXTRA_IS_LIGHTNING_SPEED = "extra_is_lightning_speed"

    /**
     * Must match the request code checked in onPrimaryClick and onSecondaryClick.
     */
    private const val EXIT_CONFIRMATION_DIALOG_REQUEST_CODE = 1
    private const val EXIT_CONFIRMATION_DIALOG_TAG = "exit_confirmation_dialog_tag"

    /**
     * Used both as an incoming intent extra and as the saved-state key for the request.
     */
    private const val KEY_ACTIVATION_REQUEST_DATA = "key_activation_request_data"
    private const val KEY_CASHOUT_RECEIPT_DTO = "KEY_CASHOUT_RECEIPT_DTO"
    private const val KEY_GO_TO_TIP_SCREEN = "key_go_to_tip_screen"
    /**
     * Key in the view model's saved state handle, written by onSuccess and read by onDestroy.
     */
    private const val KEY_CROSS_SELL_DETAILS = "keyCrossSellDetails"
    private const val KEY_PROMOTIONS_PLACEMENT = "key_promotions_placement"
    private const val KEY_PROMOTION = "key_eligible_promotion"
    private const val KEY_DEFAULT_TIP = "key_default_tip_cents"
  }
}
