/*
 * Sends a GraphQL query through the Apollo Kotlin API that checks whether a feature enrollment can
 * move to a target status, and reads back the current status with any eligibility verdict and
 * reasons. The Apollo runtime sends the five constructor values as variables through
 * serializeVariables, next to the text in document() or the id from id(). It then turns the JSON
 * reply into the nested classes through adapter(). Those classes follow the selection set: Data,
 * Enrollments, CheckEnrollment, FeatureFact, Eligibility and then one of the two fragment classes.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.CheckOffersListPreviewEligibilityQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter

data class CheckOffersListPreviewEligibilityQuery(
  val featureUrn: String,
  val targetState: EnrollmentStatus,
  val clientUrn: String,
  val clientVersion: String,
  val screenUrn: String
) : Query<CheckOffersListPreviewEligibilityQuery.Data> {
  /**
   * Builds the runtime description of the response shape, rooted at a field named "data" on the
   * schema's Query type; if the selection in OPERATION_DOCUMENT changes, the referenced selections
   * must change with it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.CheckOffersListPreviewEligibilityQuerySelections.enrollmentsField)
    .build()

  override fun id(): String {
    return OPERATION_ID
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // Each variable is written as a named field; strings go through the shared string adapter.
    val stringAdapter = StringAdapter
    // Each name written here must match a $-variable declared in OPERATION_DOCUMENT, or the server
    // will not bind the value.
    writer.name("featureUrn")
    stringAdapter.toJson(writer, customScalarAdapters, featureUrn)
    writer.name("targetState")
    // targetState is the one enum variable, so it is written with the EnrollmentStatus adapter
    // instead of the string adapter.
    EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, targetState)
    writer.name("clientUrn")
    stringAdapter.toJson(writer, customScalarAdapters, clientUrn)
    writer.name("clientVersion")
    stringAdapter.toJson(writer, customScalarAdapters, clientVersion)
    writer.name("screenUrn")
    stringAdapter.toJson(writer, customScalarAdapters, screenUrn)
  }

  override fun adapter(): Adapter<Data> = CheckOffersListPreviewEligibilityQuery_ResponseAdapter.Data.obj(false)

  /**
   * enrollments is nullable, so a null from the server for that field arrives as null here rather
   * than as an error.
   */
  data class Data(
    val enrollments: Enrollments?
  ) : Query.Data

  data class Enrollments(
    val checkEnrollment: CheckEnrollment
  )

  data class CheckEnrollment(
    val status: EnrollmentStatus,
    val featureFact: FeatureFact?
  )

  data class FeatureFact(
    val eligibility: Eligibility?
  )

  /**
   * __typename carries the concrete type the server chose; the two following fields hold the
   * fields of the matching `... on EnrollmentEligible` or `... on EnrollmentIneligible` branch.
   */
  data class Eligibility(
    val __typename: String,
    val onEnrollmentEligible: OnEnrollmentEligible?,
    val onEnrollmentIneligible: OnEnrollmentIneligible?
  )

  data class OnEnrollmentEligible(
    val `_placeholder`: Boolean?
  )

  /**
   * reasons is non-null, but the list may still be empty; each entry pairs a code with a message.
   */
  data class OnEnrollmentIneligible(
    val reasons: List<Reason>
  )

  data class Reason(
    val code: String,
    val message: String
  )

  companion object {
    /**
     * Returned by id(), so a client can name this operation by id instead of by its full text.
     */
    const val OPERATION_ID: String =
        "6e1b51b766650122e92359781fcbf40c49e1147db926667a1e81a5045db8ab42"

    /**
     * The ${'$'} pieces put a literal $ into the raw string. The view argument is fixed to
     * ENROLLMENT_VIEW_BASIC rather than passed in. The three client values are nested into a
     * single clientContext object argument.
     */
    const val OPERATION_DOCUMENT: String =
        """query CheckOffersListPreviewEligibility(${'$'}featureUrn: String!, ${'$'}targetState: EnrollmentStatus!, ${'$'}clientUrn: String!, ${'$'}clientVersion: String!, ${'$'}screenUrn: String!) { enrollments { checkEnrollment(featureUrn: ${'$'}featureUrn, targetState: ${'$'}targetState, view: ENROLLMENT_VIEW_BASIC, clientContext: { clientUrn: ${'$'}clientUrn clientVersion: ${'$'}clientVersion screenUrn: ${'$'}screenUrn } ) { status featureFact { eligibility { __typename ... on EnrollmentEligible { _placeholder } ... on EnrollmentIneligible { reasons { code message } } } } } } }"""

    const val OPERATION_NAME: String = "CheckOffersListPreviewEligibility"
  }
}
