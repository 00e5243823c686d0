/*
 * Serves savings jars by turning the data source's observable state into repository results, and
 * runs GraphQL mutations through the Apollo client to rename, close, deposit to, withdraw from and
 * create jars. Reads wait until the state has settled past its initial and loading stages.
 * Mutations that succeed, except closing a jar, then ask the data source for a forced refresh so
 * observers see the change. Failures come back as SavingsJarRepoResult.Error values rather than
 * being thrown.
 */
package com.ralvorio.data.savingsv2.repo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.savingsv2.datasource.SavingsJarDataSource
import com.ralvorio.data.savingsv2.mappers.toMoneyInput
import com.ralvorio.graphql.models.CreateJarMutation
import com.ralvorio.graphql.models.DeleteJarMutation
import com.ralvorio.graphql.models.DepositSavingsJarMutation
import com.ralvorio.graphql.models.RenameJarMutation
import com.ralvorio.graphql.models.WithdrawalSavingsJarMutation
import com.ralvorio.graphql.models.type.SavingsJarsCreateJarInput
import com.ralvorio.graphql.models.type.SavingsJarsDeleteJarInput
import com.ralvorio.graphql.models.type.SavingsJarsDepositInput
import com.ralvorio.graphql.models.type.SavingsJarsUpdateJarInput
import com.ralvorio.graphql.models.type.SavingsJarsWithdrawInput
import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The data source holds the shared jar list. The Apollo client is used only for writes.
 */
class SavingsJarRepoImpl(
    private val savingsJarDataSource: SavingsJarDataSource,
    private val apolloClient: ApolloClient,
) : SavingsJarRepo {
    /**
     * Every call returns the same flow instance. Each collector starts its own collection of the
     * chain below.
     */
    override fun observeSavingsJars(): Flow<SavingsJarRepoResult> = savingsJarsFlow

    /**
     * Because onStart runs once per collector, each new observer triggers a refresh before it
     * receives any state.
     */
    private val savingsJarsFlow =
        savingsJarDataSource.state
            .filterNot { it is Loadable.Loading || it is Loadable.Initial }
            .map { savingsJarResult ->
                when (savingsJarResult) {
                    is Result.Failure -> SavingsJarRepoResult.Error(savingsJarResult.error)
                    is Result.Success ->
                        SavingsJarRepoResult.GetSavingsJarsResult(
                            savingsJarResult.data
                        )
                    is Loadable.Initial, is Loadable.Loading ->
                        error("Invalid state")
                }
            }
            .onStart {
                savingsJarDataSource.refresh()
            }

    override suspend fun refreshJars(force: Boolean) {
        // Unit is passed as the refresh argument. force is forwarded as given, so callers decide
        // whether a refresh is required.
        savingsJarDataSource.refresh(Unit, force)
    }

    override suspend fun getSavingsJar(id: String): SavingsJarRepoResult {
        // refresh jars, then wait for the first settled state
        savingsJarDataSource.refresh(null, false)
        // first() suspends until a Success or Failure arrives. If the state already holds a
        // settled value, the result may reflect the list from before this refresh.
        val result = savingsJarDataSource.state
            .filterNot { it is Loadable.Loading || it is Loadable.Initial }
            .first()
        return when (result) {
            is Result.Success -> {
                // find the jar with the requested id
                val jar =
                    result.data.firstOrNull { it.id == id }
                        ?: return SavingsJarRepoResult.Error(
                            RalvorioException("No jar with id $id"),
                        )
                SavingsJarRepoResult.GetSavingsJarResult(jar)
            }
            is Result.Failure -> SavingsJarRepoResult.Error(result.error)
            is Loadable.Initial, is Loadable.Loading ->
                error("invalid state")
        }
    }

    override suspend fun renameJar(
        jarId: String,
        newName: String,
    ): SavingsJarRepoResult {
        val input = SavingsJarsUpdateJarInput(jarId = jarId, name = newName)

        val result =
            runTry {
                // dataOrThrow throws when the response has no data, and runTry turns that into
                // Try.Failure.
                apolloClient.mutation(RenameJarMutation(input)).execute().dataOrThrow()
            }
        return when (result) {
            is Try.Success -> {
                // A response can arrive without a jar if any nested field is null. That case is
                // reported as an Error and no refresh happens.
                val jar = result.value.savingsJars?.updateJar?.jar
                if (jar == null) {
                    SavingsJarRepoResult.Error(
                        RalvorioException("Failed to rename jar: response is null"),
                    )
                } else {
                    // The refresh runs before the result is returned, so this call does not
                    // complete until that refresh call returns.
                    refreshJars(force = true)
                    SavingsJarRepoResult.RenameJarResult(jar.id, jar.name)
                }
            }
            is Try.Failure -> SavingsJarRepoResult.Error(result.exception)
        }
    }

    override suspend fun confirmJarClosure(jarId: String): SavingsJarRepoResult {
        return try {
            // Closure succeeds only if the response includes the deleted jar. This path does not
            // request a refresh.
            apolloClient.mutation(DeleteJarMutation(SavingsJarsDeleteJarInput(jarId = jarId)))
                .execute()
                .dataOrThrow()
                .takeIf { it.savingsJars?.deleteJar?.jar != null }
                ?.let { SavingsJarRepoResult.ConfirmJarClosureResultOk }
                ?: run { SavingsJarRepoResult.Error(RalvorioException("Something went wrong. No jar with specified jarId")) }
        } catch (e: Exception) {
            // Exceptions from both the request and dataOrThrow end up here and are returned
            // instead of propagating.
            SavingsJarRepoResult.Error(e)
        }
    }

    override suspend fun withdrawFromJar(
        jarId: String,
        amount: Money.Cents,
    ): SavingsJarRepoResult {
        // The arguments are positional, so their order must match the input's constructor. Each
        // call creates a new idempotency key, so two separate calls are never treated as one.
        val input =
            SavingsJarsWithdrawInput(
                jarId,
                amount.toMoneyInput(),
                Optional.Absent,
                UUID.randomUUID().toString(),
                Optional.Present("target"),
            )
        val result =
            runTry {
                apolloClient.mutation(WithdrawalSavingsJarMutation(input)).execute().dataOrThrow()
            }
        return when (result) {
            is Try.Success -> {
                // Withdrawals do not inspect the payload. Any response that does not throw counts
                // as a success and triggers a forced refresh.
                savingsJarDataSource.refresh(Unit, true)
                SavingsJarRepoResult.WithdrawalSuccess
            }
            is Try.Failure -> SavingsJarRepoResult.Error(result.exception)
        }
    }

    override suspend fun depositToJar(
        jarId: String,
        amount: Money.Cents,
    ): SavingsJarRepoResult {
        // This uses named arguments, unlike the withdrawal input. Any other parameters keep their
        // defaults.
        val input =
            SavingsJarsDepositInput(
                jarId = jarId,
                amount = amount.toMoneyInput(),
                idempotencyKey = UUID.randomUUID().toString(),
            )
        val result =
            runTry {
                apolloClient.mutation(DepositSavingsJarMutation(input)).execute().dataOrThrow()
            }
        return when (result) {
            is Try.Success -> {
                // As with withdrawals, the response body is not checked before reporting
                // DepositSuccess.
                savingsJarDataSource.refresh(Unit, true)
                SavingsJarRepoResult.DepositSuccess
            }
            is Try.Failure -> SavingsJarRepoResult.Error(result.exception)
        }
    }

    override suspend fun createJar(name: String): SavingsJarRepoResult {
        // A fresh key per call means calling createJar again with the same name sends a separate
        // request.
        val input =
            SavingsJarsCreateJarInput(
                name = name,
                idempotencyKey = UUID.randomUUID().toString(),
            )
        val result =
            runTry {
                apolloClient.mutation(CreateJarMutation(input)).execute().dataOrThrow()
            }
        return when (result) {
            is Try.Success -> {
                val jar = result.value.savingsJars?.createJar?.jar
                if (jar == null) {
                    SavingsJarRepoResult.Error(
                        RalvorioException("Failed to create jar: response is null"),
                    )
                } else {
                    // The refresh happens only once the response has returned a jar. A response
                    // without one is reported as an Error and leaves the list unchanged.
                    savingsJarDataSource.refresh(Unit, true)
                    SavingsJarRepoResult.CreateJarResult(jar.id, jar.name)
                }
            }
            is Try.Failure -> SavingsJarRepoResult.Error(result.exception)
        }
    }
}
