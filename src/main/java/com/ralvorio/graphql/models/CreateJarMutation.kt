/*
 * Sends a GraphQL mutation that creates a savings jar and reads back the new jar's id, name,
 * status and creation time. The single input object goes out as the "input" variable. The reply is
 * parsed by adapter() into Data, SavingsJars, CreateJar and Jar. Every link down to Jar is
 * nullable, so callers must check each level before reaching the jar.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.CreateJarMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsCreateJarInput
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.graphql.models.type.adapter.SavingsJarsCreateJarInput_InputAdapter
import java.time.Instant

data class CreateJarMutation(
  val input: SavingsJarsCreateJarInput
) : Mutation<CreateJarMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.CreateJarMutationSelections.savingsJarsField)
    .build()

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // obj(false) wraps the generated input adapter, so the whole SavingsJarsCreateJarInput is
    // written as one nested JSON object under "input".
    SavingsJarsCreateJarInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  override fun adapter(): Adapter<Data> = CreateJarMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val savingsJars: SavingsJars?
  ) : Mutation.Data

  data class SavingsJars(
    val createJar: CreateJar?
  )

  data class CreateJar(
    val jar: Jar?
  )

  /**
   * id, name and status are always present once a jar is returned, but createdAt may be null, so
   * code reading it must handle a missing time.
   */
  data class Jar(
    val id: String,
    val name: String,
    val status: SavingsJarsJarStatus,
    val createdAt: Instant?
  )

  companion object {
    const val OPERATION_ID: String =
        "2e3c62fe337ffe9d0a60956a642ade3d373925d788be72cddd1280d4bb860b79"

    /**
     * The selection here (id name status createdAt) must stay in step with the fields of Jar and
     * with the parsing done by the response adapter.
     */
    const val OPERATION_DOCUMENT: String =
        """mutation CreateJar(${'$'}input: SavingsJarsCreateJarInput!) { savingsJars { createJar(input: ${'$'}input) { jar { id name status createdAt } } } }"""

    const val OPERATION_NAME: String = "CreateJar"
  }
}
