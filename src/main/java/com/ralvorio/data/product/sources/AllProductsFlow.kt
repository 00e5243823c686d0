/*
 * Turns each UserState from upstream into one Loadable<Products> for the collector. Loading and
 * error states pass through, and data states run the enrollment mapper. Each emission also works
 * out the deposit account's status. When that account is enrolled while banked EWA is ineligible,
 * it adds a synthetic enrolled EarlyPay product to the mapped set. No state is kept between
 * emissions, and every collect starts a fresh upstream collection.
 */
package com.ralvorio.data.product.sources

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.models.Product
import com.ralvorio.data.product.models.ProductStatus
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.models.Products

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllProductsFlow internal constructor(
    private val upstream: Flow<UserState>,
    private val repository: AllProductsRepository
) : Flow<Loadable<Products>> {

    /**
     * Each collection subscribes to upstream anew and forwards through a new Collector, so nothing
     * is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Loadable<Products>>) {
        upstream.collect(Collector(collector, repository))
    }

    private class Collector<T>(
        private val downstream: FlowCollector<Loadable<Products>>,
        private val repository: AllProductsRepository
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast holds because the only Collector is created over upstream, which is a
            // Flow<UserState>.
            val userState = value as UserState
            val productsLoadable: Loadable<Products> = when (userState) {
                is UserState.Loading -> Loadable.Loading()
                is UserState.Error -> Result.Failure(userState.reason)
                is UserState.Data -> userState.data.productEnrollment?.let { enrollment ->
                    val result: Try<Products> = try {
                        // Mapper exceptions become a Failure instead of ending the flow.
                        Try.Success(repository.enrollmentMapper.toProducts(enrollment))
                    } catch (e: Throwable) {
                        // Wraps other throwables, so failures caught here always carry an
                        // RalvorioException.
                        if (e is RalvorioException) Try.Failure(e) else Try.Failure(RalvorioException(cause = e))
                    }
                    result.toResult()
                } ?: Result.Failure(RalvorioException("Product enrollment is null."))
            }

            // NeverEnrolled and a missing status both map to null, so only Enrolled can trigger
            // the EarlyPay fallback below.
            val depositAccountExpectedStatusLoadable: Loadable<ProductStatus?> = when (userState) {
                is UserState.Loading -> Loadable.Loading()
                is UserState.Error -> Result.Failure(userState.reason)
                is UserState.Data -> Result.Success(
                    when (userState.data.products?.depositAccountStatus?.enrollmentStatus) {
                        ProductEnrollmentStatus.Enrolled -> ProductStatus.Enrolled
                        ProductEnrollmentStatus.UnEnrolled -> ProductStatus.UnEnrolled
                        ProductEnrollmentStatus.NeverEnrolled -> null
                        null -> null
                    }
                )
            }

            val expectedDepositAccountEnrollmentStatus =
                depositAccountExpectedStatusLoadable.dataOrNull()

            // An enrolled deposit account with ineligible banked EWA counts as an enrolled EarlyPay product
            val earlyPayEligibleFallback =
                expectedDepositAccountEnrollmentStatus == ProductStatus.Enrolled &&
                    (userState as? UserState.Data)?.data?.products?.bankedEwaStatus?.status ==
                    BankedEwaStatus.Ineligible

            // Example: a deposit account that is Enrolled, banked EWA that is Ineligible, and a
            // mapper giving {CashOut Enrolled} emit Success of {EarlyPay Enrolled, CashOut
            // Enrolled}. Without mapped data, a Failure keeps its error and anything else becomes
            // Loading.
            val loadable: Loadable<Products> = productsLoadable.dataOrNull()?.let { origin ->
                val fallbackProducts = if (earlyPayEligibleFallback) {
                    val fakeEarlyPayProduct = Product(
                        type = ProductType.EarlyPay,
                        status = ProductStatus.Enrolled,
                        waitlistStatus = null
                    )
                    setOf(fakeEarlyPayProduct)
                } else {
                    emptySet()
                }
                // Set plus keeps the synthetic product first and drops any mapped product equal to
                // it.
                fallbackProducts + origin.products
            }?.let {
                Result.Success(Products(it))
            } ?: (productsLoadable as? Result.Failure)?.let { Result.Failure(it.error) } ?: Loadable.Loading()

            // Exactly one value goes downstream per upstream UserState.
            downstream.emit(loadable)
        }
    }
}
