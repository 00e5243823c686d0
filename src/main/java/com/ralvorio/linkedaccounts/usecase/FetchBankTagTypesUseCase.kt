/*
 * Reads the user's enrolled products from the product repository and turns them into the list of
 * bank tag types to show. invoke waits for the first settled repository result, maps a success to
 * tags, and reports every failure path to the monitor before returning a Result.Failure.
 */
package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.ui.model.BankTagType
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Use case for fetching bank tag types based on enrolled products.
 */
class FetchBankTagTypesUseCase(
    private val productRepository: ProductRepository,
    private val monitor: LinkedAccountsMonitor,
) {
    suspend operator fun invoke(): Result<List<BankTagType>> {
        // The filter drops any emission that is neither Success nor Failure, such as an
        // in-progress value, and first() suspends until a settled one arrives; if the flow ends
        // without one, first() throws NoSuchElementException to the caller.
        val result =
            productRepository.getLoadableProducts()
                .filter { it is Result.Success || it is Result.Failure }
                .first()

        return when (result) {
            null -> {
                monitor.reportError(
                    errorMessage = "Failed to fetch enrolled products - result is null",
                    sourceClass = "FetchBankTagTypesUseCase",
                )
                Result.Failure(RalvorioException("Failed to fetch enrolled products"))
            }

            is Result.Success -> {
                val products = result.data

                // Tags are added in a fixed order, CASH_OUT before EARLY_PAY; with neither
                // enrollment the result is a successful empty list, not a failure.
                val tags =
                    buildList {
                        if (products.isCashOutEnrolled) {
                            add(BankTagType.CASH_OUT)
                        }
                        if (products.isEarlyPayEnrolled) {
                            add(BankTagType.EARLY_PAY)
                        }
                    }
                Result.Success(tags)
            }

            is Result.Failure -> {
                monitor.reportError(
                    errorMessage = "Failed to fetch enrolled products - repository returned failure",
                    sourceClass = "FetchBankTagTypesUseCase",
                )
                // The repository's own error is passed through unchanged rather than wrapped in a
                // new exception.
                Result.Failure(result.error)
            }

            else -> {
                monitor.reportError(
                    errorMessage = "Failed to fetch enrolled products - unknown result type",
                    sourceClass = "FetchBankTagTypesUseCase",
                )
                Result.Failure(RalvorioException("Failed to fetch enrolled products"))
            }
        }
    }

    companion object
}
