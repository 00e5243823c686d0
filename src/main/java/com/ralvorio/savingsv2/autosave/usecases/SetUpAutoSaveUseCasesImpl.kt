/*
 * Passes enable and disable calls to AutoSaveRepo, giving the account first and then the amount.
 * Builds quick-amount choices from a configured integer list. Property delegation reads
 * remoteAmounts from the Configurable each time the property is accessed.
 */
package com.ralvorio.savingsv2.autosave.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.savingsv2.repo.AutoSaveRepo
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.savingsv2.autosave.compose.quickamountselector.QuickAmount
import com.google.gson.reflect.TypeToken

class SetUpAutoSaveUseCasesImpl(
    private val autoSaveRepo: AutoSaveRepo
): SetUpAutoSaveUseCases {

    /**
     * Keyed by savings_v2_quick_amounts on DynamicContent; the TypeToken carries the generic
     * List<Int> type, which erasure would otherwise lose.
     */
    private val remoteAmountsConfig = Configurable(
        listOf(500, 1000, 1500),
        "savings_v2_quick_amounts",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<Int>>() {}.type
    )
    private val remoteAmounts: List<Int> by remoteAmountsConfig

    override suspend fun setAutoSave(amount: Int, accountId: String): Try<Unit> = autoSaveRepo
        .enableAutoSave(accountId, amount)

    override fun getQuickAmounts(): ArrayList<QuickAmount.Amount> {
        // For example, [500, 1000] gives Amount(Cents(500)) and Amount(Cents(1000)).
        return ArrayList(remoteAmounts.map {
            QuickAmount.Amount(Cents(it))
        })
    }

    override suspend fun disableAutoSave(amount: Int, accountId: String): Try<Unit> = autoSaveRepo
        .disableAutoSave(accountId, amount)
}

/**
 * Drops any success value and carries a failure's error across unchanged.
 */
private fun Result<*>.toTry(): Try<Unit> = when (this) {
    is Result.Success -> Try.Success(Unit)
    is Result.Failure -> Try.Failure(error)
}
