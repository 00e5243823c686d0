/*
 * Describes the ActivateOffersListPreview mutation, which asks the server to sync one feature's
 * enrollment to a target EnrollmentStatus and returns the resulting status and eligibility. The
 * five constructor values become the query variables. The response is read through the imported
 * adapters into Data and the nested classes down to Reason.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.adapter.ActivateOffersListPreviewMutation_ResponseAdapter
import com.ralvorio.graphql.models.adapter.ActivateOffersListPreviewMutation_VariablesAdapter
import com.ralvorio.graphql.models.type.EnrollmentStatus

@Suppress("LocalVariableName")
data class ActivateOffersListPreviewMutation(
  val featureUrn: String,
  val targetState: EnrollmentStatus,
  val clientUrn: String,
  val clientVersion: String,
  val screenUrn: String,
) : Mutation<ActivateOffersListPreviewMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.ActivateOffersListPreviewMutationSelections.enrollmentsSelections)
    .build()

  /**
   * All five properties are written as variables with the same names that the query text declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    ActivateOffersListPreviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ActivateOffersListPreviewMutation_ResponseAdapter.Data.obj()

  data class Data(
    val enrollments: Enrollments?,
  ) : Mutation.Data

  /**
   * syncEnrollment is non-null, while enrollments, featureFact and eligibility may each be null,
   * so readers must check every level.
   */
  data class Enrollments(
    val syncEnrollment: SyncEnrollment,
  )

  data class SyncEnrollment(
    val status: EnrollmentStatus,
    val featureFact: FeatureFact?,
  )

  data class FeatureFact(
    val eligibility: Eligibility?,
  )

  /**
   * __typename tells which branch the server returned. For EnrollmentEligible,
   * onEnrollmentEligible is filled; for EnrollmentIneligible, onEnrollmentIneligible is filled.
   * For any other type both stay null.
   */
  data class Eligibility(
    val __typename: String,
    val onEnrollmentEligible: OnEnrollmentEligible?,
    val onEnrollmentIneligible: OnEnrollmentIneligible?,
  )

  /**
   * This class holds only _placeholder, so a non-null instance marks the eligible case rather than
   * carrying data.
   */
  data class OnEnrollmentEligible(
    val _placeholder: Boolean?,
  )

  /**
   * reasons holds a code and message for each reason reported for the ineligible case.
   */
  data class OnEnrollmentIneligible(
    val reasons: List<Reason>,
  )

  data class Reason(
    val code: String,
    val message: String,
  )

  companion object {
    /**
     * id() returns this value, so it stays paired with OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "c5a62d3b1d97517ac77824952349634602a8dbc52aef6a3325db33ac2db7f1f2"

    /**
     * The query text fixes view to ENROLLMENT_VIEW_BASIC. It also packs clientUrn, clientVersion
     * and screenUrn into one clientContext object, so callers pass them as flat variables.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ActivateOffersListPreview(${"$"}featureUrn: String!, ${"$"}targetState: EnrollmentStatus!, ${"$"}clientUrn: String!, ${"$"}clientVersion: String!, ${"$"}screenUrn: String!) { enrollments { syncEnrollment(featureUrn: ${"$"}featureUrn, targetState: ${"$"}targetState, view: ENROLLMENT_VIEW_BASIC, clientContext: { clientUrn: ${"$"}clientUrn clientVersion: ${"$"}clientVersion screenUrn: ${"$"}screenUrn } ) { status featureFact { eligibility { __typename ... on EnrollmentEligible { _placeholder } ... on EnrollmentIneligible { reasons { code message } } } } } } }"

    const val OPERATION_NAME: String = "ActivateOffersListPreview"
  }
}
