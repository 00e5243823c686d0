/*
 * Describes one GraphQL mutation for an Apollo Kotlin client: it holds the input variable,
 * supplies the operation text, id and name, and hands out the adapters. The client writes the
 * variables through serializeVariables, sends the document or id, and reads the reply through
 * adapter() into the nested Data classes, which follow the selection path in the document.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.RenameJarMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsUpdateJarInput
import com.ralvorio.graphql.models.type.adapter.SavingsJarsUpdateJarInput_InputAdapter

data class RenameJarMutation(
  val input: SavingsJarsUpdateJarInput
) : Mutation<RenameJarMutation.Data> {
  companion object {
    const val OPERATION_ID: String = "74aee7f14300a9e5bc7acbe2ad614036f014331cd9ec4cdfdf4c39d37dacb764"
    const val OPERATION_DOCUMENT: String = "mutation RenameJarMutation(\$input: SavingsJarsUpdateJarInput!) { savingsJars { updateJar(input: \$input) { jar { id name } } } }"
    const val OPERATION_NAME: String = "RenameJarMutation"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * The response tree the client walks is rooted at the Mutation type, and its child selections
   * come from the generated selections object, starting at savingsJars.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.RenameJarMutationSelections.savingsJarsField)
    .build()

  override fun name(): String = OPERATION_NAME

  /**
   * Writes only the input key, so the writer must already be inside an open JSON object, and the
   * key has to match the variable name declared in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    SavingsJarsUpdateJarInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = RenameJarMutation_ResponseAdapter.Data.obj(false)

  /**
   * Every wrapper level is nullable, so reaching the jar's id and name takes a null check at
   * savingsJars, updateJar and jar.
   */
  data class Data(
    val savingsJars: SavingsJars?
  ) : Mutation.Data

  data class SavingsJars(
    val updateJar: UpdateJar?
  )

  data class UpdateJar(
    val jar: Jar?
  )

  data class Jar(
    val id: String,
    val name: String
  )
}
