/*
 * Defines one GraphQL query that checks a batch of enrollments in a single request, together with
 * the typed result it returns through the Apollo Kotlin API. The constructor values become the
 * query's variables. serializeVariables writes them as JSON, and document() supplies the query
 * text that refers to them. On the way back, adapter() hands parsing to a separate response
 * adapter, which fills the nested data classes from Data down to per-key enrollments and errors.
 * rootField() gives the selection tree that matches that shape.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.graphql.models.adapter.BatchCheckEnrollmentsQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.CheckEnrollmentInput
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.ralvorio.graphql.models.type.adapter.CheckEnrollmentInput_InputAdapter

import java.time.Instant

/**
 * requests, clientUrn and clientVersion are always sent. The four Optional values default to
 * Absent, so a caller sets only the context values it knows.
 */
data class BatchCheckEnrollmentsQuery(
    val requests: List<CheckEnrollmentInput>,
    val clientUrn: String,
    val clientVersion: String,
    val screenUrn: Optional<String?> = Optional.Absent,
    val stepUrn: Optional<String?> = Optional.Absent,
    val deviceUrn: Optional<String?> = Optional.Absent,
    val sessionUrn: Optional<String?> = Optional.Absent,
) : Query<BatchCheckEnrollmentsQuery.Data> {

    override fun adapter() = BatchCheckEnrollmentsQuery_ResponseAdapter.Data.obj(false)
    // Optional variables are only written when a value is present.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("requests")
        // Each request is written through the CheckEnrollmentInput input adapter, and the results
        // are wrapped in a JSON array. An empty list is written as [].
        CheckEnrollmentInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, requests)
        writer.name("clientUrn")
        val stringAdapter: Adapter<String> = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, clientUrn)
        writer.name("clientVersion")
        stringAdapter.toJson(writer, customScalarAdapters, clientVersion)
        // Optional.Present(null) still writes the key with a JSON null, while Absent leaves the
        // key out. Callers choose between an explicit null and an unset variable by which one they
        // pass.
        if (screenUrn is Optional.Present) {
            writer.name("screenUrn")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, screenUrn)
        }
        if (stepUrn is Optional.Present) {
            writer.name("stepUrn")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, stepUrn)
        }
        if (deviceUrn is Optional.Present) {
            writer.name("deviceUrn")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, deviceUrn)
        }
        if (sessionUrn is Optional.Present) {
            writer.name("sessionUrn")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, sessionUrn)
        }
    }
    /**
     * Returns a constant operation identifier instead of computing one from document().
     */
    override fun id(): String = "fabf8c889b4fdd29ec88c1682e3af2233a8a844e1626d49c7075e24e80b30574"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
      .selections(selections = com.ralvorio.graphql.models.selections.BatchCheckEnrollmentsQuerySelections.enrollmentsSelections)
      .build()
    override fun name(): String = "BatchCheckEnrollments"
    /**
     * The four optional URNs and the two required client values are not separate arguments. They
     * are put together into one inline clientContext object. The selection set here must stay in
     * step with the data classes below and the response adapter, so a field added in one place
     * needs matching changes in the others.
     */
    override fun document(): String =
        "query BatchCheckEnrollments(\$requests: [CheckEnrollmentInput!]!, \$clientUrn: String!, \$clientVersion: String!, \$screenUrn: String, \$stepUrn: String, \$deviceUrn: String, \$sessionUrn: String) { enrollments { batchCheckEnrollments(requests: \$requests, clientContext: { clientUrn: \$clientUrn clientVersion: \$clientVersion screenUrn: \$screenUrn stepUrn: \$stepUrn deviceUrn: \$deviceUrn sessionUrn: \$sessionUrn } ) { enrollments { key enrollment { enrollmentUrn ownerUrn featureUrn status featureFact { factUrn status eligibility { __typename ... on EnrollmentEligible { _placeholder } ... on EnrollmentIneligible { reasons { code message } } } attributes } flowFact { factUrn flowSpecUrn flowUrns } transition { fromStatus toStatus outcome reasons { code message } } createTime updateTime etag } } errors { key message } } } }"


    /**
     * enrollments is nullable, so a response can carry Data without any batch result.
     */
    data class Data(
        val enrollments: Enrollments?,
    ) : Query.Data

    data class Enrollments(
        val batchCheckEnrollments: BatchCheckEnrollments,
    )

    /**
     * Successes and failures come back in separate lists, and each entry carries a key string.
     */
    data class BatchCheckEnrollments(
        val enrollments: List<Enrollment>,
        val errors: List<Error>,
    )

    data class Enrollment(
        val key: String,
        val enrollment: Enrollment1,
    )

    /**
     * Only the URNs and status are non-null. Every fact, the transition, the timestamps and the
     * etag may be null.
     */
    data class Enrollment1(
        val enrollmentUrn: String,
        val ownerUrn: String,
        val featureUrn: String,
        val status: EnrollmentStatus,
        val featureFact: FeatureFact?,
        val flowFact: FlowFact?,
        val transition: Transition?,
        val createTime: Instant?,
        val updateTime: Instant?,
        val etag: String?,
    )

    /**
     * attributes is typed Any? and is not given a fixed structure.
     */
    data class FeatureFact(
        val factUrn: String?,
        val status: String?,
        val eligibility: Eligibility?,
        val attributes: Any?,
    )

    /**
     * __typename names the concrete type the server returned. For example, EnrollmentIneligible
     * corresponds to onEnrollmentIneligible and its reasons.
     */
    data class Eligibility(
        val __typename: String,
        val onEnrollmentEligible: OnEnrollmentEligible?,
        val onEnrollmentIneligible: OnEnrollmentIneligible?,
    )

    /**
     * _placeholder is the only field selected under EnrollmentEligible.
     */
    data class OnEnrollmentEligible(
        val _placeholder: Boolean?,
    )

    data class OnEnrollmentIneligible(
        val reasons: List<Reason>,
    )

    data class Reason(
        val code: String,
        val message: String,
    )

    data class FlowFact(
        val factUrn: String?,
        val flowSpecUrn: String?,
        val flowUrns: List<String>?,
    )

    data class Transition(
        val fromStatus: EnrollmentStatus?,
        val toStatus: EnrollmentStatus?,
        val outcome: TransitionOutcome?,
        val reasons: List<Reason1>?,
    )

    /**
     * Has the same fields as Reason but is a separate type for transition reasons, and the list
     * holding it may be null.
     */
    data class Reason1(
        val code: String,
        val message: String,
    )

    /**
     * Reports a failure for one key instead of failing the whole batch.
     */
    data class Error(
        val key: String,
        val message: String,
    )

    companion object
}
