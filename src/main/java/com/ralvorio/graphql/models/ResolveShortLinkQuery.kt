/*
 * Defines a GraphQL query for an Apollo Kotlin client that resolves a short link, bundling the
 * request input, the operation text, id and name, and the adapters that carry data each way.
 * Variables go out through serializeVariables, and the reply comes back through adapter() as Data.
 * In that Data, links and resolveShortLink may each be null, but a returned link always carries
 * its short and original URL, link type and creation time.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.ResolveShortLinkQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.LinkType
import com.ralvorio.graphql.models.type.ResolveShortLinkRequestInput
import com.ralvorio.graphql.models.type.adapter.ResolveShortLinkRequestInput_InputAdapter

import java.time.Instant

data class ResolveShortLinkQuery(
  val input: ResolveShortLinkRequestInput
) : Query<ResolveShortLinkQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "fe1dcfb5edf4d43880fb161894d3e863be2b807bbbc8c25dbdabe6de2a65db08"
    const val OPERATION_DOCUMENT: String = "query ResolveShortLink(\$input: ResolveShortLinkRequestInput!) { links { resolveShortLink(input: \$input) { shortUrl originalUrl linkType createdOnUtc title } } }"
    /**
     * The operation name is not the class name; name() returns this value, which is the same name
     * written inside the document.
     */
    const val OPERATION_NAME: String = "ResolveShortLink"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The selection tree starts at the Query type, with its child selections taken from the
   * generated selections object under links.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.ResolveShortLinkQuerySelections.linksField)
    .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Only the input key is written, into a JSON object the caller has already opened.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    ResolveShortLinkRequestInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = ResolveShortLinkQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val links: Links?
  ) : Query.Data

  data class Links(
    val resolveShortLink: ResolveShortLink?
  )

  /**
   * Title is the only nullable field here, so a resolved link can lack a title but none of the
   * other four values.
   */
  data class ResolveShortLink(
    val shortUrl: String,
    val originalUrl: String,
    val linkType: LinkType,
    val createdOnUtc: Instant,
    val title: String?
  )
}
