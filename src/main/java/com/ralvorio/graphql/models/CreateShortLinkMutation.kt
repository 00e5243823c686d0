/*
 * Sends a GraphQL mutation that asks the server for a short link and reads back the short and
 * original URLs, link type, creation time and optional title. The one input object is written as
 * the "input" variable by its generated adapter. The reply is parsed through adapter() into Data,
 * Links and CreateShortLink. Both links and createShortLink are nullable, so a caller must handle
 * either being absent before reading the link fields.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.CreateShortLinkMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.CreateShortLinkRequestInput
import com.ralvorio.graphql.models.type.LinkType
import com.ralvorio.graphql.models.type.adapter.CreateShortLinkRequestInput_InputAdapter
import java.time.Instant

data class CreateShortLinkMutation(
  val input: CreateShortLinkRequestInput
) : Mutation<CreateShortLinkMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.CreateShortLinkMutationSelections.linksField)
    .build()

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Writes the complete request object nested under "input", matching the single $input variable
    // that OPERATION_DOCUMENT declares.
    CreateShortLinkRequestInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = CreateShortLinkMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val links: Links?
  ) : Mutation.Data

  data class Links(
    val createShortLink: CreateShortLink?
  )

  /**
   * Only title is nullable here; createdOnUtc is exposed as an Instant rather than a string.
   */
  data class CreateShortLink(
    val shortUrl: String,
    val originalUrl: String,
    val linkType: LinkType,
    val createdOnUtc: Instant,
    val title: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "2918dd48ac94397b1e0d31e2a949cded1b9241a05a78b683798de06244243010"

    /**
     * The field order in this selection lines up with the properties of CreateShortLink; adding a
     * field here also needs a matching property and parsing support.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation CreateShortLink(${'$'}input: CreateShortLinkRequestInput!) { links { createShortLink(input: ${'$'}input) { shortUrl originalUrl linkType createdOnUtc title } } }"""

    const val OPERATION_NAME: String = "CreateShortLink"
  }
}
