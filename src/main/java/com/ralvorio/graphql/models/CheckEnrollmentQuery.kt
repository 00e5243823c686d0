/*
 * Describes one GraphQL query that checks a client's enrollment in a feature against a target
 * status. The constructor arguments become the query variables through serializeVariables, and the
 * document string in the companion object shows how the server uses them. rootField and adapter
 * describe the response and parse it into the nested Data classes. Optional arguments default to
 * Absent and stay out of the variables unless a caller wraps them in Present.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.CheckEnrollmentQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.EnrollmentView
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.EnrollmentView_ResponseAdapter
import java.time.Instant

/**
 * The document declares featureUrn, targetState, clientUrn and clientVersion as non-null
 * variables, and the Optional parameters map to its nullable ones. Optional.Present(null) differs
 * from Absent because it is written as an explicit null.
 */
data class CheckEnrollmentQuery(
  val featureUrn: String,
  val targetState: EnrollmentStatus,
  val view: Optional<EnrollmentView?> = Optional.Absent,
  val clientUrn: String,
  val clientVersion: String,
  val screenUrn: Optional<String?> = Optional.Absent,
  val stepUrn: Optional<String?> = Optional.Absent,
  val deviceUrn: Optional<String?> = Optional.Absent,
  val sessionUrn: Optional<String?> = Optional.Absent
) : Query<CheckEnrollmentQuery.Data> {

  /**
   * Returns a fixed identifier string that goes with OPERATION_DOCUMENT for this operation.
   */
  override fun id(): String = "71f67d6e14a2a8513f402dc504ca344062fa2a3e2f8c35063666c70a7cacb2d6"

  /**
   * The root field is named data and has the schema's Query type. Its selections come from
   * CheckEnrollmentQuerySelections.enrollmentsField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.CheckEnrollmentQuerySelections.enrollmentsField)
    .build()

  override fun name(): String = "CheckEnrollment"

  override fun document(): String = CheckEnrollmentQuery.OPERATION_DOCUMENT

  // Writes the query variables; optional ones are written only when present.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("featureUrn")
    StringAdapter.toJson(writer, customScalarAdapters, featureUrn)
    writer.name("targetState")
    EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, targetState)
    // A Present-wrapped view goes through nullable().present(), so Optional.Present(null) is
    // written as a JSON null while Absent writes no key at all. This lets the server tell a value
    // that was not sent from one that was sent as null.
    if (view is Optional.Present) {
      writer.name("view")
      EnrollmentView_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, view)
    }
    // clientUrn and clientVersion are sent as top-level variables, and the document folds them,
    // with the four optional URNs, into the clientContext input object.
    writer.name("clientUrn")
    StringAdapter.toJson(writer, customScalarAdapters, clientUrn)
    writer.name("clientVersion")
    StringAdapter.toJson(writer, customScalarAdapters, clientVersion)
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
   * Parses the response body into Data through CheckEnrollmentQuery_ResponseAdapter.
   */
  override fun adapter(): Adapter<CheckEnrollmentQuery.Data> = CheckEnrollmentQuery_ResponseAdapter.Data.obj(false)

  /**
   * enrollments is nullable, so a response whose enrollments field is null yields Data(null), and
   * callers must check it before reading checkEnrollment.
   */
  data class Data(
    val enrollments: Enrollments?
  ) : Query.Data

  data class Enrollments(
    val checkEnrollment: CheckEnrollment
  )

  data class CheckEnrollment(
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

  data class FeatureFact(
    val factUrn: String?,
    val status: String?,
    val eligibility: Eligibility?,
    val attributes: Any?
  )

  /**
   * __typename records which concrete type the server returned. The document selects _placeholder
   * only on EnrollmentEligible and reasons only on EnrollmentIneligible, so these two fields match
   * those inline fragments.
   */
  data class Eligibility(
    val __typename: String,
    val onEnrollmentEligible: OnEnrollmentEligible?,
    val onEnrollmentIneligible: OnEnrollmentIneligible?
  )

  data class OnEnrollmentEligible(
    val _placeholder: Boolean?
  )

  data class OnEnrollmentIneligible(
    val reasons: List<Reason>
  )

  data class Reason(
    val code: String,
    val message: String
  )

  data class FlowFact(
    val factUrn: String?,
    val flowSpecUrn: String?,
    val flowUrns: List<String>?
  )

  /**
   * reasons uses Reason1, which stays a separate type from the eligibility Reason although both
   * hold code and message, so the two lists are not interchangeable.
   */
  data class Transition(
    val fromStatus: EnrollmentStatus?,
    val toStatus: EnrollmentStatus?,
    val outcome: TransitionOutcome?,
    val reasons: List<Reason1>?
  )

  data class Reason1(
    val code: String,
    val message: String
  )

  companion object {
    /**
     * The dollar signs are escaped so Kotlin keeps them as GraphQL variable markers instead of
     * reading them as string templates.
     */
    const val OPERATION_DOCUMENT: String =
        "query CheckEnrollment(\$featureUrn: String!, \$targetState: EnrollmentStatus!, \$view: EnrollmentView, \$clientUrn: String!, \$clientVersion: String!, \$screenUrn: String, \$stepUrn: String, \$deviceUrn: String, \$sessionUrn: String) { enrollments { checkEnrollment(featureUrn: \$featureUrn, targetState: \$targetState, view: \$view, clientContext: { clientUrn: \$clientUrn clientVersion: \$clientVersion screenUrn: \$screenUrn stepUrn: \$stepUrn deviceUrn: \$deviceUrn sessionUrn: \$sessionUrn } ) { enrollmentUrn ownerUrn featureUrn status featureFact { factUrn status eligibility { __typename ... on EnrollmentEligible { _placeholder } ... on EnrollmentIneligible { reasons { code message } } } attributes } flowFact { factUrn flowSpecUrn flowUrns } transition { fromStatus toStatus outcome reasons { code message } } createTime updateTime etag } } }"
  }
}
