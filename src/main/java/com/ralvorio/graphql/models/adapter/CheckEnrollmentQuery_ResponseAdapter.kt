/*
 * Converts the JSON response of the check-enrollment query to and from the CheckEnrollmentQuery
 * model classes, with one nested Adapter object per model type. Parsing enters at Data and
 * descends through Enrollments and CheckEnrollment, which hands featureFact, flowFact and
 * transition to their own adapters. Most fromJson methods collect the values of one JSON object
 * into local vars by key index and build the model at the end, so input key order does not matter.
 * Most toJson methods write each field name and value, nulls included, in FIELD_NAMES order.
 * Eligibility reads its object more than once and so needs a buffered reader.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.CheckEnrollmentQuery
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.TransitionOutcome_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant

/**
 * For Check Enrollment Query
 */
object CheckEnrollmentQuery_ResponseAdapter {
    // region CheckEnrollmentQuery.Data
    object Data : Adapter<CheckEnrollmentQuery.Data> {
        /**
         * Loops until selectName no longer returns 0. selectName gives the index of the next key
         * found in FIELD_NAMES, skips keys not in the list, and returns -1 when the object has no
         * keys left. A key seen twice is overwritten by the later value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.Data {
            var enrollments: CheckEnrollmentQuery.Enrollments? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // enrollments may be a JSON null or an absent key. Either way Data is built
                    // with null rather than failing.
                    0 -> enrollments = Enrollments.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CheckEnrollmentQuery.Data(enrollments)
        }

        /**
         * The key is written even when value.enrollments is null, giving "enrollments": null
         * rather than leaving the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckEnrollmentQuery.Data) {
            writer.name("enrollments")
            Enrollments.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollments)
        }

        /**
         * Index i here must match branch i in fromJson. Reordering or inserting a name changes
         * which variable a key is stored in.
         */
        val FIELD_NAMES: List<String> = listOf("enrollments")
    }
    // endregion

    // region CheckEnrollmentQuery.Enrollments
    object Enrollments : Adapter<CheckEnrollmentQuery.Enrollments> {
        /**
         * Uses the same key loop as Data. Unlike Data's field, the CheckEnrollment adapter here is
         * not wrapped in nullable(), so an object value is expected.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.Enrollments {
            var checkEnrollment: CheckEnrollmentQuery.CheckEnrollment? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> checkEnrollment = CheckEnrollment.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // checkEnrollment is required. If the key never appeared, missingField is reached with the
            // reader and the field name instead of building with null.
            return CheckEnrollmentQuery.Enrollments(
                    checkEnrollment =
                            checkEnrollment ?: missingField(reader, "checkEnrollment"),
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.Enrollments,
        ) {
            writer.name("checkEnrollment")
            CheckEnrollment.obj(false).toJson(writer, customScalarAdapters, value.checkEnrollment)
        }

        val FIELD_NAMES: List<String> = listOf("checkEnrollment")
    }
    // endregion

    // region CheckEnrollmentQuery.CheckEnrollment
    object CheckEnrollment : Adapter<CheckEnrollmentQuery.CheckEnrollment> {
        /**
         * Collects up to ten fields. The four read with StringAdapter or the enum adapter are
         * non-null in the model. The other six are read through nullable adapters and may be
         * absent or null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.CheckEnrollment {
            var enrollmentUrn: String? = null
            var ownerUrn: String? = null
            var featureUrn: String? = null
            var status: EnrollmentStatus? = null
            var featureFact: CheckEnrollmentQuery.FeatureFact? = null
            var flowFact: CheckEnrollmentQuery.FlowFact? = null
            var transition: CheckEnrollmentQuery.Transition? = null
            var createTime: Instant? = null
            var updateTime: Instant? = null
            var etag: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> enrollmentUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> ownerUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> status = EnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> featureFact = FeatureFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    5 -> flowFact = FlowFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> transition = Transition.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // The result of ManualPaymentViewUtils.resolveAndAdapt is cast with as
                    // Instant?. Null passes through, but a non-null result of any other type
                    // throws ClassCastException here; branch 8 does the same for updateTime.
                    7 -> createTime = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    8 -> updateTime = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    9 -> etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only the three URNs and status go through missingField when missing. The six other fields
            // stay null if their key was absent.
            return CheckEnrollmentQuery.CheckEnrollment(
                enrollmentUrn = enrollmentUrn ?: missingField(reader, "enrollmentUrn"),
                ownerUrn = ownerUrn ?: missingField(reader, "ownerUrn"),
                featureUrn = featureUrn ?: missingField(reader, "featureUrn"),
                status = status ?: missingField(reader, "status"),
                featureFact = featureFact,
                flowFact = flowFact,
                transition = transition,
                createTime = createTime,
                updateTime = updateTime,
                etag = etag,
            )
        }

        /**
         * Apart from updateTime, whose key is passed to ManualPaymentViewUtils.writeAndResolve,
         * each field gets an explicit writer.name call in FIELD_NAMES order. Nullable values are
         * written as JSON null.
         */
        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.CheckEnrollment,
        ) {
            writer.name("enrollmentUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentUrn)
            writer.name("ownerUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.ownerUrn)
            writer.name("featureUrn")
            StringAdapter.toJson(writer, customScalarAdapters, value.featureUrn)
            writer.name("status")
            EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("featureFact")
            FeatureFact.obj(false).nullable().toJson(writer, customScalarAdapters, value.featureFact)
            writer.name("flowFact")
            FlowFact.obj(false).nullable().toJson(writer, customScalarAdapters, value.flowFact)
            writer.name("transition")
            Transition.obj(false).nullable().toJson(writer, customScalarAdapters, value.transition)
            // createTime is written with the adapter registered in customScalarAdapters for the
            // Time scalar type. That adapter is wrapped in nullable(), so a null createTime writes
            // JSON null.
            writer.name("createTime")
            // timeType is looked up once and shared by the createTime and updateTime writes.
            val timeType = Time.timeType
            (customScalarAdapters.responseAdapterFor<Instant>(timeType)).nullable().toJson(writer, customScalarAdapters, value.createTime)
            // The updateTime key is passed in here rather than written with writer.name. The
            // adapter returned by writeAndResolve then writes value.updateTime.
            ManualPaymentViewUtils.writeAndResolve(writer, "updateTime", customScalarAdapters, timeType)
                    .toJson(writer, customScalarAdapters, value.updateTime)
            writer.name("etag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
        }

        /**
         * Ten names with indices 0 to 9, matched one to one with the when branches in fromJson.
         * For example, "status" at index 3 is read by EnrollmentStatus_ResponseAdapter.
         */
        val FIELD_NAMES: List<String> = listOf(
            "enrollmentUrn",
            "ownerUrn",
            "featureUrn",
            "status",
            "featureFact",
            "flowFact",
            "transition",
            "createTime",
            "updateTime",
            "etag",
        )
    }
    // endregion

    // region CheckEnrollmentQuery.Eligibility
    object Eligibility : Adapter<CheckEnrollmentQuery.Eligibility> {
        /**
         * Decodes a polymorphic value in passes. First it reads only __typename. Then, for each
         * fragment whose type condition matches, it rewinds to the start of the same object and
         * parses that fragment's fields. This relies on the rewindable reader that FeatureFact
         * supplies through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.Eligibility {
            var typename: String? = null

            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // __typename is needed to choose fragments. Without it, parsing stops with
            // IllegalStateException rather than building an Eligibility with no type.
            typename ?: throw IllegalStateException("__typename was not found")

            val knownTypes = customScalarAdapters.falseVariables
            val satisfiedTypes = customScalarAdapters.deferredFragmentIdentifiers
            return CheckEnrollmentQuery.Eligibility(
                    typename,
                    if (possibleTypes("EnrollmentEligible").evaluate(knownTypes, typename, satisfiedTypes, null)) {
                        // The first pass left the reader past __typename. rewind returns it to the
                        // object's start, so the fragment parser sees every key, including those
                        // that came before __typename.
                        reader.rewind()
                        OnEnrollmentEligible.parseOnEnrollmentEligible(reader, customScalarAdapters)
                    } else {
                        null
                    },
                    if (possibleTypes("EnrollmentIneligible").evaluate(knownTypes, typename, satisfiedTypes, null)) {
                        reader.rewind()
                        OnEnrollmentIneligible.parseOnEnrollmentIneligible(reader, customScalarAdapters)
                    } else {
                        null
                    },
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.Eligibility,
        ) {
            // Fragment fields are written inline in the same JSON object as __typename, not under
            // a nested key. This matches how fromJson reads them from that same object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null fragment writes nothing, so _placeholder appears only when
            // onEnrollmentEligible is set.
            value.onEnrollmentEligible?.let { onEnrollmentEligible ->
                writer.name("_placeholder")
                NullableBooleanAdapter.toJson(writer, customScalarAdapters, onEnrollmentEligible._placeholder)
            }
            // Adds a reasons key only when the ineligible fragment is present, using the same
            // writer as OnEnrollmentIneligible.toJson.
            value.onEnrollmentIneligible?.let { onEnrollmentIneligible ->
                OnEnrollmentIneligible.writeOnEnrollmentIneligible(writer, customScalarAdapters, onEnrollmentIneligible)
            }
        }

        val FIELD_NAMES: List<String> = listOf("__typename")
    }
    // endregion

    // region CheckEnrollmentQuery.OnEnrollmentEligible
    object OnEnrollmentEligible : Adapter<CheckEnrollmentQuery.OnEnrollmentEligible> {
        /**
         * Eligibility calls this on its rewound object. selectName passes over __typename and
         * other keys and keeps only _placeholder, which may be absent or null.
         */
        fun parseOnEnrollmentEligible(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.OnEnrollmentEligible {
            var placeholder: Boolean? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> placeholder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CheckEnrollmentQuery.OnEnrollmentEligible(
                    _placeholder = placeholder,
            )
        }

        /**
         * The plain Adapter entry point shares its parsing with the Eligibility path, so both read
         * the same fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.OnEnrollmentEligible {
            return parseOnEnrollmentEligible(reader, customScalarAdapters)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.OnEnrollmentEligible,
        ) {
            writer.name("_placeholder")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._placeholder)
        }

        val FIELD_NAMES: List<String> = listOf("_placeholder")
    }
    // endregion

    // region CheckEnrollmentQuery.OnEnrollmentIneligible
    object OnEnrollmentIneligible : Adapter<CheckEnrollmentQuery.OnEnrollmentIneligible> {
        /**
         * Eligibility also calls this on its rewound object. Unlike _placeholder, reasons is
         * required: a missing key reaches missingField.
         */
        fun parseOnEnrollmentIneligible(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.OnEnrollmentIneligible {
            var reasons: List<CheckEnrollmentQuery.Reason>? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    // Each element is parsed by the Reason adapter, which reaches missingField unless both
                    // "code" and "message" are present.
                    0 -> reasons = Reason.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CheckEnrollmentQuery.OnEnrollmentIneligible(
                    reasons = reasons ?: missingField(reader, "reasons"),
            )
        }

        /**
         * Shared by toJson here and by Eligibility.toJson, so the fragment is written the same way
         * in both places.
         */
        fun writeOnEnrollmentIneligible(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.OnEnrollmentIneligible,
        ) {
            writer.name("reasons")
            Reason.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.OnEnrollmentIneligible {
            return parseOnEnrollmentIneligible(reader, customScalarAdapters)
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.OnEnrollmentIneligible,
        ) {
            writeOnEnrollmentIneligible(writer, customScalarAdapters, value)
        }

        val FIELD_NAMES: List<String> = listOf("reasons")
    }
    // endregion

    // region CheckEnrollmentQuery.FeatureFact
    object FeatureFact : Adapter<CheckEnrollmentQuery.FeatureFact> {
        /**
         * Every FeatureFact field is optional. Each is read through a nullable adapter and left
         * null if its key never appears.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.FeatureFact {
            var factUrn: String? = null
            var status: String? = null
            var eligibility: CheckEnrollmentQuery.Eligibility? = null
            var attributes: Any? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the eligibility object, which Eligibility.fromJson needs
                    // for its rewind calls.
                    2 -> eligibility = Eligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // attributes accepts any JSON value and keeps it untyped as Any?, so callers
                    // must check its runtime type.
                    3 -> attributes = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CheckEnrollmentQuery.FeatureFact(
                factUrn = factUrn,
                status = status,
                eligibility = eligibility,
                attributes = attributes,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.FeatureFact,
        ) {
            writer.name("factUrn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("eligibility")
            Eligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.eligibility)
            writer.name("attributes")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.attributes)
        }

        val FIELD_NAMES: List<String> = listOf(
            "factUrn",
            "status",
            "eligibility",
            "attributes",
        )
    }
    // endregion

    // region CheckEnrollmentQuery.FlowFact
    object FlowFact : Adapter<CheckEnrollmentQuery.FlowFact> {
        /**
         * All three fields are optional and stay null when their key is absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.FlowFact {
            var factUrn: String? = null
            var flowSpecUrn: String? = null
            var flowUrns: List<String>? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> flowSpecUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // flowUrns is List<String>?, so the list itself may be null.
                    2 -> flowUrns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CheckEnrollmentQuery.FlowFact(
                factUrn = factUrn,
                flowSpecUrn = flowSpecUrn,
                flowUrns = flowUrns,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.FlowFact,
        ) {
            writer.name("factUrn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
            writer.name("flowSpecUrn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flowSpecUrn)
            writer.name("flowUrns")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.flowUrns)
        }

        val FIELD_NAMES: List<String> = listOf(
            "factUrn",
            "flowSpecUrn",
            "flowUrns",
        )
    }
    // endregion

    // region CheckEnrollmentQuery.Transition
    object Transition : Adapter<CheckEnrollmentQuery.Transition> {
        /**
         * Every field is optional. The enum adapters are wrapped in nullable(), so JSON null is
         * accepted for fromStatus, toStatus and outcome.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.Transition {
            var fromStatus: EnrollmentStatus? = null
            var toStatus: EnrollmentStatus? = null
            var outcome: TransitionOutcome? = null
            var reasons: List<CheckEnrollmentQuery.Reason1>? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> fromStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> toStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> outcome = TransitionOutcome_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Here the reasons list may be null as a whole, unlike
                    // OnEnrollmentIneligible's reasons. Each element still needs both code and
                    // message.
                    3 -> reasons = Reason1.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CheckEnrollmentQuery.Transition(
                fromStatus = fromStatus,
                toStatus = toStatus,
                outcome = outcome,
                reasons = reasons,
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.Transition,
        ) {
            writer.name("fromStatus")
            EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fromStatus)
            writer.name("toStatus")
            EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.toStatus)
            writer.name("outcome")
            TransitionOutcome_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
            writer.name("reasons")
            Reason1.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.reasons)
        }

        val FIELD_NAMES: List<String> = listOf(
            "fromStatus",
            "toStatus",
            "outcome",
            "reasons",
        )
    }
    // endregion

    // region CheckEnrollmentQuery.Reason
    object Reason : Adapter<CheckEnrollmentQuery.Reason> {
        /**
         * Element adapter for OnEnrollmentIneligible.reasons. Both of its keys go through the
         * non-null StringAdapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.Reason {
            var code: String? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // code and message are both required. If either key is missing, missingField is reached with
            // that field name.
            return CheckEnrollmentQuery.Reason(
                    code = code ?: missingField(reader, "code"),
                    message = message ?: missingField(reader, "message"),
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.Reason,
        ) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val FIELD_NAMES: List<String> = listOf(
            "code",
            "message",
        )
    }
    // endregion

    // region CheckEnrollmentQuery.Reason1
    object Reason1 : Adapter<CheckEnrollmentQuery.Reason1> {
        /**
         * Parses like Reason but builds Reason1, the element type of Transition.reasons.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckEnrollmentQuery.Reason1 {
            var code: String? = null
            var message: String? = null

            while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, as in Reason. A missing code reaches missingField before
            // message is checked.
            return CheckEnrollmentQuery.Reason1(
                    code = code ?: missingField(reader, "code"),
                    message = message ?: missingField(reader, "message"),
            )
        }

        override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: CheckEnrollmentQuery.Reason1,
        ) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val FIELD_NAMES: List<String> = listOf(
            "code",
            "message",
        )
    }
    // endregion
}
