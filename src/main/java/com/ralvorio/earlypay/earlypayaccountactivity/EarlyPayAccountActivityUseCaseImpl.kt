/*
 * Turns early-pay account activity and product enrollment into screen state for an activity view.
 * The repository's early-pay activity flow is combined with the loadable product list, and each
 * emission from either source is mapped to one of three results: Loading, a cash-out state with a
 * current-paycheck breakdown, or an early-pay-only state. Both success states carry previous
 * paycheck sections and a next page key. fetchAccountActivity only triggers a repository request,
 * so callers see fetched pages only through the flow that observeActivity returns.
 */
package com.ralvorio.earlypay.earlypayaccountactivity

import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.core.models.Cents
import com.ralvorio.core.time.DateUtils
import com.ralvorio.core.utils.formatCents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.core.utils.formatWholeDollars
import com.ralvorio.core.utils.hasFractionalCents
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.data.accountactivity.models.DomainRalvorioAccountActivityStreamAndBalanceResponse
import com.ralvorio.data.accountactivity.repos.AccountActivityRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.earlypay.earlypayaccountactivity.state.CurrentPaycheckOverview
import com.ralvorio.earlypay.earlypayaccountactivity.state.EarlyPayAccountActivityState
import com.ralvorio.earlypay.earlypayaccountactivity.utils.EarningsBoxWidths
import com.ralvorio.earlypay.earlypayaccountactivity.utils.absoluteValue
import com.ralvorio.earlypay.earlypayaccountactivity.utils.toPreviousPaycheckSections
import com.ralvorio.earlypay.earlypayaccountactivity.utils.toTransferOutLineItems

import java.time.OffsetDateTime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class EarlyPayAccountActivityUseCaseImpl(
	val accountActivityRepository: AccountActivityRepository,
	private val productRepository: ProductRepository,
) : EarlyPayAccountActivityUseCase {

	/**
	 * Built once per instance, and recomputed whenever either upstream emits. Any activity
	 * loadable that is neither Loading nor Success is also reported as Loading.
	 * distinctUntilChanged drops a result equal to the one just emitted, so a product update that
	 * changes nothing visible does not re-emit.
	 */
	private val earlyPayAccountActivityUiState: Flow<Loadable<EarlyPayAccountActivityState>> =
		combine(accountActivityRepository.earlyPayFlow, productRepository.getLoadableProducts()) { accountActivityLoadable, productsLoadable ->
			when (accountActivityLoadable) {
				is Loadable.Loading -> {
					Loadable.Loading()
				}
				is Result.Success<*> -> {
					val response = accountActivityLoadable.data as DomainRalvorioAccountActivityStreamAndBalanceResponse
					// If products have no data yet, this is null and the branch below falls to the
					// early-pay-only state. The state can later switch to cash-out once products
					// arrive.
					val products = productsLoadable.dataOrNull<EnrolledProducts?>()
					val isCashOutEnrolled = products?.isCashOutEnrolled == true

					if (isCashOutEnrolled) {
						val balance = response.balances
						// Each missing balance field counts as zero cents, so the overview still
						// builds when balances are absent.
						val availableCents = balance?.availableAmount ?: Cents(0)
						val transferredCents = balance?.earningsSpentAmount ?: Cents(0)
						val outstandingOwedToUserCents = balance?.outstandingRepaymentDetails?.amountCents ?: Cents(0)
						val earningsAccrued = balance?.totalEarningsAmount ?: Cents(0)
						val earningsAccuralStartDate = balance?.earningsAccuralStartDate

						// The zero check runs first, so transferred 0 and available 0 gives
						// NO_TRANSFERRED_OUT rather than EQUAL. Transferred 500 against available
						// 300 gives TRANSFERRED_GREATER_THAN_AVAILABLE.
						val boxWidths = when {
							transferredCents == Cents(0) -> EarningsBoxWidths.NO_TRANSFERRED_OUT
							transferredCents > availableCents -> EarningsBoxWidths.TRANSFERRED_GREATER_THAN_AVAILABLE
							transferredCents < availableCents -> EarningsBoxWidths.AVAILABLE_GREATER_THAN_TRANSFERRED
							else -> EarningsBoxWidths.EQUAL
						}

						// Whole-dollar part paired with the cents part, which is only shown when there are fractional cents
						val currentBalancePair: Pair<String?, String?> = availableCents.formatCents(showCentSymbol = false, padToTwoDigits = true).let { availableCents.absoluteValue().formatWholeDollars(true) to if (availableCents.hasFractionalCents()) it else null }
						val transferredPair: Pair<String?, String?> = transferredCents.absoluteValue().formatCents(showCentSymbol = false, padToTwoDigits = true).let { transferredCents.absoluteValue().formatWholeDollars(true) to if (transferredCents.hasFractionalCents()) it else null }

						val currentPaycheckOverview = CurrentPaycheckOverview(
							earningsTransferredOutAmountCents = transferredPair,
							availableAmountCents = currentBalancePair,
							outstandingRepaymentAmountCents = outstandingOwedToUserCents,
							totalEarningsAmountCents = earningsAccrued,
							earningsAccrualStartDate = DateUtils.safeFormatMonthDay(earningsAccuralStartDate) ?: "",
							transferOuts = balance?.outstandingRepaymentDetails?.transferOutActivities.toTransferOutLineItems(),
							shouldShowTransferOutSection = transferredCents != Cents(0),
							chartWidths = boxWidths,
							bottomSheetEarningsSpent = transferredCents.formatMoney(showDollarSign = true),
							bottomSheetAvailableAmount = availableCents.formatMoney(showDollarSign = true),
						)

						val previousPayCheckOverview = response.activityStream.toPreviousPaycheckSections()
						val s = response.nextPageKey
						// An empty key and a null key both become null, giving callers one value
						// that means no further page.
						val nextKey = if (s == "" || s == null) null else s
						val state: EarlyPayAccountActivityState = EarlyPayAccountActivityState.EarlyPayAndCashout(
							currentPaycheckOverview = currentPaycheckOverview,
							previousPaycheckList = previousPayCheckOverview,
							nextPageKey = nextKey,
						)
						Result.Success(state)
					} else {
						// Paging is handled the same way as in the cash-out branch, but no
						// current-paycheck overview is built.
						val previousPayCheckOverview = response.activityStream.toPreviousPaycheckSections()
						val s = response.nextPageKey
						val nextKey = if (s == "" || s == null) null else s
						val state: EarlyPayAccountActivityState = EarlyPayAccountActivityState.EarlyPayOnly(
							previousPaycheckList = previousPayCheckOverview,
							nextPageKey = nextKey,
						)
						Result.Success(state)
					}
				}
				else -> Loadable.Loading()
			}
		}.distinctUntilChanged()

	/**
	 * Every call asks for 25 paycheck-filtered items with initialLoad set, even when paging. The
	 * result reaches callers through earlyPayFlow, not through a return value.
	 */
	override suspend fun fetchAccountActivity(nextPageKey: String?) {
		// OffsetDateTime.now() is read on each call, so every page request carries the time it was
		// made, not the time of the first load.
		accountActivityRepository.getEarlyPayActivityStream(
			numberOfActivities = 25,
			selectedType = DomainFilterType.PAYCHECK,
			activityPageKey = nextPageKey,
			shouldIncludeCurrentActivity = true,
			activityStartDate = OffsetDateTime.now(),
		)
	}

	/**
	 * Every call returns the same flow object. Because combine is cold, each collector starts its
	 * own collection of both upstream flows.
	 */
	override fun observeActivity(): Flow<Loadable<EarlyPayAccountActivityState>> = earlyPayAccountActivityUiState
}
