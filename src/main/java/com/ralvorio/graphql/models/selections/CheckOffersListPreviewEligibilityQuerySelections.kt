/*
 * Describes, as Apollo CompiledSelection lists, a smaller checkEnrollment request that reads only
 * an enrollment's status and the eligibility of its feature fact. Lists are declared leaf first
 * and each later one nests the earlier ones, ending at enrollmentsField. Kotlin initializes object
 * properties in textual order, so every list must stay below each list it references. The
 * eligibility leaves repeat those of the full enrollment check, but each list here is built anew
 * by this object.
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
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.EnrollmentsQuery
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.apollographql.apollo.api.notNull

object CheckOffersListPreviewEligibilityQuerySelections {
    /**
     * The only selection in the EnrollmentEligible branch, so an eligible result yields just this
     * nullable boolean besides __typename.
     */
    @JvmField
    val placeholderSelections: List<CompiledSelection> =
        listOf(CompiledField.Builder("_placeholder", GraphQLBoolean.type).arguments(emptyList()).selections(emptyList()).build())

    @JvmField
    val reasonSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * The reasons list of the ineligible branch, built through ManualPaymentViewUtils with no
     * arguments; each item reads the non-null code and message from reasonSelections.
     */
    @JvmField
    val reasonsField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "reasons",
            ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentIneligibilityReason.type),
            emptyList(),
            reasonSelections
        )

    /**
     * The non-null __typename selects the fragment that applies: EnrollmentEligible reads
     * _placeholder, and EnrollmentIneligible reads reasons.
     */
    @JvmField
    val eligibilityUnionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledFragment.Builder("EnrollmentEligible", listOf("EnrollmentEligible")).selections(placeholderSelections).build(),
            CompiledFragment.Builder("EnrollmentIneligible", listOf("EnrollmentIneligible")).selections(reasonsField).build()
        )

    /**
     * Wraps the union in a one-field list so featureFact can take it as its entire sub-selection;
     * eligibility itself is nullable.
     */
    @JvmField
    val eligibilityField: List<CompiledSelection> =
        listOf(CompiledField.Builder("eligibility", EnrollmentEligibility.type).arguments(emptyList()).selections(eligibilityUnionSelections).build())

    /**
     * Serves as the selection of the checkEnrollment result itself: a non-null status plus a
     * nullable featureFact that reads nothing but eligibility.
     */
    @JvmField
    val featureFactSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("status", EnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("featureFact", EnrollmentFeatureFact.type).arguments(emptyList()).selections(eligibilityField).build()
        )

    /**
     * Uses the same argument order as the full enrollment check, clientContext first and then
     * featureUrn, targetState and view. The context here carries only three variables, and the
     * result is read through featureFactSelections.
     */
    @JvmField
    val checkEnrollmentField: List<CompiledSelection> =
        run {
            // The context map is passed as the clientContext argument value.
            val clientContext = mapOf(
                Pair("clientUrn", CompiledVariable("clientUrn")),
                Pair("clientVersion", CompiledVariable("clientVersion")),
                Pair("screenUrn", CompiledVariable("screenUrn"))
            )
            listOf(
                CompiledField.Builder("checkEnrollment", Enrollment.type.notNull()).arguments(listOf(
                        CompiledArgument.Builder(EnrollmentsQuery.__checkEnrollment_clientContext).value(clientContext).build(),
                        ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__checkEnrollment_featureUrn, "definition"),
                        ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__checkEnrollment_targetState, "definition"),
                        ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__checkEnrollment_view, "definition")
                    )).selections(featureFactSelections).build()
            )
        }

    /**
     * The outermost level: enrollments with no arguments, wrapping checkEnrollmentField; nothing
     * else in this object references it.
     */
    @JvmField
    val enrollmentsField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "enrollments",
            EnrollmentsQuery.type,
            emptyList(),
            checkEnrollmentField
        )
}
