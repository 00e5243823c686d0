/*
 * Builds the Balance Shield promo card as one flow of PromoCardModel states. It combines seven
 * sources: a local dismissal flag, block states for CashOut and CashOutLink, promo copy from
 * BashPromoUseCase, a config-gated enrollment check, the home finance state and the debit card
 * user state. Each combined set of values becomes Loading, Content or Hidden. A Loading model is
 * emitted first, the work runs on the injected dispatcher, and consecutive equal models are
 * dropped. dismiss sets the shared flag, so the next combined value is Hidden.
 */
package com.ralvorio.home.view.levelup.cardproviders.bashpromo

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.utils.combine
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.home.data.base.CardType
import com.ralvorio.home.data.base.models.BashPromoCardStyle
import com.ralvorio.home.data.base.models.HomeCardModel
import com.ralvorio.home.data.levelup.alerttoast.bashreenroll.GetBashEnrollmentStatusUseCase
import com.ralvorio.home.data.levelup.multiproduct.IsBlockedByProductUseCase
import com.ralvorio.home.data.levelup.promocard.PromoCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

internal class BashPromoCardProvider @Inject constructor(
    private val useCase: BashPromoUseCase,
    dispatcher: CoroutineDispatcher,
    private val homeRepository: HomeRepository,
    private val bashConfigVars: BashConfigVars,
    private val getBashEnrollmentStatusUseCase: GetBashEnrollmentStatusUseCase,
    private val isBlockedByProductUseCase: IsBlockedByProductUseCase,
) : LevelUpCardProvider<PromoCardModel> {

    /**
     * Starts false and is only ever set to true, by dismiss. Nothing in this class resets it, so
     * once dismissed this instance never shows Content again.
     */
    private val dismissed = MutableStateFlow(false)

    override val cardFlow: Flow<PromoCardModel> = combine(
        dismissed,
        isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOut),
        isBlockedByProductUseCase.observeIsBlocked(ProductType.CashOutLink),
        useCase.getPromoState(),
        when {
            // When enabled is false, this source emits false once, so every model after loading is
            // Hidden.
            bashConfigVars.enabled -> homeRepository.debitCardStatus
                .distinctUntilChanged()
                .filter { it != UserState.Loading }
                .map {
                    // Yields true only when the status is NOTENROLLED, and the lambda receives
                    // this value as isEnrolled. The distinctUntilChanged above keeps a repeated
                    // debit card state from running execute again.
                    getBashEnrollmentStatusUseCase.execute(it) ==
                        BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTENROLLED
                }

            else -> flowOf(false)
        },
        homeRepository.homeState
            .filter { it != UserFinanceState.Loading },
        homeRepository.debitCardStatus
            .filter { it != UserState.Loading }
    ) { isDismissed, blockedCashOut, blockedCashOutLink, promoModel, isEnrolled,
            homeState, userState ->

        when {
            // Show loading while any of the block states is still loading
            (blockedCashOut is Loadable.Initial || blockedCashOut is Loadable.Loading) ||
                    (blockedCashOutLink is Loadable.Initial || blockedCashOutLink is Loadable.Loading) -> {
                // Loading takes precedence over every other input, including dismissal. A
                // dismissed card still reports Loading while either block state is Initial or
                // Loading.
                PromoCardModel.Loading(
                    type = CardType.BASH_ENROLL_PROMO_CARD,
                    false
                )
            }

            else -> {
                // A userState that is not Data gives a null receiver here. A true result hides the
                // card in the check below.
                val isDomicileAllowed = (userState as? UserState.Data)?.data?.products.isBankedEwaDomicileAllowed()

                // Only a Success wrapping false counts as enabled. Any other state is treated as
                // not enabled.
                val isCashOutEnabled = when (blockedCashOut) {
                    is Result.Success -> !blockedCashOut.data
                    else -> false
                }

                val isCashOutLinkEnabled = when (blockedCashOutLink) {
                    is Result.Success -> !blockedCashOutLink.data
                    else -> false
                }

                val userFinanceData = (homeState as? UserFinanceState.Data)?.data
                // The comparison with true turns a null, from a non-Data home state, into false.
                val isRtpAvailable = userFinanceData?.isRtpAvailable == true
                val debitCardStatus = userFinanceData?.debitCardVerificationStatus
                val isCashOutOrCashOutLinkEnabled = isCashOutEnabled || isCashOutLinkEnabled

                // Content needs all five conditions at once. Example: isEnrolled true, RTP false,
                // card Verified, domicile not allowed, CashOut blocked but CashOutLink
                // Success(false), not dismissed gives Content. Calling dismiss then turns the
                // result into Hidden.
                if (isEnrolled && (isRtpAvailable || (debitCardStatus == DebitCardVerificationStatus.Verified))
                    && !isDomicileAllowed && isCashOutOrCashOutLinkEnabled && !isDismissed
                ) {
                    // Light and dark styles carry the same title, description and cta from
                    // promoModel.
                    PromoCardModel.Content(
                        type = CardType.BASH_ENROLL_PROMO_CARD,
                        model = HomeCardModel(
                            template = "ls-bash-template",
                            lightStyle = BashPromoCardStyle(
                                title = promoModel.title,
                                description = promoModel.description,
                                cta = promoModel.cta
                            ),
                            darkStyle = BashPromoCardStyle(
                                title = promoModel.title,
                                description = promoModel.description,
                                cta = promoModel.cta
                            )
                        ),
                        cardName = "Balance Shield",
                        eligiblePromos = emptyList()
                    )
                } else {
                    PromoCardModel.Hidden(type = CardType.BASH_ENROLL_PROMO_CARD)
                }
            }
        }

    }.onStart {
        // Gives collectors a Loading model before any source has emitted. flowOn moves this
        // emission and the upstream combine onto the dispatcher.
        emit(PromoCardModel.Loading(type = CardType.BASH_ENROLL_PROMO_CARD, false))
    }.flowOn(dispatcher).distinctUntilChanged()

    /**
     * The argument is ignored, so visibility changes only through dismiss.
     */
    override suspend fun toggle(enabled: Boolean) {
        // No-op
    }

    override fun dismiss() {
        // The new value reaches combine through the dismissed flow. StateFlow ignores a write of
        // the same value, so repeated calls emit nothing further.
        dismissed.value = true
    }

}
