/*
 * Maps the account data source's state flow into deposit-account hero card models, emitting Empty
 * first. Loading shows an invisible Loading card and errors hide the card. Data shows Content only
 * when a deposit model exists with a positive balance. refreshContent asks the data source to
 * refresh, and any new state reaches the card through the same flow.
 */
package com.ralvorio.home.view.levelup.cardproviders.bankedewa

import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.domain.home.RalvorioAccountDataSource
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardContentModel
import com.ralvorio.home.data.levelup.bankedewa.DepositAccountHeroCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class DepositAccountHeroCardProvider(
    private val ralvorioAccountApiDataSource: RalvorioAccountDataSource,
) : LevelUpCardProvider<DepositAccountHeroCardModel> {
    private val hiddenCard = DepositAccountHeroCardModel.Hidden

    override val cardFlow: Flow<DepositAccountHeroCardModel> =
        ralvorioAccountApiDataSource.accountStateFlow.map { state ->
            when (state) {
                is RalvorioAccountState.Loading -> DepositAccountHeroCardModel.Loading(false)
                is RalvorioAccountState.Error -> hiddenCard
                is RalvorioAccountState.Data -> {
                    val model = state.depositAccountModel
                    // A missing model or a balance of zero or less hides the card, so a value of 0
                    // gives Hidden.
                    if (model != null && model.depositAccountBalance.value > 0) {
                        DepositAccountHeroCardModel.Content(
                            DepositAccountHeroCardContentModel(
                                amount = model.depositAccountBalance,
                                buttonEnabled = model.transferToLbaEnabled,
                                showLightningSpeed = model.showLightningSpeedIcon,
                            )
                        )
                    } else {
                        hiddenCard
                    }
                }
            }
        }.onStart { emit(DepositAccountHeroCardModel.Empty) }

    override suspend fun refreshContent(enabled: Boolean) {
        // The enabled argument is ignored, and refresh(false) is called every time.
        coroutineScope { ralvorioAccountApiDataSource.refresh(false) }
    }

    /**
     * Dismissing has no effect, so visibility follows only the account state.
     */
    override fun dismiss() {
    }
}
