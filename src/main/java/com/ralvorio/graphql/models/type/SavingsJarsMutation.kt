package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of the savingsJars mutation root: its fields' argument definitions.
 */
class SavingsJarsMutation {
  companion object {
    val __acceptAgreements_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __createJar_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __deleteJar_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __deposit_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __updateJar_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __upsertAutosavePolicy_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val __withdraw_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    val type: ObjectType = ObjectType.Builder("SavingsJarsMutation").build()
  }
}
