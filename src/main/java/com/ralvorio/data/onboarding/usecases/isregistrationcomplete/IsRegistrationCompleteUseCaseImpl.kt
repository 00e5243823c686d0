/*
 * Decides whether registration is complete by refreshing the product enrollment data source, then
 * suspending until its state flow settles past Loading and Initial. A failed state is returned
 * as-is. A successful response is checked inside Try and converted with toResult.
 */
package com.ralvorio.data.onboarding.usecases.isregistrationcomplete

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.toResult
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.network.onboardingexternal.model.ProductEnrollmentFunnelStatus
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

/**
 * Implementation of Use case interface for providing information whether a user has finished the registration
 * process
 */

internal class IsRegistrationCompleteUseCaseImpl(
        private val productEnrollmentDataSource: ProductEnrollmentDataSource
): IsRegistrationCompleteUseCase {
    override suspend fun execute(): Result<IsRegistrationCompleteResult> {
        // The refresh is requested before the state is read. The filter below then waits for
        // whatever settled value comes after it.
        productEnrollmentDataSource.refresh(null, false)

        // Wait for the first loaded (non-initial, non-loading) state
        val state = productEnrollmentDataSource.state
                .filter {
                    it !is Loadable.Loading && it !is Loadable.Initial
                }
                .first()
        val productEnrollmentResponseResult = when (state) {
            is Result.Success -> {
                state
            }
            is Result.Failure -> {
                // Failure returns early with its error, so the funnel summary is never examined.
                return Result.Failure(state.error)
            }
            else -> {
                // A settled state that is neither Success nor Failure throws here instead of
                // becoming a Result.
                throw IllegalStateException("invalid state")
            }
        }

        return Try {
            val productEnrollmentResponse = productEnrollmentResponseResult.data

            // Comparing with true makes a null flag count as disabled.
            val isMultiProductEnabled = productEnrollmentResponse.isMultiProductEnabled == true

            val isComplete = if (isMultiProductEnabled) {
                val products = productEnrollmentResponse.productFunnelSummary
                        .filter {
                            // CreditMonitoring is ignored. A summary listing only
                            // CreditMonitoring, even as COMPLETED, becomes empty and yields false.
                            it.name != EnrollmentProduct.CreditMonitoring.value
                        }

                if (products.isEmpty()) {
                    false
                } else {
                    // One COMPLETED product is enough. For example, [A: COMPLETED, B: not
                    // completed] yields true.
                    products.any {
                        it.status == ProductEnrollmentFunnelStatus.COMPLETED
                    }
                }
            } else {
                false
            }

            IsRegistrationCompleteResult(
                    isComplete = isComplete
            )
        }.toResult()
    }
}
