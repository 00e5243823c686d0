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
import com.google.android.gms.internal.mlkit_vision_common.D3

/** Compiled selection sets of the GetUPRDashboardData query. */
object GetUPRDashboardDataQuerySelections {
    /**
     * Each list holds the child selections of the field it is passed under, so a new field belongs
     * in the list handed to its parent, whatever that list is called.
     */
    @JvmField val __financialInstitution: List<com.apollographql.apollo.api.j>
    @JvmField val __linkedBankAccounts: List<com.apollographql.apollo.api.j>
    @JvmField val __defaultWallet: List<com.apollographql.apollo.api.j>
    @JvmField val __wallet: List<com.apollographql.apollo.api.j>
    @JvmField val __specs: List<com.apollographql.apollo.api.j>
    @JvmField val __listPayrouteSpecs: List<com.apollographql.apollo.api.j>
    @JvmField val __payrouter: List<com.apollographql.apollo.api.j>
    @JvmField val __amount: List<com.apollographql.apollo.api.j>
    @JvmField val __payCycleInfo: List<com.apollographql.apollo.api.j>
    @JvmField val __getExpectedPay: List<com.apollographql.apollo.api.j>
    @JvmField val __expectedPay: List<com.apollographql.apollo.api.j>
    @JvmField val __amount1: List<com.apollographql.apollo.api.j>
    @JvmField val __restoreAmount: List<com.apollographql.apollo.api.j>
    @JvmField val __uncollected: List<com.apollographql.apollo.api.j>
    @JvmField val __card: List<com.apollographql.apollo.api.j>
    @JvmField val __products: List<com.apollographql.apollo.api.j>
    @JvmField val __productFunnelSummary: List<com.apollographql.apollo.api.j>
    @JvmField val __productEnrollment: List<com.apollographql.apollo.api.j>
    @JvmField val __homeState: List<com.apollographql.apollo.api.j>
    @JvmField val __userstate: List<com.apollographql.apollo.api.j>
    @JvmField val __root: List<com.apollographql.apollo.api.j>

    /**
     * Lists are assigned leaves first because every parent reads its children's lists; moving a
     * parent above a child reads an unassigned val, which does not compile.
     */
    init {
        // Fields of financialInstitution, which sits under each linked bank account below.
        __financialInstitution = listOf(
                com.apollographql.apollo.api.j("id", D3.b(GraphQLID.idScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("name", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList())
        )
        __linkedBankAccounts = listOf(
                com.apollographql.apollo.api.j("upbaID", D3.b(GraphQLID.idScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("urn", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("bankAccountType", D3.b(WalletBankAccountType.type), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("accountNumberLastFour", GraphQLString.stringScalarType, emptyList(), emptyList()),
                com.apollographql.apollo.api.j("financialInstitution", WalletFinancialInstitution.type, emptyList(), __financialInstitution)
        )
        // This is the child set of getDefaultWallet: the list field linkedBankAccounts with the
        // fields assigned just above.
        __defaultWallet = ManualPaymentViewUtils.listOfJoinedOptional("linkedBankAccounts", ManualPaymentViewUtils.wrapAdapter(WalletLinkedBankAccount.type), emptyList(), __linkedBankAccounts)
        __wallet = ManualPaymentViewUtils.listOfJoinedMixed("getDefaultWallet", WalletWallet.type, emptyList(), __defaultWallet)
        __specs = listOf(
                com.apollographql.apollo.api.j("specUrn", D3.b(GraphQLID.idScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("status", D3.b(PayrouterPayrouteSpecStatus.type), emptyList(), emptyList())
        )
        __listPayrouteSpecs = ManualPaymentViewUtils.listOfJoinedOptional("specs", ManualPaymentViewUtils.wrapAdapter(PayrouterPayrouteSpec.type), emptyList(), __specs)
        // Only listPayrouteSpecs and getExpectedPay pass an argument list here; every other field
        // in this query passes emptyList().
        __payrouter = ManualPaymentViewUtils.listOfJoinedLists("listPayrouteSpecs", PayrouterListPayrouteSpecsResponse.type,
                ManualPaymentViewUtils.argumentListOf(PayrouterQuery.listPayrouteSpecsArgument, "definition"), __listPayrouteSpecs)
        // Money as currencyCode, whole units and nanos in billionths. For example, units 12 and
        // nanos 500000000 stand for 12.50 in that currency.
        __amount = listOf(
                com.apollographql.apollo.api.j("currencyCode", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("units", D3.b(Int64.int64ScalarType), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("nanos", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
        )
        // Two timestamps bound the pay cycle, and daysInCycle is selected as its own field beside
        // them.
        __payCycleInfo = listOf(
                com.apollographql.apollo.api.j("cycleStartTime", Time.timeType, emptyList(), emptyList()),
                com.apollographql.apollo.api.j("cycleEndTime", Time.timeType, emptyList(), emptyList()),
                com.apollographql.apollo.api.j("daysInCycle", D3.b(UInt32.uint32Type), emptyList(), emptyList())
        )
        __getExpectedPay = listOf(
                com.apollographql.apollo.api.j("amount", Money.type, emptyList(), __amount),
                com.apollographql.apollo.api.j("payCycleInfo", ExpectedPayPayCycleInfo.type, emptyList(), __payCycleInfo)
        )
        __expectedPay = ManualPaymentViewUtils.listOfJoinedLists("getExpectedPay", ExpectedPayExpectedPay.type,
                ManualPaymentViewUtils.argumentListOf(ExpectedPayQuery.getExpectedPayArgument, "definition"), __getExpectedPay)
        // The suffix keeps this apart from __amount, the Money selection above. It is the child
        // set of restoreAmount and selects only value.
        __amount1 = listOf(
                com.apollographql.apollo.api.j("value", Int64.int64ScalarType, emptyList(), emptyList())
        )
        __restoreAmount = ManualPaymentViewUtils.listOfJoinedMixed("restoreAmount", UserStateMoneyAmount.type, emptyList(), __amount1)
        // In this chain the names sit one level below the field they serve: __uncollected is the
        // child set of transferOuts, and __restoreAmount is the child set of uncollected.
        __uncollected = listOf(
                com.apollographql.apollo.api.j("uncollected", D3.a(UserStateTransferOutItemResponse.type), emptyList(), __restoreAmount)
        )
        __card = listOf(
                com.apollographql.apollo.api.j("accountStatus", D3.b(UserStateCardAccountStatus.type), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("enrollmentStatus", D3.b(UserStateProductEnrollmentStatus.type), emptyList(), emptyList()),
                com.apollographql.apollo.api.j("requiresActivation", GraphQLBoolean.booleanScalarType, emptyList(), emptyList())
        )
        __products = ManualPaymentViewUtils.listOfJoinedMixed("card", UserStateCard.type, emptyList(), __card)
        __productFunnelSummary = listOf(
                com.apollographql.apollo.api.j("name", GraphQLString.stringScalarType, emptyList(), emptyList()),
                com.apollographql.apollo.api.j("status", GraphQLString.stringScalarType, emptyList(), emptyList()),
                com.apollographql.apollo.api.j("waitlistStatus", GraphQLString.stringScalarType, emptyList(), emptyList())
        )
        __productEnrollment = listOf(
                com.apollographql.apollo.api.j("productFunnelSummary", D3.a(UserStateProductFunnelSummary.type), emptyList(), __productFunnelSummary)
        )
        // The three branches of homeState. transferOuts, products and productEnrollment each read
        // a list that must be assigned above.
        __homeState = listOf(
                com.apollographql.apollo.api.j("transferOuts", UserStateTransferOutsResponse.type, emptyList(), __uncollected),
                com.apollographql.apollo.api.j("products", UserStateProducts.type, emptyList(), __products),
                com.apollographql.apollo.api.j("productEnrollment", UserStateProductEnrollment.type, emptyList(), __productEnrollment)
        )
        __userstate = ManualPaymentViewUtils.listOfJoinedMixed("homeState", UserStateHomeStateInfo.type, emptyList(), __homeState)
        // The query's four top-level fields: wallet, payrouter, expectedPay and userstate. Each
        // one reads the subtree built above it.
        __root = listOf(
                com.apollographql.apollo.api.j("wallet", WalletQuery.type, emptyList(), __wallet),
                com.apollographql.apollo.api.j("payrouter", PayrouterQuery.type, emptyList(), __payrouter),
                com.apollographql.apollo.api.j("expectedPay", ExpectedPayQuery.type, emptyList(), __expectedPay),
                com.apollographql.apollo.api.j("userstate", D3.b(UserStateQuery.type), emptyList(), __userstate)
        )
    }
}
