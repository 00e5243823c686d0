/*
 * Converts the JSON data of CreateJarMutation to and from its generated types through a chain of
 * nested adapters: Data → SavingsJars → CreateJar → Jar. Each link above Jar is read with
 * nullable(), so a null or missing object anywhere on that chain ends it with null instead of an
 * error. Jar requires id, name and status. It reads createdAt, a custom Time scalar, into an
 * Instant. Each toJson writes every field, writing JSON null for null values.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.CreateJarMutation
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.adapter.SavingsJarsJarStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import java.time.Instant

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CreateJarMutation_ResponseAdapter {

  object Data : Adapter<CreateJarMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("savingsJars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateJarMutation.Data {
      var savingsJars: CreateJarMutation.SavingsJars? = null

      // selectName yields the index of a listed name; any other result breaks out of the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateJarMutation.Data(
        savingsJars = savingsJars
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateJarMutation.Data) {
      writer.name("savingsJars")
      SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  /**
   * Like Data, this level has only optional content. A null or absent createJar leaves the field
   * null.
   */
  object SavingsJars : Adapter<CreateJarMutation.SavingsJars> {
    val RESPONSE_NAMES: List<String> = listOf("createJar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateJarMutation.SavingsJars {
      var createJar: CreateJarMutation.CreateJar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createJar = CreateJar.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateJarMutation.SavingsJars(
        createJar = createJar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateJarMutation.SavingsJars) {
      writer.name("createJar")
      CreateJar.obj(false).nullable().toJson(writer, customScalarAdapters, value.createJar)
    }
  }

  /**
   * Neither this level nor Jar's parent requires the jar, so callers must handle a null jar.
   */
  object CreateJar : Adapter<CreateJarMutation.CreateJar> {
    val RESPONSE_NAMES: List<String> = listOf("jar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateJarMutation.CreateJar {
      var jar: CreateJarMutation.Jar? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> jar = Jar.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreateJarMutation.CreateJar(
        jar = jar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateJarMutation.CreateJar) {
      writer.name("jar")
      Jar.obj(false).nullable().toJson(writer, customScalarAdapters, value.jar)
    }
  }

  /**
   * Example: an object with id, name and status but no createdAt builds a Jar with createdAt =
   * null, while one without name throws via missingField.
   */
  object Jar : Adapter<CreateJarMutation.Jar> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "status", "createdAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateJarMutation.Jar {
      var id: String? = null
      var name: String? = null
      var status: SavingsJarsJarStatus? = null
      var createdAt: Instant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> status = SavingsJarsJarStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Time scalar is read through ManualPaymentViewUtils.resolveAndAdapt with
          // Time.timeType and cast to Instant?. A null result keeps createdAt null, and a
          // non-Instant result makes the cast throw ClassCastException.
          3 -> createdAt = ManualPaymentViewUtils.resolveAndAdapt(
              customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
          else -> break
        }
      }

      // createdAt has no missingField fallback, so it is the only optional field of Jar.
      return CreateJarMutation.Jar(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        status = status ?: missingField(reader, "status"),
        createdAt = createdAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateJarMutation.Jar) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("status")
      SavingsJarsJarStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      // Writing uses the adapter that customScalarAdapters holds for Time.timeType, wrapped in
      // nullable() so a null createdAt is written as JSON null.
      customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable()
          .toJson(writer, customScalarAdapters, value.createdAt)
    }
  }
}
