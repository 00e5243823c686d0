/*
 * Converts the JSON response of the savings-jars autosave mutation to nested Kotlin models and
 * back, with one adapter object per nesting level. Data reads "savingsJars" through SavingsJars,
 * which reads "upsertAutosavePolicy" through UpsertAutosavePolicy, which reads "autosavePolicy"
 * through AutosavePolicy, which reads "amount" through Amount. Each fromJson loops on
 * reader.selectName over its fieldNames list and dispatches on the returned index until an
 * unmatched index ends the loop. Each toJson writes the same names in the same order. The three
 * outer levels accept absent or null children, while AutosavePolicy and Amount require every
 * field.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.SetUpSavingsJarsAutoSaveMutation
import com.ralvorio.graphql.models.type.AutosaveCadence
import com.ralvorio.graphql.models.type.adapter.AutosaveCadence_ResponseAdapter
import com.apollographql.apollo.api.missingField

object SetUpSavingsJarsAutoSaveMutation_ResponseAdapter {
    /**
     * Each position in fieldNames is the index that selectName returns for that name, so
     * reordering the list means renumbering the `when` branches.
     */
    object Data : Adapter<SetUpSavingsJarsAutoSaveMutation.Data> {
        val fieldNames: List<String> = listOf("savingsJars")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetUpSavingsJarsAutoSaveMutation.Data {
            // Stays null when "savingsJars" is absent or JSON null, and Data is then built with
            // null instead of failing.
            var savingsJars: SetUpSavingsJarsAutoSaveMutation.SavingsJars? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // obj(false) wraps SavingsJars so the nested object is read as a whole, and
                    // nullable() turns a JSON null into a Kotlin null.
                    0 -> savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        // Returning from inside the loop ends the read on the first unmatched
                        // index, using whatever was assigned so far.
                        return SetUpSavingsJarsAutoSaveMutation.Data(savingsJars)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUpSavingsJarsAutoSaveMutation.Data,
        ) {
            writer.name("savingsJars")
            // Because the adapter is wrapped in nullable(), a null savingsJars is written as JSON
            // null instead of failing.
            SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
        }
    }

    /**
     * Follows the same optional single-field pattern as Data, one level deeper.
     */
    object SavingsJars : Adapter<SetUpSavingsJarsAutoSaveMutation.SavingsJars> {
        val fieldNames: List<String> = listOf("upsertAutosavePolicy")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUpSavingsJarsAutoSaveMutation.SavingsJars {
            var upsertAutosavePolicy: SetUpSavingsJarsAutoSaveMutation.UpsertAutosavePolicy? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    // A null or missing upsertAutosavePolicy is kept as null.
                    0 -> upsertAutosavePolicy = UpsertAutosavePolicy.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        return SetUpSavingsJarsAutoSaveMutation.SavingsJars(upsertAutosavePolicy)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUpSavingsJarsAutoSaveMutation.SavingsJars,
        ) {
            writer.name("upsertAutosavePolicy")
            UpsertAutosavePolicy.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.upsertAutosavePolicy
            )
        }
    }

    /**
     * Another optional single-field level, which holds the policy object itself.
     */
    object UpsertAutosavePolicy : Adapter<SetUpSavingsJarsAutoSaveMutation.UpsertAutosavePolicy> {
        val fieldNames: List<String> = listOf("autosavePolicy")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUpSavingsJarsAutoSaveMutation.UpsertAutosavePolicy {
            var autosavePolicy: SetUpSavingsJarsAutoSaveMutation.AutosavePolicy? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> autosavePolicy = AutosavePolicy.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        return SetUpSavingsJarsAutoSaveMutation.UpsertAutosavePolicy(autosavePolicy)
                    }
                }
            }
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUpSavingsJarsAutoSaveMutation.UpsertAutosavePolicy,
        ) {
            writer.name("autosavePolicy")
            AutosavePolicy.obj(false).nullable().toJson(
                writer,
                customScalarAdapters,
                value.autosavePolicy
            )
        }
    }

    /**
     * Unlike the outer levels, this adapter breaks out of the loop and then rejects the response
     * if any of the five fields is missing.
     */
    object AutosavePolicy : Adapter<SetUpSavingsJarsAutoSaveMutation.AutosavePolicy> {
        /**
         * Indices 0 to 4 follow this order, so "source" at index 2 is handled by branch 2.
         */
        val fieldNames: List<String> = listOf(
            "id",
            "cadence",
            "source",
            "target",
            "amount",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUpSavingsJarsAutoSaveMutation.AutosavePolicy {
            // These locals are nullable only so that a field absent from the JSON can be detected
            // after the loop.
            var id: String? = null
            var cadence: AutosaveCadence? = null
            var source: String? = null
            var target: String? = null
            var amount: SetUpSavingsJarsAutoSaveMutation.Amount? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Cadence is decoded by the enum's own response adapter and not read as a
                    // plain string.
                    1 -> cadence = AutosaveCadence_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> target = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Amount is wrapped in obj(false) but not in nullable(), so it is read as a
                    // required nested object.
                    4 -> amount = Amount.obj(false).fromJson(reader, customScalarAdapters)
                    else -> {
                        // Leaving the loop hands control to the required-field checks below.
                        break
                    }
                }
            }

            // All fields are required.
            if (id == null) {
                // Checks run in the order id, cadence, source, target, amount, so only the first
                // missing field is reported. For example, JSON lacking both source and amount
                // reports "source". The throw after missingField guarantees the branch never falls
                // through, so id is non-null below.
                missingField(reader, "id")
                throw NullPointerException()
            }

            if (cadence == null) {
                missingField(reader, "cadence")
                throw NullPointerException()
            }

            if (source == null) {
                missingField(reader, "source")
                throw NullPointerException()
            }

            if (target == null) {
                missingField(reader, "target")
                throw NullPointerException()
            }

            if (amount == null) {
                missingField(reader, "amount")
                throw NullPointerException()
            }

            // Every local is non-null here because each check above throws otherwise.
            return SetUpSavingsJarsAutoSaveMutation.AutosavePolicy(
                id = id,
                cadence = cadence,
                source = source,
                target = target,
                amount = amount,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUpSavingsJarsAutoSaveMutation.AutosavePolicy,
        ) {
            // Fields are written in fieldNames order, and each one is written unconditionally
            // because none is nullable.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("cadence")
            AutosaveCadence_ResponseAdapter.toJson(
                writer,
                customScalarAdapters,
                value.cadence
            )
            writer.name("source")
            StringAdapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("target")
            StringAdapter.toJson(writer, customScalarAdapters, value.target)
            writer.name("amount")
            Amount.obj(false).toJson(writer, customScalarAdapters, value.amount)
        }
    }

    /**
     * Holds the monetary amount as an Int nanos, a Long units and a String currencyCode, and all
     * three are required.
     */
    object Amount : Adapter<SetUpSavingsJarsAutoSaveMutation.Amount> {
        val fieldNames: List<String> = listOf(
            "nanos",
            "units",
            "currencyCode",
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): SetUpSavingsJarsAutoSaveMutation.Amount {
            var nanos: Int? = null
            // Units is read through LongAdapter, so values beyond the Int range are kept intact.
            var units: Long? = null
            var currencyCode: String? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        // The loop ends here, and the checks below validate all three fields.
                        break
                    }
                }
            }

            // All fields are required.
            if (nanos == null) {
                // As in AutosavePolicy, the first absent field in the order nanos, units,
                // currencyCode is reported, and the throw prevents falling through.
                missingField(reader, "nanos")
                throw NullPointerException()
            }

            if (units == null) {
                missingField(reader, "units")
                throw NullPointerException()
            }

            if (currencyCode == null) {
                missingField(reader, "currencyCode")
                throw NullPointerException()
            }

            return SetUpSavingsJarsAutoSaveMutation.Amount(
                nanos = nanos,
                units = units,
                currencyCode = currencyCode,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: SetUpSavingsJarsAutoSaveMutation.Amount,
        ) {
            // The fields are written in the same order as fieldNames.
            writer.name("nanos")
            IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
            writer.name("units")
            LongAdapter.toJson(writer, customScalarAdapters, value.units)
            writer.name("currencyCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
        }
    }
}
