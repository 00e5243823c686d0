/*
 * Converts the JSON response of the enrollment mutation to and from models. Data holds an optional
 * enrollments object, whose required syncEnrollment carries a status enum and an optional
 * featureFact with an optional, polymorphic eligibility. Eligibility first reads only __typename,
 * then uses it to choose which type-conditioned fragment to read from the same buffered object:
 * OnEnrollmentEligible with one nullable flag, or OnEnrollmentIneligible with a required list of
 * Reason entries. Fragment fields sit flat in the eligibility JSON object rather than nested, both
 * when reading and when writing. The remaining adapters loop over their RESPONSE_NAMES and then
 * check their required fields.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.ActivateOffersListPreviewMutation
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

object ActivateOffersListPreviewMutation_ResponseAdapter {

    object Data: Adapter<ActivateOffersListPreviewMutation.Data>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.Data {
            var enrollments: ActivateOffersListPreviewMutation.Enrollments? = null
            while(true) {
                when(reader.selectName(Data.RESPONSE_NAMES)) {
                // enrollments may be absent or a JSON null; either way the Data model is built
                // with null.
                0 -> enrollments = Enrollments.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return ActivateOffersListPreviewMutation.Data(
                    enrollments = enrollments
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.Data) {
            writer.name("enrollments")
            Enrollments.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollments)
        }

        val RESPONSE_NAMES = listOf("enrollments")
    }

    object Enrollments: Adapter<ActivateOffersListPreviewMutation.Enrollments>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.Enrollments {
            var syncEnrollment: ActivateOffersListPreviewMutation.SyncEnrollment? = null
            while(true) {
                when(reader.selectName(Enrollments.RESPONSE_NAMES)) {
                // syncEnrollment is read without nullable(), so its value must be a JSON object;
                // an absent key leaves the variable null and falls through to missingField below.
                0 -> syncEnrollment = SyncEnrollment.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return ActivateOffersListPreviewMutation.Enrollments(
                    syncEnrollment = syncEnrollment ?: missingField(reader, "syncEnrollment")
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.Enrollments) {
            writer.name("syncEnrollment")
            SyncEnrollment.obj(false).toJson(writer, customScalarAdapters, value.syncEnrollment)
        }

        val RESPONSE_NAMES = listOf("syncEnrollment")
    }

    object SyncEnrollment: Adapter<ActivateOffersListPreviewMutation.SyncEnrollment>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.SyncEnrollment {
            var status: EnrollmentStatus? = null
            var featureFact: ActivateOffersListPreviewMutation.FeatureFact? = null
            while(true) {
                when(reader.selectName(SyncEnrollment.RESPONSE_NAMES)) {
                // status is read by the enum adapter, and an absent status is passed to missingField.
                0 -> status = EnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // featureFact is optional; when it is null, its nested eligibility is never read.
                1 -> featureFact = FeatureFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            // For example, an object holding only featureFact fails through missingField for
            // status, while one holding only status builds a model with featureFact null.
            return ActivateOffersListPreviewMutation.SyncEnrollment(
                    status = status ?: missingField(reader, "status"),
                    featureFact = featureFact
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.SyncEnrollment) {
            writer.name("status")
            // status is written through the same enum adapter that reads it in fromJson, so both
            // directions use one encoding.
            EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
            writer.name("featureFact")
            FeatureFact.obj(false).nullable().toJson(writer, customScalarAdapters, value.featureFact)
        }

        val RESPONSE_NAMES = listOf("status", "featureFact")
    }

    /**
     * Wraps the optional eligibility value; the object itself may be null where SyncEnrollment
     * reads it.
     */
    object FeatureFact: Adapter<ActivateOffersListPreviewMutation.FeatureFact>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.FeatureFact {
            var eligibility: ActivateOffersListPreviewMutation.Eligibility? = null
            while(true) {
                when(reader.selectName(FeatureFact.RESPONSE_NAMES)) {
                // obj(true) buffers the whole eligibility object before Eligibility.fromJson runs;
                // reader.rewind() in Eligibility relies on that buffer to replay the object for
                // each fragment, so obj(false) would break the fragment reads.
                0 -> eligibility = Eligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return ActivateOffersListPreviewMutation.FeatureFact(
                    eligibility = eligibility
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.FeatureFact) {
            writer.name("eligibility")
            // Writing also goes through obj(true), so the type name and any fragment fields that
            // Eligibility writes flat all land in one JSON object.
            Eligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.eligibility)
        }

        val RESPONSE_NAMES = listOf("eligibility")
    }

    /**
     * Reads a polymorphic value: the concrete type name decides which of the two fragments is
     * filled.
     */
    object Eligibility: Adapter<ActivateOffersListPreviewMutation.Eligibility>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.Eligibility {
            var __typename: String? = null
            var onEnrollmentEligible: ActivateOffersListPreviewMutation.OnEnrollmentEligible? = null
            var onEnrollmentIneligible: ActivateOffersListPreviewMutation.OnEnrollmentIneligible? = null
            while(true) {
                when(reader.selectName(Eligibility.RESPONSE_NAMES)) {
                    // Only __typename is matched on this pass; other keys, such as _placeholder or
                    // reasons, are left for the fragment readers after the rewind.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a type name no fragment can be chosen, so a missing __typename fails here
            // with IllegalStateException before any fragment is read.
            check(__typename != null) { "__typename was not found" }
            // The object is buffered, so each matching fragment rewinds and reads it again
            if (possibleTypes("EnrollmentEligible").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onEnrollmentEligible = OnEnrollmentEligible.fromReader(reader, customScalarAdapters)
            }
            if (possibleTypes("EnrollmentIneligible").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onEnrollmentIneligible = OnEnrollmentIneligible.fromReader(reader, customScalarAdapters)
            }
            return ActivateOffersListPreviewMutation.Eligibility(
                    __typename = __typename, 
                    onEnrollmentEligible = onEnrollmentEligible, 
                    onEnrollmentIneligible = onEnrollmentIneligible
                        )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.Eligibility) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written flat after __typename: an eligible value adds its
            // _placeholder key here, an ineligible one adds reasons through writeTo, and a null
            // fragment adds nothing.
            val onEnrollmentEligible = value.onEnrollmentEligible
            if (onEnrollmentEligible != null) {
                writer.name("_placeholder")
                NullableBooleanAdapter.toJson(writer, customScalarAdapters, onEnrollmentEligible._placeholder)
            }
            val onEnrollmentIneligible = value.onEnrollmentIneligible
            if (onEnrollmentIneligible != null) {
                OnEnrollmentIneligible.writeTo(writer, customScalarAdapters, onEnrollmentIneligible)
            }
        }

        val RESPONSE_NAMES = listOf("__typename")
    }

    object OnEnrollmentEligible: Adapter<ActivateOffersListPreviewMutation.OnEnrollmentEligible>{
        /**
         * Reads from the rewound eligibility object; _placeholder is nullable, so an absent key
         * and a JSON null both yield null.
         */
        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.OnEnrollmentEligible {
            var placeholder: Boolean? = null
            while(true) {
                when(reader.selectName(OnEnrollmentEligible.RESPONSE_NAMES)) {
                0 -> placeholder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return ActivateOffersListPreviewMutation.OnEnrollmentEligible(
                    _placeholder = placeholder
                            )
        }

        /**
         * Gives the same result as fromReader, which is the entry Eligibility calls after
         * rewinding.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.OnEnrollmentEligible {
            return fromReader(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.OnEnrollmentEligible) {
            writer.name("_placeholder")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._placeholder)
        }
        val RESPONSE_NAMES = listOf("_placeholder")
    }

    object OnEnrollmentIneligible: Adapter<ActivateOffersListPreviewMutation.OnEnrollmentIneligible>{
        fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.OnEnrollmentIneligible {
            var reasons: List<ActivateOffersListPreviewMutation.Reason>? = null
            while(true) {
                when(reader.selectName(OnEnrollmentIneligible.RESPONSE_NAMES)) {
                // reasons must be present as an array; an empty array is accepted as an empty
                // list, while a missing key fails through missingField.
                0 -> reasons = Reason.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return ActivateOffersListPreviewMutation.OnEnrollmentIneligible(
                    reasons = reasons ?: missingField(reader, "reasons")
                            )
        }

        /**
         * Writes only the reasons key into the JSON object the caller has open, which lets
         * Eligibility merge it into its own object; toJson below delegates here.
         */
        fun writeTo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.OnEnrollmentIneligible) {
            writer.name("reasons")
            Reason.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
        }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.OnEnrollmentIneligible {
            return fromReader(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.OnEnrollmentIneligible) {
            writeTo(writer, customScalarAdapters, value)
        }
        val RESPONSE_NAMES = listOf("reasons")
    }

    object Reason: Adapter<ActivateOffersListPreviewMutation.Reason>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivateOffersListPreviewMutation.Reason {
            var code: String? = null
            var message: String? = null
            while(true) {
                when(reader.selectName(Reason.RESPONSE_NAMES)) {
                // Both code and message are required strings, and a missing one is passed to missingField.
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return ActivateOffersListPreviewMutation.Reason(
                    code = code ?: missingField(reader, "code"),
                    message = message ?: missingField(reader, "message")
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivateOffersListPreviewMutation.Reason) {
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        /**
         * code is index 0 and message index 1, matching the branches in fromJson; toJson writes
         * the two keys in this same order.
         */
        val RESPONSE_NAMES = listOf("code", "message")
    }
}
