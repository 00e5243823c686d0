package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * Schema type of the enrollments mutation root: its fields' argument definitions.
 */
class EnrollmentsMutation {
  companion object {
    val __syncEnrollment_clientContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientContext").build()

    val __syncEnrollment_etag: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("etag").build()

    val __syncEnrollment_featureUrn: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("featureUrn").build()

    val __syncEnrollment_targetState: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("targetState").build()

    val __syncEnrollment_view: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("view").build()

    val __batchSyncEnrollments_clientContext: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("clientContext").build()

    val __batchSyncEnrollments_requests: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("requests").build()

    val type: ObjectType = ObjectType.Builder("EnrollmentsMutation").build()
  }
}
