/*
 * Describes a GraphQL mutation that sends one batch request and reads back each updated flow with
 * its URN, etag and allocation. The allocation is polymorphic: the reply carries __typename plus
 * inline fragments for three allocation types, and the model keeps one nullable field per
 * fragment. Apollo writes the variables through serializeVariables, then parses the reply with the
 * response adapter along the selections from rootField.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.BatchUpdatePayrouteFlowsMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.PayrouterBatchUpdatePayrouteFlowsRequest
import com.ralvorio.graphql.models.type.adapter.PayrouterBatchUpdatePayrouteFlowsRequest_InputAdapter

/**
 * The property is named `in`, a Kotlin keyword, hence the backticks; it maps to the GraphQL
 * variable $in, which the document passes as the argument named input.
 */
data class BatchUpdatePayrouteFlowsMutation(
    val `in`: PayrouterBatchUpdatePayrouteFlowsRequest,
) : Mutation<BatchUpdatePayrouteFlowsMutation.Data> {

    data class Data(val payrouter: Payrouter?) : Mutation.Data

    data class Payrouter(val batchUpdatePayrouteFlows: BatchUpdatePayrouteFlows?)

    data class BatchUpdatePayrouteFlows(val flows: List<Flow>)

    data class Flow(val flowUrn: String, val etag: String, val allocation: Allocation)

    /**
     * Under GraphQL inline-fragment rules a fragment's fields are selected only when __typename
     * names that type, so the filled field is expected to be the one matching __typename.
     */
    data class Allocation(
        val __typename: String,
        val onPayrouterAllocationAmount: OnPayrouterAllocationAmount?,
        val onPayrouterAllocationBips: OnPayrouterAllocationBips?,
        val onPayrouterAllocationRemainder: OnPayrouterAllocationRemainder?,
    )

    data class OnPayrouterAllocationAmount(val amount: Amount)

    data class Amount(val currencyCode: String, val units: Long, val nanos: Int)

    data class OnPayrouterAllocationBips(val bips: UInt)

    data class OnPayrouterAllocationRemainder(val remainder: Boolean)

    // Adapter that reads the response data.
    override fun adapter(): Adapter<Data> = BatchUpdatePayrouteFlowsMutation_ResponseAdapter.Data.obj(false)

    // Operation id.
    override fun id(): String = "409bac631a545a4df0e80bde388551bec028c34d4baad8eeccea211a4afed864"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
      .selections(selections = com.ralvorio.graphql.models.selections.BatchUpdatePayrouteFlowsMutationSelections.payrouterRootField)
      .build()

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Written as "in" to match $in in the document, not "input", which is only the argument
        // name on batchUpdatePayrouteFlows.
        writer.name("in")
        PayrouterBatchUpdatePayrouteFlowsRequest_InputAdapter.obj(false).toJson(writer, customScalarAdapters, `in`)
    }

    // Operation document.
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    companion object Companion {
        /**
         * ${'$'} yields a literal dollar sign so that $in is not read as Kotlin interpolation of
         * the `in` property.
         */
        val OPERATION_DOCUMENT: String =
            "mutation BatchUpdatePayrouteFlows(${'$'}in: PayrouterBatchUpdatePayrouteFlowsRequest!) { payrouter { batchUpdatePayrouteFlows(input: ${'$'}in) { flows { flowUrn etag allocation { __typename ... on PayrouterAllocationAmount { amount { currencyCode units nanos } } ... on PayrouterAllocationBips { bips } ... on PayrouterAllocationRemainder { remainder } } } } } }"

        const val OPERATION_NAME: String = "BatchUpdatePayrouteFlows"
    }
}
