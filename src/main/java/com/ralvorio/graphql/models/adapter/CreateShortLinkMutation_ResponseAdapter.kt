/*
 * Converts the JSON response of the short-link creation mutation to and from its Kotlin model
 * classes. Data, Links and CreateShortLink each handle one nesting level. Data reads links, Links
 * reads createShortLink, and CreateShortLink reads the five leaf fields. Each parent enters the
 * child object through obj() and accepts JSON null through nullable(). A level that is absent or
 * null therefore becomes a null property rather than a failed check. toJson follows the same path
 * from the outside in.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.CreateShortLinkMutation
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.LinkType_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

public object CreateShortLinkMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<CreateShortLinkMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches in fromJson.
     */
    public val responseNames: List<String> = listOf("links")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShortLinkMutation.Data {
      var links: CreateShortLinkMutation.Links? = null
      // Any selectName result other than 0 ends the loop. Fields may arrive in any order, and a
      // repeated key overwrites the value read before it.
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> links = Links.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateShortLinkMutation.Data(links)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShortLinkMutation.Data,
    ) {
      // No beginObject or endObject is called here, so whoever calls toJson must open the
      // enclosing object. Data does this for Links through obj().
      writer.name("links")
      Links.obj().nullable().toJson(writer, customScalarAdapters, value.links)
    }
  }

  /**
   * @nodoc
   */
  public object Links : Adapter<CreateShortLinkMutation.Links> {
    public val responseNames: List<String> = listOf("createShortLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateShortLinkMutation.Links {
      var createShortLink: CreateShortLinkMutation.CreateShortLink? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> createShortLink = CreateShortLink.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CreateShortLinkMutation.Links(createShortLink)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShortLinkMutation.Links,
    ) {
      writer.name("createShortLink")
      CreateShortLink.obj().nullable().toJson(writer, customScalarAdapters, value.createShortLink)
    }
  }

  /**
   * @nodoc
   */
  public object CreateShortLink : Adapter<CreateShortLinkMutation.CreateShortLink> {
    /**
     * The five names map to indices 0 to 4. createdOnUtc is index 3, and title, the only field not
     * checked afterwards, is index 4.
     */
    public val responseNames: List<String> = listOf("shortUrl", "originalUrl", "linkType",
        "createdOnUtc", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateShortLinkMutation.CreateShortLink {
      var shortUrl: String? = null
      var originalUrl: String? = null
      var linkType: com.ralvorio.graphql.models.type.LinkType? = null
      var createdOnUtc: Instant? = null
      var title: String? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> shortUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkType = LinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // createdOnUtc is decoded by the adapter customScalarAdapters holds for the Time scalar,
          // typed here as Instant. toJson looks up the same adapter, so both directions use one
          // conversion.
          3 -> createdOnUtc = customScalarAdapters.responseAdapterFor<Instant>(Time.type).fromJson(reader,
              customScalarAdapters)
          // title uses NullableStringAdapter, so a JSON null is accepted here and title is not
          // checked after the loop.
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each of the four required fields that is still null after the loop is passed by name to
      // missingField. Only title may stay null.
      if (shortUrl == null) {
        missingField(reader, "shortUrl")
      }

      if (originalUrl == null) {
        missingField(reader, "originalUrl")
      }

      if (linkType == null) {
        missingField(reader, "linkType")
      }

      if (createdOnUtc == null) {
        missingField(reader, "createdOnUtc")
      }

      // Example: a response with shortUrl, originalUrl, linkType and createdOnUtc but no title
      // builds a CreateShortLink with title null. Dropping linkType instead reaches the linkType
      // check before this line.
      return CreateShortLinkMutation.CreateShortLink(shortUrl, originalUrl, linkType, createdOnUtc,
          title)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateShortLinkMutation.CreateShortLink,
    ) {
      writer.name("shortUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
      writer.name("originalUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
      writer.name("linkType")
      LinkType_ResponseAdapter.toJson(writer, customScalarAdapters, value.linkType)
      writer.name("createdOnUtc")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).toJson(writer, customScalarAdapters,
          value.createdOnUtc)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
