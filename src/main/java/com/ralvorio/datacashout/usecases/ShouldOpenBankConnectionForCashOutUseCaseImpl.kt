/*
 * Decides whether cash-out should send the user to open a bank connection. Only an
 * early-pay-enrolled user whose bank connection is not reported healthy gets true. Enrollment is
 * checked first and short-circuits, so the home repository is queried only for enrolled users.
 */
package com.ralvorio.datacashout.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getUserBankModel
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.product.repos.ProductRepository
import kotlinx.coroutines.flow.first

class ShouldOpenBankConnectionForCashOutUseCaseImpl(
    private val productRepository: ProductRepository,
    private val homeRepository: HomeRepository,
) : ShouldOpenBankConnectionForCashOutUseCase {

    override suspend operator fun invoke(): Boolean {

        if (!isEarlyPayEnrolled()) {
            return false
        }

        return !isBankConnectionHealthy()
    }

    private suspend fun isEarlyPayEnrolled(): Boolean {
        // first() takes only the current emission of the products flow; a null emission or a load
        // without data counts as not enrolled.
        val products = productRepository.getLoadableProducts().first()?.dataOrNull()
        return products?.isEarlyPayEnrolled ?: false
    }

    private suspend fun isBankConnectionHealthy(): Boolean {
        return when (val userBankResult = homeRepository.getUserBankModel()) {
            is Result.Success -> {
                userBankResult.data.bankConnectionStatus == BankConnectionStatus.Healthy
            }
            is Result.Failure -> {
                // A failed bank lookup counts as unhealthy, so an enrolled user gets true.
                false
            }
        }
    }
}
