/*
 * Defines one Apollo GraphQL read query with two input variables and the typed result tree it
 * produces. The Apollo client reads the query text or its fixed id from this class and writes the
 * variables as JSON through serializeVariables. It then parses the response with adapter() into
 * the nested Data classes. Each of those classes mirrors one level of the selection set in
 * OPERATION_DOCUMENT, so a field added to the document needs a matching property here and in the
 * generated response adapter.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetUPRDashboardDataQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.ExpectedPayGetExpectedPayRequest
import com.ralvorio.graphql.models.type.PayrouterListPayrouteSpecsRequest
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus
import com.ralvorio.graphql.models.type.UserStateCardAccountStatus
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus
import com.ralvorio.graphql.models.type.WalletBankAccountType
import com.ralvorio.graphql.models.type.adapter.ExpectedPayGetExpectedPayRequest_InputAdapter
import com.ralvorio.graphql.models.type.adapter.PayrouterListPayrouteSpecsRequest_InputAdapter
import java.time.Instant

/**
 * Query for the UPR dashboard: linked bank accounts, payroute specs,
 * expected pay and the user's home state. All reads, no mutations.
 */
data class GetUPRDashboardDataQuery(
    val payrouteSpecsInput: Optional<PayrouterListPayrouteSpecsRequest?> = Optional.Absent,
    val expectedPayInput: ExpectedPayGetExpectedPayRequest
) : Query<GetUPRDashboardDataQuery.Data> {
    /**
     * Returns the full query text, whose selection set must stay in step with the Data classes
     * below.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Returns the fixed identifier constant as it stands; nothing here computes it from the
     * document.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Roots the generated selections under a field named "data" of the schema's Query type, giving
     * Apollo a field-level description of the same selection set.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
      .selections(selections = com.ralvorio.graphql.models.selections.GetUPRDashboardDataQuerySelections.__root)
      .build()

    /**
     * The obj(false) call wraps the generated Data adapter as an object adapter with buffering
     * off.
     */
    override fun adapter(): Adapter<Data> =
            GetUPRDashboardDataQuery_ResponseAdapter.Data.obj(false)

    /**
     * The withDefaultValues flag is not read, so output depends only on the two properties.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The optional input is only written when it is present
        val payrouteSpecsInput = this.payrouteSpecsInput
        // Optional.Absent omits the key entirely, but Present(null) passes through nullable() and
        // writes "payrouteSpecsInput": null, so the two cases reach the server differently.
        if (payrouteSpecsInput is Optional.Present) {
            writer.name("payrouteSpecsInput")
            PayrouterListPayrouteSpecsRequest_InputAdapter.obj(false).nullable().present()
                    .toJson(writer, customScalarAdapters, payrouteSpecsInput)
        }
        // Written unconditionally because the document declares $expectedPayInput with "!", making
        // it required.
        writer.name("expectedPayInput")
        ExpectedPayGetExpectedPayRequest_InputAdapter.obj(false).toJson(writer, customScalarAdapters, expectedPayInput)
    }

    /**
     * Only userstate is non-null, so a response missing it fails to parse, while the other three
     * roots may be null.
     */
    data class Data(
        val wallet: Wallet?,
        val payrouter: Payrouter?,
        val expectedPay: ExpectedPay?,
        val userstate: Userstate
    ) : Query.Data

    data class Wallet(
        val getDefaultWallet: GetDefaultWallet?
    )

    data class Payrouter(
        val listPayrouteSpecs: ListPayrouteSpecs?
    )

    data class ExpectedPay(
        val getExpectedPay: GetExpectedPay?
    )

    data class Userstate(
        val homeState: HomeState?
    )

    data class GetDefaultWallet(
        val linkedBankAccounts: List<LinkedBankAccount>
    )

    data class ListPayrouteSpecs(
        val specs: List<Spec>
    )

    data class GetExpectedPay(
        val amount: Amount?,
        val payCycleInfo: PayCycleInfo?
    )

    data class HomeState(
        val transferOuts: TransferOuts?,
        val products: Products?,
        val productEnrollment: ProductEnrollment?
    )

    /**
     * The accountNumberLastFour and financialInstitution fields may be null, but the id, urn and
     * account type are always present in a parsed account.
     */
    data class LinkedBankAccount(
        val upbaID: String,
        val urn: String,
        val bankAccountType: WalletBankAccountType,
        val accountNumberLastFour: String?,
        val financialInstitution: FinancialInstitution?
    )

    data class Spec(
        val specUrn: String,
        val status: PayrouterPayrouteSpecStatus
    )

    data class Amount(
        val currencyCode: String,
        val units: Long,
        val nanos: Int
    )

    /**
     * The start and end times may each be null, yet daysInCycle is a non-null unsigned count.
     */
    data class PayCycleInfo(
        val cycleStartTime: Instant?,
        val cycleEndTime: Instant?,
        val daysInCycle: UInt
    )

    /**
     * Both the list and its elements are nullable, so callers must handle a missing list as well
     * as null entries.
     */
    data class TransferOuts(
        val uncollected: List<Uncollected?>?
    )

    data class Products(
        val card: Card?
    )

    data class ProductEnrollment(
        val productFunnelSummary: List<ProductFunnelSummary?>?
    )

    data class FinancialInstitution(
        val id: String,
        val name: String
    )

    data class Uncollected(
        val restoreAmount: RestoreAmount?
    )

    data class Card(
        val accountStatus: UserStateCardAccountStatus,
        val enrollmentStatus: UserStateProductEnrollmentStatus,
        val requiresActivation: Boolean?
    )

    /**
     * All three funnel fields are plain nullable strings rather than schema enums.
     */
    data class ProductFunnelSummary(
        val name: String?,
        val status: String?,
        val waitlistStatus: String?
    )

    data class RestoreAmount(
        val value: Long?
    )

    companion object {
        const val OPERATION_ID: String = "b657cc0ca854f20aa62da7acfba8eaea7d1215a0765f089280deaad90431ff6a"

        const val OPERATION_NAME: String = "GetUPRDashboardData"

        // Declared as a @JvmStatic val rather than a const, and each \$ is escaped so Kotlin keeps
        // the GraphQL variable names literal instead of interpolating them.
        @JvmStatic
        val OPERATION_DOCUMENT: String =
                "query GetUPRDashboardData(\$payrouteSpecsInput: PayrouterListPayrouteSpecsRequest, \$expectedPayInput: ExpectedPayGetExpectedPayRequest!) { wallet { getDefaultWallet { linkedBankAccounts { upbaID urn bankAccountType accountNumberLastFour financialInstitution { id name } } } } payrouter { listPayrouteSpecs(input: \$payrouteSpecsInput) { specs { specUrn status } } } expectedPay { getExpectedPay(input: \$expectedPayInput) { amount { currencyCode units nanos } payCycleInfo { cycleStartTime cycleEndTime daysInCycle } } } userstate { homeState { transferOuts { uncollected { restoreAmount { value } } } products { card { accountStatus enrollmentStatus requiresActivation } } productEnrollment { productFunnelSummary { name status waitlistStatus } } } } }"
    }
}
