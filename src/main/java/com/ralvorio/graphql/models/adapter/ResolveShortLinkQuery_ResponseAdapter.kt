/*
 * Converts the short-link resolution query response between JSON and the ResolveShortLinkQuery
 * models, through Data, Links and ResolveShortLink. The two outer levels each read one optional
 * key and delegate to the next adapter with obj(false).nullable(). ResolveShortLink reads five
 * fields. Plain strings use the built-in string adapters, and linkType goes through
 * LinkType_ResponseAdapter. createdOnUtc is handled by the Instant adapter registered for the Time
 * custom scalar in customScalarAdapters, so its parsing depends on that registration. shortUrl,
 * originalUrl, linkType and createdOnUtc are required, and title may be null.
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
import com.ralvorio.graphql.models.ResolveShortLinkQuery
import com.ralvorio.graphql.models.type.LinkType
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.LinkType_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

object ResolveShortLinkQuery_ResponseAdapter {
  object Data : Adapter<ResolveShortLinkQuery.Data> {
    val RESPONSE_KEYS: List<String> = listOf("links")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveShortLinkQuery.Data {
      var links: ResolveShortLinkQuery.Links? = null
      // The loop continues only while selectName returns 0. An absent links key leaves Data with
      // links set to null.
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        links = Links.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return ResolveShortLinkQuery.Data(
        links = links
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveShortLinkQuery.Data) {
      writer.name("links")
      Links.obj(false).nullable().toJson(writer, customScalarAdapters, value.links)
    }
  }

  object Links : Adapter<ResolveShortLinkQuery.Links> {
    val RESPONSE_KEYS: List<String> = listOf("resolveShortLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResolveShortLinkQuery.Links {
      var resolveShortLink: ResolveShortLinkQuery.ResolveShortLink? = null
      // A repeated resolveShortLink key is overwritten by the later value, and a JSON null becomes
      // null through nullable().
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        resolveShortLink = ResolveShortLink.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return ResolveShortLinkQuery.Links(
        resolveShortLink = resolveShortLink
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ResolveShortLinkQuery.Links) {
      writer.name("resolveShortLink")
      ResolveShortLink.obj(false).nullable().toJson(writer, customScalarAdapters, value.resolveShortLink)
    }
  }

  object ResolveShortLink : Adapter<ResolveShortLinkQuery.ResolveShortLink> {
    /**
     * The index order drives the when below. For example, 3 is createdOnUtc and 4 is title.
     */
    val RESPONSE_KEYS: List<String> = listOf("shortUrl", "originalUrl", "linkType",
        "createdOnUtc", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ResolveShortLinkQuery.ResolveShortLink {
      var shortUrl: String? = null
      var originalUrl: String? = null
      var linkType: LinkType? = null
      var createdOnUtc: Instant? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> shortUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> linkType = LinkType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // This adapter is looked up from customScalarAdapters on every read, keyed by
          // Time.timeType, rather than being a fixed object like the others.
          3 -> createdOnUtc = customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).fromJson(reader, customScalarAdapters)
          4 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four required fields fall to missingField, which throws for the first absent one in
      // argument order. For example, a payload lacking both linkType and title fails on linkType,
      // because title may stay null.
      return ResolveShortLinkQuery.ResolveShortLink(
        shortUrl = shortUrl ?: missingField(reader, "shortUrl"),
        originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
        linkType = linkType ?: missingField(reader, "linkType"),
        createdOnUtc = createdOnUtc ?: missingField(reader, "createdOnUtc"),
        title = title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
        ResolveShortLinkQuery.ResolveShortLink) {
      writer.name("shortUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortUrl)
      writer.name("originalUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
      writer.name("linkType")
      // The enum is read with fromJson above, but written here with writeRawValue from the same
      // adapter.
      LinkType_ResponseAdapter.writeRawValue(writer, customScalarAdapters, value.linkType)
      writer.name("createdOnUtc")
      // Uses the same Time-keyed lookup as the read side, so reading and writing go through one
      // registered Instant adapter.
      customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).toJson(writer, customScalarAdapters, value.createdOnUtc)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
