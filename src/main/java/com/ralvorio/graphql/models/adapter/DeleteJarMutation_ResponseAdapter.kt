/*
 * Converts the JSON response of the jar deletion mutation to and from model classes, with one
 * adapter per nesting level. Data holds savingsJars, SavingsJars holds deleteJar, DeleteJar holds
 * jar, and Jar holds the single id. Each parent reaches its child through obj().nullable(), so
 * every level above Jar may be null. Jar itself checks for id.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.DeleteJarMutation
import com.apollographql.apollo.api.missingField

public object DeleteJarMutation_ResponseAdapter {
  /**
   * @nodoc
   */
  public object Data : Adapter<DeleteJarMutation.Data> {
    /**
     * This is a single-entry list, so selectName yields 0 for savingsJars and any other result
     * ends the read loop.
     */
    public val responseNames: List<String> = listOf("savingsJars")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJarMutation.Data {
      var savingsJars: DeleteJarMutation.SavingsJars? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          // A repeated savingsJars key replaces the earlier value, because the loop simply assigns
          // again.
          0 -> savingsJars = SavingsJars.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteJarMutation.Data(savingsJars)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteJarMutation.Data,
    ) {
      writer.name("savingsJars")
      // Passing value.savingsJars through nullable() lets a null property be written as JSON null
      // instead of reaching SavingsJars.toJson.
      SavingsJars.obj().nullable().toJson(writer, customScalarAdapters, value.savingsJars)
    }
  }

  /**
   * @nodoc
   */
  public object SavingsJars : Adapter<DeleteJarMutation.SavingsJars> {
    public val responseNames: List<String> = listOf("deleteJar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJarMutation.SavingsJars {
      var deleteJar: DeleteJarMutation.DeleteJar? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> deleteJar = DeleteJar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return DeleteJarMutation.SavingsJars(deleteJar)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteJarMutation.SavingsJars,
    ) {
      writer.name("deleteJar")
      DeleteJar.obj().nullable().toJson(writer, customScalarAdapters, value.deleteJar)
    }
  }

  /**
   * @nodoc
   */
  public object DeleteJar : Adapter<DeleteJarMutation.DeleteJar> {
    public val responseNames: List<String> = listOf("jar")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJarMutation.DeleteJar {
      var jar: DeleteJarMutation.Jar? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          0 -> jar = Jar.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If jar is absent or JSON null, DeleteJar is built with jar null. Only the inner id is
      // checked.
      return DeleteJarMutation.DeleteJar(jar)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteJarMutation.DeleteJar,
    ) {
      // Writes only the key and value. The braces of the jar object come from the obj() wrapper,
      // matching how fromJson entered it.
      writer.name("jar")
      Jar.obj().nullable().toJson(writer, customScalarAdapters, value.jar)
    }
  }

  /**
   * @nodoc
   */
  public object Jar : Adapter<DeleteJarMutation.Jar> {
    public val responseNames: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteJarMutation.Jar {
      var id: String? = null
      loop@while (true) {
        when (reader.selectName(responseNames)) {
          // id is read with StringAdapter, which is not wrapped in nullable(), unlike the nested
          // objects above.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id is passed by name to missingField before the Jar is built.
      if (id == null) {
        missingField(reader, "id")
      }

      return DeleteJarMutation.Jar(id)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: DeleteJarMutation.Jar,
    ) {
      // Writes id under the same name fromJson matches, so the output of toJson reads back through
      // fromJson.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
