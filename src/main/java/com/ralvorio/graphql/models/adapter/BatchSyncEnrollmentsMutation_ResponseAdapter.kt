/*
 * Converts the JSON response of the batch enrollment sync mutation to and from the
 * BatchSyncEnrollmentsMutation model, with one adapter object per nested selection. Reading starts
 * at Data, which hands "enrollments" to Enrollments and then to BatchSyncEnrollments, whose arrays
 * are read element by element through Enrollment and Error, and from there down through
 * Enrollment1 to its facts, transition, eligibility and reasons. Each fromJson collects fields
 * into local nullable variables in a loop over reader.selectName and builds the model when the
 * loop exits, and each toJson writes the same names in a fixed order. The adapters keep no mutable
 * state of their own. Nested objects are wrapped with obj(false), except Eligibility, which uses
 * obj(true) because it rewinds the reader to read its fragments.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.BatchSyncEnrollmentsMutation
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
 * Holds the adapters as nested objects, so each one calls the adapters of its child selections
 * directly by name, such as Enrollment1 calling FeatureFact, FlowFact and Transition.
 */
object BatchSyncEnrollmentsMutation_ResponseAdapter {

    // ===================== Data =====================

    object Data : Adapter<BatchSyncEnrollmentsMutation.Data> {
        /**
         * The position of each name in a RESPONSE_NAMES list is the branch number its fromJson
         * matches on, so reordering a list without changing the when branches would send values
         * into the wrong fields.
         */
        val RESPONSE_NAMES = listOf("enrollments")

        /**
         * Reads the top-level data object; "enrollments" is optional, so if it is absent or JSON
         * null the result holds null instead of failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Data {
            // If a key appears more than once, each later value overwrites the earlier one, which
            // holds for every loop in this file.
            var _enrollments: BatchSyncEnrollmentsMutation.Enrollments? = null
            // The loop ends only through the else branch, which is taken once selectName gives a
            // result that is not one of the listed indices.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a Kotlin null before the Enrollments
                    // adapter reads anything, and obj(false) reads the nested object straight from
                    // the reader without buffering it.
                    0 -> _enrollments = Enrollments.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Data(enrollments = _enrollments)
                }
            }
        }

        /**
         * Writes only the field name and its value; the braces around this object come from the
         * caller, in the same way that obj() supplies them for the nested adapters here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Data) {
            writer.name("enrollments")
            // A null enrollments value is written as JSON null by the nullable() wrapper, so
            // Enrollments.toJson is only called with a non-null value.
            Enrollments.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollments)
        }
    }

    // ===================== Enrollments =====================

    object Enrollments : Adapter<BatchSyncEnrollmentsMutation.Enrollments> {
        /**
         * batchSyncEnrollments is not nullable. When it never appears, the value comes from missingField
         * with the field name.
         */
        val RESPONSE_NAMES = listOf("batchSyncEnrollments")

        /**
         * Unlike Data.enrollments, this field has no nullable() wrapper, so a JSON null for
         * batchSyncEnrollments is not mapped to a Kotlin null here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Enrollments {
            var _batchSyncEnrollments: BatchSyncEnrollmentsMutation.BatchSyncEnrollments? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _batchSyncEnrollments = BatchSyncEnrollments.obj(false).fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Enrollments(
                        batchSyncEnrollments = _batchSyncEnrollments ?: missingField(reader, "batchSyncEnrollments")
                    )
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Enrollments) {
            writer.name("batchSyncEnrollments")
            // Writes through the same obj(false) wrapper used for reading, so the nested object's
            // braces match the read path.
            BatchSyncEnrollments.obj(false).toJson(writer, customScalarAdapters, value.batchSyncEnrollments)
        }
    }

    // ===================== BatchSyncEnrollments =====================

    object BatchSyncEnrollments : Adapter<BatchSyncEnrollmentsMutation.BatchSyncEnrollments> {
        /**
         * Both lists are required and neither is wrapped with nullable().
         */
        val RESPONSE_NAMES = listOf("enrollments", "errors")

        /**
         * Reads the batch result: one list of keyed enrollments and one list of keyed errors. An
         * absent key ends in missingField with that name, while an empty array is accepted and
         * gives an empty list, so a response with no errors still has to carry "errors": [].
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.BatchSyncEnrollments {
            var _enrollments: List<BatchSyncEnrollmentsMutation.Enrollment>? = null
            var _errors: List<BatchSyncEnrollmentsMutation.Error>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the object adapter to each element, so
                    // every element must be a full Enrollment object with both key and enrollment.
                    0 -> _enrollments = Enrollment.obj(false).list().fromJson(reader, customScalarAdapters)
                    1 -> _errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.BatchSyncEnrollments(
                        enrollments = _enrollments ?: missingField(reader, "enrollments"),
                        errors = _errors ?: missingField(reader, "errors")
                    )
                }
            }
        }

        /**
         * Always writes enrollments before errors, whatever order they had in the input.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.BatchSyncEnrollments) {
            writer.name("enrollments")
            Enrollment.obj(false).list().toJson(writer, customScalarAdapters, value.enrollments)
            writer.name("errors")
            Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
        }
    }

    // ===================== Error =====================

    object Error : Adapter<BatchSyncEnrollmentsMutation.Error> {
        val RESPONSE_NAMES = listOf("key", "message")

        /**
         * Reads one error entry; key and message are both required strings, so an absent one calls
         * missingField, and a JSON null for either is handed to StringAdapter, which has no
         * nullable() wrapper.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Error {
            var _key: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Error(
                        key = _key ?: missingField(reader, "key"),
                        message = _message ?: missingField(reader, "message")
                    )
                }
            }
        }

        /**
         * Writes key then message, both as non-null strings.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Error) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    // ===================== Enrollment=====================

    object Enrollment : Adapter<BatchSyncEnrollmentsMutation.Enrollment> {
        val RESPONSE_NAMES = listOf("key", "enrollment")

        /**
         * Pairs a required string key with the full enrollment record read by Enrollment1; if
         * either is absent, missingField is called with that name.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Enrollment {
            var _key: String? = null
            var _enrollment: BatchSyncEnrollmentsMutation.Enrollment1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    // No nullable() here, unlike the optional sub-objects read inside Enrollment1.
                    1 -> _enrollment = Enrollment1.obj(false).fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Enrollment(
                        key = _key ?: missingField(reader, "key"),
                        enrollment = _enrollment ?: missingField(reader, "enrollment")
                    )
                }
            }
        }

        /**
         * Writes key first and then the nested record, wrapped by obj(false).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Enrollment) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("enrollment")
            Enrollment1.obj(false).toJson(writer, customScalarAdapters, value.enrollment)
        }
    }

    // ===================== Enrollment1 =====================

    object Enrollment1 : Adapter<BatchSyncEnrollmentsMutation.Enrollment1> {
        /**
         * Ten names with indices 0 to 9, each matching one branch in fromJson; for example
         * "transition" is index 6 and goes to the Transition adapter.
         */
        val RESPONSE_NAMES = listOf(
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

        /**
         * Reads one enrollment record. The three URNs and status are required and end in
         * missingField if absent; the other six fields default to null. Example: a record holding
         * only enrollmentUrn, ownerUrn, featureUrn and status yields an Enrollment1 whose
         * featureFact, flowFact, transition, createTime, updateTime and etag are all null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Enrollment1 {
            var _enrollmentUrn: String? = null
            var _ownerUrn: String? = null
            var _featureUrn: String? = null
            var _status: EnrollmentStatus? = null
            var _featureFact: BatchSyncEnrollmentsMutation.FeatureFact? = null
            var _flowFact: BatchSyncEnrollmentsMutation.FlowFact? = null
            var _transition: BatchSyncEnrollmentsMutation.Transition? = null
            var _createTime: java.time.Instant? = null
            var _updateTime: java.time.Instant? = null
            var _etag: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _enrollmentUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ownerUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
                    // status is read by EnrollmentStatus_ResponseAdapter without nullable(),
                    // unlike fromStatus and toStatus in Transition.
                    3 -> _status = EnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _featureFact = FeatureFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _flowFact = FlowFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _transition = Transition.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    // Both timestamps go through ManualPaymentViewUtils.resolveAndAdapt with the
                    // Time.timeType custom scalar, and the result is cast with as Instant?; a null
                    // result stays null, and a non-null result of any other type throws
                    // ClassCastException.
                    7 -> _createTime = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    8 -> _updateTime = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
                    9 -> _etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Enrollment1(
                        enrollmentUrn = _enrollmentUrn ?: missingField(reader, "enrollmentUrn"),
                        ownerUrn = _ownerUrn ?: missingField(reader, "ownerUrn"),
                        featureUrn = _featureUrn ?: missingField(reader, "featureUrn"),
                        status = _status ?: missingField(reader, "status"),
                        featureFact = _featureFact,
                        flowFact = _flowFact,
                        transition = _transition,
                        createTime = _createTime,
                        updateTime = _updateTime,
                        etag = _etag,
                    )
                }
            }
        }

        /**
         * Writes all ten fields in RESPONSE_NAMES order, with the nullable ones written as JSON
         * null when they hold no value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Enrollment1) {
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
            writer.name("createTime")
            // createTime is written by the Instant adapter that customScalarAdapters returns for
            // Time.timeType, wrapped in nullable() so that a null time becomes JSON null.
            customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.createTime)
            // updateTime is not named through writer.name here; the name "updateTime" is passed to
            // ManualPaymentViewUtils.writeAndResolve together with Time.timeType, and the adapter
            // that call returns writes the value.
            ManualPaymentViewUtils.writeAndResolve(writer, "updateTime", customScalarAdapters, Time.timeType)
                .toJson(writer, customScalarAdapters, value.updateTime)
            writer.name("etag")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
        }
    }

    // ===================== FeatureFact =====================

    object FeatureFact : Adapter<BatchSyncEnrollmentsMutation.FeatureFact> {
        val RESPONSE_NAMES = listOf("factUrn", "status", "eligibility", "attributes")

        /**
         * Reads the feature fact; all four fields are optional and stay null if absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.FeatureFact {
            var _factUrn: String? = null
            var _status: String? = null
            var _eligibility: BatchSyncEnrollmentsMutation.Eligibility? = null
            var _attributes: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The only object in this file read with obj(true): the buffered object lets
                    // Eligibility.fromJson rewind and read the same fields again for each
                    // fragment.
                    2 -> _eligibility = Eligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // attributes has no fixed shape; NullableAnyAdapter keeps whatever JSON value
                    // arrives, such as an object, an array or a primitive, as an untyped Any?.
                    3 -> _attributes = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.FeatureFact(
                        factUrn = _factUrn,
                        status = _status,
                        eligibility = _eligibility,
                        attributes = _attributes,
                    )
                }
            }
        }

        /**
         * Writes the four fields in read order, with eligibility going through the same obj(true)
         * wrapper used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.FeatureFact) {
            writer.name("factUrn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
            writer.name("status")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("eligibility")
            Eligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.eligibility)
            writer.name("attributes")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.attributes)
        }
    }

    // ===================== FlowFact =====================

    object FlowFact : Adapter<BatchSyncEnrollmentsMutation.FlowFact> {
        val RESPONSE_NAMES = listOf("factUrn", "flowSpecUrn", "flowUrns")

        /**
         * Reads the flow fact; all three fields are optional.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.FlowFact {
            var _factUrn: String? = null
            var _flowSpecUrn: String? = null
            var _flowUrns: List<String>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _flowSpecUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The array as a whole may be null, but each element goes through
                    // StringAdapter, so a null inside the array is not read as a null list entry.
                    2 -> _flowUrns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.FlowFact(
                        factUrn = _factUrn,
                        flowSpecUrn = _flowSpecUrn,
                        flowUrns = _flowUrns,
                    )
                }
            }
        }

        /**
         * Writes factUrn, flowSpecUrn and flowUrns in that order, using the same list().nullable()
         * wrapper as on the read side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.FlowFact) {
            writer.name("factUrn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
            writer.name("flowSpecUrn")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.flowSpecUrn)
            writer.name("flowUrns")
            StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.flowUrns)
        }
    }

    // ===================== Transition =====================

    object Transition : Adapter<BatchSyncEnrollmentsMutation.Transition> {
        val RESPONSE_NAMES = listOf("fromStatus", "toStatus", "outcome", "reasons")

        /**
         * Reads the transition; every field, including the reasons list, is optional, and both
         * status fields use the same adapter as Enrollment1.status but wrapped in nullable().
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Transition {
            var _fromStatus: EnrollmentStatus? = null
            var _toStatus: EnrollmentStatus? = null
            var _outcome: TransitionOutcome? = null
            var _reasons: List<BatchSyncEnrollmentsMutation.Reason1>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _fromStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> _toStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _outcome = TransitionOutcome_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The wrapping order matters: list().nullable() lets the whole array be null,
                    // while each element inside it must be a full Reason1 object with code and
                    // message.
                    3 -> _reasons = Reason1.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Transition(
                        fromStatus = _fromStatus,
                        toStatus = _toStatus,
                        outcome = _outcome,
                        reasons = _reasons,
                    )
                }
            }
        }

        /**
         * Writes the four fields in read order, with null values written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Transition) {
            writer.name("fromStatus")
            EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fromStatus)
            writer.name("toStatus")
            EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.toStatus)
            writer.name("outcome")
            TransitionOutcome_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
            writer.name("reasons")
            Reason1.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.reasons)
        }
    }

    // ===================== Reason1 =====================

    object Reason1 : Adapter<BatchSyncEnrollmentsMutation.Reason1> {
        val RESPONSE_NAMES = listOf("code", "message")

        /**
         * Reads one transition reason; code and message are both required. Reason1 and Reason have
         * the same two fields but are separate model types, so each list uses its own adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Reason1 {
            var _code: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Reason1(
                        code = _code ?: missingField(reader, "code"),
                        message = _message ?: missingField(reader, "message")
                    )
                }
            }
        }

        /**
         * Writes code then message.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Reason1) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

    // ===================== Eligibility =====================

    object Eligibility : Adapter<BatchSyncEnrollmentsMutation.Eligibility> {
        /**
         * Only __typename is selected directly; the fragment fields are read by the fragment
         * adapters after a rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        /**
         * Reads the eligibility object by first finding __typename and then reading each fragment
         * whose type condition matches it. Example: with "__typename": "EnrollmentIneligible" only
         * the second check passes, so onEnrollmentEligible stays null and onEnrollmentIneligible
         * holds the reasons. A typename that matches neither leaves both fragments null and keeps
         * only __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Eligibility {
            var __typename: String? = null
            var onEnrollmentEligible: BatchSyncEnrollmentsMutation.OnEnrollmentEligible? = null
            var onEnrollmentIneligible: BatchSyncEnrollmentsMutation.OnEnrollmentIneligible? = null

            // Consumes __typename while it is the next selected name and stops at the first result
            // other than 0.
            while (reader.selectName(RESPONSE_NAMES) == 0) {
                __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // __typename is the only required field, because without it neither fragment can be
            // chosen, so reading fails with IllegalStateException.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // These two values from customScalarAdapters are passed to each type-condition
            // evaluation along with the typename.
            val adapterSetA = customScalarAdapters.falseVariables
            val adapterSetB = customScalarAdapters.deferredFragmentIdentifiers

            // The object is read again from the start for each matching fragment.
            if (possibleTypes("EnrollmentEligible").evaluate(adapterSetA, __typename, adapterSetB, null)) {
                // rewind returns the buffered reader to the start of this object, which is
                // possible because FeatureFact wraps Eligibility with obj(true); without it the
                // fragment adapter would start from wherever the __typename loop stopped.
                reader.rewind()
                onEnrollmentEligible = OnEnrollmentEligible.fromJson(reader, customScalarAdapters)
            }

            // This check does not depend on the first one, so each fragment whose type condition
            // matches is read; with two distinct type names, a single typename matches at most one
            // of them.
            if (possibleTypes("EnrollmentIneligible").evaluate(adapterSetA, __typename, adapterSetB, null)) {
                reader.rewind()
                onEnrollmentIneligible = OnEnrollmentIneligible.fromJson(reader, customScalarAdapters)
            }

            return BatchSyncEnrollmentsMutation.Eligibility(
                __typename = __typename,
                onEnrollmentEligible = onEnrollmentEligible,
                onEnrollmentIneligible = onEnrollmentIneligible,
            )
        }

        /**
         * Writes __typename and then the fields of whichever fragments are set, all into the same
         * object without nested braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Eligibility) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The eligible fragment's one field is written here directly instead of through
            // OnEnrollmentEligible.toJson, using the same "_placeholder" name and nullable boolean
            // adapter.
            if (value.onEnrollmentEligible != null) {
                writer.name("_placeholder")
                NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.onEnrollmentEligible._placeholder)
            }

            // The elvis return ends toJson when the ineligible fragment is null; otherwise its
            // "reasons" field is added to the current object.
            OnEnrollmentIneligible.toJson(writer, customScalarAdapters, value.onEnrollmentIneligible ?: return)
        }
    }

    // ===================== OnEnrollmentEligible =====================

    object OnEnrollmentEligible : Adapter<BatchSyncEnrollmentsMutation.OnEnrollmentEligible> {
        val RESPONSE_NAMES = listOf("_placeholder")

        /**
         * Reads the eligible fragment from the rewound object; _placeholder is optional and
         * becomes null if absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.OnEnrollmentEligible {
            var _placeholder: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _placeholder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.OnEnrollmentEligible(_placeholder = _placeholder)
                }
            }
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.OnEnrollmentEligible) {
            writer.name("_placeholder")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._placeholder)
        }
    }

    // ===================== OnEnrollmentIneligible =====================

    object OnEnrollmentIneligible : Adapter<BatchSyncEnrollmentsMutation.OnEnrollmentIneligible> {
        val RESPONSE_NAMES = listOf("reasons")

        /**
         * Reads the ineligible fragment; reasons is required, so an ineligible eligibility without
         * a reasons array ends in missingField, while an empty array gives an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.OnEnrollmentIneligible {
            var _reasons: List<BatchSyncEnrollmentsMutation.Reason>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element must be a full Reason object with code and message.
                    0 -> _reasons = Reason.obj(false).list().fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.OnEnrollmentIneligible(
                        reasons = _reasons ?: missingField(reader, "reasons")
                    )
                }
            }
        }

        /**
         * Writes only "reasons", which Eligibility.toJson places into its own object next to
         * __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.OnEnrollmentIneligible) {
            writer.name("reasons")
            Reason.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
        }
    }

    // ===================== Reason =====================

    object Reason : Adapter<BatchSyncEnrollmentsMutation.Reason> {
        val RESPONSE_NAMES = listOf("code", "message")

        /**
         * Reads one eligibility reason; like Reason1, both code and message are required strings.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchSyncEnrollmentsMutation.Reason {
            var _code: String? = null
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BatchSyncEnrollmentsMutation.Reason(
                        code = _code ?: missingField(reader, "code"),
                        message = _message ?: missingField(reader, "message")
                    )
                }
            }
        }

        /**
         * Writes code then message.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BatchSyncEnrollmentsMutation.Reason) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }
}
