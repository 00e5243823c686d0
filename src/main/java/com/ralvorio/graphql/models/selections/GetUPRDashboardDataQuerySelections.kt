/*
 * Builds the Apollo compiled selection tree for the GetUPRDashboardData query, which names each
 * field the query reads and its GraphQL type. The tree is built once, when the object is first
 * accessed. It has four root branches: wallet linked bank accounts, payrouter specs, expected pay
 * and user home state. Each @JvmField list holds the selections below one field. The init block
 * assigns the lists from the leaves upward, so each parent can pass an already built child list to
 * selections(...) or to a ManualPaymentViewUtils helper.
 */
package com.ralvorio.graphql.models.selections

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.ExpectedPayExpectedPay
import com.ralvorio.graphql.models.type.ExpectedPayPayCycleInfo
import com.ralvorio.graphql.models.type.ExpectedPayQuery
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.Money
import com.ralvorio.graphql.models.type.PayrouterListPayrouteSpecsResponse
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpec
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus
import com.ralvorio.graphql.models.type.PayrouterQuery
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.UInt32
import com.ralvorio.graphql.models.type.UserStateCard
import com.ralvorio.graphql.models.type.UserStateCardAccountStatus
import com.ralvorio.graphql.models.type.UserStateHomeStateInfo
import com.ralvorio.graphql.models.type.UserStateMoneyAmount
import com.ralvorio.graphql.models.type.UserStateProductEnrollment
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus
import com.ralvorio.graphql.models.type.UserStateProductFunnelSummary
import com.ralvorio.graphql.models.type.UserStateProducts
import com.ralvorio.graphql.models.type.UserStateQuery
import com.ralvorio.graphql.models.type.UserStateTransferOutItemResponse
import com.ralvorio.graphql.models.type.UserStateTransferOutsResponse
import com.ralvorio.graphql.models.type.WalletBankAccountType
import com.ralvorio.graphql.models.type.WalletFinancialInstitution
import com.ralvorio.graphql.models.type.WalletLinkedBankAccount
import com.ralvorio.graphql.models.type.WalletQuery
import com.ralvorio.graphql.models.type.WalletWallet
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/** Compiled selection sets of the GetUPRDashboardData query. */
object GetUPRDashboardDataQuerySelections {
    @JvmField val __financialInstitution: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __linkedBankAccounts: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __defaultWallet: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __wallet: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __specs: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __listPayrouteSpecs: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __payrouter: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __amount: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __payCycleInfo: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __getExpectedPay: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __expectedPay: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __amount1: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __restoreAmount: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __uncollected: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __card: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __products: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __productFunnelSummary: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __productEnrollment: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __homeState: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __userstate: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __root: List<com.apollographql.apollo.api.CompiledSelection>

    /**
     * The order is required, because Kotlin will not compile a read of a val before its assignment
     * in init. For example, __financialInstitution must come before __linkedBankAccounts, which
     * nests it, so moving a parent above its child breaks the build.
     */
    init {
        // id and name are both notNull, so a financial institution object that is present must
        // carry both, even though the object itself is nullable where __linkedBankAccounts selects
        // it.
        __financialInstitution = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("id", GraphQLID.idScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("name", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        // Of these five fields, upbaID, urn and bankAccountType are required, while
        // accountNumberLastFour and financialInstitution may be null. Only financialInstitution
        // has child selections.
        __linkedBankAccounts = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("upbaID", GraphQLID.idScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("urn", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("bankAccountType", WalletBankAccountType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("accountNumberLastFour", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("financialInstitution", WalletFinancialInstitution.type).arguments(emptyList()).selections(__financialInstitution).build()
        )
        // The helper gets the same four inputs a CompiledField.Builder chain uses: the field name,
        // the type (here a list type from wrapAdapterWithList over WalletLinkedBankAccount), the
        // arguments (none) and the child selections.
        __defaultWallet = ManualPaymentViewUtils.listOfJoinedOptional("linkedBankAccounts", ManualPaymentViewUtils.wrapAdapterWithList(WalletLinkedBankAccount.type), emptyList(), __linkedBankAccounts)
        __wallet = ManualPaymentViewUtils.listOfJoinedMixed("getDefaultWallet", WalletWallet.type, emptyList(), __defaultWallet)
        // Each payroute spec must carry both specUrn and status, since both are notNull.
        __specs = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("specUrn", GraphQLID.idScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("status", PayrouterPayrouteSpecStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        __listPayrouteSpecs = ManualPaymentViewUtils.listOfJoinedOptional("specs", ManualPaymentViewUtils.wrapAdapterWithList(PayrouterPayrouteSpec.type), emptyList(), __specs)
        // This is one of only two places in this file with arguments. The list comes from
        // checkedListInstance over PayrouterQuery.listPayrouteSpecsArgument, and every other field
        // passes emptyList().
        __payrouter = ManualPaymentViewUtils.listOfJoinedLists("listPayrouteSpecs", PayrouterListPayrouteSpecsResponse.type,
                ManualPaymentViewUtils.checkedListInstance(PayrouterQuery.listPayrouteSpecsArgument, "definition"), __listPayrouteSpecs)
        // The amount is split across three required fields: currencyCode, a 64-bit units and a
        // 32-bit nanos. ListBillingCyclesQuerySelections selects the same three fields under a
        // different parent type.
        __amount = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("currencyCode", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("units", Int64.int64ScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("nanos", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        // cycleStartTime and cycleEndTime are nullable, but daysInCycle is a required UInt32, so a
        // response may carry a day count with no bounding times.
        __payCycleInfo = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("cycleStartTime", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("cycleEndTime", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("daysInCycle", UInt32.uint32Type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        // Both amount and payCycleInfo are nullable objects. When present, each must satisfy the
        // required fields of __amount or __payCycleInfo.
        __getExpectedPay = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("amount", Money.moneyType).arguments(emptyList()).selections(__amount).build(),
                com.apollographql.apollo.api.CompiledField.Builder("payCycleInfo", ExpectedPayPayCycleInfo.type).arguments(emptyList()).selections(__payCycleInfo).build()
        )
        // This is the second field with arguments, taking ExpectedPayQuery.getExpectedPayArgument
        // through checkedListInstance and using __getExpectedPay as its children.
        __expectedPay = ManualPaymentViewUtils.listOfJoinedLists("getExpectedPay", ExpectedPayExpectedPay.type,
                ManualPaymentViewUtils.checkedListInstance(ExpectedPayQuery.getExpectedPayArgument, "definition"), __getExpectedPay)
        // This list differs from __amount: it holds a single nullable Int64 value and is used
        // under restoreAmount, not under getExpectedPay.
        __amount1 = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("value", Int64.int64ScalarType).arguments(emptyList()).selections(emptyList()).build()
        )
        // Each uncollected item therefore exposes a restoreAmount object whose value may itself be
        // null.
        __restoreAmount = ManualPaymentViewUtils.listOfJoinedMixed("restoreAmount", UserStateMoneyAmount.type, emptyList(), __amount1)
        // list() wraps the item type with no notNull at either level, so both the uncollected list
        // and each of its items may be null.
        __uncollected = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("uncollected", UserStateTransferOutItemResponse.type.list()).arguments(emptyList()).selections(__restoreAmount).build()
        )
        // accountStatus and enrollmentStatus are required enums, and requiresActivation is a
        // nullable Boolean. The onboarding query selects only enrollmentStatus from this same card
        // type.
        __card = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("accountStatus", UserStateCardAccountStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("enrollmentStatus", UserStateProductEnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("requiresActivation", GraphQLBoolean.booleanScalarType).arguments(emptyList()).selections(emptyList()).build()
        )
        __products = ManualPaymentViewUtils.listOfJoinedMixed("card", UserStateCard.type, emptyList(), __card)
        // All three funnel fields, status included, are nullable strings, so code reading them
        // must handle null for each.
        __productFunnelSummary = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("name", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("status", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
                com.apollographql.apollo.api.CompiledField.Builder("waitlistStatus", GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build()
        )
        // productFunnelSummary is a nullable list of nullable items, and each item is read with
        // the three fields of __productFunnelSummary.
        __productEnrollment = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("productFunnelSummary", UserStateProductFunnelSummary.type.list()).arguments(emptyList()).selections(__productFunnelSummary).build()
        )
        // homeState combines three nullable branches: transferOuts, products and
        // productEnrollment.
        __homeState = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("transferOuts", UserStateTransferOutsResponse.type).arguments(emptyList()).selections(__uncollected).build(),
                com.apollographql.apollo.api.CompiledField.Builder("products", UserStateProducts.type).arguments(emptyList()).selections(__products).build(),
                com.apollographql.apollo.api.CompiledField.Builder("productEnrollment", UserStateProductEnrollment.type).arguments(emptyList()).selections(__productEnrollment).build()
        )
        __userstate = ManualPaymentViewUtils.listOfJoinedMixed("homeState", UserStateHomeStateInfo.type, emptyList(), __homeState)
        // Only userstate is declared notNull at the root, so wallet, payrouter and expectedPay may
        // each be null in a response.
        __root = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("wallet", WalletQuery.type).arguments(emptyList()).selections(__wallet).build(),
                com.apollographql.apollo.api.CompiledField.Builder("payrouter", PayrouterQuery.type).arguments(emptyList()).selections(__payrouter).build(),
                com.apollographql.apollo.api.CompiledField.Builder("expectedPay", ExpectedPayQuery.type).arguments(emptyList()).selections(__expectedPay).build(),
                com.apollographql.apollo.api.CompiledField.Builder("userstate", UserStateQuery.type.notNull()).arguments(emptyList()).selections(__userstate).build()
        )
    }
}
