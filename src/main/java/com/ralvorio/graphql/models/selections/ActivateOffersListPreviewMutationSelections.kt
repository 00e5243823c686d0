/*
 * Builds the selection tree for a mutation that calls enrollments.syncEnrollment and reads back
 * the enrollment's status and, through featureFact, its eligibility. Leaf lists come first and
 * each later list nests an earlier one, so the declaration order must hold, because object
 * properties initialize top to bottom. Eligibility is polymorphic: the response's __typename picks
 * which inline fragment's fields apply.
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
import com.ralvorio.graphql.models.type.EnrollmentIneligibilityReason
import com.ralvorio.graphql.models.type.EnrollmentsMutation
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.apollographql.apollo.api.notNull

object ActivateOffersListPreviewMutationSelections {
  /**
   * The sole selection of the EnrollmentEligible fragment: one nullable Boolean field with no
   * arguments.
   */
  val placeholderSelections: List<CompiledSelection> = listOf(CompiledField.Builder("_placeholder", GraphQLBoolean.booleanScalarType).arguments(emptyList()).selections(emptyList()).build())



  /**
   * Both code and message are non-null strings, so a reason that lacks either one breaks the
   * declared types.
   */
  val reasonFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("message", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
  )



  /**
   * Passes the list-wrapped reason type, no arguments and reasonFields to
   * ManualPaymentViewUtils.listOfJoinedOptional, and the result feeds the EnrollmentIneligible
   * fragment.
   */
  val reasonsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedOptional("reasons",
      ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentIneligibilityReason.type),
      emptyList(),

      reasonFields)



  /**
   * With __typename selected, an object whose __typename is "EnrollmentIneligible" gets its
   * reasons read and one of "EnrollmentEligible" gets _placeholder. Any other type yields
   * __typename alone.
   */
  val eligibilitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", com.ralvorio.graphql.models.type.GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledFragment.Builder("EnrollmentEligible", listOf("EnrollmentEligible")).selections(placeholderSelections).build(),
    CompiledFragment.Builder("EnrollmentIneligible", listOf("EnrollmentIneligible")).selections(reasonsSelections).build(),
  )



  val enrollmentEligibilitySelections: List<CompiledSelection> = listOf(CompiledField.Builder("eligibility", EnrollmentEligibility.type).arguments(emptyList()).selections(eligibilitySelections).build())



  /**
   * status is a non-null enum, and featureFact may be null; when featureFact is present, its
   * eligibility is read through enrollmentEligibilitySelections.
   */
  val enrollmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", com.ralvorio.graphql.models.type.EnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
    CompiledField.Builder("featureFact", EnrollmentFeatureFact.type).arguments(emptyList()).selections(enrollmentEligibilitySelections).build(),
  )



  /**
   * Argument variable map for syncEnrollment, passed by syncEnrollmentSelections as the
   * clientContext argument value.
   */
  private val clientContext =
    mapOf("clientUrn" to CompiledVariable("clientUrn"), "clientVersion" to CompiledVariable("clientVersion"), "screenUrn" to CompiledVariable("screenUrn"))



  /**
   * The argument list holds the clientContext argument (the map above is its value) followed by
   * the featureUrn, targetState and view arguments.
   */
  val syncEnrollmentSelections: List<CompiledSelection> = listOf(CompiledField.Builder("syncEnrollment", Enrollment.type.notNull()).arguments(listOf(
    CompiledArgument.Builder(EnrollmentsMutation.__syncEnrollment_clientContext).value(clientContext).build(),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_featureUrn, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_targetState, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.__syncEnrollment_view, "definition"),
  )).selections(enrollmentFields).build())



  /**
   * Root field enrollments, which takes no arguments and nests syncEnrollmentSelections, so the
   * variables are attached one level down, at syncEnrollment.
   */
  val enrollmentsSelections: List<CompiledSelection> = ManualPaymentViewUtils.listOfJoinedMixed("enrollments",
      EnrollmentsMutation.type,

      emptyList(), syncEnrollmentSelections)

}
