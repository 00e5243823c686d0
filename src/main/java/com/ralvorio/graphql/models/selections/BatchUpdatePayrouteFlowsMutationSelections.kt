/*
 * Describes a payrouter mutation that calls batchUpdatePayrouteFlows and reads back each updated
 * flow with its urn, etag and allocation. An allocation is a union read through one fragment per
 * member type after __typename: an amount of money, bips, or a remainder flag. The init block
 * builds these from the money leaf up to the payrouter root. Each list is passed as the children
 * of the next, so a list must be assigned before any list that nests it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.notNull

object BatchUpdatePayrouteFlowsMutationSelections {

    /**
     * Money split into a non-null currencyCode, Int64 units and Int nanos, each a leaf with no
     * arguments.
     */
    @JvmField
    val amountSelections: List<CompiledSelection>
    /**
     * The non-null amount field that forms the whole PayrouterAllocationAmount fragment, built by
     * listOfJoinedOptional from Money.moneyType.notNull() and amountSelections.
     */
    @JvmField
    val amountField: List<CompiledSelection>

    /**
     * A one-field selection set for the PayrouterAllocationBips fragment, read as a non-null
     * UInt32.
     */
    @JvmField
    val bipsSelections: List<CompiledSelection>

    /**
     * A one-field selection set for the PayrouterAllocationRemainder fragment, a non-null Boolean.
     */
    @JvmField
    val remainderSelections: List<CompiledSelection>

    /**
     * __typename comes first so the reader can choose among the three fragments. Each fragment
     * names only its own type, so a given allocation matches at most one.
     */
    @JvmField
    val allocationUnionSelections: List<CompiledSelection>

    /**
     * All three fields are non-null; allocation is read through the union selections.
     */
    @JvmField
    val flowSelections: List<CompiledSelection>
    /**
     * Built directly with CompiledField.Builder around a list-wrapped PayrouterPayrouteFlow type,
     * unlike amountField, which goes through listOfJoinedOptional.
     */
    @JvmField
    val flowsField: List<CompiledSelection>

    /**
     * Its third argument is the value of checkedListInstance on PayrouterMutation.variables,
     * whereas the specs mutation passes PayrouterMutation.responseFields.
     */
    @JvmField
    val batchUpdatePayrouteFlowsField: List<CompiledSelection>
    @JvmField
    val payrouterRootField: List<CompiledSelection>

    init {
        amountSelections = listOf(
            CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        amountField = ManualPaymentViewUtils.listOfJoinedOptional(
            "amount",
            Money.moneyType.notNull(),
            emptyList(),
            amountSelections
        )

        bipsSelections = listOf(
            CompiledField.Builder("bips", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        remainderSelections = listOf(
            CompiledField.Builder("remainder", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        allocationUnionSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledFragment.Builder("PayrouterAllocationAmount", listOf("PayrouterAllocationAmount")).selections(amountField).build(),
            CompiledFragment.Builder("PayrouterAllocationBips", listOf("PayrouterAllocationBips")).selections(bipsSelections).build(),
            CompiledFragment.Builder("PayrouterAllocationRemainder", listOf("PayrouterAllocationRemainder")).selections(remainderSelections).build()
        )

        // Flow selections
        flowSelections = listOf(
            CompiledField.Builder("flowUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("etag", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("allocation", PayrouterAllocation.payrouterAllocationType.notNull()).arguments(emptyList()).selections(allocationUnionSelections).build()
        )

        flowsField = listOf(
            CompiledField.Builder("flows", ManualPaymentViewUtils.wrapAdapterWithList(PayrouterPayrouteFlow.type)).arguments(emptyList()).selections(flowSelections).build()
        )

        // Mutation field
        batchUpdatePayrouteFlowsField = ManualPaymentViewUtils.listOfJoinedLists(
            "batchUpdatePayrouteFlows",
            PayrouterBatchUpdatePayrouteFlowsResponse.type,
            ManualPaymentViewUtils.checkedListInstance(PayrouterMutation.variables, "definition"),
            flowsField
        )
        // Same root name and type as the specs mutation; only the nested child list differs.
        payrouterRootField = ManualPaymentViewUtils.listOfJoinedMixed(
            "payrouter",
            PayrouterMutation.type,
            emptyList(),
            batchUpdatePayrouteFlowsField
        )
    }
}
