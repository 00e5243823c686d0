/*
 * Describes, as Apollo compiled selections, the response shape of the ListPayrouteSpecs query as a
 * three-level chain: payrouter, then listPayrouteSpecs with its arguments, then specs. Each spec
 * reads its URN and status. Every level is declared after the one it wraps.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.PayrouterListPayrouteSpecsResponse
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpec
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus
import com.ralvorio.graphql.models.type.PayrouterQuery
import com.apollographql.apollo.api.notNull

// Selections for ListPayrouteSpecs
object ListPayrouteSpecsQuerySelections {
    /**
     * Both spec fields are required, so each spec in the response must carry specUrn and status.
     */
    @JvmField
    val specFields = listOf(
        CompiledField.Builder("specUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("status", PayrouterPayrouteSpecStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    @JvmField
    val specsField =
        ManualPaymentViewUtils.listOfJoinedOptional("specs", ManualPaymentViewUtils.wrapAdapterWithList(PayrouterPayrouteSpec.type), emptyList(), specFields)

    /**
     * Arguments come from PayrouterQuery.listPayrouteSpecsArgument through
     * ManualPaymentViewUtils.checkedListInstance. No other level in this tree takes any.
     */
    @JvmField
    val listPayrouteSpecsField =
        ManualPaymentViewUtils.listOfJoinedOptional("listPayrouteSpecs", PayrouterListPayrouteSpecsResponse.type,
            ManualPaymentViewUtils.checkedListInstance(PayrouterQuery.listPayrouteSpecsArgument, "definition"),
            specsField)

    @JvmField
    val payrouterSpecsField = run {
        ManualPaymentViewUtils.listOfJoinedOptional("payrouter", PayrouterQuery.type, emptyList(), listPayrouteSpecsField)
    }
}
