/*
 * Describes one GraphQL mutation that sends a batch of enrollment sync requests with client
 * context values and declares the typed result it expects back. The constructor holds the
 * variables. serializeVariables writes them as JSON, and document() and id() supply the query text
 * and a fixed identifier. adapter() and rootField() hand response parsing to the response adapter
 * and the compiled selections. The nested data classes mirror the selection set, from Data through
 * Enrollments to BatchSyncEnrollments, which returns keyed enrollments and keyed errors as two
 * separate lists.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.BatchSyncEnrollmentsMutation_ResponseAdapter
import com.ralvorio.graphql.models.adapter.BatchSyncEnrollmentsMutation_VariablesAdapter
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.SyncEnrollmentInput
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.ralvorio.graphql.models.type.adapter.SyncEnrollmentInput_InputAdapter
import java.time.Instant

/**
 * The four Optional context values default to Absent, which keeps them out of the variables JSON
 * entirely, while Present(null) is written as an explicit JSON null.
 */
data class BatchSyncEnrollmentsMutation(
  val requests: List<SyncEnrollmentInput>,
  val clientUrn: String,
  val clientVersion: String,
  val screenUrn: Optional<String?> = Optional.Absent,
  val stepUrn: Optional<String?> = Optional.Absent,
  val deviceUrn: Optional<String?> = Optional.Absent,
  val sessionUrn: Optional<String?> = Optional.Absent
) : Mutation<BatchSyncEnrollmentsMutation.Data> {
    override fun name(): String = "BatchSyncEnrollments"

    override fun id(): String = ID

    /**
     * The root field mirrors DOCUMENT's top-level selection, so a change to the query text needs a
     * matching change to BatchSyncEnrollmentsMutationSelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
      .selections(selections = com.ralvorio.graphql.models.selections.BatchSyncEnrollmentsMutationSelections.enrollmentsRootField)
      .build()

    override fun toString(): String {
        return "BatchSyncEnrollmentsMutation(requests=$requests, clientUrn=$clientUrn, clientVersion=$clientVersion, screenUrn=$screenUrn, stepUrn=$stepUrn, deviceUrn=$deviceUrn, sessionUrn=$sessionUrn)"
    }

    /**
     * Response JSON is read into Data by the response adapter, which must follow the same nesting
     * as the data classes below.
     */
    override fun adapter(): Adapter<Data> = BatchSyncEnrollmentsMutation_ResponseAdapter.Data.obj(false)

    /**
     * Required variables are written first, in a fixed order: requests, clientUrn, then
     * clientVersion. After them come only the optional values that are Present. The
     * withDefaultValues flag is not read here.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        BatchSyncEnrollmentsMutation_VariablesAdapter.javaClass
        writer.name("requests")
        // Each SyncEnrollmentInput is written through its input adapter inside a JSON array, and
        // an empty requests list is written as [].
        SyncEnrollmentInput_InputAdapter.obj(false).list().toJson(writer,
            customScalarAdapters, requests)

        writer.name("clientUrn")
        // A single StringAdapter is reused for both required strings.
        val adapter: Adapter<String> = StringAdapter
        adapter.toJson(writer, customScalarAdapters, clientUrn)
        writer.name("clientVersion")
        adapter.toJson(writer, customScalarAdapters, clientVersion)
        // The same pattern repeats for the other three optional values. For example, screenUrn =
        // Optional.Present(null) writes "screenUrn": null, and Optional.Absent writes no key.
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

    companion object {
        const val ID: String =
            "70fe0db2661761a726d8b341b524ec6d20f8087c51524be2887bdbedca7d81fa"

        /**
         * Only requests goes straight to batchSyncEnrollments. The six client values are assembled
         * into the clientContext object inside the query text, so every field selected here must
         * have a matching property in the data classes.
         */
        val DOCUMENT: String
            get() = "mutation BatchSyncEnrollments(\$requests: [SyncEnrollmentInput!]!, \$clientUrn: String!, \$clientVersion: String!, \$screenUrn: String, \$stepUrn: String, \$deviceUrn: String, \$sessionUrn: String) { enrollments { batchSyncEnrollments(requests: \$requests, clientContext: { clientUrn: \$clientUrn clientVersion: \$clientVersion screenUrn: \$screenUrn stepUrn: \$stepUrn deviceUrn: \$deviceUrn sessionUrn: \$sessionUrn } ) { enrollments { key enrollment { enrollmentUrn ownerUrn featureUrn status featureFact { factUrn status eligibility { __typename ... on EnrollmentEligible { _placeholder } ... on EnrollmentIneligible { reasons { code message } } } attributes } flowFact { factUrn flowSpecUrn flowUrns } transition { fromStatus toStatus outcome reasons { code message } } createTime updateTime etag } } errors { key message } } } }"
    }

    override fun document(): String = DOCUMENT

    /**
     * enrollments is nullable, so callers must handle a Data whose enrollments is null.
     */
    data class Data(
        val enrollments: Enrollments?
    ) : Mutation.Data

    data class Enrollments(
        val batchSyncEnrollments: BatchSyncEnrollments
    )

    /**
     * Successes and failures come back as separate lists, and every entry in each list carries a
     * key string.
     */
    data class BatchSyncEnrollments(
        val enrollments: List<Enrollment>,
        val errors: List<Error>
    )

    data class Enrollment(
        val key: String,
        val enrollment: Enrollment1
    )

    /**
     * Only status is a non-null enum here. The facts, transition, timestamps and etag may all be
     * null.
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
        val etag: String?
    )

    /**
     * attributes is selected without subfields and is typed Any?, so its shape is not fixed by
     * this class.
     */
    data class FeatureFact(
        val factUrn: String?,
        val status: String?,
        val eligibility: Eligibility?,
        val attributes: Any?
    )

    /**
     * Matches the two inline fragments in DOCUMENT. __typename names the concrete type, and the
     * fragment properties hold the fields selected for EnrollmentEligible or EnrollmentIneligible.
     */
    data class Eligibility(
        val __typename: String,
        val onEnrollmentEligible: OnEnrollmentEligible?,
        val onEnrollmentIneligible: OnEnrollmentIneligible?
    )

    data class FlowFact(
        val factUrn: String?,
        val flowSpecUrn: String?,
        val flowUrns: List<String>?
    )

    data class Transition(
        val fromStatus: EnrollmentStatus?,
        val toStatus: EnrollmentStatus?,
        val outcome: TransitionOutcome?,
        val reasons: List<Reason1>?
    )

    data class Error(
        val key: String,
        val message: String
    )

    /**
     * Reason and Reason1 have the same shape. Reason belongs to the ineligibility reasons, and
     * Reason1 belongs to the transition reasons.
     */
    data class Reason(
        val code: String,
        val message: String
    )

    data class Reason1(
        val code: String,
        val message: String
    )

    data class OnEnrollmentEligible(
        val _placeholder: Boolean?
    )

    data class OnEnrollmentIneligible(
        val reasons: List<Reason>
    )
}
