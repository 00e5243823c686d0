/*
 * Builds enrollment status for three related products (balance shield, balance alerts and
 * automatic transfer) from the home state, the cached balance-shield settings and the
 * enrolled-products flow. A home-state failure ends the call at once. A config flag and the
 * transfer enrollment status decide whether enrollment and alert flags come from the home state or
 * from the cached settings source. Those flags, a banked EWA progress check and whether the user
 * is a cash-out link user then become audience strings and one shared started-flow flag for all
 * three entries.
 */
package com.ralvorio.balanceshieldv4

import com.ralvorio.configvars.bash.BashConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.data.balanceshield.repo.BalanceShieldCachedDataSource
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.ext.getHomeStateModel
import com.ralvorio.data.home.model.BalanceShieldStatus
import com.ralvorio.data.home.model.BankedEwaStatus
import com.ralvorio.data.home.model.isBankedEwaDomicileAllowed
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.discovery.ProductId
import com.ralvorio.data.product.models.discovery.ProductStatus
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.data.product.sources.ProductStatusProvider
import com.ralvorio.network.nativeapi.model.BalanceShieldSettingsControllerData
import com.ralvorio.routing.IntentKey
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps no mutable state of its own, so each call reads its repositories again.
 */
class BalanceShieldStatusProvider(
    private val homeRepository: HomeRepository,
    private val bashConfigVars: BashConfigVars,
    private val balanceShieldCachedDataSource: BalanceShieldCachedDataSource,
    private val productRepository: ProductRepository,
) : ProductStatusProvider {

    /**
     * Audience values are built as "<base>-<suffix>" for balance shield, or as the bare base for
     * the other two products.
     */
    companion object {
        private const val NOT_ENROLLED_IN_BASH = "notEnrolled"
        private const val ENROLLED_IN_BASH = "enrolled"
        private const val AUDIENCE_EWA_USERS = "ewaUsers"
        private const val AUDIENCE_CASHOUT_LINK_USERS = "cashoutLinkUsers"
    }

    /**
     * invalidateCache is used only as forceRefresh for the cached settings source; the home state
     * and products are read the same way either way.
     */
    override suspend fun getProductStatus(invalidateCache: Boolean): Try<List<ProductStatus>> {
        val statusResult = homeRepository.getHomeStateModel()

        val statusModel = when (statusResult) {
            is Result.Success -> statusResult.data
            is Result.Failure -> return Try.Failure(statusResult.error)
        }

        // A null products block leaves bashStatus null, which the branch below treats as not
        // enrolled and alerts off.
        val bashStatus = statusModel.products?.balanceShieldStatus
        val isEnrolled: Boolean
        val alertsEnabled: Boolean

        // A missing balance-shield status also takes this branch, since null is not NOTAVAILABLE.
        // Here a present enrollment status other than NOTENROLLED counts as enrolled; a missing
        // one does not.
        if (bashConfigVars.coreBalanceShieldShowNewACHOptionSheet && bashStatus?.automaticTransferEnrollmentStatus != BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTAVAILABLE) {
            // A null alertsEnabled counts as off; only an explicit true turns alerts on.
            alertsEnabled = bashStatus?.alertsEnabled == true
            isEnrolled = bashStatus != null && bashStatus.automaticTransferEnrollmentStatus != BalanceShieldStatus.AutomaticTransferEnrollmentStatus.NOTENROLLED
        } else {
            // Transfer enrollment not available, fall back to the cached settings data source
            balanceShieldCachedDataSource.refresh(input = null, forceRefresh = invalidateCache)
            // The first() call suspends until the state emits something other than Loading or
            // Initial, so the result below is always a settled value.
            val isEnrollResult = balanceShieldCachedDataSource
                .state
                .filter { it !is Loadable.Loading && it !is Loadable.Initial }
                .first()

            // Success and Failure are handled; any other settled state throws instead of returning
            // a Failure.
            when (isEnrollResult) {
                is Result.Success -> {
                    val isEnrollSuccess = isEnrollResult.data
                    alertsEnabled = isEnrollSuccess.alertsEnabled ?: false
                    // Only the Enrolled status counts; every other enrollment status leaves
                    // isEnrolled false.
                    isEnrolled = isEnrollSuccess.enrollmentStatus == BalanceShieldSettingsControllerData.EnrollmentStatus.Enrolled
                }

                is Result.Failure -> return Try.Failure(isEnrollResult.error)

                else -> throw IllegalStateException("invalid state")
            }
        }

        // For example, alerts on with transfers off still marks balance shield as enrolled.
        val enrolledInBASH = alertsEnabled || isEnrolled

        val bankedEwaStatus = statusModel.products?.bankedEwaStatus
        // For example, a user whose domicile is not allowed and who has a non-Blocked banked EWA
        // status counts as in progress; a null status or a Blocked one does not.
        val ewaInProgress = !statusModel.products.isBankedEwaDomicileAllowed() && bankedEwaStatus != null && bankedEwaStatus.status != BankedEwaStatus.Blocked

        // An empty flow, or an emission with no value, yields null, which is treated as not a
        // cash-out link user.
        val enrolledProducts: EnrolledProducts? = productRepository.getLoadableProducts().firstOrNull()?.valueOrNull()

        val isCashoutLinkUser = enrolledProducts?.isCashOutLinkEnrolled == true
        val audienceBase = if (isCashoutLinkUser) "$AUDIENCE_CASHOUT_LINK_USERS-" else "$AUDIENCE_EWA_USERS-"
        // The suffix follows alertsEnabled only, not transfer enrollment.
        val enrollmentStatusSuffix = if (alertsEnabled) ENROLLED_IN_BASH else NOT_ENROLLED_IN_BASH
        // For example, a cash-out link user with alerts off gets "cashoutLinkUsers-notEnrolled".
        val balanceShieldAudience = "$audienceBase$enrollmentStatusSuffix"
        val balanceAlertsAudience = if (isCashoutLinkUser) AUDIENCE_CASHOUT_LINK_USERS else AUDIENCE_EWA_USERS

        val intentKey = IntentKey.BalanceShieldV4()

        // All three entries are always visible and share the intent key and hasStartedFlow; they
        // differ only in product, audience and which enrollment flag they report.
        return Try.Success(
            listOf(
                ProductStatus(
                    productId = ProductId.BalanceShield,
                    audience = balanceShieldAudience,
                    isEnrolled = enrolledInBASH,
                    isVisible = true,
                    hasStartedFlow = ewaInProgress,
                    intentKey = intentKey,
                ),
                ProductStatus(
                    productId = ProductId.BalanceAlert,
                    audience = balanceAlertsAudience,
                    isEnrolled = alertsEnabled,
                    isVisible = true,
                    hasStartedFlow = ewaInProgress,
                    intentKey = intentKey,
                ),
                ProductStatus(
                    productId = ProductId.BalanceAutoTransfer,
                    audience = balanceAlertsAudience,
                    isEnrolled = isEnrolled,
                    isVisible = true,
                    hasStartedFlow = ewaInProgress,
                    intentKey = intentKey,
                ),
            ),
        )
    }
}
