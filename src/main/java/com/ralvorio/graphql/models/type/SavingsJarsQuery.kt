package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of the savingsJars query root: its fields' argument definitions.
 */
class SavingsJarsQuery {
  companion object {
    val __getTransactions_filters: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filters").build()

    val __getTransactions_jarId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("jarId").build()

    val __getTransactions_pagination: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("pagination").build()

    val type: ObjectType = ObjectType.Builder("SavingsJarsQuery").build()
  }
}
