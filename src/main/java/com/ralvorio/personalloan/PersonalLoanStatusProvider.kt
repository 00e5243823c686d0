/*
 * Supplies the personal loan entry for product discovery, built from the home state model returned
 * by the repository. A disabled config flag, a missing loan status or a NotEligible status all
 * give an empty success list instead of a failure, so callers can treat an absent product the same
 * way each time. Any other status becomes a single ProductStatus with its audience, enrollment
 * flag, navigation keys and the placeholder map. A repository failure is passed on as Try.Failure.
 */
package com.ralvorio.personalloan

import com.ralvorio.configvars.personalloan.PersonalLoanConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.PersonalLoanStatus
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey

class PersonalLoanStatusProvider(
    private val homeRepository: HomeRepository,
    private val configVars: PersonalLoanConfigVars,
) : ProductStatusProvider {

    companion object {
        private const val PERSONAL_LOAN_LIST_ONLY_AUDIENCE = "personalLoanListOnly"
    }

    /**
     * Declared with a getter, so each read builds a new map. It pairs brace-wrapped placeholder
     * tokens with the superscript characters that stand in for them.
     */
    private val replaceTexts: Map<String, String>
        get() = mapOf(
            "{SUPERSCRIPT_ONE}" to "\u00B9", // superscript one
            "{SUPERSCRIPT_TWO}" to "\u00B2", // superscript two
            "{SUPERSCRIPT_THREE}" to "\u00B3", // superscript three
            "{SUPERSCRIPT_COMMA}" to "\u0313", // superscript comma
        )

    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        // This check runs before the repository call, so a disabled feature never fetches the home
        // state.
        if (!configVars.isEnabled) {
            return Try.Success(emptyList())
        }

        return when (val persLoanResult = homeRepository.getHomeStateModel()) {
            is Result.Success -> {

                val personalLoanStatus = persLoanResult.data.products?.personalLoanStatus

                // A null status and NotEligible both end here. For example, a home model with no
                // products section also gives null through the safe call and takes this branch.
                if (personalLoanStatus == null ||
                    personalLoanStatus.enrollmentStatus == PersonalLoanStatus.EnrollmentStatus.NotEligible
                ) {
                    Try.Success(emptyList())
                } else {
                    Try.Success(
                        listOf(
                            ProductStatus(
                                productId = ProductId.PersonalLoan,
                                audience = when {
                                    // Promo-eligible users get the wide audience, and everyone
                                    // else gets the list-only audience.
                                    personalLoanStatus.eligibleForPromo -> "eligibleForAll"
                                    else -> PERSONAL_LOAN_LIST_ONLY_AUDIENCE
                                },
                                isEnrolled = personalLoanStatus.enrollmentStatus == PersonalLoanStatus.EnrollmentStatus.Enrolled,
                                isVisible = true,
                                intentKey = IntentKey.PersonalLoan(IntentKey.PersonalLoan.PersonalLoanSource.DiscoveryHomeScreenTile),
                                fragmentKey = FragmentKey.PersonalLoanAgreement(
                                    source = FragmentKey.PersonalLoanAgreement.PersonalLoanAgreementSource.DiscoveryPageV2
                                ),
                                fragmentKeyLegalText = FragmentKey.PersonalLoanLegal(
                                    source = FragmentKey.PersonalLoanLegal.Source.DiscoveryPageV2
                                ),
                                replaceTexts = replaceTexts,
                            )
                        )
                    )
                }
            }

            is Result.Failure -> Try.Failure(persLoanResult.error)
        }
    }
}
