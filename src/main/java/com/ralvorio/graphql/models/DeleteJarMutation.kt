/*
 * Sends a SavingsJarsDeleteJarInput as a GraphQL mutation and reads back the id of the affected
 * jar, nested as Data, SavingsJars, DeleteJar and Jar. The client takes the request text from
 * document() or its id from id(), writes the variables with serializeVariables, and parses the
 * JSON reply into Data with adapter(). Every level above Jar.id is nullable, so a null at any
 * level leaves everything below it absent. Two operations are equal, and hash alike, when their
 * inputs are equal.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.DeleteJarMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsDeleteJarInput
import com.ralvorio.graphql.models.type.adapter.SavingsJarsDeleteJarInput_InputAdapter

class DeleteJarMutation(
        val input: SavingsJarsDeleteJarInput
) : Mutation<DeleteJarMutation.Data> {
  override fun name(): String = OPERATION_NAME


  /**
   * Root of the reply; when savingsJars is null, hashCode yields 0, so two empty replies are equal
   * and hash alike.
   */
  class Data(
          val savingsJars: SavingsJars?
  ) : Mutation.Data {
    override fun toString(): String {
      return "Data(savingsJars=$savingsJars)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (savingsJars != other.savingsJars) return false

      return true
    }

    override fun hashCode(): Int {
      return savingsJars?.hashCode() ?: 0
    }
  }

  class SavingsJars(
          val deleteJar: DeleteJar?
  ) {
    override fun toString(): String {
      return "SavingsJars(deleteJar=$deleteJar)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SavingsJars) return false

      if (deleteJar != other.deleteJar) return false

      return true
    }

    override fun hashCode(): Int {
      return deleteJar?.hashCode() ?: 0
    }
  }

  class DeleteJar(
          val jar: Jar?
  ) {
    override fun toString(): String {
      return "DeleteJar(jar=$jar)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DeleteJar) return false

      if (jar != other.jar) return false

      return true
    }

    override fun hashCode(): Int {
      return jar?.hashCode() ?: 0
    }
  }

  /**
   * id is the only non-null field in this chain, so its hashCode is called directly with no 0
   * fallback.
   */
  class Jar(
          val id: String
  ) {
    override fun toString(): String {
      return "Jar(id=$id)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Jar) return false

      if (id != other.id) return false

      return true
    }

    override fun hashCode(): Int {
      return id.hashCode()
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "mutation DeleteJar(\$input: SavingsJarsDeleteJarInput!) { savingsJars { deleteJar(input: \$input) { jar { id } } } }"

    const val OPERATION_ID: String = "8582f371e95d13b00e0a1daf8794bc1a0d5bcd88c40a8ed142a2c93dc3a01b77"

    const val OPERATION_NAME: String = "DeleteJar"
  }

  /**
   * Parses the reply into Data through the response adapter, which obj(false) wraps as an object
   * adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = DeleteJarMutation_ResponseAdapter.Data.obj(false)

  /**
   * Writes the only variable as the key input followed by the input object's JSON; because name()
   * writes a key, the caller must already have begun a JSON object, and withDefaultValues is not
   * used.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    SavingsJarsDeleteJarInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun id(): String = OPERATION_ID

  /**
   * Describes the reply's root as a field named data of the Mutation type, whose child selections
   * come from DeleteJarMutationSelections.savingsJarsField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.DeleteJarMutationSelections.savingsJarsField)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  override fun toString(): String {
    return "DeleteJarMutation(input=$input)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeleteJarMutation) return false

    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    return input.hashCode()
  }
}
