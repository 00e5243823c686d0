/*
 * Describes a payrouter mutation that calls batchSyncPayrouteSpecs and reads back only the specUrn
 * of each result. The init block builds the levels from the bottom up: the leaf, the results list,
 * the mutation field, then the payrouter root. Each level is passed as the children of the next,
 * so the assignment order cannot change.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.PayrouterBatchSyncPayrouteSpecsResponse
import com.ralvorio.graphql.models.type.PayrouterMutation
import com.ralvorio.graphql.models.type.PayrouterSyncPayrouteSpecResult
import com.apollographql.apollo.api.notNull

object BatchSyncPayrouteSpecsMutationSelections {

    @JvmField
    val specUrnSelections: List<CompiledSelection>
    @JvmField
    val resultsField: List<CompiledSelection>
    /**
     * Its third argument is the value of checkedListInstance on PayrouterMutation.responseFields
     * under the label "definition", where the root level passes emptyList().
     */
    @JvmField
    val batchSyncPayrouteSpecsField: List<CompiledSelection>
    @JvmField
    val payrouterRootField: List<CompiledSelection>

    init {
        // The single leaf: a non-null ID with no arguments or subfields.
        specUrnSelections = listOf(
            CompiledField.Builder("specUrn", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        resultsField = ManualPaymentViewUtils.listOfJoinedOptional(
            "results",
            ManualPaymentViewUtils.wrapAdapterWithList(PayrouterSyncPayrouteSpecResult.type),
            emptyList(),
            specUrnSelections
        )

        // batchSyncPayrouteSpecs
        batchSyncPayrouteSpecsField = ManualPaymentViewUtils.listOfJoinedLists(
            "batchSyncPayrouteSpecs",
            PayrouterBatchSyncPayrouteSpecsResponse.type,
            ManualPaymentViewUtils.checkedListInstance(PayrouterMutation.responseFields, "definition"),
            resultsField
        )

        // Root: payrouter { batchSyncPayrouteSpecs { ... } }
        payrouterRootField = ManualPaymentViewUtils.listOfJoinedMixed(
            "payrouter",
            PayrouterMutation.type,
            emptyList(),
            batchSyncPayrouteSpecsField
        )
    }

}
