package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.Enrollment
import com.ralvorio.graphql.models.type.EnrollmentEligibility
import com.ralvorio.graphql.models.type.EnrollmentFeatureFact
import com.ralvorio.graphql.models.type.EnrollmentFlowFact
import com.ralvorio.graphql.models.type.EnrollmentIneligibilityReason
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.EnrollmentTransition
import com.ralvorio.graphql.models.type.EnrollmentsMutation
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.JSON
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * These selection sets for the syncEnrollment mutation are built from the leaves up. Object
 * properties initialize top to bottom, so each list must be declared after every list it embeds.
 */
object SyncEnrollmentMutationSelections {
  /**
   * This gives the EnrollmentEligible branch a field to select, because a GraphQL selection set on
   * an object type may not be empty.
   */
  @JvmField
  val placeholderSelections: List<j> = listOf(
  j("_placeholder", GraphQLBoolean.type, emptyList(),
   emptyList()))

  @JvmField
  val reasonErrorSelections: List<j> = listOf(
  j("code", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("message", D3.b(GraphQLString.type), emptyList(),
   emptyList()))

  @JvmField
  val reasonsSelections: List<j> =
      ManualPaymentViewUtils.listOfJoinedOptional("reasons", ManualPaymentViewUtils.wrapAdapter(EnrollmentIneligibilityReason.type), emptyList(), reasonErrorSelections)

  /**
   * __typename is requested so the response shows which eligibility variant arrived. Only the
   * EnrollmentIneligible branch asks for reasons, while EnrollmentEligible gets only the
   * placeholder.
   */
  @JvmField
  val eligibilitySelections: List<j> = listOf(
  j("__typename", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("EnrollmentEligible", listOf("EnrollmentEligible"), placeholderSelections),
  j("EnrollmentIneligible", listOf("EnrollmentIneligible"), reasonsSelections))

  @JvmField
  val featureFactSelections: List<j> = listOf(
  j("factUrn", GraphQLString.type, emptyList(), emptyList()),
  j("status", GraphQLString.type, emptyList(), emptyList()),
  j("eligibility", EnrollmentEligibility.type, emptyList(), eligibilitySelections),
  j("attributes", JSON.type, emptyList(), emptyList()))

  @JvmField
  val flowFactSelections: List<j> = listOf(
  j("factUrn", GraphQLString.type, emptyList(), emptyList()),
  j("flowSpecUrn", GraphQLString.type, emptyList(), emptyList()),
  j("flowUrns", D3.a(D3.b(GraphQLString.type)), emptyList(), emptyList()))

  @JvmField
  val errorSelections: List<j> = listOf(
  j("code", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("message", D3.b(GraphQLString.type), emptyList(),
   emptyList()))

  /**
   * The transition reasons use errorSelections, which asks for the same code and message fields as
   * reasonErrorSelections. Edit both lists if the two must keep matching.
   */
  @JvmField
  val transitionSelections: List<j> = listOf(
  j("fromStatus", EnrollmentStatus.type, emptyList(), emptyList()),
  j("toStatus", EnrollmentStatus.type, emptyList(), emptyList()),
  j("outcome", TransitionOutcome.type, emptyList(), emptyList()),
  j("reasons", D3.a(D3.b(EnrollmentIneligibilityReason.type)), emptyList(), errorSelections))

  /**
   * These are the Enrollment fields returned by the mutation. featureFact, flowFact and transition
   * expand through the nested lists declared above.
   */
  @JvmField
  val enrollmentSelections: List<j> = listOf(
  j("enrollmentUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("ownerUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("featureUrn", D3.b(GraphQLString.type), emptyList(),
   emptyList()),
  j("status", D3.b(EnrollmentStatus.type), emptyList(), emptyList()),
  j("featureFact", EnrollmentFeatureFact.type, emptyList(), featureFactSelections),
  j("flowFact", EnrollmentFlowFact.type, emptyList(), flowFactSelections),
  j("transition", EnrollmentTransition.type, emptyList(), transitionSelections),
  j("createTime", Time.type, emptyList(), emptyList()),
  j("updateTime", Time.type, emptyList(), emptyList()),
  j("etag", GraphQLString.type, emptyList(), emptyList()))

  /**
   * The syncEnrollment arguments come from four EnrollmentsMutation variable groups: enrollment
   * input, client, screen and device.
   */
  @JvmField
  val syncEnrollmentSelections: List<j> = run {
    mapOf(
    Pair("clientUrn", i()),
    Pair("clientVersion", i()),
    Pair("screenUrn", i()),
    Pair("stepUrn", i()),
    Pair("deviceUrn", i()),
    Pair("sessionUrn", i()))
    listOf(j("syncEnrollment", D3.b(Enrollment.type), listOf(
    i(),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.enrollmentInputVariables, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.clientVariables, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.screenVariables, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.deviceVariables, "definition")),
     enrollmentSelections))
  }

  /**
   * The enrollments root field wraps syncEnrollment, so results sit at enrollments.syncEnrollment.
   */
  @JvmField
  val rootSelections: List<j> = ManualPaymentViewUtils.listOfJoinedMixed("enrollments", EnrollmentsMutation.type, emptyList(), syncEnrollmentSelections)
}
