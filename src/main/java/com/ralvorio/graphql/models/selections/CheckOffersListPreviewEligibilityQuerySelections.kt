package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.Enrollment
import com.ralvorio.graphql.models.type.EnrollmentEligibility
import com.ralvorio.graphql.models.type.EnrollmentFeatureFact
import com.ralvorio.graphql.models.type.EnrollmentIneligibilityReason
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.EnrollmentsQuery
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Slimmer form of the checkEnrollment tree that selects only the enrollment status and the feature
 * fact's eligibility. Lists are declared leaf first because object properties initialize in order.
 */
object CheckOffersListPreviewEligibilityQuerySelections {
    /**
     * The EnrollmentEligible branch has nothing else to select here, and GraphQL needs a non-empty
     * selection on it.
     */
    @JvmField
    val placeholderSelections: List<j> =
        listOf(j("_placeholder", GraphQLBoolean.type, emptyList(), emptyList()))

    @JvmField
    val reasonSelections: List<j> =
        listOf(
            j("code", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("message", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

    @JvmField
    val reasonsField: List<j> =
        ManualPaymentViewUtils.singleField(
            "reasons",
            ManualPaymentViewUtils.listTypeOf(EnrollmentIneligibilityReason.type),
            emptyList(),
            reasonSelections
        )

    /**
     * __typename decides which union branch a returned eligibility belongs to.
     */
    @JvmField
    val eligibilityUnionSelections: List<j> =
        listOf(
            j("__typename", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("EnrollmentEligible", listOf("EnrollmentEligible"), placeholderSelections),
            j("EnrollmentIneligible", listOf("EnrollmentIneligible"), reasonsField)
        )

    /**
     * The feature fact is asked for its eligibility only.
     */
    @JvmField
    val eligibilityField: List<j> =
        listOf(j("eligibility", EnrollmentEligibility.type, emptyList(), eligibilityUnionSelections))

    @JvmField
    val featureFactSelections: List<j> =
        listOf(
            j("status", D3.b(EnrollmentStatus.type), emptyList(), emptyList()),
            j("featureFact", EnrollmentFeatureFact.type, emptyList(), eligibilityField)
        )

    /**
     * Only the last expression of run becomes the value. The checkEnrollment field carries the
     * same three EnrollmentsQuery arguments as the full enrollment check.
     */
    @JvmField
    val checkEnrollmentField: List<j> =
        run {
            // The context map is built but not kept.
            mapOf(
                Pair("clientUrn", i()),
                Pair("clientVersion", i()),
                Pair("screenUrn", i())
            )
            listOf(
                j(
                    "checkEnrollment",
                    D3.b(Enrollment.type),
                    listOf(
                        i(),
                        ManualPaymentViewUtils.argument(EnrollmentsQuery.checkEnrollmentFirstArgument, "definition"),
                        ManualPaymentViewUtils.argument(EnrollmentsQuery.checkEnrollmentSecondArgument, "definition"),
                        ManualPaymentViewUtils.argument(EnrollmentsQuery.checkEnrollmentThirdArgument, "definition")
                    ),
                    featureFactSelections
                )
            )
        }

    @JvmField
    val enrollmentsField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "enrollments",
            EnrollmentsQuery.enrollmentsType,
            emptyList(),
            checkEnrollmentField
        )
}
