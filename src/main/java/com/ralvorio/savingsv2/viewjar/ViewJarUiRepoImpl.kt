/*
 * Turns SavingsJarRepo results into ViewJarModel values for the view-jar screen. loadJars forces a
 * refresh, observeJars wraps each mapped emission in HasJars, and getModel reads one emission and
 * returns it as a Result. Both mapping paths take the first jar as the visible jar and copy the
 * action labels from ViewJarConfigVars. They enable withdrawal only when that jar's total balance
 * is above zero. The observed flow throws on an empty list, on repo errors and on unknown result
 * types, so collectors must handle exceptions.
 */
package com.ralvorio.savingsv2.viewjar

import com.ralvorio.kmp.savingsv2.common.model.Money
import com.ralvorio.kmp.savingsv2.model.Jar
import com.ralvorio.kmp.savingsv2.model.totalBalance
import com.ralvorio.kmp.savingsv2.model.hasFractionalCents
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepoResult
import com.ralvorio.savingsv2.viewjar.config.ViewJarConfigVars
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlin.coroutines.cancellation.CancellationException

internal class ViewJarUiRepoImpl(
    private val savingsJarRepo: SavingsJarRepo,
    private val viewJarConfigVars: ViewJarConfigVars,
) : ViewJarUiRepo {

    /**
     * Suspends until refreshJars returns, and its result is not read here.
     */
    override suspend fun loadJars() {
        // invalidate anything in cache
        savingsJarRepo.refreshJars(forceRefresh = true)
    }

    /**
     * This flow never emits NoJars: an empty jar list ends it with NoJarsException instead.
     */
    override fun observeJars(): Flow<ViewJarModelResult> {
        return modelFlow.map { ViewJarModelResult.HasJars(model = it) }
    }

    /**
     * The initializer runs when the object is constructed, so observeSavingsJars is called once
     * then, and every observeJars call maps this same flow.
     */
    private val modelFlow: Flow<ViewJarModel> = savingsJarRepo.observeSavingsJars().map { result ->
        when (result) {
            is SavingsJarRepoResult.GetSavingsJarsResult -> {
                val jars: List<Jar> = result.jars
                if (jars.isEmpty()) {
                    throw NoJarsException()
                } else {
                    // The first list element is treated as the primary jar; the others are only
                    // carried in jars and counted in amountOfJars.
                    val primaryJar: Jar = jars.first()
                    val jarCount: Int = jars.size
                    val totalBalance = primaryJar.totalBalance
                    // For example, a total of 0 cents gives false and disables withdrawal, while 1
                    // cent gives true; the value is stored as isWithdrawalEnabled.
                    val isCloseJarVisible = totalBalance > Money.Cents.ZERO
                    ViewJarModel(
                        jars = jars,
                        amountOfJars = jarCount,
                        currentVisibleJar = primaryJar,
                        editAutosave = viewJarConfigVars.editAutosave,
                        closeJar = viewJarConfigVars.closeJar,
                        renameJar = viewJarConfigVars.renameJar,
                        autosaveOn = viewJarConfigVars.autosaveOn,
                        autosaveOff = viewJarConfigVars.autosaveOff,
                        withdraw = viewJarConfigVars.withdraw,
                        deposit = viewJarConfigVars.deposit,
                        showCents = primaryJar.hasFractionalCents,
                        isWithdrawalEnabled = isCloseJarVisible
                    )

                }
            }
            is SavingsJarRepoResult.Error -> {
                // Throwing inside map ends collection, so no later repo emissions reach
                // collectors.
                throw result.error
            }
            else -> {
                // Any other result subtype is rejected, and its runtime class is passed to the
                // exception.
                throw UnexpectedResultTypeException(result.javaClass)
            }
        }
    }

    /**
     * Reads only the first emission. Unlike modelFlow, an empty list becomes a NoJars success, and
     * anything thrown inside the try, including rethrown repo errors, becomes Result.failure;
     * only cancellation is rethrown.
     */
    suspend fun getModel(): Result<ViewJarModelResult> {
        return try {

            // first() suspends until the repo emits once, then stops collecting, so later updates
            // are not seen.
            val firstResult: SavingsJarRepoResult = savingsJarRepo
                .observeSavingsJars()
                .first()

            when (firstResult) {
                is SavingsJarRepoResult.GetSavingsJarsResult -> {
                    if (firstResult.jars.isEmpty()) {
                        Result.success(ViewJarModelResult.NoJars)
                    } else {
                        val primaryJar: Jar = firstResult.jars.first()
                        val jarCount: Int = firstResult.jars.size
                        val totalBalance: Money.Cents = primaryJar.totalBalance
                        val isCloseJarVisible = totalBalance > Money.Cents.ZERO
                        // This builds the same model as modelFlow, so a change to one mapping must
                        // be made in the other to keep both paths consistent.
                        val model = ViewJarModel(
                            jars = firstResult.jars,
                            amountOfJars = jarCount,
                            currentVisibleJar = primaryJar,
                            editAutosave = viewJarConfigVars.editAutosave,
                            closeJar = viewJarConfigVars.closeJar,
                            renameJar = viewJarConfigVars.renameJar,
                            autosaveOn = viewJarConfigVars.autosaveOn,
                            autosaveOff = viewJarConfigVars.autosaveOff,
                            withdraw = viewJarConfigVars.withdraw,
                            deposit = viewJarConfigVars.deposit,
                            showCents = primaryJar.hasFractionalCents,
                            isWithdrawalEnabled = isCloseJarVisible
                        )

                        Result.success(
                            ViewJarModelResult.HasJars(model = model)
                        )
                    }
                }
                is SavingsJarRepoResult.Error -> {
                    throw firstResult.error
                }
                else -> {
                    throw UnexpectedResultTypeException(firstResult.javaClass)
                }
            }
        }
        catch (error: CancellationException) {
            // Cancellation is rethrown so a cancelled caller's coroutine stops instead of
            // receiving a failure result.
            throw error
        }
        catch (error: Throwable) {
            Result.failure(exception = error)
        }
    }

    /**
     * Thrown by modelFlow for an empty jar list.
     */
    class NoJarsException: Exception()
}
