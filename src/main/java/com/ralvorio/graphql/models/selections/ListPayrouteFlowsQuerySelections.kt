/*
 * Describes, as Apollo compiled selections, the response shape of the ListPayrouteFlows query:
 * payrouter, then listPayrouteFlows, then a list of flows, each with its URNs, priority, an
 * allocation and an optional velocity. The lists are built leaf first and nested upward. Object
 * initializers run top to bottom, so each val must be declared below the lists it wraps.
 * Allocation and velocity are polymorphic: each reads __typename plus one inline fragment per
 * variant. Only listPayrouteFlows carries arguments, which are taken from
 * PayrouterQuery.listPayrouteFlowsArgument.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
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
import com.apollographql.apollo.api.notNull

// Selections for ListPayrouteFlows
object ListPayrouteFlowsQuerySelections {
    /**
     * Money parts read by the amount variant. All three go through notNull(), so every money
     * object in the response must supply each of them.
     */
    @JvmField
    val moneyFields = listOf(
        CompiledField.Builder("currencyCode", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("units", Int64.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("nanos", GraphQLInt.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Child list for the PayrouterAllocationAmount fragment. It holds a required amount field with
     * no arguments, whose own selection is moneyFields, built through
     * ManualPaymentViewUtils.listOfJoinedOptional.
     */
    @JvmField
    val allocationAmountField =
        ManualPaymentViewUtils.listOfJoinedOptional("amount", Money.moneyType.notNull(), emptyList(), moneyFields)

    /**
     * Child list for the PayrouterAllocationBips fragment: one required UInt32.
     */
    @JvmField
    val allocationBipsField = listOf(
        CompiledField.Builder("bips", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Child list for the PayrouterAllocationRemainder fragment: one required boolean.
     */
    @JvmField
    val allocationRemainderField = listOf(
        CompiledField.Builder("remainder", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Selection for allocation. __typename is required, and the response's typename decides which
     * fragment applies, since each fragment's possible-types list names only its own type.
     * Example: an allocation whose __typename is PayrouterAllocationBips matches only the second
     * fragment, so bips is read beside __typename. A typename that none of the three names matches
     * no fragment, and only __typename is read.
     */
    @JvmField
    val allocationVariants = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("PayrouterAllocationAmount", listOf("PayrouterAllocationAmount")).selections(allocationAmountField).build(),
        CompiledFragment.Builder("PayrouterAllocationBips", listOf("PayrouterAllocationBips")).selections(allocationBipsField).build(),
        CompiledFragment.Builder("PayrouterAllocationRemainder", listOf("PayrouterAllocationRemainder")).selections(allocationRemainderField).build()
    )

    /**
     * Each velocity fragment reads one required boolean named after its variant: instant here,
     * standard and unspecified in the next two lists.
     */
    @JvmField
    val velocityInstantVariant = listOf(
        CompiledField.Builder("instant", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    @JvmField
    val velocityStandardVariant = listOf(
        CompiledField.Builder("standard", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    @JvmField
    val velocityUnspecifiedVariant = listOf(
        CompiledField.Builder("unspecified", GraphQLBoolean.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * Velocity selection, built the same way as allocationVariants: __typename plus three
     * single-type fragments. The velocity field that uses it is nullable, so when velocity is null
     * none of this is read.
     */
    @JvmField
    val velocityVariants = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledFragment.Builder("PayrouterVelocityInstant", listOf("PayrouterVelocityInstant")).selections(velocityInstantVariant).build(),
        CompiledFragment.Builder("PayrouterVelocityStandard", listOf("PayrouterVelocityStandard")).selections(velocityStandardVariant).build(),
        CompiledFragment.Builder("PayrouterVelocityUnspecified", listOf("PayrouterVelocityUnspecified")).selections(velocityUnspecifiedVariant).build()
    )

    /**
     * Fields of one flow. The four URN fields, etag and priority are required scalars. Allocation
     * is required and is read through allocationVariants. Velocity's type is passed without
     * notNull(), so a flow may come back with no velocity.
     */
    @JvmField
    val flowFields = listOf(
        CompiledField.Builder("flowUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("etag", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("sourceUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("targetUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("parentUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("priority", UInt32.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("allocation", PayrouterAllocation.payrouterAllocationType.notNull()).arguments(emptyList()).selections(allocationVariants).build(),
        CompiledField.Builder("velocity", PayrouterVelocity.type).arguments(emptyList()).selections(velocityVariants).build()
    )

    /**
     * Body of the listPayrouteFlows response. It holds flows, whose type is PayrouterPayrouteFlow
     * wrapped by ManualPaymentViewUtils.wrapAdapterWithList and whose items are read with
     * flowFields, plus nextPageToken. Neither of the two is marked notNull().
     */
    @JvmField
    val flowsResponseFields = listOf(
        CompiledField.Builder("flows", ManualPaymentViewUtils.wrapAdapterWithList(PayrouterPayrouteFlow.type)).arguments(emptyList()).selections(flowFields).build(),
        CompiledField.Builder("nextPageToken", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The only field in this tree with arguments. They come from
     * PayrouterQuery.listPayrouteFlowsArgument through ManualPaymentViewUtils.checkedListInstance
     * with the string definition, and the field's children are flowsResponseFields.
     */
    @JvmField
    val listPayrouteFlowsField =
        ManualPaymentViewUtils.listOfJoinedOptional("listPayrouteFlows", PayrouterListPayrouteFlowsResponse.type,
            ManualPaymentViewUtils.checkedListInstance(PayrouterQuery.listPayrouteFlowsArgument, "definition"),
            flowsResponseFields)

    /**
     * Root of the tree: the payrouter field, with no arguments, wrapping listPayrouteFlowsField.
     * It stays last because, through that chain, it reaches every list declared above.
     */
    @JvmField
    val payrouterFlowsField = run {
        ManualPaymentViewUtils.listOfJoinedOptional("payrouter", PayrouterQuery.type, emptyList(), listPayrouteFlowsField)
    }
}
