/*
 * Reports the savings product's status to product discovery as a one-element list, or as an empty
 * list when legacy savings is in use and deposits are blocked. It first reads the current
 * navigation result. It then reads the tip jars and onboarding repositories and builds a
 * ProductStatus that is always visible and points at the tip-yourself deep link.
 */
package com.ralvorio.savings

import com.ralvorio.core.Try
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.deeplink.DeepLinkPathValues
import com.ralvorio.routing.IntentKey
import com.ralvorio.savings.block.IDepositBlockUseCase
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationResult
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase
import kotlinx.coroutines.flow.first

/**
 * Provides the savings product status for product discovery.
 */
class SavingsStatusProvider(
    private val tipJarsRepository: TipJarsRepository,
    private val depositBlockUseCase: IDepositBlockUseCase,
    private val savingsV2NavigationUseCase: SavingsV2NavigationUseCase,
    private val savingsOnboardingRepository: SavingsOnboardingRepository,
) : ProductStatusProvider {

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        val savingsNavigationResult = savingsV2NavigationUseCase.navigationResult.first()

        // The deposit block is checked only on the legacy savings path; a null answer from
        // isEnrollmentStatusInactive counts as not blocked.
        if (savingsNavigationResult == SavingsV2NavigationResult.LEGACY_SAVINGS) {
            val shouldBlockDeposit = depositBlockUseCase.isEnrollmentStatusInactive()

            // Deposits are blocked, so no savings product status is reported.
            if (shouldBlockDeposit == true) {
                return Try.Success(emptyList())
            }
        }

        // invalidateCache is passed straight to the repository; a failed fetch yields null, which
        // counts as having no tip jars.
        val tipJars = tipJarsRepository.getTipJarsResponse(invalidateCache).getOrNull()
        val hasTipJars = !tipJars?.tipJars.isNullOrEmpty()
        val isOnboarded = savingsOnboardingRepository.clearOnboardingState()
        // Enrollment is true when either source is true: with no tip jars but true from the
        // onboarding repository it still reports enrolled, while hasStartedFlow reflects only the
        // onboarding value.
        val hasIncompleteTipJar = hasTipJars || isOnboarded
        return Try.Success(
            listOf(
                ProductStatus(
                    productId = ProductId.Savings,
                    isEnrolled = hasIncompleteTipJar,
                    hasStartedFlow = isOnboarded,
                    isVisible = true,
                    deepLinkPath = DeepLinkPathValues.TipYourself.value,
                    intentKey =
                        IntentKey.Savings(
                            onboardingSource = IntentKey.Savings.OnboardingSource.DefaultProductDiscovery,
                        ),
                ),
            ),
        )
    }
}
