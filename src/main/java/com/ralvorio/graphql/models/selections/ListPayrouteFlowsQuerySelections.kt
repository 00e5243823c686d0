package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.Int64
import com.ralvorio.graphql.models.type.Money
import com.ralvorio.graphql.models.type.PayrouterAllocation
import com.ralvorio.graphql.models.type.PayrouterListPayrouteFlowsResponse
import com.ralvorio.graphql.models.type.PayrouterPayrouteFlow
import com.ralvorio.graphql.models.type.PayrouterQuery
import com.ralvorio.graphql.models.type.PayrouterVelocity
import com.ralvorio.graphql.models.type.UInt32
import com.google.android.gms.internal.mlkit_vision_common.D3

// Selections for ListPayrouteFlows
object ListPayrouteFlowsQuerySelections {
    /**
     * Money is selected as a currency code plus integer units and nanos, not as one decimal value,
     * so all three must be read together.
     */
    @JvmField
    val moneyFields = listOf(
        j("currencyCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("units", D3.b(Int64.type), emptyList(), emptyList()),
        j("nanos", D3.b(GraphQLInt.type), emptyList(), emptyList())
    )

    @JvmField
    val allocationAmountField =
        ManualPaymentViewUtils.notNullFieldSelections("amount", D3.b(Money.type), emptyList(), moneyFields)

    @JvmField
    val allocationBipsField = listOf(
        j("bips", D3.b(UInt32.type), emptyList(), emptyList())
    )

    @JvmField
    val allocationRemainderField = listOf(
        j("remainder", D3.b(GraphQLBoolean.type), emptyList(), emptyList())
    )

    /**
     * Allocation has three variant types. __typename is selected so the response shows which
     * branch below applies, and each branch name must match its type name in the schema.
     */
    @JvmField
    val allocationVariants = listOf(
        j("__typename", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("PayrouterAllocationAmount", listOf("PayrouterAllocationAmount"), allocationAmountField),
        j("PayrouterAllocationBips", listOf("PayrouterAllocationBips"), allocationBipsField),
        j("PayrouterAllocationRemainder", listOf("PayrouterAllocationRemainder"), allocationRemainderField)
    )

    @JvmField
    val velocityInstantVariant = listOf(
        j("instant", D3.b(GraphQLBoolean.type), emptyList(), emptyList())
    )

    @JvmField
    val velocityStandardVariant = listOf(
        j("standard", D3.b(GraphQLBoolean.type), emptyList(), emptyList())
    )

    @JvmField
    val velocityUnspecifiedVariant = listOf(
        j("unspecified", D3.b(GraphQLBoolean.type), emptyList(), emptyList())
    )

    /**
     * This follows the same pattern as allocationVariants: __typename, then one branch per
     * velocity type.
     */
    @JvmField
    val velocityVariants = listOf(
        j("__typename", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("PayrouterVelocityInstant", listOf("PayrouterVelocityInstant"), velocityInstantVariant),
        j("PayrouterVelocityStandard", listOf("PayrouterVelocityStandard"), velocityStandardVariant),
        j("PayrouterVelocityUnspecified", listOf("PayrouterVelocityUnspecified"), velocityUnspecifiedVariant)
    )

    /**
     * These selections read the variant lists above. An object's initializers run top to bottom,
     * so a val declared later would still be null here; keep this declaration order.
     */
    @JvmField
    val flowFields = listOf(
        j("flowUrn", D3.b(GraphQLID.type), emptyList(), emptyList()),
        j("etag", D3.b(GraphQLString.type), emptyList(), emptyList()),
        j("sourceUrn", D3.b(GraphQLID.type), emptyList(), emptyList()),
        j("targetUrn", D3.b(GraphQLID.type), emptyList(), emptyList()),
        j("parentUrn", D3.b(GraphQLID.type), emptyList(), emptyList()),
        j("priority", D3.b(UInt32.type), emptyList(), emptyList()),
        j("allocation", D3.b(PayrouterAllocation.type), emptyList(), allocationVariants),
        j("velocity", PayrouterVelocity.type, emptyList(), velocityVariants)
    )

    /**
     * Flows and nextPageToken come back in one response object.
     */
    @JvmField
    val flowsResponseFields = listOf(
        j("flows", ManualPaymentViewUtils.notNullListType(PayrouterPayrouteFlow.type), emptyList(), flowFields),
        j("nextPageToken", GraphQLString.type, emptyList(), emptyList())
    )

    /**
     * The string here is the field name sent in the query, so it must spell the schema field
     * exactly.
     */
    @JvmField
    val listPayrouteFlowsField =
        ManualPaymentViewUtils.objectFieldSelectionsWithArguments("listPayrouteFlows", PayrouterListPayrouteFlowsResponse.type,
            ManualPaymentViewUtils.argumentListOf(PayrouterQuery.listPayrouteFlowsArgument, "definition"),
            flowsResponseFields)

    /**
     * This is the root of the selection tree: payrouter, then listPayrouteFlows, then flows, then
     * allocation and velocity. It is declared last because it reads every val above it.
     */
    @JvmField
    val payrouterFlowsField = run {
        ManualPaymentViewUtils.objectFieldSelections("payrouter", PayrouterQuery.type, emptyList(), listPayrouteFlowsField)
    }
}
