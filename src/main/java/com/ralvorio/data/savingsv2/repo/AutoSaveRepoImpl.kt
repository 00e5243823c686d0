/*
 * Turns auto-save on or off for a savings jar by sending one upsert-policy GraphQL mutation and
 * then refreshing the jars. Both public methods delegate to one private helper and differ only in
 * the setting value. The cadence is always per paycheck, and any exception from the mutation or
 * the refresh ends up as a failed Try.
 */
package com.ralvorio.data.savingsv2.repo

import com.apollographql.apollo.ApolloClient
import com.ralvorio.core.Try
import com.ralvorio.data.savingsv2.mappers.toMoneyInput
import com.ralvorio.graphql.models.SetUpSavingsJarsAutoSaveMutation
import com.ralvorio.graphql.models.type.AutosaveCadence
import com.ralvorio.graphql.models.type.SavingsJarsAutoSaveSetting
import com.ralvorio.graphql.models.type.SavingsJarsUpsertAutosavePolicyInput
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo

class AutoSaveRepoImpl(
    private val apolloClient: ApolloClient,
    private val savingsJarRepo: SavingsJarRepo
): AutoSaveRepo {

    override suspend fun disableAutoSave(jarId: String, amountInCents: Int): Try<Unit> =
        executeAutoSaveMutation(jarId, amountInCents, SavingsJarsAutoSaveSetting.DISABLED)

    override suspend fun enableAutoSave(jarId: String, amountInCents: Int): Try<Unit> =
        executeAutoSaveMutation(jarId, amountInCents, SavingsJarsAutoSaveSetting.ENABLED)

    private suspend fun executeAutoSaveMutation(
        jarId: String,
        amountInCents: Int,
        status: SavingsJarsAutoSaveSetting,
    ): Try<Unit> = runTry {
        val mutation = SetUpSavingsJarsAutoSaveMutation(
            input = SavingsJarsUpsertAutosavePolicyInput(
                jarId = jarId,
                amount = Money.Cents(amountInCents).toMoneyInput(),
                cadence = AutosaveCadence.PER_PAYCHECK,
                setting = status,
            )
        )
        // The response data is read so that a failed mutation fails the call
        apolloClient.mutation(mutation).execute().dataOrThrow()
        // The forced refresh runs only after the mutation succeeds, so cached jars pick up the new
        // policy; if the refresh throws, the call fails even though the mutation already went
        // through.
        savingsJarRepo.refreshJars(forceRefresh = true)
    }

}
