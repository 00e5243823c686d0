package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of the enrollments query root: its fields' argument definitions.
 */
class EnrollmentsQuery {
  companion object {
    val __checkEnrollment_clientContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientContext").build()

    val __checkEnrollment_featureUrn: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureUrn").build()

    val __checkEnrollment_targetState: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("targetState").build()

    val __checkEnrollment_view: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("view").build()

    val __batchCheckEnrollments_clientContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientContext").build()

    val __batchCheckEnrollments_requests: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("requests").build()

    val type: ObjectType = ObjectType.Builder("EnrollmentsQuery").build()
  }
}
