/*
 * Fetches a user's statement metadata covering the last year from the financial activity API,
 * using an InputParams key for the cached flow base class. fetch maps the statement group to a
 * product code and builds a UTC millisecond window ending now and starting one year earlier. It
 * then passes the user id, product and both bounds to the API inside tryResult.
 */
package com.ralvorio.data.document.repos.datasource

import com.ralvorio.core.Result
import com.ralvorio.core.extensions.tryResult
import com.ralvorio.core.sources.CachedFlowDataSource
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.document.model.RalvoRioStatementGroup
import com.ralvorio.network.financialactivity.api.FinancialActivityApi
import com.ralvorio.network.financialactivity.model.RalvorioProducts
import com.ralvorio.network.financialactivity.model.StatementMetadataResponse
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class ServiceStatementListCachedDataSource(
    private val api: FinancialActivityApi,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    clockProvider: ClockProvider
) : CachedFlowDataSource<ServiceStatementListCachedDataSource.InputParams, StatementMetadataResponse>(
    scope,
    dispatcher,
    clockProvider
) {

    override suspend fun fetch(key: InputParams?): Result<StatementMetadataResponse> {
        // A null key still sends a request, with an empty user id and an empty product string.
        val publicUserId = key?.publicUserId.orEmpty()
        val productType: RalvorioProducts?
        val statementType = key?.statementType

        // Each listed group picks one product, for example SAVINGS_V2 maps to SavingsJars. Any
        // other group, or a null key, falls to null and later becomes an empty product value.
        when (statementType) {
            RalvoRioStatementGroup.DEPOSIT_ACCOUNT ->
                productType = RalvorioProducts.RalvorioExpress
            RalvoRioStatementGroup.TIP_YOURSELF ->
                productType = RalvorioProducts.TipYourself
            RalvoRioStatementGroup.RALVORIO_CARD ->
                productType = RalvorioProducts.RalvorioCard
            RalvoRioStatementGroup.SECURED_ACCOUNT ->
                productType = RalvorioProducts.SecuredAccount
            RalvoRioStatementGroup.SAVINGS_V2 ->
                productType = RalvorioProducts.SavingsJars
            RalvoRioStatementGroup.CASHOUT_LINK ->
                productType = RalvorioProducts.CashoutLink
            else -> productType = null
        }
        val product = productType?.value.orEmpty()

        // Both bounds come from separate now() calls, so the window is one year plus the moment
        // between the two reads. java.time clamps a year subtracted from February 29 to February
        // 28.
        val yearAgo = LocalDateTime.now(ZoneId.of("UTC")).minus(1, ChronoUnit.YEARS)
        val fromDate = yearAgo.atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
        val todayDate = LocalDateTime.now(ZoneId.of("UTC"))
        val toDate = todayDate.atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
        return tryResult { api.getStatementsListForUser(publicUserId, product, fromDate, toDate) }
    }

    /**
     * Key for fetch: the user whose statements are requested and the group that selects the
     * product.
     */
    class InputParams(
        val publicUserId: String,
        val statementType: RalvoRioStatementGroup
    )
}
