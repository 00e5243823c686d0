/*
 * Loads one cross sell offer for the end-of-cashout entry point and turns it into screen state for
 * the UI to observe. onLoad fills currentDetails and then publishes either a success or a failure
 * state. onCtaClicked and sendOfferEvent read the same currentDetails, so they do nothing useful
 * before loading has finished. Promotion events go through CrossSellOfferMapper, which can
 * suppress them for some types.
 */
package com.ralvorio.crosssell

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.crosssell.analytics.CrossSellOfferMapper
import com.ralvorio.crosssell.compose.CrossSellUiState
import com.ralvorio.data.cross.sell.EntryPoint
import com.ralvorio.data.cross.sell.manager.CrossSellManager
import com.ralvorio.data.cross.sell.model.CrossSellDetails
import com.ralvorio.data.cross.sell.model.CrossSellType
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.promotions.domain.models.PlacementId
import com.ralvorio.promotions.domain.models.PromotionUIEvent
import com.ralvorio.promotions.domain.usecases.TrackPromotionUiEventUseCase
import com.ralvorio.tools.analytics.trackElementInteraction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CrossSellViewModel(
  val crossSellManager: CrossSellManager,
  private val lsFeeCachedDataRepository: LsFeeCachedDataRepository,
  private val referralConfigVars: ReferralConfigVars,
  private val trackPromotionUiEventUseCase: TrackPromotionUiEventUseCase,
  private val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
  private val trackingManager: TrackingManager,
  private val crossSellOfferMapper: CrossSellOfferMapper,
) : ViewModel() {
  /**
   * Set only by onLoad; stays null until the fetch completes or when it returns nothing, and
   * onCtaClicked relies on that.
   */
  var currentDetails: CrossSellDetails? = null
  /**
   * Starts as Loading so observers see a state before onLoad has run or finished.
   */
  private val _uiState = MutableStateFlow<Loadable<CrossSellUiState>>(Loadable.Loading())
  val uiState: StateFlow<Loadable<CrossSellUiState>> = _uiState

  fun onLoad() {
    viewModelScope.launch {
      // The fetch runs inside viewModelScope, so it is cancelled with the view model. Calling
      // onLoad again starts another fetch that overwrites both fields.
      currentDetails = crossSellManager.fetchCrossSellDetails(EntryPoint.END_OF_CASHOUT)
      val details = currentDetails

      if (details != null) {
        // Colors arrive as hex strings read as ARGB longs, e.g. "FF336699" becomes 0xFF336699, an
        // opaque blue-grey. For EarlyPay the disclaimer gets its placeholders replaced, and an
        // alignment with no entry in bottomAlignments falls back to BottomCenter.
        var uiState =
          CrossSellUiState(
            Color(details.backgroundColor.toLong(16)),
            details.title,
            Color(details.titleColor.toLong(16)),
            details.subtitle,
            if (details.type is CrossSellType.EarlyPay) details.replacePlaceholders() else details.disclaimer,
            details.illustration,
            illustrationPlaceholder = CrossSellUiState.placeholderIconsByType[details.type.id],
            illustrationAlignment =
              CrossSellUiState.bottomAlignments.getOrDefault(
                details.illustrationAlignment,
                Alignment.BottomCenter,
              ),
            ctaAction = details.ctaAction,
            ctaLeftIcon = details.leftCtaIconAssetName,
            legalText = details.legalText,
            type = details.type,
          )
        // The when lists every type, so adding a type forces a decision here; only Referral
        // changes the state.
        when (uiState.type) {
          is CrossSellType.EarlyPay,
          is CrossSellType.DebitCardRtp,
          is CrossSellType.Bash,
          is CrossSellType.PullForward -> {}

          is CrossSellType.Referral -> {
            // Literal placeholders are swapped for configured amounts. A subtitle "Earn
            // ${referrer_reward_amount}" with "$20" configured becomes "Earn $20"; a placeholder
            // that is absent leaves the text unchanged.
            uiState =
              uiState.copy(
                subtitle =
                  uiState.subtitle.replace(
                    "\${referrer_reward_amount}",
                    referralConfigVars.referrerRewardAmount,
                  ),
                disclaimer =
                  uiState.disclaimer.replace(
                    "\${referred_reward_amount}",
                    referralConfigVars.referredRewardAmount,
                  ),
                legalLinkText = "RalvoRio Referral Bonus Terms",
                legalTextAlignment = Alignment.End,
              )
            // The refresh is requested only after the current reward amounts have already been
            // used.
            referralConfigVars.refresh()
          }
        }
        _uiState.value = Result.Success(uiState)
        // Tracking happens only after the success state is published and uses the stored details,
        // so a View event follows each successful load.
        currentDetails?.let {
          crossSellManager.trackError(it)
          sendOfferEvent(PromotionUIEvent.Type.View, it.type)
        }
      } else {
        // A null result from the manager is the only case that reaches the failure state.
        _uiState.value = Result.Failure(RalvorioException("Failed to get cross sell"))
      }
    }
  }

  /**
   * Each key is replaced case-insensitively in the map's iteration order. A disclaimer "Fee:
   * {FEE}" with the key "{fee}" mapped to "$1" becomes "Fee: $1".
   */
  private fun CrossSellDetails.replacePlaceholders(): String {
    var content = disclaimer
    placeholderReplacements.forEach { content = content.replace(it.key, it.value, ignoreCase = true) }
    return content
  }

  /**
   * The offer's button: its click is sent as a promotion event, and an Early Pay offer also marks
   * this screen as the Early Pay funnel's entry point.
   */
  fun onCtaClicked() {
    // Returns silently while nothing has loaded or after a failed load.
    val details = currentDetails ?: return
    sendOfferEvent(PromotionUIEvent.Type.Click, details.type)
    if (details.type is CrossSellType.EarlyPay) {
      earlyPayFunnelAnalytics.setEntrypoint(EarlyPayFunnelAnalytics.Entrypoint.CashoutCmsEarlyPay)
      trackingManager.trackElementInteraction("Cross Sell CTA", "Cross Sell",
        earlyPayFunnelAnalytics.buildProperties(EarlyPayFunnelAnalytics.FunnelStep.ClickEntrypoint))
    }
  }

  fun sendOfferEvent(type: PromotionUIEvent.Type, crossSellType: CrossSellType) {
    // Both lookups must give a value or no event is sent. With CrossSellOfferMapperImpl, a
    // PullForward offer produces no events.
    val promotion = crossSellOfferMapper.getPromotion(crossSellType) ?: return
    val offerText = crossSellOfferMapper.getOfferText(crossSellType) ?: return
    trackPromotionUiEventUseCase.trackEvent(
      PromotionUIEvent(
        type = type,
        placementId = PlacementId.PostCashoutUpsell,
        promotion = promotion,
        signature = offerText,
      )
    )
  }

  override fun onCleared() {
    // Resets the LsFee cache when the screen's view model is destroyed.
    lsFeeCachedDataRepository.reset()
    super.onCleared()
  }
}
