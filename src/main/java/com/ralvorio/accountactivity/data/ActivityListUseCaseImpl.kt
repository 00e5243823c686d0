/*
 * Builds the account activity screen's data by merging six upstream flows into one Loadable
 * stream, and starts loads that feed those flows. activityListUiState combines the activity
 * stream, the account state, three home repository flows and the enrolled products, then checks
 * each input in a fixed order: the first Loading returns Loading, and the first Error returns
 * Failure. fetchActivities returns nothing itself; its results come back through the repository
 * and data source flows that the combined stream observes.
 */
package com.ralvorio.accountactivity.data

import com.ralvorio.accountactivity.states.activitydetails.ManageAutoPayInfo
import com.ralvorio.accountactivity.usecase.IsLsUpgradeEligibleUseCase
import com.ralvorio.accountactivity.utils.DomainMappers
import com.ralvorio.accountactivitylistitem.utils.TransactionFinanceUtils.toRestoreState
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.extensions.getOrNull
import com.ralvorio.core.utils.combineSix
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountApiState
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.CardTermsExperience
import com.ralvorio.data.home.model.toCardTermsExperience
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.domain.home.RalvorioAccountDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

internal class ActivityListUseCaseImpl(
    private val accountActivityRepository: AccountActivityRepository,
    private val ralvorioAccountDataSource: RalvorioAccountDataSource,
    private val homeRepository: HomeRepository,
    private val isLsUpgradeEligibleUseCase: IsLsUpgradeEligibleUseCase,
    private val productRepository: ProductRepository,
) : ActivityListUseCase {
    /**
     * The lambda's parameters follow the source flows in order, so userCashOutModel holds
     * homeRepository.userProfile and userProfileModel holds homeRepository.homeState. The order of
     * the checks decides the outcome: if the debit card state is Error while the cash-out state is
     * still Loading, the result is Failure, not Loading.
     */
    private val activityListUiState: Flow<Loadable<ActivityListData>> = combineSix(
        accountActivityRepository.activityStreamFlow,
        ralvorioAccountDataSource.accountStateFlow,
        homeRepository.debitCardStatus,
        homeRepository.userProfile,
        homeRepository.homeState,
        productRepository.getLoadableProducts()
    ) { accountActivitiesEither,
        ralvorio,
        debitCardStatusModel,
        userCashOutModel,
        userProfileModel,
        enrolledProductsLoadable ->
        val ralvorioEligibility: DomainRalvorioAccountApiState = when (ralvorio) {
            is RalvorioAccountState.Data -> DomainRalvorioAccountApiState.Data(data = DomainMappers.toDomainStreamingEarnings(ralvorio.heroModel.streamingEarningsInfo))
            is RalvorioAccountState.Error -> DomainRalvorioAccountApiState.Error(
                reason = ralvorio.reason ?: RalvorioException()
            )
            // The account state maps to a domain eligibility value, and a null error reason
            // becomes a new RalvorioException. An account Error does not stop the screen, so it
            // still reaches Success, just without earnings data.
            RalvorioAccountState.Loading -> DomainRalvorioAccountApiState.Loading
        }
        val ralvorioSuccessData = when (ralvorio) {
            is RalvorioAccountState.Data -> ralvorio
            is RalvorioAccountState.Error -> null
            // A Loading account state returns before any other input is checked, so the screen
            // stays Loading even if a later input has already failed.
            RalvorioAccountState.Loading -> return@combineSix Loadable.Loading()
        }
        if (debitCardStatusModel !is UserState.Data) {
            return@combineSix when (debitCardStatusModel) {
                is UserState.Error -> Result.Failure(debitCardStatusModel.reason)
                UserState.Loading -> return@combineSix Loadable.Loading()
            }
        }
        if (userCashOutModel !is UserCashOutState.Data) {
            return@combineSix when (userCashOutModel) {
                is UserCashOutState.Error -> Result.Failure(userCashOutModel.reason)
                UserCashOutState.Loading -> return@combineSix Loadable.Loading()
            }
        }
        // toRestoreState is called even when there is no account data; the receiver is then null.
        val restoreState = ralvorioSuccessData?.errorModel.toRestoreState()
        if (userProfileModel !is UserFinanceState.Data) {
            return@combineSix when (userProfileModel) {
                is UserFinanceState.Error -> Result.Failure(userProfileModel.reason)
                UserFinanceState.Loading -> return@combineSix Loadable.Loading()
            }
        }
        // Activities still loading hold the whole screen in Loading, even when every other input
        // is ready.
        if (accountActivitiesEither is Loadable.Loading ||
            ralvorioEligibility is DomainRalvorioAccountApiState.Loading
        ) {
            return@combineSix Loadable.Loading()
        }
        // A failed activity stream passes its own error through; any other non-success value
        // becomes a generic RalvorioException.
        return@combineSix when (accountActivitiesEither) {
            is Result.Success -> when (ralvorioEligibility) {
                is DomainRalvorioAccountApiState.Data,
                is DomainRalvorioAccountApiState.Error -> {
                    val storedStreamingEarnings =
                        (ralvorioEligibility as? DomainRalvorioAccountApiState.Data)?.data
                    val isLsUpgradeEligible = isLsUpgradeEligibleUseCase.checkEligibility(
                        userCashOutModel.data,
                        userProfileModel.data
                    )
                    // When the user is not eligible, every item's cashoutDetails gets
                    // eligibleToUpgradeToLS = false. Items with null cashoutDetails stay null.
                    // This keeps the list from showing an upgrade the user cannot take.
                    val finalActivities =
                        if (isLsUpgradeEligible) accountActivitiesEither.data
                        else accountActivitiesEither.data.run {
                            copy(activityStream = this.activityStream.map {
                                it.copy(
                                    cashoutDetails = it.cashoutDetails?.copy(
                                        eligibleToUpgradeToLS = false
                                    )
                                )
                            })
                        }
                    // A product load that is missing or not a success gives an empty set, so
                    // product data never blocks the screen.
                    val enrolledProductsLists = enrolledProductsLoadable.getOrNull() as EnrolledProducts?
                    val enrolledProducts = enrolledProductsLists?.products ?: emptySet()
                    val isAutopayOn = ralvorioSuccessData?.heroModel?.isAutopayOn
                    // Autopay info exists only when the account state was Data and isAutopayOn is
                    // not null. Otherwise autoPayInfo is null.
                    val autoPayData = if (isAutopayOn != null) {
                        // The monthly fee string comes from the card status's terms. If any link
                        // in that chain is null, it falls back to the default Fees experience.
                        val monthlySavingsFee = (debitCardStatusModel.data.products?.cardStatus)
                            ?.toCardTermsExperience()?.cardFeesDetails?.monthlySavingAmountFeeString
                            ?: CardTermsExperience.Fees.cardFeesDetails.monthlySavingAmountFeeString
                        ManageAutoPayInfo(
                            isAutoPayOn = isAutopayOn,
                            monthlySavingAmountFee = monthlySavingsFee,
                        )
                    } else null
                    Result.Success(
                        ActivityListData(
                            activityStreamResponse = finalActivities,
                            ralvorioAccountResponse = storedStreamingEarnings,
                            restoreState = restoreState,
                            products = debitCardStatusModel.data.products,
                            eligibleForManualRestore = userCashOutModel.data.eligibleForManualRestore,
                            financeModel = userProfileModel.data,
                            uncollectedCashouts = debitCardStatusModel.data.transferOuts.uncollected,
                            isLsUpgradeEligible = isLsUpgradeEligible,
                            enrolledProducts = enrolledProducts,
                            autoPayInfo = autoPayData
                        )
                    )
                }
                else -> Result.Failure(RalvorioException())
            }
            is Result.Failure -> Result.Failure(accountActivitiesEither.error)
            else -> Result.Failure(RalvorioException())
        }
    }

    /**
     * Each call returns the same flow object, which was built when the instance was created.
     */
    override fun activityFlow(): Flow<Loadable<ActivityListData>> = activityListUiState

    /**
     * endOfPagination is passed on as the page key. refresh both asks for current activity and is
     * passed on to the account data source refresh.
     */
    override suspend fun fetchActivities(
        filterType: DomainFilterType,
        endOfPagination: String?,
        refresh: Boolean
    ) {
        // coroutineScope runs both launches at the same time and suspends until both finish. If
        // one fails, the other is cancelled and the exception is rethrown to the caller.
        coroutineScope {
            launch {
                // The current time is taken once per fetch and used as the start date of the
                // requested page.
                val upperBoundPaginationDateTime = OffsetDateTime.now()
                accountActivityRepository.getActivityStream(
                    numberOfActivities = INITIAL_PAGE_SIZE,
                    selectedType = filterType,
                    activityPageKey = endOfPagination,
                    shouldIncludeCurrentActivity = refresh,
                    activityStartDate = upperBoundPaginationDateTime
                )
            }
            launch {
                ralvorioAccountDataSource.refresh(refresh)
            }
        }
    }

    internal companion object {
        /**
         * Number of activities requested in each getActivityStream call, so a new page also asks
         * for 25.
         */
        const val INITIAL_PAGE_SIZE = 25
    }
}
