/*
 * Builds the home level-up card that tells a referrer a referral reward is pending. When the
 * referral bonus config is off, the flow emits only Hidden. Otherwise it combines referral
 * transfer-outs, payroll enrollment status and enrolled products, and emits Loading while any of
 * them is still initial or loading. The card becomes Content only when referral data has loaded,
 * the user is not savings-enrolled, rewards are pending and payroll status is a successful false.
 * Toggling and dismissing do nothing.
 */
package com.ralvorio.home.view.levelup.cardproviders.referral

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.hasPendingOutboundRewards
import com.ralvorio.data.home.state.UserReferralState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.home.R
import com.ralvorio.home.data.base.models.CloseButton
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.base.models.HomeCardStyleC
import com.ralvorio.home.data.base.models.Message
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.data.levelup.referral.ReferralRewardPendingCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ReferrerRewardPendingCardProvider(
        private val homeRepository: HomeRepository,
        private val referralConfigVars: ReferralConfigVars,
        private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
        private val ddUpgradeConfigVars: DDUpgradeConfigVars,
        private val productRepository: ProductRepository
) : LevelUpCardProvider<LevelUpCardModel> {

    override suspend fun toggle(enabled: Boolean) {}

    override fun dismiss() {}

    /**
     * Because this is a getter, the config flags are read and a new flow is built on each access.
     */
    override val cardFlow: Flow<LevelUpCardModel>
        get() = if (!referralConfigVars.isReferralBonusEnabled) flowOf(ReferralRewardPendingCardModel.Hidden)
        else combine(homeRepository.transferOuts, flow {
            // Payroll status is only looked up when the flag is on; otherwise it counts as not enrolled
            if (!ddUpgradeConfigVars.isRalvoRioPayrollCheckEnabled) emit(Result.Success(false))
            else {
                // Emitting Loading first gives combine a value right away, so the card shows
                // Loading until the use case returns.
                emit(Loadable.Loading())
                emit(isActiveRalvoRioPayrollUseCase.execute())
            }
        }, productRepository.getLoadableProducts(), { referrals, isAdpEnrolled, loadableProducts ->
            if (referrals is UserReferralState.Loading || isAdpEnrolled is Loadable.Initial || isAdpEnrolled is Loadable.Loading ||
                    loadableProducts is Loadable.Initial || loadableProducts is Loadable.Loading)
                // A source that is still loading wins over an error elsewhere: a referral Error
                // with products Loading still yields Loading.
                ReferralRewardPendingCardModel.Loading
            else when (referrals) {
                is UserReferralState.Error -> ReferralRewardPendingCardModel.Hidden
                else -> {
                    // Loading and Error were ruled out above, and the cast takes the remaining
                    // state to be Data.
                    val referralStateModel = (referrals as UserReferralState.Data).data
                    // A failed product load gives null here, which by itself does not hide the
                    // card.
                    val enrolledProducts = (loadableProducts as? Result.Success<EnrolledProducts>)?.data

                    // The && binds tighter than the ||, so the card hides when savings is enrolled
                    // or when no outbound reward is pending.
                    if (enrolledProducts != null && enrolledProducts.isSavingsEnrolled || !referralStateModel.hasPendingOutboundRewards()) ReferralRewardPendingCardModel.Hidden
                    else when (isAdpEnrolled) {
                        is Result.Success ->
                            if (!isAdpEnrolled.data)
                                // The same freshly built style is passed for both style arguments.
                                ReferralRewardPendingCardModel.Content(HomeCardModel("referral-reward-pending-template", buildCardHomeCardStyleC(), buildCardHomeCardStyleC()), R.drawable.img_arrow_referrer)
                            else ReferralRewardPendingCardModel.Hidden
                        else -> ReferralRewardPendingCardModel.Hidden
                    }
                }
            }
        })

    /**
     * Colours are hex strings without a leading '#', the third message is left empty and the close
     * button is disabled.
     */
    private fun buildCardHomeCardStyleC(): HomeCardStyleC = HomeCardStyleC(
            "F1E7FF",
            null,
            null,
            null,
            Message(referralConfigVars.inviteeGreeting, "711AA8"),
            Message(referralConfigVars.inviteeFooter, "711AA8"),
            Message(text = "", textColor = ""),
            CloseButton(enabled = false, tintColor = "484848")
    )
}
