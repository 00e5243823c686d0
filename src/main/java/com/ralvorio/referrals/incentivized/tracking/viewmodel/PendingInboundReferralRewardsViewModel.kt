/*
 * Builds the state of the pending inbound referral rewards modal and turns its button clicks into
 * navigation events. The view state combines the home repository's transfer-out referral state
 * with the user's enrolled products, and maps each supported referral product to one reward
 * option. It tracks a screen view each time a new distinct state appears. Button clicks go out
 * through a replayed shared flow of single events.
 */
package com.ralvorio.referrals.incentivized.tracking.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvorio.core.Result
import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.ReferralProductId
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.model.UserReferralStateModel
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.referrals.R
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.referrals.incentivized.tracking.ui.model.PendingInboundReferralRewardsModalState.RewardOption
import com.ralvorio.tools.analytics.trackScreenView
import com.ralvorio.ui.util.centsToDollarsText
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class PendingInboundReferralRewardsViewModel(
  homeRepository: HomeRepository,
  productRepository: ProductRepository,
  private val isCashOutEnabled: Boolean,
  private val logger: LoggerManager,
  private val tracker: TrackingManager,
): ViewModel() {

  /**
   * With replay = 1, the most recent navigation event is re-delivered to any collector that
   * subscribes after the click.
   */
  private val _readOnlyEvents: MutableSharedFlow<SingleEvent<PendingInboundReferralRewardsModalEvent>> =
    MutableSharedFlow(replay = 1)
  val readOnlyEvents: SharedFlow<SingleEvent<PendingInboundReferralRewardsModalEvent>> = _readOnlyEvents

  /**
   * A finished reward leads to Tip Yourself; an unfinished one to the product that earns it.
   */
  fun onPendingRewardButtonClick(option: RewardOption) {
    // The order of the branches matters: a finished cash-out option goes to Tip Yourself, not to
    // Cash Out, because the Done check comes first.
    val event = when {
      option.state == RewardOption.State.Done -> PendingInboundReferralRewardsModalEvent.GoToTipYourself
      option.product == ProductId.TransferOut -> PendingInboundReferralRewardsModalEvent.GoToCashOut
      else -> PendingInboundReferralRewardsModalEvent.GoToEarlyPayOnboarding
    }
    _readOnlyEvents.tryEmit(SingleEvent(event))
  }

  /**
   * Either input becomes null while it is not a data or success result. produceViewStates then
   * returns null, and filterNotNull drops it, so the state keeps its last value (at first the
   * hidden default). distinctUntilChanged makes sure trackViewState fires once per distinct state.
   * WhileSubscribed stops collecting the repositories when no one observes the state.
   */
  val viewState: StateFlow<PendingInboundReferralRewardsModalState> = combine(
    homeRepository.transferOuts
      .map { it as? UserReferralState.Data }
      .map { it?.data },
    productRepository.getLoadableProducts()
      .map { it as? Result.Success<*> }
      .map { it?.data as? EnrolledProducts }
  ) { referralStateModel, loadableProducts ->
    produceViewStates(referralStateModel, loadableProducts)
  }
    .filterNotNull()
    .distinctUntilChanged()
    .onEach { trackViewState(it) }
    .stateIn(
      viewModelScope,
      SharingStarted.WhileSubscribed(),
      PendingInboundReferralRewardsModalState()
    )

  private fun produceViewStates(
    referralStateModel: UserReferralStateModel?,
    loadableProducts: EnrolledProducts?
  ): PendingInboundReferralRewardsModalState? {
    // A null result means "nothing to show yet", not an empty modal.
    if (referralStateModel == null
      || referralStateModel.latestMultiProductInboundReferralStates.isNullOrEmpty()
      || loadableProducts == null
    ) return null

    // Null entries are removed. Options follow each product's order, and states with a null
    // product id sort first, though they are dropped below.
    val referralStates = referralStateModel
      .latestMultiProductInboundReferralStates
      .orEmpty()
      .filterNotNull()
      .sortedBy { state -> state.referralProductId?.order }

    val rewardOptions = referralStates.mapNotNull { inboundReferralState ->
      val referralProduct = inboundReferralState.referralProductId ?: return@mapNotNull null
      // with(loadableProducts) exposes isCashOutEnrolled and isEarlyPayEnrolled to the branches
      // below.
      val (rewardOptionState, currentProgressTextRes) = with(loadableProducts) {
        when (referralProduct) {
          // Cash out counts as Done once the step is granted or eligible. Otherwise the option is
          // disabled only when the user is enrolled but the cash-out flag is off. For example, a
          // ReferralAttributed step with isCashOutEnrolled = true and isCashOutEnabled = false
          // gives NotStartedDisabled.
          ReferralProductId.Cashout -> {
            with(inboundReferralState.rewardStep) {
              when (this) {
                is RewardStep.RewardGranted, is RewardStep.EligibleForReward ->
                  RewardOption.State.Done to R.string.referralsIncentivizedReferralReward_cash_out_complete
                else -> if (isCashOutEnrolled && !isCashOutEnabled)
                  RewardOption.State.NotStartedDisabled to R.string.referralsIncentivizedReferralReward_incomplete_requirements
                else
                  RewardOption.State.NotStarted to R.string.referralsIncentivizedReferralReward_incomplete_requirements
              }
            }
          }
          ReferralProductId.EarlyPay -> {
            with(inboundReferralState.rewardStep) {
              // The checks run in order. An attributed referral with Early Pay enrollment is
              // InProgress. Any other step that is neither eligible nor granted, including an
              // attributed one without enrollment, is NotStarted. Only eligible or granted steps
              // reach Done.
              when {
                this is RewardStep.ReferralAttributed && isEarlyPayEnrolled ->
                  RewardOption.State.InProgress to R.string.referralsIncentivizedReferralReward_in_progress

                this !is RewardStep.EligibleForReward && this !is RewardStep.RewardGranted ->
                  RewardOption.State.NotStarted to R.string.referralsIncentivizedReferralReward_action_to_take_early_pay

                else ->
                  RewardOption.State.Done to R.string.referralsIncentivizedReferralReward_in_progress
              }
            }
          }
          else -> null
        }
      } ?: return@mapNotNull null

      // The product id chosen here drives navigation: TransferOut sends an unfinished option to
      // Cash Out, and DirectDeposit falls through to Early Pay onboarding.
      RewardOption(
        product = when (referralProduct) {
          ReferralProductId.EarlyPay -> ProductId.DirectDeposit
          ReferralProductId.Cashout -> ProductId.TransferOut
        },
        state = rewardOptionState,
        lineItemText = currentProgressTextRes,
        referrerRewardAmount = centsToDollarsText(inboundReferralState.rewardAmount, false)
      )
    }

    // The lambda ignores each element. The result is the model's enrollmentExpiryDate when the
    // list is non-empty, and null otherwise.
    val inviteeReferralExpiryTime = referralStateModel
      .latestMultiProductInboundReferralStates
      .orEmpty()
      .firstNotNullOfOrNull {
        referralStateModel.enrollmentExpiryDate
      }


    // When no expiry date exists, expirationText is the empty string, not a formatted date.
    return PendingInboundReferralRewardsModalState(
      isVisible = true,
      rewardOptions = rewardOptions,
      expirationText = inviteeReferralExpiryTime
        ?.run { DateUtils.formatDate(inviteeReferralExpiryTime) }
        .orEmpty()
    )
  }

  /**
   * The three analytics lists run in parallel, index by index, one entry per reward option in
   * display order.
   */
  private fun trackViewState(screenState: PendingInboundReferralRewardsModalState) {
    tracker.trackScreenView(
      "Pending Referral Reward Modal",
      mapOf("product" to screenState.rewardOptions.map { it.product.analyticsName },
        "referralStatus" to screenState.rewardOptions.map { it.state.analyticsName },
        "rewardAmounts" to screenState.rewardOptions.map { it.referrerRewardAmount }
      )
    )
    // An empty list can still produce a visible state, for example when every referral state has
    // an unsupported or null product id.
    if (screenState.rewardOptions.isEmpty()) {
      logger.logWarningMessage("Empty reward options list in PendingInboundReferralRewardsViewModel init()")
    }
  }

  /**
   * The factory takes only the cash-out flag at creation.
   */
  interface Factory {
    fun create(
      isCashOutEnabled: Boolean,
    ): PendingInboundReferralRewardsViewModel
  }

  companion object {
    const val STABLE_VERSION = 0
  }
}
