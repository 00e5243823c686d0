package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.BatchCheckEnrollmentsResponse
import com.ralvorio.graphql.models.type.Enrollment
import com.ralvorio.graphql.models.type.EnrollmentEligibility
import com.ralvorio.graphql.models.type.EnrollmentError
import com.ralvorio.graphql.models.type.EnrollmentFeatureFact
import com.ralvorio.graphql.models.type.EnrollmentFlowFact
import com.ralvorio.graphql.models.type.EnrollmentIneligibilityReason
import com.ralvorio.graphql.models.type.EnrollmentResult
import com.ralvorio.graphql.models.type.EnrollmentTransition
import com.ralvorio.graphql.models.type.EnrollmentsQuery
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.JSON
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections build bottom-up from the placeholder to enrollments. Every val uses vals declared
 * above it, so the order must stay.
 */
object BatchCheckEnrollmentsQuerySelections {
  val placeholderSelections: List<j> = listOf(j("_placeholder",

      GraphQLBoolean.booleanScalarType,
      emptyList(),
      emptyList()))



  val reasonFields: List<j> = listOf(
    j("code", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("message", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
  )



  val reasonsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedOptional("reasons",
      ManualPaymentViewUtils.wrapAdapter(EnrollmentIneligibilityReason.type),
      emptyList(),

      reasonFields)



  /**
   * __typename comes first. EnrollmentEligible selects only the placeholder, and
   * EnrollmentIneligible selects the reasons list.
   */
  val eligibilitySelections: List<j> = listOf(
    j("__typename", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("EnrollmentEligible", listOf("EnrollmentEligible"),
        placeholderSelections),
    j("EnrollmentIneligible", listOf("EnrollmentIneligible"),
        reasonsSelections),
  )



  /**
   * Feature facts nest the eligibility split above, while attributes has no nested selections of
   * its own.
   */
  val featureFactFields: List<j> = listOf(
    j("factUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType,

        emptyList(),
        emptyList()),
    j("status", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType,

        emptyList(),
        emptyList()),
    j("eligibility", EnrollmentEligibility.type,

        emptyList(), eligibilitySelections),
    j("attributes", JSON.jsonScalarType,

        emptyList(),
        emptyList()),
  )



  val flowFactFields: List<j> = listOf(
    j("factUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType,

        emptyList(),
        emptyList()),
    j("flowSpecUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType,

        emptyList(),
        emptyList()),
    j("flowUrns", D3.a(D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType)),

        emptyList(),
        emptyList()),
  )



  /**
   * These are the same two fields as reasonFields, kept as a separate list for transition reasons.
   */
  val transitionReasonFields: List<j> = listOf(
    j("code", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("message", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
  )



  /**
   * reasons wraps EnrollmentIneligibilityReason.type in D3.b and then D3.a, unlike
   * reasonsSelections, which goes through wrapAdapter and listOfJoinedOptional.
   */
  val transitionFields: List<j> = listOf(
    j("fromStatus", com.ralvorio.graphql.models.type.EnrollmentStatus.getType(),

        emptyList(),
        emptyList()),
    j("toStatus", com.ralvorio.graphql.models.type.EnrollmentStatus.getType(),

        emptyList(),
        emptyList()),
    j("outcome", TransitionOutcome.getType(),

        emptyList(),
        emptyList()),
    j("reasons", D3.a(D3.b(EnrollmentIneligibilityReason.type)),

        emptyList(), transitionReasonFields),
  )



  /**
   * Only enrollmentUrn, ownerUrn, featureUrn and status pass through D3.b. The nested facts,
   * transition, both times and etag do not.
   */
  val enrollmentFields: List<j> = listOf(
    j("enrollmentUrn", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("ownerUrn", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("featureUrn", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("status", D3.b(com.ralvorio.graphql.models.type.EnrollmentStatus.getType()),

        emptyList(),
        emptyList()),
    j("featureFact", EnrollmentFeatureFact.type,

        emptyList(), featureFactFields),
    j("flowFact", EnrollmentFlowFact.type,

        emptyList(), flowFactFields),
    j("transition", EnrollmentTransition.type,

        emptyList(), transitionFields),
    j("createTime", Time.timeType,

        emptyList(),
        emptyList()),
    j("updateTime", Time.timeType,

        emptyList(),
        emptyList()),
    j("etag", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType,

        emptyList(),
        emptyList()),
  )



  /**
   * Each result pairs a key with its enrollment, and errorFields below carries the same key field
   * alongside a message.
   */
  val enrollmentResultFields: List<j> = listOf(
    j("key", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("enrollment", D3.b(Enrollment.type),

        emptyList(), enrollmentFields),
  )



  val errorFields: List<j> = listOf(
    j("key", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
    j("message", D3.b(com.ralvorio.graphql.models.type.GraphQLString.stringScalarType),

        emptyList(),
        emptyList()),
  )



  val batchResultFields: List<j> = listOf(
    j("enrollments", ManualPaymentViewUtils.wrapAdapter(EnrollmentResult.type),

        emptyList(),

        enrollmentResultFields),
    j("errors", ManualPaymentViewUtils.wrapAdapter(EnrollmentError.type),

        emptyList(),

        errorFields),
  )



  /**
   * Nothing below reads this map. batchCheckSelections passes one i() and the queryArguments check
   * instead, so edits here change no selection.
   */
  init {
    // Argument variable map for batchCheckEnrollments; the result is not kept.
    mapOf("clientUrn" to i(), "clientVersion" to i(), "screenUrn" to i(),
        "stepUrn" to i(), "deviceUrn" to i(), "sessionUrn" to i())
  }



  /**
   * batchCheckEnrollments nests both the enrollments and errors lists from batchResultFields.
   */
  val batchCheckSelections: List<j> = listOf(j("batchCheckEnrollments",
      D3.b(BatchCheckEnrollmentsResponse.type),

      listOf(
    i(),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.queryArguments, "definition"),
  ),

      batchResultFields))



  /**
   * This is the top-level selection: enrollments takes no arguments and wraps the single
   * batchCheckEnrollments field.
   */
  val enrollmentsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedMixed("enrollments",
      EnrollmentsQuery.type,

      emptyList(), batchCheckSelections)

}
