/*
 * Works out which new cash-out link user type applies from the user's enrolled products and
 * remembers the answer. The repository's flow is read until its first successful result, and the
 * enrollment flags on that data pick the type. If no success arrives or it carries no data,
 * NEW_USERS is returned but not cached, so a later call queries again.
 */
package com.ralvorio.datacashout.usecases

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.getDataOrNull
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.NewCashOutLinkUserType
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull

/**
 * Use case for determining new CashOut link user type
 */
class DetermineNewCashOutLinkUserTypeUseCaseImpl(
    private val productRepository: ProductRepository,
) : DetermineNewCashOutLinkUserTypeUseCase {
    // Result is cached once enrolled products have been loaded successfully
    private var cachedUserType: NewCashOutLinkUserType? = null

    override suspend fun invoke(): NewCashOutLinkUserType {
        // A cached value skips the repository entirely; it is set only on the success path below.
        cachedUserType?.let { return it }
        return productRepository
            .getLoadableProducts()
            .filter { it is Result.Success }
            .firstOrNull()
            ?.getDataOrNull()
            ?.let { enrolledProducts ->
                val isCashOutEnrolled = enrolledProducts.isCashOutEnrolled
                val isEarlyPayEnrolled = enrolledProducts.isEarlyPayEnrolled
                // Early pay enrollment without cash out falls through to NEW_USERS.
                when {
                    isCashOutEnrolled && isEarlyPayEnrolled -> NewCashOutLinkUserType.EXISTING_CASHOUT_AND_EARLY_PAY_USERS
                    isCashOutEnrolled -> NewCashOutLinkUserType.EXISTING_CASHOUT_USERS
                    else -> NewCashOutLinkUserType.NEW_USERS
                }.also { cachedUserType = it }
            } ?: NewCashOutLinkUserType.NEW_USERS
    }
}
