/*
 * Builds a savings jar card stream for the level-up list, gated by a config flag and the
 * navigation use case's result. When the flag is on, the stream follows navigation results, and
 * only SAVINGS_V2_FEATURE switches to observing the jar repo. refreshContent checks the same two
 * gates before asking the repo to reload, so refreshes happen only while the card can show
 * content.
 */
package com.ralvorio.home.view.levelup.cardproviders.savingsv2

import com.ralvorio.data.savingsv2.config.SavingsV2ConfigVars
import com.ralvorio.home.data.levelup.savingsv2.SavingsV2CardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class SavingsV2CardProvider(
    private val savingsJarRepo: SavingsJarRepo,
    private val navigationUseCase: SavingsV2NavigationUseCase,
    private val configVars: SavingsV2ConfigVars
) : LevelUpCardProvider<SavingsV2CardModel> {

    /**
     * The flag is read once when the property initializes, so later flag changes do not alter this
     * flow; refreshContent rereads it on each call.
     */
    override val cardFlow: Flow<SavingsV2CardModel> = if (configVars.isEnabled) {
        // flatMapLatest cancels the current inner flow when the next navigation result arrives.
        navigationUseCase.navigationResult.flatMapLatest { navigationResult ->
            when (navigationResult) {
                SavingsV2NavigationResult.SAVINGS_V2_FEATURE -> {
                    // Only a jar-list result becomes Content, and any other repo result hides the
                    // card.
                    savingsJarRepo.observeSavingsJars().map { result ->
                        when (result) {
                            is SavingsJarRepoResult.GetSavingsJarsResult -> SavingsV2CardModel.Content(jars = result.jars)
                            else -> SavingsV2CardModel.Hidden
                        }
                    }
                }
                else -> flowOf(SavingsV2CardModel.Hidden)
            }
        }
    } else {
        // With the feature off, the card emits a single Hidden and completes.
        flowOf(SavingsV2CardModel.Hidden)
    }

    override suspend fun refreshContent(refreshing: Boolean) {
        if (!configVars.isEnabled) {
            return
        }

        // first() suspends until the navigation flow emits, then uses that one value.
        val navigationResult = navigationUseCase.navigationResult.first()
        if (navigationResult != SavingsV2NavigationResult.SAVINGS_V2_FEATURE) {
            return
        }

        // The return value is unused; refreshed jars reach the card only through the observation
        // in cardFlow.
        savingsJarRepo.refreshJars(forceRefresh = refreshing)
    }

    override fun dismiss() {
        // No particular dismissal logic needs to be implemented
    }
}
