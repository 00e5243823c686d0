/*
 * Builds the selection tree for a batch query under enrollments.batchCheckEnrollments, which takes
 * a client context and requests and returns per-key enrollment results and per-key errors. Each
 * enrollment result carries identity URNs, status, timestamps, an etag and three nested facts:
 * featureFact with polymorphic eligibility, flowFact and transition. Lists are declared leaf first
 * and each later list nests earlier ones, so the order of these vals must be kept, because object
 * properties initialize top to bottom. The placeholder, reason and eligibility lists repeat those
 * of other selection objects but are separate instances, so editing one here changes only this
 * query.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BatchCheckEnrollmentsQuerySelections {
  /**
   * A single nullable Boolean that forms the whole selection of the EnrollmentEligible fragment
   * below.
   */
  val placeholderSelections: List<CompiledSelection> = listOf(CompiledField.Builder("_placeholder", GraphQLBoolean.booleanScalarType).arguments(emptyList()).selections(emptyList()).build())



  val reasonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("message", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * Built by ManualPaymentViewUtils.listOfJoinedOptional from the list-wrapped reason type, no
   * arguments and reasonFields, and used only inside the EnrollmentIneligible fragment.
   */
  val reasonsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional("reasons",
      ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentIneligibilityReason.type),
      emptyList(),

      reasonFields)



  /**
   * __typename decides the branch: an "EnrollmentIneligible" object has its reasons read and an
   * "EnrollmentEligible" one its _placeholder. Any other type yields __typename alone.
   */
  val eligibilitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledFragment.Builder("EnrollmentEligible", listOf("EnrollmentEligible")).selections(placeholderSelections).build(),
    CompiledFragment.Builder("EnrollmentIneligible", listOf("EnrollmentIneligible")).selections(reasonsSelections).build(),
  )



  /**
   * Unlike the enrollment's own fields, factUrn and status here are nullable strings, and
   * attributes uses the JSON scalar with no selections, so its content is not split into
   * subfields.
   */
  val featureFactFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("factUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("status", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("eligibility", EnrollmentEligibility.type).arguments(emptyList()).selections(eligibilitySelections).build(),
    CompiledField.Builder("attributes", JSON.jsonScalarType).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * flowUrns is a list of non-null strings, but the list itself may be null, because list() wraps
   * the notNull item type without adding a notNull of its own.
   */
  val flowFactFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("factUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("flowSpecUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("flowUrns", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull().list()).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * Same shape as reasonFields but a separate list, used for transition reasons.
   */
  val transitionReasonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("message", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * reasons is built directly with CompiledField and
   * EnrollmentIneligibilityReason.type.notNull().list(), not through ManualPaymentViewUtils as
   * reasonsSelections is. Both status fields and outcome may be null.
   */
  val transitionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("fromStatus", com.ralvorio.graphql.models.type.EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("toStatus", com.ralvorio.graphql.models.type.EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("outcome", TransitionOutcome.type).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("reasons", EnrollmentIneligibilityReason.type.notNull().list()).arguments(emptyList()).selections(transitionReasonFields).build(),
  )



  /**
   * The first four fields are non-null, so each enrollment must carry its URNs and status, while
   * the three facts, both timestamps and etag may be null.
   */
  val enrollmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("enrollmentUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("ownerUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("featureUrn", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("status", com.ralvorio.graphql.models.type.EnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("featureFact", EnrollmentFeatureFact.type).arguments(emptyList()).selections(featureFactFields).build(),
    CompiledField.Builder("flowFact", EnrollmentFlowFact.type).arguments(emptyList()).selections(flowFactFields).build(),
    CompiledField.Builder("transition", EnrollmentTransition.type).arguments(emptyList()).selections(transitionFields).build(),
    CompiledField.Builder("createTime", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("updateTime", Time.timeType).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("etag", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * Pairs a non-null string key with a non-null enrollment read through enrollmentFields.
   */
  val enrollmentResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("enrollment", Enrollment.type.notNull()).arguments(emptyList()).selections(enrollmentFields).build(),
  )



  /**
   * An error has the same non-null key as a result, plus a non-null message in place of an
   * enrollment.
   */
  val errorFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("key", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("message", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * enrollments and errors each go through ManualPaymentViewUtils.wrapAdapterWithList, so one
   * response can hold successful results and errors side by side.
   */
  val batchResultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("enrollments", ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentResult.type)).arguments(emptyList()).selections(enrollmentResultFields).build(),
    CompiledField.Builder("errors", ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentError.type)).arguments(emptyList()).selections(errorFields).build(),
  )



  /**
   * Argument variable map for batchCheckEnrollments, passed by batchCheckSelections as the
   * clientContext argument value.
   */
  private val clientContext =
    mapOf("clientUrn" to CompiledVariable("clientUrn"), "clientVersion" to CompiledVariable("clientVersion"), "screenUrn" to CompiledVariable("screenUrn"),
        "stepUrn" to CompiledVariable("stepUrn"), "deviceUrn" to CompiledVariable("deviceUrn"), "sessionUrn" to CompiledVariable("sessionUrn"))



  /**
   * The response type is non-null. The arguments are the clientContext map, with six variables
   * (clientUrn, clientVersion, screenUrn, stepUrn, deviceUrn and sessionUrn), and the requests
   * argument from ManualPaymentViewUtils.checkedEmptyInstance.
   */
  val batchCheckSelections: List<CompiledSelection> = listOf(CompiledField.Builder("batchCheckEnrollments", BatchCheckEnrollmentsResponse.type.notNull()).arguments(listOf(
    CompiledArgument.Builder(EnrollmentsQuery.__batchCheckEnrollments_clientContext).value(clientContext).build(),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__batchCheckEnrollments_requests, "definition"),
  )).selections(batchResultFields).build())



  /**
   * Root field enrollments, which takes no arguments of its own and nests batchCheckSelections.
   */
  val enrollmentsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("enrollments",
      EnrollmentsQuery.type,

      emptyList(), batchCheckSelections)

}
