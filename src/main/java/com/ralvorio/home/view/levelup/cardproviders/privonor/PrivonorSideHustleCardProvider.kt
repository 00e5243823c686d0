/*
 * Turns the repository's EarningsCard states into side-hustle card models. As each model is
 * produced, the code reports a shown, loading or hidden event to the monitor. The flow is built
 * once at construction and every cardFlow read returns it. Because map runs per collector, each
 * collector triggers its own monitor calls.
 */
package com.ralvorio.home.view.levelup.cardproviders.privonor

import com.ralvorio.data.privonor.monitor.PrivonorSideHustleCardMonitor
import com.ralvorio.data.privonor.repo.uistate.PrivonorCardType
import com.ralvorio.data.privonor.repo.uistate.PrivonorHomeScreenCardsUiState
import com.ralvorio.data.privonor.repo.uistate.PrivonorUiStateRepository
import com.ralvorio.home.data.levelup.privonor.PrivonorSideHustleCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class PrivonorSideHustleCardProvider(
    private val privonorStateRepository: PrivonorUiStateRepository,
    private val rumMonitor: PrivonorSideHustleCardMonitor,
) : LevelUpCardProvider<PrivonorSideHustleCardModel> {

    /**
     * distinctUntilChanged runs before map, so repeated equal states do not emit again and do not
     * fire duplicate monitor events.
     */
    private val _cardFlow =
        privonorStateRepository
            .observeCard(PrivonorCardType.EarningsCard)
            .distinctUntilChanged()
            .map {
                when (it) {
                    is PrivonorHomeScreenCardsUiState.PrivonorSideHustleCard -> {
                        rumMonitor.onCardShown(it)
                        PrivonorSideHustleCardModel.PrivonorSideHustleCardContent(it)
                    }
                    PrivonorHomeScreenCardsUiState.Loading -> {
                        rumMonitor.onCardLoadStarted()
                        PrivonorSideHustleCardModel.Loading
                    }
                    else -> {
                        // Any state other than side-hustle or Loading ends up here and is reported
                        // as hidden.
                        rumMonitor.onCardHidden(it)
                        PrivonorSideHustleCardModel.Hidden
                    }
                }
            }

    override val cardFlow: Flow<PrivonorSideHustleCardModel> get() = _cardFlow

    override fun dismiss() {
        // do nothing
    }

    /**
     * This is the same enrollment update the promo card provider makes, so toggling either card
     * changes the same repository setting.
     */
    override suspend fun toggle(enabled: Boolean) {
        privonorStateRepository.updateEnrollment(enabled)
    }
}
