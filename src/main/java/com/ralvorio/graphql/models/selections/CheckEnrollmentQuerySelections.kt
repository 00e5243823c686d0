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
import com.ralvorio.graphql.models.type.EnrollmentsQuery
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.JSON
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selection tree for the checkEnrollment query, built leaf first. Object properties initialize in
 * declaration order, so each list must stay above any list that nests it, or it is still unset
 * when the outer list reads it.
 */
object CheckEnrollmentQuerySelections {
    /**
     * GraphQL needs a non-empty selection set on every object branch, so this single _placeholder
     * field keeps the EnrollmentEligible branch valid when it has nothing else to select.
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
     * __typename comes back with every eligibility value and tells the EnrollmentEligible branch
     * from the EnrollmentIneligible one; only the matching branch's fields are filled in the
     * response.
     */
    @JvmField
    val eligibilityUnionSelections: List<j> =
        listOf(
            j("__typename", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("EnrollmentEligible", listOf("EnrollmentEligible"), placeholderSelections),
            j("EnrollmentIneligible", listOf("EnrollmentIneligible"), reasonsField)
        )

    @JvmField
    val featureFactSelections: List<j> =
        listOf(
            j("factUrn", GraphQLString.type, emptyList(), emptyList()),
            j("status", GraphQLString.type, emptyList(), emptyList()),
            j("eligibility", EnrollmentEligibility.type, emptyList(), eligibilityUnionSelections),
            j("attributes", JSON.type, emptyList(), emptyList())
        )

    @JvmField
    val flowFactSelections: List<j> =
        listOf(
            j("factUrn", GraphQLString.type, emptyList(), emptyList()),
            j("flowSpecUrn", GraphQLString.type, emptyList(), emptyList()),
            j("flowUrns", D3.a(D3.b(GraphQLString.type)), emptyList(), emptyList())
        )

    /**
     * Holds the same two fields as reasonSelections; this is the list the transition reasons below
     * use.
     */
    @JvmField
    val errorSelections: List<j> =
        listOf(
            j("code", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("message", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

    @JvmField
    val transitionSelections: List<j> =
        listOf(
            j("fromStatus", EnrollmentStatus.type, emptyList(), emptyList()),
            j("toStatus", EnrollmentStatus.type, emptyList(), emptyList()),
            j("outcome", TransitionOutcome.type, emptyList(), emptyList()),
            j("reasons", D3.a(D3.b(EnrollmentIneligibilityReason.type)), emptyList(), errorSelections)
        )

    /**
     * featureFact, flowFact and transition pull in the nested lists declared above; every other
     * field here is a leaf with no sub-selection.
     */
    @JvmField
    val enrollmentSelections: List<j> =
        listOf(
            j("enrollmentUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("ownerUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("featureUrn", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("status", D3.b(EnrollmentStatus.type), emptyList(), emptyList()),
            j("featureFact", EnrollmentFeatureFact.type, emptyList(), featureFactSelections),
            j("flowFact", EnrollmentFlowFact.type, emptyList(), flowFactSelections),
            j("transition", EnrollmentTransition.type, emptyList(), transitionSelections),
            j("createTime", Time.type, emptyList(), emptyList()),
            j("updateTime", Time.type, emptyList(), emptyList()),
            j("etag", GraphQLString.type, emptyList(), emptyList())
        )

    /**
     * A run block yields only its last expression, so the checkEnrollment list below is the whole
     * value of this property.
     */
    @JvmField
    val checkEnrollmentField: List<j> =
        run {
            // The context map is built but not kept.
            mapOf(
                Pair("clientUrn", i()),
                Pair("clientVersion", i()),
                Pair("screenUrn", i()),
                Pair("stepUrn", i()),
                Pair("deviceUrn", i()),
                Pair("sessionUrn", i())
            )
            // The checkEnrollment arguments keep this order: i() first, then the three
            // EnrollmentsQuery arguments.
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
                    enrollmentSelections
                )
            )
        }

    /**
     * Top of the tree: checkEnrollment is nested under enrollments, so this property must be
     * declared last.
     */
    @JvmField
    val enrollmentsField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "enrollments",
            EnrollmentsQuery.enrollmentsType,
            emptyList(),
            checkEnrollmentField
        )
}
