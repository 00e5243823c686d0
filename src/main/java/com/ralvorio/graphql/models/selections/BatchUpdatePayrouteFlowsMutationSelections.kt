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
import com.ralvorio.graphql.models.type.PayrouterBatchUpdatePayrouteFlowsResponse
import com.ralvorio.graphql.models.type.PayrouterMutation
import com.ralvorio.graphql.models.type.PayrouterPayrouteFlow
import com.ralvorio.graphql.models.type.UInt32
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selection lists for payrouter { batchUpdatePayrouteFlows { flows } }. They are built bottom-up:
 * amount, then the allocation union, then one flow, then the wrappers. Init order must follow
 * these dependencies.
 */
object BatchUpdatePayrouteFlowsMutationSelections {

    @JvmField
    val amountSelections: List<j>
    @JvmField
    val amountField: List<j>

    @JvmField
    val bipsSelections: List<j>

    @JvmField
    val remainderSelections: List<j>

    @JvmField
    val allocationUnionSelections: List<j>

    @JvmField
    val flowSelections: List<j>
    @JvmField
    val flowsField: List<j>

    @JvmField
    val batchUpdatePayrouteFlowsField: List<j>
    @JvmField
    val payrouterRootField: List<j>

    init {
        // The amount is split into currencyCode, whole units and nanos. If nanos counts
        // billionths, then 12.50 arrives as units 12 and nanos 500000000.
        amountSelections = listOf(
            j("currencyCode", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("units", D3.b(Int64.type), emptyList(), emptyList()),
            j("nanos", D3.b(GraphQLInt.type), emptyList(), emptyList())
        )

        amountField = ManualPaymentViewUtils.listOfJoinedOptional(
            "amount",
            D3.b(Money.type),
            emptyList(),
            amountSelections
        )

        bipsSelections = listOf(
            j("bips", D3.b(UInt32.type), emptyList(), emptyList())
        )

        remainderSelections = listOf(
            j("remainder", D3.b(GraphQLBoolean.type), emptyList(), emptyList())
        )

        // An allocation takes one of three shapes, told apart by __typename: an amount, a bips
        // value or a remainder flag. Each branch selects only its own fields, so the other
        // branches' fields are absent.
        allocationUnionSelections = listOf(
            j("__typename", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("PayrouterAllocationAmount", listOf("PayrouterAllocationAmount"), amountField),
            j("PayrouterAllocationBips", listOf("PayrouterAllocationBips"), bipsSelections),
            j(
                "PayrouterAllocationRemainder",
                listOf("PayrouterAllocationRemainder"),
                remainderSelections
            )
        )

        // Flow selections
        flowSelections = listOf(
            j("flowUrn", D3.b(GraphQLID.type), emptyList(), emptyList()),
            j("etag", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j(
                "allocation",
                D3.b(PayrouterAllocation.payrouterAllocationType),
                emptyList(),
                allocationUnionSelections
            )
        )

        // flows is read as a list of PayrouterPayrouteFlow, and every element uses flowSelections.
        flowsField = listOf(
            j(
                "flows",
                ManualPaymentViewUtils.wrapAdapter(PayrouterPayrouteFlow.type),
                emptyList(),
                flowSelections
            )
        )

        // Mutation field
        batchUpdatePayrouteFlowsField = ManualPaymentViewUtils.listOfJoinedLists(
            "batchUpdatePayrouteFlows",
            PayrouterBatchUpdatePayrouteFlowsResponse.type,
            ManualPaymentViewUtils.checkedListInstance(PayrouterMutation.variables, "definition"),
            flowsField
        )
        payrouterRootField = ManualPaymentViewUtils.listOfJoinedMixed(
            "payrouter",
            PayrouterMutation.type,
            emptyList(),
            batchUpdatePayrouteFlowsField
        )
    }
}
