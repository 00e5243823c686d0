/*
 * Decides whether the payroll debit card may be shown. A user who is not offboarded is always
 * allowed. An offboarded user is allowed only when the first settled product result shows
 * enrolment in any of EarlyPay, CashOut or CashOutLink.
 */
package com.ralvorio.linkedaccounts.usecase

import com.ralvorio.core.Result
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal class CanShowRalvoRioPayrollDebitCardUseCase(
    private val productRepository: ProductRepository,
    private val isOffboardedRalvoRioPayrollUseCase: IsOffboardedRalvoRioPayrollUseCase
) {
    suspend operator fun invoke(): Boolean {
        val isOffboardedResult = isOffboardedRalvoRioPayrollUseCase.execute()
        // A failed offboarding lookup counts as not offboarded, so errors here make the method
        // return true without touching products.
        val isOffboarded = when (isOffboardedResult) {
            is Result.Success -> isOffboardedResult.data
            is Result.Failure -> false
        }
        if (!isOffboarded) {
            return true
        }

        // The filter drops any emission that is neither Success nor Failure, such as a loading
        // state. first() then suspends until a settled result arrives, and it throws
        // NoSuchElementException if the flow completes without one.
        val loadableProductResult = productRepository
            .getLoadableProducts()
            .filter { it is Result.Success || it is Result.Failure }
            .first()

        // A failed product load hides the card.
        return when (loadableProductResult) {
            is Result.Success -> loadableProductResult.data.isEnrolledInAny(
                ProductType.EarlyPay,
                ProductType.CashOut,
                ProductType.CashOutLink
            )
            is Result.Failure -> false
            null -> false
            else -> false
        }
    }
}
