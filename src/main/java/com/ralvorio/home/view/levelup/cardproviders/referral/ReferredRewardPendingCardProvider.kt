/*
 * Builds the stream of states for the level-up home card that shows a pending referral reward.
 * cardFlow merges the user's referral state, the loadable products and a one-shot payroll check.
 * It then picks Loading, Hidden or Content in a fixed priority order. For Content, buildCardStyle
 * is called twice with the same reward amount, and a navigation flag is derived from each
 * referral's reward step. toggle and dismiss do nothing, so the card's state comes only from the
 * flows and config flags.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.clockProvider
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.RewardStep
import com.ralvorio.data.home.model.totalActiveRewardAmount
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.lib.referrals.usecase.IsPendingReferredRewardExistUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn

/**
 * The dispatcher, which defaults to Dispatchers.Default, is used only for the scope that runs the
 * payroll check's stateIn.
 */
class ReferredRewardPendingCardProvider(
    private val homeRepository: HomeRepository,
    private val productRepository: ProductRepository,
    private val referralConfigVars: ReferralConfigVars,
    private val isPendingReferredRewardExistUseCase: IsPendingReferredRewardExistUseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val ddUpgradeConfigVars: DDUpgradeConfigVars,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : LevelUpCardProvider<LevelUpCardModel> {

    /**
     * A getter rather than a stored flow, so the config flags are read again each time cardFlow is
     * accessed, and an already collected flow does not follow later flag changes.
     */
    override val cardFlow: Flow<LevelUpCardModel>
        get() {
            if (!referralConfigVars.isReferralBonusEnabled) {
                // With the bonus disabled, the flow emits a single Hidden and never touches the
                // repositories or use cases.
                return flowOf(ReferralRewardPendingCardModel.Hidden)
            }
            // combine emits nothing until every source has emitted once. Because Initial products
            // are filtered out, there is no output until products first leave Initial. Each read
            // of cardFlow builds a new stateIn that runs the payroll check only while collected.
            return combine(
                homeRepository.transferOuts,
                productRepository.getLoadableProducts()
                    .filter { it !is Loadable.Initial },
                flow {
                    // With payroll turned off, the user counts as not on payroll, so the card can
                    // still appear, and no Loading state is emitted for this source.
                    if (!ddUpgradeConfigVars.isRalvoRioPayrollEnabled()) {
                        emit(Result.Success(false))
                        return@flow
                    }
                    // Loading is emitted before the use case runs so the card shows Loading
                    // meanwhile; the stateIn initial value Initial maps to Loading too.
                    emit(Loadable.Loading())
                    emit(isActiveRalvoRioPayrollUseCase.execute())
                }.stateIn(CoroutineScope(dispatcher), SharingStarted.WhileSubscribed(), Loadable.Initial()),
            ) { userReferralState, loadableProducts, isActiveRalvoRioPayrollResult ->
                when {
                    // The first matching branch wins, so the loading checks come before the
                    // payroll result: a payroll Success(true) while products are still Loading
                    // still gives Loading.
                    userReferralState is UserReferralState.Loading -> ReferralRewardPendingCardModel.Loading
                    loadableProducts is Loadable.Loading -> ReferralRewardPendingCardModel.Loading
                    // An active payroll hides the card before any referral data is checked;
                    // Success(false) or any other Result falls through to the referral checks.
                    isActiveRalvoRioPayrollResult is Result.Success && isActiveRalvoRioPayrollResult.data -> ReferralRewardPendingCardModel.Hidden
                    isActiveRalvoRioPayrollResult is Loadable.Loading || isActiveRalvoRioPayrollResult is Loadable.Initial -> ReferralRewardPendingCardModel.Loading
                    // Any referral state other than Loading or Data hides the card.
                    userReferralState !is UserReferralState.Data -> ReferralRewardPendingCardModel.Hidden
                    // The use case decides from both the referral data and the products whether a
                    // reward is still pending; if not, the card is hidden.
                    !isPendingReferredRewardExistUseCase.isRewardPending(
                        userReferralState.data,
                        loadableProducts
                    ) -> ReferralRewardPendingCardModel.Hidden
                    else -> {
                        // The amount is computed against the current clock. Null or non-positive
                        // hides the card; for example, 2500 passes through to buildCardStyle for
                        // both styles.
                        val referrerReward = userReferralState.data.totalActiveRewardAmount(clockProvider)
                        if (referrerReward == null || referrerReward <= 0) {
                            ReferralRewardPendingCardModel.Hidden
                        } else {
                            ReferralRewardPendingCardModel.Content(
                                HomeCardModel(
                                    template = "referral-reward-pending-template",
                                    lightStyle = buildCardStyle(referrerReward),
                                    darkStyle = buildCardStyle(referrerReward),
                                ),
                                type = R.drawable.gradient_background_pre_ddiu,
                                // True only when every still-active referral is already eligible for its reward
                                shouldNavigateToTysInfo = userReferralState.data.latestMultiProductInboundReferralStates?.filter {
                                    // Granted rewards are dropped and eligible ones kept. For
                                    // example, one granted and one eligible referral filter down
                                    // to the eligible one, so the flag is true; a null list or an
                                    // empty result gives false.
                                    when (it.rewardStep) {
                                        is RewardStep.RewardGranted -> false
                                        is RewardStep.ReferralAttributed -> {
                                            // An attributed referral with no enrollment expiry
                                            // date, or one that gives no instant, is dropped.
                                            val expiryDate = userReferralState.data.enrollmentExpiryDate
                                                ?: return@filter false

                                            val expiryInstant = expiryDate.toInstant() ?: return@filter false

                                            // The referral is kept while now is not after the
                                            // expiry, so a referral exactly at its expiry instant
                                            // still counts.
                                            !clockProvider.clock.instant().isAfter(expiryInstant)
                                        }

                                        is RewardStep.EligibleForReward -> true
                                    }
                                }?.takeIf { it.isNotEmpty() }
                                    ?.all { it.rewardStep is RewardStep.EligibleForReward } ?: false
                            )
                        }
                    }
                }
            }
        }

    /**
     * No-op: enabling has no effect on cardFlow.
     */
    override suspend fun toggle(enabled: Boolean) {}

    /**
     * No-op: dismissing does not hide the card; only the flows decide visibility.
     */
    override fun dismiss() {}

    /**
     * The title replaces the literal placeholder ${referred_reward_amount} in copyLinkLabel with
     * the amount formatted as Cents. The description text is the termsUrl value, the button is
     * empty and the close button is disabled.
     */
    private fun buildCardStyle(amountToClaim: Int): HomeCardStyleC =
        HomeCardStyleC(
            backgroundColor = "F1E7FF",
            leftImageUrl = null,
            leftImageAsset = null,
            placeholderLeftImageUrl = null,
            title = Message(
                text = referralConfigVars.copyLinkLabel.replace(
                    "\${referred_reward_amount}",
                    Cents(amountToClaim).formatMoney()
                ),
                textColor = "711AA8",
            ),
            description = Message(
                text = referralConfigVars.termsUrl,
                textColor = "711AA8",
            ),
            button = Message(
                text = "",
                textColor = "",
            ),
            closeButton = CloseButton(
                enabled = false,
                tintColor = "484848",
            ),
        )
}
