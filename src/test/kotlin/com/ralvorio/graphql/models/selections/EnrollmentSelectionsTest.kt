package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.ralvorio.graphql.models.type.EnrollmentsMutation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// The compiled selections of the enrollment operations: the field tree and its argument definitions.
class EnrollmentSelectionsTest {

    @Test
    fun syncEnrollmentSitsUnderEnrollmentsWithItsArguments() {
        val root = SyncEnrollmentMutationSelections.rootSelections.single() as CompiledField
        assertEquals("enrollments", root.name)

        val syncEnrollment = root.selections.single() as CompiledField
        assertEquals("syncEnrollment", syncEnrollment.name)
        assertEquals(
            listOf("clientContext", "etag", "featureUrn", "targetState", "view"),
            syncEnrollment.arguments.map { it.definition.name }
        )
        assertTrue(syncEnrollment.arguments.first().definition === EnrollmentsMutation.__syncEnrollment_clientContext)
        assertEquals(
            listOf("clientUrn", "clientVersion", "screenUrn", "stepUrn", "deviceUrn", "sessionUrn"),
            ((syncEnrollment.arguments.first().value as Optional.Present<*>).value as Map<*, *>).keys.toList()
        )
        assertTrue(syncEnrollment.arguments.drop(1).all { it.value is Optional.Absent })
    }

    @Test
    fun checkEnrollmentReadsTheCheckEnrollmentDefinitions() {
        val enrollments = CheckEnrollmentQuerySelections.enrollmentsField.single() as CompiledField
        val checkEnrollment = enrollments.selections.single() as CompiledField

        assertEquals("checkEnrollment", checkEnrollment.name)
        assertEquals(
            listOf("clientContext", "featureUrn", "targetState", "view"),
            checkEnrollment.arguments.map { it.definition.name }
        )
    }

    @Test
    fun aClientContextVariableKeepsItsName() {
        assertEquals("clientUrn", CompiledVariable("clientUrn").name)
    }
}
