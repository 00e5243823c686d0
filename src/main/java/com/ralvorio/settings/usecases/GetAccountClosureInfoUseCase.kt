/*
 * Loads restore eligibility data from the settings repository and maps it into
 * AccountClosureInfo.Data, keeping the first success in an instance field. A failed call yields
 * AccountClosureInfo.Error and leaves the cache empty, so the next execute call asks the
 * repository again. Missing restore lists, recovery details or recovery windows are replaced with
 * empty lists and zero cents.
 */
package com.ralvorio.settings.usecases

import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.settings.repos.SettingsDataRepository
import com.ralvorio.settings.models.Recovery
import com.ralvorio.settings.models.RecoveryWindow
import com.ralvorio.settings.models.Restore

public class GetAccountClosureInfoUseCase(
        private val settingsRepository: SettingsDataRepository
) {

    // Kept after the first successful load; failures are not cached.
    private var cachedData: AccountClosureInfo.Data? = null

    public suspend fun execute(): AccountClosureInfo {
        // Once a success is cached, every later call returns that same object without touching the
        // repository.
        cachedData?.let {
            return it
        }
        return when (val result = settingsRepository.getRescheduleRestoreEligibilityDates()) {
            is Try.Success -> {
                val restoresDto = result.value
                val restores = restoresDto.restoreDetails?.map {
                    Restore(
                        amountInCents = it.amountInCents,
                        tipsAndFees = it.tipsAndFeesInCents,
                        date = it.restoreDate
                    )
                } ?: emptyList()
                val recovery = restoresDto.recoveryDetails
                // A null recoveryDetails still produces a Recovery, for example Cents(0) amount,
                // Cents(0) fees and no windows, so callers never receive a null recovery.
                val recoveries = Recovery(
                    amountInCents = recovery?.recoveryAmountInCents ?: Cents(0),
                    tipsAndFees = recovery?.tipsAndFeesInCents ?: Cents(0),
                    recoveryWindows = recovery?.recoveryWindows?.map {
                        RecoveryWindow(
                            start = it.startOfRecoveryWindow,
                            end = it.endOfRecoveryWindow
                        )
                    } ?: emptyList()
                )
                AccountClosureInfo.Data(
                        isBasic = restoresDto.isBasicAccount,
                        pendingDebitsClosureEnabled = restoresDto.pendingDebitsClosureEnabled,
                        restores = restores,
                        recoveries = recoveries,
                        hasCancellableCashouts = restoresDto.hasCancellableCashouts).also {
                    cachedData = it
                }
            }
            is Try.Failure -> {
                AccountClosureInfo.Error
            }
        }
    }
}
