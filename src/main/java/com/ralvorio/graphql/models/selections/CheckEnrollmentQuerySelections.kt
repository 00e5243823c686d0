/*
 * Builds, as Apollo CompiledSelection lists, the field tree a checkEnrollment request reads: the
 * outermost enrollments field wraps checkEnrollment, which takes a client context and three more
 * arguments and selects the enrollment record with its feature fact, flow fact and transition.
 * Each list is built from lists declared above it, so the tree is assembled bottom-up as the
 * object initializes. Kotlin runs these initializers in textual order, so a val moved above one it
 * references would see that reference as null when the object loads. @JvmField exposes each list
 * as a static field of the object for Java callers.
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
import com.ralvorio.graphql.models.type.EnrollmentsQuery
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.JSON
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CheckEnrollmentQuerySelections {
    /**
     * The only selection inside the EnrollmentEligible fragment below: a single nullable boolean
     * named _placeholder with no arguments or children, so that branch reads no other data.
     */
    @JvmField
    val placeholderSelections: List<CompiledSelection> =
        listOf(CompiledField.Builder("_placeholder", GraphQLBoolean.type).arguments(emptyList()).selections(emptyList()).build())

    /**
     * Both fields are declared as non-null strings, so every ineligibility reason in the response
     * is expected to carry a code and a message.
     */
    @JvmField
    val reasonSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * Built through ManualPaymentViewUtils from a name, a type passed through wrapAdapterWithList,
     * an empty argument list and reasonSelections; it is the whole content of the
     * EnrollmentIneligible fragment.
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
     * __typename comes first and is non-null because it decides which inline fragment applies: a
     * result typed EnrollmentEligible reads only _placeholder, and one typed EnrollmentIneligible
     * reads the reasons list. A result of any other type name matches neither fragment and yields
     * only __typename.
     */
    @JvmField
    val eligibilityUnionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledFragment.Builder("EnrollmentEligible", listOf("EnrollmentEligible")).selections(placeholderSelections).build(),
            CompiledFragment.Builder("EnrollmentIneligible", listOf("EnrollmentIneligible")).selections(reasonsField).build()
        )

    /**
     * Every field here is nullable, so a feature fact may come back with any of them absent.
     * eligibility is the only object-valued field and descends into the union selections above,
     * while attributes is read as a JSON scalar with no sub-selection.
     */
    @JvmField
    val featureFactSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("factUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("eligibility", EnrollmentEligibility.type).arguments(emptyList()).selections(eligibilityUnionSelections).build(),
            CompiledField.Builder("attributes", JSON.type).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * flowUrns is a nullable list of non-null strings, so the whole list may be missing, but a
     * list that is present holds no null entries.
     */
    @JvmField
    val flowFactSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("factUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("flowSpecUrn", GraphQLString.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("flowUrns", GraphQLString.type.notNull().list()).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * The same two non-null fields as reasonSelections, kept as a separate list; within this
     * object only the transition's reasons use it.
     */
    @JvmField
    val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("code", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("message", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * fromStatus, toStatus and outcome are nullable enum-typed leaves. reasons is a nullable list
     * of non-null EnrollmentIneligibilityReason items, built directly with notNull().list() rather
     * than through wrapAdapterWithList, and each item reads code and message through
     * errorSelections.
     */
    @JvmField
    val transitionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("fromStatus", EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("toStatus", EnrollmentStatus.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("outcome", TransitionOutcome.type).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("reasons", EnrollmentIneligibilityReason.type.notNull().list()).arguments(emptyList()).selections(errorSelections).build()
        )

    /**
     * The identifying fields enrollmentUrn, ownerUrn, featureUrn and status are non-null;
     * everything else, including the three nested objects and both timestamps, may be null. The
     * nested objects pull in featureFactSelections, flowFactSelections and transitionSelections,
     * so all three must already be initialized when this list is built.
     */
    @JvmField
    val enrollmentSelections: List<CompiledSelection> =
        listOf(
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

    /**
     * Built inside run so the client context map stays local. The field has the non-null
     * Enrollment type and its result is read through enrollmentSelections. The other three
     * arguments come from ManualPaymentViewUtils.checkedEmptyInstance, given the argument
     * definitions on EnrollmentsQuery.
     */
    @JvmField
    val checkEnrollmentField: List<CompiledSelection> =
        run {
            // The context map is passed as the clientContext argument value.
            val clientContext = mapOf(
                Pair("clientUrn", CompiledVariable("clientUrn")),
                Pair("clientVersion", CompiledVariable("clientVersion")),
                Pair("screenUrn", CompiledVariable("screenUrn")),
                Pair("stepUrn", CompiledVariable("stepUrn")),
                Pair("deviceUrn", CompiledVariable("deviceUrn")),
                Pair("sessionUrn", CompiledVariable("sessionUrn"))
            )
            // The checkEnrollment arguments keep this order: clientContext first, then the three
            // EnrollmentsQuery arguments.
            listOf(
                CompiledField.Builder("checkEnrollment", Enrollment.type.notNull()).arguments(listOf(
                        CompiledArgument.Builder(EnrollmentsQuery.__checkEnrollment_clientContext).value(clientContext).build(),
                        ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__checkEnrollment_featureUrn, "definition"),
                        ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__checkEnrollment_targetState, "definition"),
                        ManualPaymentViewUtils.checkedEmptyInstance(EnrollmentsQuery.__checkEnrollment_view, "definition")
                    )).selections(enrollmentSelections).build()
            )
        }

    /**
     * The outermost level of the tree, since no other list in this object references it. It places
     * checkEnrollmentField under the enrollments field of type EnrollmentsQuery with an empty
     * argument list.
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
