/*
 * Describes a GraphQL query whose single input object may be left out, with the response parsed
 * into a small list of specs. The input is wrapped in Optional, so a caller can omit it, send an
 * explicit null, or send a value. serializeVariables writes the variable only when it is present,
 * and the adapter reads the JSON under "data" into Data, then Payrouter, then ListPayrouteSpecs.
 * Each Spec pairs a specUrn with a status.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.ListPayrouteSpecsQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.PayrouterListPayrouteSpecsRequest
import com.ralvorio.graphql.models.type.PayrouterPayrouteSpecStatus
import com.ralvorio.graphql.models.type.adapter.PayrouterListPayrouteSpecsRequest_InputAdapter

/**
 * The default Optional.Absent lets ListPayrouteSpecsQuery() be built with no arguments, in which
 * case no variables are written at all.
 */
public data class ListPayrouteSpecsQuery(
  val input: Optional<PayrouterListPayrouteSpecsRequest?> = Optional.Absent,
) : Query<ListPayrouteSpecsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.ListPayrouteSpecsQuerySelections.payrouterSpecsField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The optional input is only written when it is present
    if (input is Optional.Present) {
      writer.name("input")
      // present() unwraps the Optional and nullable() accepts a null value, so
      // Optional.Present(null) writes "input": null while Absent writes nothing.
      PayrouterListPayrouteSpecsRequest_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, input)
    }
  }

  override fun adapter(): Adapter<Data> = ListPayrouteSpecsQuery_ResponseAdapter.Data.obj(false) 

  public companion object {
    public val OPERATION_ID: String =
        "c3de855143e8c700709412b5779eebfb0a6dee782cc145cc96a828c0d1455d66"

    // $input has no "!" here, which is why the Kotlin property is optional and nullable.
    public val OPERATION_DOCUMENT: String =
        "query ListPayrouteSpecs(\$input: PayrouterListPayrouteSpecsRequest) { payrouter {" +
        " listPayrouteSpecs(input: \$input) { specs { specUrn status } } } }"

    public val OPERATION_NAME: String = "ListPayrouteSpecs"
  }

  public data class Data(
    val payrouter: Payrouter?,
  ) : Query.Data

  public data class Payrouter(
    val listPayrouteSpecs: ListPayrouteSpecs?,
  )

  public data class ListPayrouteSpecs(
    val specs: List<Spec>,
  )

  /**
   * status is read into the PayrouterPayrouteSpecStatus type.
   */
  public data class Spec(
    val specUrn: String,
    val status: PayrouterPayrouteSpecStatus,
  )
}
