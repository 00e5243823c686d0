/*
 * Describes one GraphQL mutation that sends a single request input and reads back a list of spec
 * URNs. Apollo writes the variables through serializeVariables, sends the document or its id, then
 * parses the reply through the response adapter into the nested Data classes along the selections
 * that rootField supplies.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.BatchSyncPayrouteSpecsMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.PayrouterBatchSyncPayrouteSpecsRequest
import com.ralvorio.graphql.models.type.adapter.PayrouterBatchSyncPayrouteSpecsRequest_InputAdapter

data class BatchSyncPayrouteSpecsMutation(
    val input: PayrouterBatchSyncPayrouteSpecsRequest,
) : Mutation<BatchSyncPayrouteSpecsMutation.Data> {

    data class Data(val payrouter: Payrouter?) : Mutation.Data

    /**
     * Each nested class mirrors one selection level in OPERATION_DOCUMENT, so renaming a field
     * here without changing the document and the adapter breaks parsing.
     */
    data class Payrouter(val batchSyncPayrouteSpecs: BatchSyncPayrouteSpecs?)

    data class BatchSyncPayrouteSpecs(val results: List<Result>)

    data class Result(val specUrn: String)

    // Adapter that reads the response data.
    override fun adapter(): Adapter<Data> = BatchSyncPayrouteSpecsMutation_ResponseAdapter.Data.obj(false)

    // Operation id.
    override fun id(): String = "af47126db442124f91758293d70e2bfac823ad47876bc7134670d555fe059e82"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
      .selections(selections = com.ralvorio.graphql.models.selections.BatchSyncPayrouteSpecsMutationSelections.payrouterRootField)
      .build()

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the $input variable name declared in OPERATION_DOCUMENT; the request
        // object is written right after it as its value.
        writer.name("input")
        PayrouterBatchSyncPayrouteSpecsRequest_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }

    // Operation document.
    override fun document(): String = OPERATION_DOCUMENT
    override fun name(): String = OPERATION_NAME

    companion object Companion {
        /**
         * ${'$'} emits a literal dollar sign, because a bare $ would start Kotlin string
         * interpolation.
         */
        val OPERATION_DOCUMENT: String =
            "mutation BatchSyncPayrouteSpecs(${'$'}input: PayrouterBatchSyncPayrouteSpecsRequest!) { payrouter { batchSyncPayrouteSpecs(input: ${'$'}input) { results { specUrn } } } }"

        /**
         * name() returns this value, and it must equal the operation name written inside the
         * document.
         */
        const val OPERATION_NAME: String = "BatchSyncPayrouteSpecs"
    }
}
