/*
 * Maps the jar-rename mutation response between JSON and the RenameJarMutation models across four
 * nested levels: Data, SavingsJars, UpdateJar and Jar. Each of the first three levels reads one
 * optional key and passes its object to the next adapter through obj(false).nullable(). A JSON
 * null or absent key at any of these levels therefore ends the chain with null. Only Jar has
 * required fields, and it is the only adapter here that can reach missingField. toJson mirrors the
 * chain, writing each key followed by the nested adapter's output.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.RenameJarMutation
import com.apollographql.apollo.api.missingField

object RenameJarMutation_ResponseAdapter {
  object Data : Adapter<RenameJarMutation.Data> {
    /**
     * There is a single key, so a selectName result of 0 is the only case that reads a value.
     */
    val RESPONSE_KEYS: List<String> = listOf("savingsJars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameJarMutation.Data {
      var savingsJars: RenameJarMutation.SavingsJars? = null
      // The loop ends when selectName returns anything but 0. A repeated savingsJars key is
      // overwritten by the later one.
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return RenameJarMutation.Data(
        savingsJars = savingsJars
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RenameJarMutation.Data) {
      writer.name("savingsJars")
      SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  object SavingsJars : Adapter<RenameJarMutation.SavingsJars> {
    val RESPONSE_KEYS: List<String> = listOf("updateJar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameJarMutation.SavingsJars {
      var updateJar: RenameJarMutation.UpdateJar? = null
      // An absent or null updateJar produces SavingsJars with updateJar set to null rather than an
      // error.
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        updateJar = UpdateJar.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return RenameJarMutation.SavingsJars(
        updateJar = updateJar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RenameJarMutation.SavingsJars) {
      writer.name("updateJar")
      UpdateJar.obj(false).nullable().toJson(writer, customScalarAdapters, value.updateJar)
    }
  }

  object UpdateJar : Adapter<RenameJarMutation.UpdateJar> {
    val RESPONSE_KEYS: List<String> = listOf("jar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameJarMutation.UpdateJar {
      var jar: RenameJarMutation.Jar? = null
      // This is the same single-key loop as the outer levels, and jar stays null if the key is
      // missing.
      while (reader.selectName(RESPONSE_KEYS) == 0) {
        jar = Jar.obj(false).nullable().fromJson(reader, customScalarAdapters)
      }
      return RenameJarMutation.UpdateJar(
        jar = jar
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RenameJarMutation.UpdateJar) {
      writer.name("jar")
      Jar.obj(false).nullable().toJson(writer, customScalarAdapters, value.jar)
    }
  }

  object Jar : Adapter<RenameJarMutation.Jar> {
    val RESPONSE_KEYS: List<String> = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RenameJarMutation.Jar {
      var id: String? = null
      var name: String? = null
      // Reads id and name in whatever order they arrive, and leaves the loop on the first result
      // that is neither 0 nor 1.
      while(true) {
        when (reader.selectName(RESPONSE_KEYS)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and name are both required. A missing one reaches missingField with its field name instead of
      // being left null.
      return RenameJarMutation.Jar(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RenameJarMutation.Jar) {
      // Both strings are written with the non-null StringAdapter, which matches the required
      // fields on the read side.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
