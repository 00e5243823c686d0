/*
 * Builds the list of intercept dialogs for the user by merging server-sent intercepts with locally
 * held ones, then passes the list through a message-override step. fetchIntercepts starts the
 * payroll and cash-out-link lookups concurrently, fetches onboarding status, filters the manager's
 * intercepts by GPS-bypass rules, may add a paycheck intercept, and combines everything. The two
 * lookup flags are awaited only at the final override call, so they run alongside the network
 * request. A failed onboarding request fails the whole result, while a failed lookup just counts
 * as false.
 */
package com.ralvorio.notificationcenter.domain

import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.InterceptDetails
import com.ralvorio.network.nativeapi.model.TextAction
import com.ralvorio.network.nativeapi.model.UserInterceptInfo
import com.ralvorio.network.util.extensions.toTry
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first

/**
 * Holds no mutable state, so each fetchIntercepts call builds its lists from scratch.
 */
internal class GetInterceptsUseCaseImpl(
    private val nativeApi: NativeApi,
    private val productsRepository: ProductRepository,
    private val interceptManager: AHInterceptManager,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val getInterceptMessageOverrideUseCase: GetInterceptMessageOverrideUseCase,
) : GetInterceptsUseCase {

    /**
     * Suspends until the products flow emits a Result, skipping any other emitted values; a
     * Failure is treated as not enrolled.
     */
    private suspend fun isCashoutLinkUser(): Boolean = when (val result = productsRepository.getLoadableProducts().filterIsInstance<Result<EnrolledProducts>>().first()) {
        is Result.Failure -> false
        is Result.Success -> result.data.isCashOutLinkEnrolled
    }

    /**
     * A failed payroll check is treated as not a payroll user rather than failing the fetch.
     */
    private suspend fun isRalvoRioPayrollUser(): Boolean = when (val result = isActiveRalvoRioPayrollUseCase.execute()) {
        is Result.Failure -> false
        is Result.Success -> result.data
    }

    override suspend fun fetchIntercepts(intercepts: InterceptModel?): Result<List<AHInterceptObject>> {
        // coroutineScope does not return until both async children finish, even on the early
        // Failure or empty-list returns below.
        return coroutineScope {
            val isRalvoRioPayroll = async { isRalvoRioPayrollUser() }
            val isCashOutLink = async { isCashoutLinkUser() }

            // Only a failed request aborts; a successful response with a null body or null
            // intercepts carries on with null values.
            val globalIntercepts: UserInterceptInfo? = when (val response = nativeApi.getOnboardingStatus().toTry()) {
                is Try.Success -> response.value
                is Try.Failure -> return@coroutineScope Result.Failure(response.exception)
            }

            val fixedIntercepts = ArrayList<AHInterceptObject>()
            for (interceptObject in interceptManager.intercepts) {
                // GPS intercepts are skipped for one-time granted earnings users without activations, or when bypass is requested
                val shouldBypass = if (intercepts != null && AHInterceptObject.isLocationNotEnabled(interceptObject.interceptReason)) {
                    val oneTimeGrantedEarningsEligible = intercepts.oneTimeGrantedEarningsEligible
                    val committedActivationCount = intercepts.committedActivationCount
                    if (oneTimeGrantedEarningsEligible != null && committedActivationCount != null) {
                        if (oneTimeGrantedEarningsEligible && committedActivationCount == 0) true else intercepts.shouldBypassGpsIntercept
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (!shouldBypass) {
                    fixedIntercepts.add(interceptObject)
                }
            }
            if (intercepts != null && intercepts.needsFirstCashoutFromHomeScreenIntercept) {
                // The arguments are positional, so their order must match the AHInterceptObject
                // constructor; the action is UploadBankTransactions and the reason is
                // NotPayrollActive.
                fixedIntercepts.add(
                    AHInterceptObject(
                        false,
                        "Paycheck Issue",
                        "We are unable to locate your paycheck in your bank transactions. Please upload a screenshot of your paycheck direct deposit.",
                        "Upload Screenshot",
                        TextAction.Action.UploadBankTransactions.value,
                        "",
                        "",
                        "",
                        "",
                        InterceptDetails.InterceptReason.NotPayrollActive.value,
                        "",
                        "",
                        "",
                    ),
                )
            }

            // Server intercepts go first and local ones after, which sets the order passed to the
            // override step.
            val theIntercepts = mutableListOf<AHInterceptObject>()
            val interceptDetails = globalIntercepts?.intercepts
            if (interceptDetails != null) {
                // Missing dialog fields and button actions become empty strings; originalTitle and
                // originalMessage keep the server text next to title and message.
                interceptDetails.forEach { intercept ->
                    theIntercepts.add(
                        AHInterceptObject(
                            requiresIntercept = false,
                            title = intercept.userInterceptDialog?.title ?: "",
                            message = intercept.userInterceptDialog?.message ?: "",
                            primaryButtonText = intercept.userInterceptDialog?.primaryButton?.text ?: "",
                            secondaryButtonText = intercept.userInterceptDialog?.secondaryButton?.text ?: "",
                            tertiaryButtonText = intercept.userInterceptDialog?.tertiaryButton?.text ?: "",
                            primaryButtonAction = intercept.userInterceptDialog?.primaryButton?.action?.value ?: "",
                            secondaryButtonAction = intercept.userInterceptDialog?.secondaryButton?.action?.value ?: "",
                            tertiaryButtonAction = intercept.userInterceptDialog?.tertiaryButton?.action?.value ?: "",
                            interceptReason = intercept.interceptReason?.value ?: "",
                            originalTitle = intercept.userInterceptDialog?.title ?: "",
                            originalMessage = intercept.userInterceptDialog?.message ?: "",
                        ),
                    )
                }

                // Local intercepts are added only inside this branch, so when the response has no
                // intercepts list they are left out and the result is empty.
                fixedIntercepts.forEach { fixedIntercept ->
                    theIntercepts.add(fixedIntercept)
                }
            }

            // Returns early without calling the override step when there is nothing to show.
            if (theIntercepts.isEmpty()) {
                return@coroutineScope Result.Success(emptyList())
            }

            // Awaiting here lets both lookups overlap the network call and the filtering; the
            // override use case receives the merged list plus the two flags.
            Result.Success(getInterceptMessageOverrideUseCase(theIntercepts, isRalvoRioPayroll.await(), isCashOutLink.await()))
        }
    }
}
