/*
 * Describes, as Apollo compiled selections, the field tree of an enrollments mutation that calls
 * batchSyncEnrollments and reads back the synced enrollments and any errors. Each property is a
 * List<CompiledSelection> for one level of the response. The init block fills these lists from the
 * leaves upward, so each parent can pass an already assigned child list to selections(). The chain
 * runs from enrollmentsRootField through batchSyncEnrollmentsField and batchSyncResultSelections
 * down to the enrollment, fact, eligibility and transition levels. The lists are built once, when
 * the object is first accessed, and stay read-only after that.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object BatchSyncEnrollmentsMutationSelections {

    /**
     * Selection set of the EnrollmentEligible fragment, so that branch reads only a nullable
     * _placeholder Boolean.
     */
    @JvmField
    val placeholderSelections: List<CompiledSelection>

    /**
     * Non-null code and message of one ineligibility reason; it is nested under reasons, so it
     * must be assigned before ineligibilityReasonsField.
     */
    @JvmField
    val reasonFieldSelections: List<CompiledSelection>
    /**
     * Built by ManualPaymentViewUtils.listOfJoinedOptional from the name reasons, a list-wrapped
     * EnrollmentIneligibilityReason type, an empty list and reasonFieldSelections; it forms the
     * whole selection set of the EnrollmentIneligible fragment.
     */
    @JvmField
    val ineligibilityReasonsField: List<CompiledSelection>

    /**
     * __typename is read first so the response can be matched against the fragments. Each fragment
     * lists only its own type as a possible type, so a given eligibility value matches at most one
     * branch.
     */
    @JvmField
    val eligibilityUnionSelections: List<CompiledSelection>

    /**
     * All four fields are nullable; eligibility nests the union selections, and attributes is read
     * as the JSON scalar with no subfields.
     */
    @JvmField
    val featureFactSelections: List<CompiledSelection>
    /**
     * flowUrns is built with notNull().list(): the list itself may be null, but none of its
     * elements may be.
     */
    @JvmField
    val flowFactSelections: List<CompiledSelection>
    /**
     * Selection set for the reasons of an EnrollmentTransition, which are typed as
     * EnrollmentIneligibilityReason; it holds the same two non-null fields as
     * reasonFieldSelections, as a separate list.
     */
    @JvmField
    val errorSelections: List<CompiledSelection>
    /**
     * fromStatus, toStatus and outcome are nullable enum leaves; reasons is a nullable list of
     * non-null items, each read with errorSelections.
     */
    @JvmField
    val transitionSelections: List<CompiledSelection>
    /**
     * Four non-null leaves (enrollmentUrn, ownerUrn, featureUrn, status), three nullable nested
     * objects and nullable createTime, updateTime and etag. It must be assigned after the
     * feature-fact, flow-fact and transition lists it nests.
     */
    @JvmField
    val enrollmentSelections: List<CompiledSelection>
    /**
     * One entry of enrollments: a non-null key and a non-null enrollment read with
     * enrollmentSelections.
     */
    @JvmField
    val enrollmentResultSelections: List<CompiledSelection>
    /**
     * One entry of errors, kept at the result level: a non-null key and message with no nested
     * enrollment.
     */
    @JvmField
    val errorResultSelections: List<CompiledSelection>
    /**
     * Both list fields wrap their item types with ManualPaymentViewUtils.wrapAdapterWithList, the
     * same helper used for reasons.
     */
    @JvmField
    val batchSyncResultSelections: List<CompiledSelection>
    /**
     * Non-null field with two arguments. The first is clientContext, whose value is a map of six
     * CompiledVariable references, so the request takes six separate variables. The second is the
     * value returned by checkedEmptyInstance.
     */
    @JvmField
    val batchSyncEnrollmentsField: List<CompiledSelection>
    /**
     * Top of this tree; nothing in this object nests it further.
     */
    @JvmField
    val enrollmentsRootField: List<CompiledSelection>

    /**
     * Order matters here: Kotlin will not compile a read of a val before init assigns it. Each
     * list therefore comes after every list it nests; for example, eligibilityUnionSelections
     * needs placeholderSelections and ineligibilityReasonsField already set.
     */
    init {
        // Scalar leaves pass emptyList() for both arguments and selections; only object,
        // list-of-object and union fields get a non-empty selections list.
        placeholderSelections = listOf(
            CompiledField.Builder("_placeholder", GraphQLBoolean.type).arguments(emptyList()).selections(emptyList()).build()
        )

        // Reason
        reasonFieldSelections = listOf(
            CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        ineligibilityReasonsField = ManualPaymentViewUtils.listOfJoinedOptional(
            "reasons",
            ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentIneligibilityReason.type),
            emptyList(), reasonFieldSelections
        )

        // EnrollmentEligibility union
        eligibilityUnionSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledFragment.Builder("EnrollmentEligible", listOf("EnrollmentEligible")).selections(placeholderSelections).build(),
            CompiledFragment.Builder("EnrollmentIneligible", listOf("EnrollmentIneligible")).selections(ineligibilityReasonsField).build()
        )

        // FeatureFact
        featureFactSelections = listOf(
            CompiledField.Builder("factUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("eligibility", EnrollmentEligibility.type).arguments(emptyList()).selections(eligibilityUnionSelections).build(),
            CompiledField.Builder("attributes", JSON.type).arguments(emptyList()).selections(emptyList()).build()
        )

        // FlowFact
        flowFactSelections = listOf(
            CompiledField.Builder("factUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("flowSpecUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("flowUrns", GraphQLString.type.notNull().list()).arguments(emptyList()).selections(emptyList()).build()
        )

        // Transition reasons
        errorSelections = listOf(
            CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        // EnrollmentTransition
        transitionSelections = listOf(
            CompiledField.Builder("fromStatus", EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("toStatus", EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("outcome", TransitionOutcome.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("reasons", EnrollmentIneligibilityReason.type.notNull().list()).arguments(emptyList()).selections(errorSelections).build()
        )

        // Enrollment
        enrollmentSelections = listOf(
            CompiledField.Builder("enrollmentUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("ownerUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("featureUrn", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", EnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("featureFact", EnrollmentFeatureFact.type).arguments(emptyList()).selections(featureFactSelections).build(),
            CompiledField.Builder("flowFact", EnrollmentFlowFact.type).arguments(emptyList()).selections(flowFactSelections).build(),
            CompiledField.Builder("transition", EnrollmentTransition.type).arguments(emptyList()).selections(transitionSelections).build(),
            CompiledField.Builder("createTime", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("updateTime", Time.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("etag", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build()
        )

        // EnrollmentResult
        enrollmentResultSelections = listOf(
            CompiledField.Builder("key", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("enrollment", Enrollment.type.notNull()).arguments(emptyList()).selections(enrollmentSelections).build()
        )

        // EnrollmentError (result-level)
        errorResultSelections = listOf(
            CompiledField.Builder("key", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

        // BatchSyncEnrollmentsResponse
        batchSyncResultSelections = listOf(
            CompiledField.Builder("enrollments", ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentResult.type)).arguments(emptyList()).selections(enrollmentResultSelections).build(),
            CompiledField.Builder("errors", ManualPaymentViewUtils.wrapAdapterWithList(EnrollmentError.type)).arguments(emptyList()).selections(errorResultSelections).build()
        )

        // Builds the request variable map, passed as the clientContext argument value.
        val clientContext = mapOf(
            "clientUrn" to CompiledVariable("clientUrn"),
            "clientVersion" to CompiledVariable("clientVersion"),
            "screenUrn" to CompiledVariable("screenUrn"),
            "stepUrn" to CompiledVariable("stepUrn"),
            "deviceUrn" to CompiledVariable("deviceUrn"),
            "sessionUrn" to CompiledVariable("sessionUrn")
        )

        // This is the only field here that passes a non-empty list in the third position; every
        // nested entry passes emptyList(). The second element comes from
        // EnrollmentsMutation.__batchSyncEnrollments_requests, checked under the label "definition".
        batchSyncEnrollmentsField = listOf(
            CompiledField.Builder("batchSyncEnrollments", BatchSyncEnrollmentsResponse.type.notNull()).arguments(listOf(
                    CompiledArgument.Builder(EnrollmentsMutation.__batchSyncEnrollments_clientContext).value(clientContext).build(),
                    ManualPaymentViewUtils.checkedEmptyInstance(
                        EnrollmentsMutation.__batchSyncEnrollments_requests,
                        "definition"
                    )
                )).selections(batchSyncResultSelections).build()
        )


        // batchSyncEnrollmentsField is passed last, so the mutation field sits under enrollments;
        // the third argument is empty, as in the other root fields here.
        enrollmentsRootField = ManualPaymentViewUtils.listOfJoinedMixed(
            "enrollments",
            EnrollmentsMutation.type,
            emptyList(),
            batchSyncEnrollmentsField
        )
    }

}
