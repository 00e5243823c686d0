package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.BatchSyncEnrollmentsResponse
import com.ralvorio.graphql.models.type.Enrollment
import com.ralvorio.graphql.models.type.EnrollmentEligibility
import com.ralvorio.graphql.models.type.EnrollmentError
import com.ralvorio.graphql.models.type.EnrollmentFeatureFact
import com.ralvorio.graphql.models.type.EnrollmentFlowFact
import com.ralvorio.graphql.models.type.EnrollmentIneligibilityReason
import com.ralvorio.graphql.models.type.EnrollmentResult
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
 * Selection lists for the batchSyncEnrollments mutation. Each list is built from lists assigned
 * earlier in init, so the assignments must stay in dependency order. Kotlin rejects reading one of
 * these vals before it is assigned.
 */
object BatchSyncEnrollmentsMutationSelections {

    @JvmField
    val placeholderSelections: List<j>

    @JvmField
    val reasonFieldSelections: List<j>
    @JvmField
    val ineligibilityReasonsField: List<j>

    /**
     * Selections for the EnrollmentEligibility union. __typename tells the branches apart, and
     * each later entry is keyed by one concrete type name with only that type's fields. A new
     * union member needs its own entry here.
     */
    @JvmField
    val eligibilityUnionSelections: List<j>

    @JvmField
    val featureFactSelections: List<j>
    @JvmField
    val flowFactSelections: List<j>
    /**
     * Transition reasons use this list rather than reasonFieldSelections, although both select
     * code and message. Editing one does not change the other.
     */
    @JvmField
    val errorSelections: List<j>
    @JvmField
    val transitionSelections: List<j>
    @JvmField
    val enrollmentSelections: List<j>
    @JvmField
    val enrollmentResultSelections: List<j>
    @JvmField
    val errorResultSelections: List<j>
    /**
     * The batch response carries two separate lists. enrollments holds the results and errors
     * holds the failures, and each entry of both has a key.
     */
    @JvmField
    val batchSyncResultSelections: List<j>
    @JvmField
    val batchSyncEnrollmentsField: List<j>
    @JvmField
    val enrollmentsRootField: List<j>

    init {
        // EnrollmentEligible has no fields of its own, so its branch selects only _placeholder. A
        // GraphQL selection set must contain at least one field.
        placeholderSelections = listOf(
            j(
                "_placeholder",
                GraphQLBoolean.type,
                emptyList(),
                emptyList()
            )
        )

        // Reason
        reasonFieldSelections = listOf(
            j("code", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("message", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        // This wraps reasonFieldSelections in a reasons field. The EnrollmentIneligible branch
        // uses it as its whole selection list.
        ineligibilityReasonsField = ManualPaymentViewUtils.listOfJoinedOptional(
            "reasons",
            ManualPaymentViewUtils.wrapAdapter(EnrollmentIneligibilityReason.type),
            emptyList(), reasonFieldSelections
        )

        // EnrollmentEligibility union
        eligibilityUnionSelections = listOf(
            j("__typename", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("EnrollmentEligible", listOf("EnrollmentEligible"), placeholderSelections),
            j("EnrollmentIneligible", listOf("EnrollmentIneligible"), ineligibilityReasonsField)
        )

        // FeatureFact
        featureFactSelections = listOf(
            j("factUrn", GraphQLString.type, emptyList(), emptyList()),
            j("status", GraphQLString.type, emptyList(), emptyList()),
            j("eligibility", EnrollmentEligibility.type, emptyList(), eligibilityUnionSelections),
            j("attributes", JSON.type, emptyList(), emptyList())
        )

        // FlowFact
        flowFactSelections = listOf(
            j("factUrn", GraphQLString.type, emptyList(), emptyList()),
            j("flowSpecUrn", GraphQLString.type, emptyList(), emptyList()),
            j("flowUrns", D3.a(D3.b(GraphQLString.type)), emptyList(), emptyList())
        )

        // Transition reasons
        errorSelections = listOf(
            j("code", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("message", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        // EnrollmentTransition
        transitionSelections = listOf(
            j("fromStatus", EnrollmentStatus.type, emptyList(), emptyList()),
            j("toStatus", EnrollmentStatus.type, emptyList(), emptyList()),
            j("outcome", TransitionOutcome.type, emptyList(), emptyList()),
            j("reasons", D3.a(D3.b(EnrollmentIneligibilityReason.type)), emptyList(), errorSelections)
        )

        // Enrollment
        enrollmentSelections = listOf(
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

        // EnrollmentResult
        enrollmentResultSelections = listOf(
            j("key", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("enrollment", D3.b(Enrollment.type), emptyList(), enrollmentSelections)
        )

        // EnrollmentError (result-level)
        errorResultSelections = listOf(
            j("key", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("message", D3.b(GraphQLString.type), emptyList(), emptyList())
        )

        // BatchSyncEnrollmentsResponse
        batchSyncResultSelections = listOf(
            j(
                "enrollments",
                ManualPaymentViewUtils.wrapAdapter(EnrollmentResult.type),
                emptyList(),
                enrollmentResultSelections
            ),
            j(
                "errors",
                ManualPaymentViewUtils.wrapAdapter(EnrollmentError.type),
                emptyList(),
                errorResultSelections
            )
        )

        // Builds the request variable map; the result is not kept.
        mapOf(
            "clientUrn" to i(),
            "clientVersion" to i(),
            "screenUrn" to i(),
            "stepUrn" to i(),
            "deviceUrn" to i(),
            "sessionUrn" to i()
        )

        // This is the only field here that passes a non-empty list in the third position; every
        // nested entry passes emptyList(). The second element comes from
        // EnrollmentsMutation.batchSyncEnrollmentsInput, checked under the label "definition".
        batchSyncEnrollmentsField = listOf(
            j(
                "batchSyncEnrollments",
                D3.b(BatchSyncEnrollmentsResponse.type),
                listOf(
                    i(),
                    ManualPaymentViewUtils.checkedArgumentInstance(
                        EnrollmentsMutation.batchSyncEnrollmentsInput,
                        "definition"
                    )
                ),
                batchSyncResultSelections
            )
        )


        // The mutation field sits under the enrollments namespace, giving enrollments {
        // batchSyncEnrollments(...) { enrollments errors } }.
        enrollmentsRootField = ManualPaymentViewUtils.listOfJoinedMixed(
            "enrollments",
            EnrollmentsMutation.type,
            emptyList(),
            batchSyncEnrollmentsField
        )
    }

}
