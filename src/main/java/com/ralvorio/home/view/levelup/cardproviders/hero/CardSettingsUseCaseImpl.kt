/*
 * Flips a card's lock state: the caller passes the current state, the settings repository is asked
 * for the opposite action, the card data source is refreshed, and the repository's Try is reduced
 * to a success flag. The companion also supplies a GetBashStatusUseCase factory for Dagger.
 */
package com.ralvorio.home.view.levelup.cardproviders.hero

import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase
import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.balanceshield.repo.BalanceShieldRepository
import com.ralvorio.data.card.CardCardDataSource
import com.ralvorio.data.card.repos.settings.SettingsRepository
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Preconditions

class CardSettingsUseCaseImpl (

    private val cardDataSource:CardCardDataSource,
    private val settingsRepository: SettingsRepository,
    ) : CardSettingsUseCase {
        override suspend fun toggleCardLockSettings(
            isCardLocked: Boolean,
            cardToken: String
        ): CardSettingsResult {

           // isCardLocked is the current state, so true calls unlockCard and false calls lockCard.
           val result =  if(isCardLocked){
                settingsRepository.unlockCard(cardToken)
            } else {
                settingsRepository.lockCard(cardToken)
            }

            // Runs after the repository call whatever its outcome, so a failed lock or unlock
            // still triggers refresh.
            cardDataSource.refresh(true)

            return CardSettingsResult(
                didSucceed = result is Try.Success,
                isCardLocked = isCardLocked
            )
        }

    companion object {

            @JvmStatic
            fun provideGetBashStatusUseCase(
                repository: BalanceShieldRepository,
                homeDataSource: HomeDataSource,
                loggerManager: LoggerManager,
                bashConfigVars: BashConfigVars
            ): GetBashStatusUseCase {
                // Throws if the constructed value is null; otherwise returns it unchanged.
                return Preconditions.checkNotNullFromProvides(
                    GetBashStatusUseCase(
                        repository,
                        homeDataSource,
                        loggerManager,
                        bashConfigVars
                    )
                )
            }
    }
}
