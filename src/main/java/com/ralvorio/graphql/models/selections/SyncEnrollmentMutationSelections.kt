/*
 * Describes, as Apollo compiled selections, the response read from the enrollments.syncEnrollment
 * mutation: the root selects enrollments, that selects syncEnrollment with its arguments, and that
 * selects the enrollment fields, with each nested object pointing at its own child list. Lists are
 * declared leaf-first, each built only from lists above it, so a new child list must go above the
 * list that uses it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object SyncEnrollmentMutationSelections {
  /**
   * One nullable Boolean, _placeholder, with no children; it is the whole body of the
   * EnrollmentEligible fragment.
   */
  @JvmField
  val placeholderSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("_placeholder", GraphQLBoolean.type).arguments(emptyList()).selections(emptyList()).build())

  /**
   * Non-null code and message, passed as the children when reasonsSelections is built;
   * errorSelections holds the same two fields.
   */
  @JvmField
  val reasonErrorSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

  /**
   * Built by listOfJoinedOptional from the name "reasons", the EnrollmentIneligibilityReason type
   * wrapped by wrapAdapterWithList, no arguments and reasonErrorSelections.
   */
  @JvmField
  val reasonsSelections: List<CompiledSelection> =
      ManualPaymentViewUtils.listOfJoinedOptional("reasons", ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentIneligibilityReason.type), emptyList(), reasonErrorSelections)

  /**
   * __typename is always requested so the returned object's concrete type can be matched to a
   * fragment's type condition: for "EnrollmentEligible" only _placeholder applies, and for
   * "EnrollmentIneligible" only the reasons selections apply.
   */
  @JvmField
  val eligibilitySelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledFragment.Builder("EnrollmentEligible", listOf("EnrollmentEligible")).selections(placeholderSelections).build(),
  CompiledFragment.Builder("EnrollmentIneligible", listOf("EnrollmentIneligible")).selections(reasonsSelections).build())

  /**
   * All four fields are nullable; eligibility alone has children, and attributes is a JSON scalar
   * taken whole.
   */
  @JvmField
  val featureFactSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("factUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("status", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("eligibility", EnrollmentEligibility.type).arguments(emptyList()).selections(eligibilitySelections).build(),
  CompiledField.Builder("attributes", JSON.type).arguments(emptyList()).selections(emptyList()).build())

  /**
   * flowUrns is [String!]: the list itself may be null, but the entries of a present list may not.
   */
  @JvmField
  val flowFactSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("factUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("flowSpecUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("flowUrns", GraphQLString.type.notNull().list()).arguments(emptyList()).selections(emptyList()).build())

  @JvmField
  val errorSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

  /**
   * reasons is a nullable list of non-null EnrollmentIneligibilityReason entries, each read with
   * errorSelections.
   */
  @JvmField
  val transitionSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("fromStatus", EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("toStatus", EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("outcome", TransitionOutcome.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("reasons", EnrollmentIneligibilityReason.type.notNull().list()).arguments(emptyList()).selections(errorSelections).build())

  /**
   * enrollmentUrn, ownerUrn, featureUrn and status are declared non-null; featureFact, flowFact,
   * transition, both Time values and etag are nullable.
   */
  @JvmField
  val enrollmentSelections: List<CompiledSelection> = listOf(
  CompiledField.Builder("enrollmentUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("ownerUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("featureUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("status", EnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("featureFact", EnrollmentFeatureFact.type).arguments(emptyList()).selections(featureFactSelections).build(),
  CompiledField.Builder("flowFact", EnrollmentFlowFact.type).arguments(emptyList()).selections(flowFactSelections).build(),
  CompiledField.Builder("transition", EnrollmentTransition.type).arguments(emptyList()).selections(transitionSelections).build(),
  CompiledField.Builder("createTime", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("updateTime", Time.type).arguments(emptyList()).selections(emptyList()).build(),
  CompiledField.Builder("etag", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build())

  /**
   * syncEnrollment is non-null and returns enrollmentSelections; run lets the client context map
   * be built before it becomes a single argument value.
   */
  @JvmField
  val syncEnrollmentSelections: List<CompiledSelection> = run {
    // Value of the clientContext argument: each of the six keys is bound to the operation variable
    // of the same name, so its value is supplied per request instead of being fixed here.
    val clientContext = mapOf(
    Pair("clientUrn", CompiledVariable("clientUrn")),
    Pair("clientVersion", CompiledVariable("clientVersion")),
    Pair("screenUrn", CompiledVariable("screenUrn")),
    Pair("stepUrn", CompiledVariable("stepUrn")),
    Pair("deviceUrn", CompiledVariable("deviceUrn")),
    Pair("sessionUrn", CompiledVariable("sessionUrn")))
    // Besides clientContext, the etag, featureUrn, targetState and view arguments each come from
    // checkedEmptyInstance given the matching EnrollmentsMutation definition.
    listOf(CompiledField.Builder("syncEnrollment", Enrollment.type.notNull()).arguments(listOf(
    CompiledArgument.Builder(EnrollmentsMutation.__syncEnrollment_clientContext).value(clientContext).build(),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_etag, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_featureUrn, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_targetState, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_view, "definition"))).selections(enrollmentSelections).build())
  }

  /**
   * Root list: the argument-free enrollments field of type EnrollmentsMutation, with
   * syncEnrollmentSelections as its children.
   */
  @JvmField
  val rootSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("enrollments", EnrollmentsMutation.type, emptyList(), syncEnrollmentSelections)
}
