package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.Enrollment
import com.ralvorio.graphql.models.type.EnrollmentEligibility
import com.ralvorio.graphql.models.type.EnrollmentFeatureFact
import com.ralvorio.graphql.models.type.EnrollmentIneligibilityReason
import com.ralvorio.graphql.models.type.EnrollmentsMutation
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.google.android.gms.internal.mlkit_vision_common.D3

object ActivateOffersListPreviewMutationSelections {
  /**
   * This is the only field chosen for EnrollmentEligible, so that branch selects one field rather
   * than none.
   */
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
   * __typename is listed first, beside the two type-named entries. EnrollmentEligible gets only
   * the placeholder, and EnrollmentIneligible gets the reasons with code and message.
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



  val enrollmentEligibilitySelections: List<j> = listOf(j("eligibility",

      EnrollmentEligibility.type,

      emptyList(), eligibilitySelections))



  val enrollmentFields: List<j> = listOf(
    j("status", D3.b(com.ralvorio.graphql.models.type.EnrollmentStatus.getType()),

        emptyList(),
        emptyList()),
    j("featureFact", EnrollmentFeatureFact.type,

        emptyList(), enrollmentEligibilitySelections),
  )



  /**
   * Nothing below reads this map. syncEnrollmentSelections builds its own argument list, so
   * editing the map changes no selection.
   */
  init {
    // Argument variable map for syncEnrollment; the result is not kept.
    mapOf("clientUrn" to i(), "clientVersion" to i(), "screenUrn" to i())
  }



  /**
   * The argument list holds one i() followed by three checked arguments, one for each key in the
   * map above.
   */
  val syncEnrollmentSelections: List<j> = listOf(j("syncEnrollment",
      D3.b(Enrollment.type),

      listOf(
    i(),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.clientUrnArgument, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.clientVersionArgument, "definition"),
    ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsMutation.screenUrnArgument, "definition"),
  ),

      enrollmentFields))



  val enrollmentsSelections: List<j> = ManualPaymentViewUtils.listOfJoinedMixed("enrollments",
      EnrollmentsMutation.type,

      emptyList(), syncEnrollmentSelections)

}
