/*
 * Decides whether the level-up activation card shows, and in which state, from the account state
 * and the user's card status. Both sources are combined into one flow that recomputes whenever
 * either emits. refreshContent reloads both sources so the flow receives fresh values. An
 * on-the-way card appears only while activation is pending or the card was sent, and only if a
 * card token exists.
 */
package com.ralvorio.home.view.levelup.cardproviders.activate

import com.ralvorio.core.time.DateUtils
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.models.CardSummary
import com.ralvorio.data.card.state.CardUserStatusState
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.AccountUpgradeFlowStatus
import com.ralvorio.data.home.model.RalvorioAccountType
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.home.data.levelup.activate.ActivateCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ActivateCardProvider(
    private val ralvorioAccountApiDataSource: RalvorioAccountApiDataSource,
    private val cardDataSource: CardCardDataSource,
) : LevelUpCardProvider<ActivateCardModel> {

    override val cardFlow: Flow<ActivateCardModel> = combine(
        ralvorioAccountApiDataSource.ralvorioAccountFlow,
        cardDataSource.observeUserStatus(),
    ) { ralvorioAccountApiState, cardUserStatusState ->
        val ralvorioAccountModel =
            (ralvorioAccountApiState as? RalvorioAccountApiState.Data)?.data ?: return@combine ActivateCardModel.Hidden

        // Only a successful status yields a card, its first one; otherwise this is null and the
        // card ends up hidden.
        val cardToken = (cardUserStatusState as? CardUserStatusState.Success)?.data?.cards?.firstOrNull()

        // Branches are checked in order, so account type wins: a FullAccount stays hidden even if
        // its upgrade status is CardSent.
        when {
            ralvorioAccountModel.ralvorioAccountType == RalvorioAccountType.FullAccount -> {
                ActivateCardModel.Hidden
            }

            ralvorioAccountModel.ralvorioAccountType == RalvorioAccountType.FullAccountPendingCardActivation -> {
                getOnTheWayModel(
                    ralvorioAccountModel.cardExpectedArrivalDate,
                    cardToken,
                )
            }

            ralvorioAccountModel.featureStatus == AccountUpgradeFlowStatus.CardSent -> {
                getOnTheWayModel(
                    ralvorioAccountModel.cardExpectedArrivalDate,
                    cardToken,
                )
            }

            else -> {
                ActivateCardModel.Hidden
            }
        }
    }

    override fun dismiss() {
    }

    override suspend fun refreshContent(invalidateCache: Boolean) {
        // Both refreshes run concurrently and this returns once both finish; if one throws,
        // coroutineScope cancels the other and rethrows.
        coroutineScope {
            listOf(
                async { ralvorioAccountApiDataSource.refreshRalvorioAccount(invalidateCache) },
                async { cardDataSource.refresh(invalidateCache) },
            ).awaitAll()
        }
    }

    /**
     * A missing token makes the token argument return Hidden from the whole function.
     */
    private fun getOnTheWayModel(cardExpectedArrivalDate: String?, cardToken: CardSummary?): ActivateCardModel =
        ActivateCardModel.OnTheWay(
            expectedArrivalDate = DateUtils.safeFormatFullMonthDayYear(
                cardExpectedArrivalDate?.let {
                    DateUtils.parseDateTime(cardExpectedArrivalDate, ZoneId.systemDefault())
                },
            ),
            token = cardToken?.token ?: return ActivateCardModel.Hidden,
            isLate = cardExpectedArrivalDate?.let {
                // until counts whole weeks from arrival to now, so 15 days past gives 2 (late) and
                // 13 days gives 1 (not late). Future, missing or unparsable dates are never late.
                DateUtils.parseDateTime(cardExpectedArrivalDate, ZoneId.systemDefault())
                    ?.until(OffsetDateTime.now(), ChronoUnit.WEEKS)
            }.let { it != null && it >= 2 },
        )
}
