/*
 * Converts the JSON response of the savings agreement mutation to and from model objects, with one
 * adapter per nested selection. Reading starts at Data, which passes the savingsJars value to
 * SavingsJars, which passes acceptAgreements to AcceptAgreements, whose agreements array is read
 * element by element by Agreement; writing walks the same chain. Each fromJson collects fields
 * into local variables while selectName matches keys against that adapter's RESPONSE_NAMES, and
 * builds the model once the loop ends. Each toJson writes its keys in the same order as
 * RESPONSE_NAMES.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.AcceptSavingsV2AgreementMutation
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.missingField
import java.time.Instant

object AcceptSavingsV2AgreementMutation_ResponseAdapter {

    /**
     * Reads and writes the object holding the accepted agreements; its agreements array is
     * required, while the object itself may be null where SavingsJars reads it.
     */
    object AcceptAgreements: Adapter<AcceptSavingsV2AgreementMutation.AcceptAgreements>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptSavingsV2AgreementMutation.AcceptAgreements {
            var agreements: List<AcceptSavingsV2AgreementMutation.Agreement>? = null
            while(true) {
                when(reader.selectName(AcceptAgreements.RESPONSE_NAMES)) {
                // Each array element is read by Agreement wrapped in obj(false), which opens and
                // closes the element's JSON object around Agreement.fromJson without buffering;
                // list() reads the surrounding array, so an empty array gives an empty list, not a
                // missing field.
                0 -> agreements = Agreement.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            // A missing agreements key leaves the variable null, and the field name is then passed
            // to missingField with the reader.
            return AcceptSavingsV2AgreementMutation.AcceptAgreements(
                    agreements = agreements ?: missingField(reader, "agreements")
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptSavingsV2AgreementMutation.AcceptAgreements) {
            writer.name("agreements")
            Agreement.obj(false).list().toJson(writer, customScalarAdapters, value.agreements)
        }

        /**
         * The position of each name is the index selectName returns, so index 0 here must stay in
         * step with the 0 branch in fromJson.
         */
        val RESPONSE_NAMES = listOf("agreements")
    }

    object Agreement: Adapter<AcceptSavingsV2AgreementMutation.Agreement>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptSavingsV2AgreementMutation.Agreement {
            var id: String? = null
            var source: String? = null
            var createdAt: Instant? = null
            while(true) {
                when(reader.selectName(Agreement.RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> source = StringAdapter.fromJson(reader, customScalarAdapters)
                // createdAt is decoded by the adapter registered in customScalarAdapters for the
                // Time scalar, and nullable() passes a JSON null through as null, so unlike id and
                // source it is never required.
                2 -> createdAt = customScalarAdapters.responseAdapterFor<Instant>(Time.Companion.type).nullable().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            // id and source must both have been read; for example, an object holding only id and
            // createdAt reaches missingField for source.
            return AcceptSavingsV2AgreementMutation.Agreement(
                    id = id ?: missingField(reader, "id"),
                    source = source ?: missingField(reader, "source"),
                    createdAt = createdAt
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptSavingsV2AgreementMutation.Agreement) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("source")
            StringAdapter.toJson(writer, customScalarAdapters, value.source)
            writer.name("createdAt")
            // A null createdAt is still written, as an explicit JSON null under its key, rather
            // than leaving the key out.
            customScalarAdapters.responseAdapterFor<Instant>(Time.Companion.type).nullable().toJson(writer, customScalarAdapters, value.createdAt)
        }

        val RESPONSE_NAMES = listOf("id", "source", "createdAt")
    }

    object Data: Adapter<AcceptSavingsV2AgreementMutation.Data>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptSavingsV2AgreementMutation.Data {
            var savingsJars: AcceptSavingsV2AgreementMutation.SavingsJars? = null
            while(true) {
                when(reader.selectName(Data.RESPONSE_NAMES)) {
                // savingsJars is optional: nullable() turns a JSON null into null, and if the key
                // never appears the variable stays null, so Data is built either way.
                0 -> savingsJars = SavingsJars.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return AcceptSavingsV2AgreementMutation.Data(
                    savingsJars = savingsJars
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptSavingsV2AgreementMutation.Data) {
            writer.name("savingsJars")
            SavingsJars.obj(false).nullable().toJson(writer, customScalarAdapters, value.savingsJars)
        }

        val RESPONSE_NAMES = listOf("savingsJars")
    }

    object SavingsJars: Adapter<AcceptSavingsV2AgreementMutation.SavingsJars>{
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptSavingsV2AgreementMutation.SavingsJars {
            var acceptAgreements: AcceptSavingsV2AgreementMutation.AcceptAgreements? = null
            while(true) {
                when(reader.selectName(SavingsJars.RESPONSE_NAMES)) {
                // When acceptAgreements is null or absent, no agreement list is read and the model
                // carries null.
                0 -> acceptAgreements = AcceptAgreements.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
                }
            }
            return AcceptSavingsV2AgreementMutation.SavingsJars(
                    acceptAgreements = acceptAgreements
                            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptSavingsV2AgreementMutation.SavingsJars) {
            writer.name("acceptAgreements")
            AcceptAgreements.obj(false).nullable().toJson(writer, customScalarAdapters, value.acceptAgreements)
        }

        val RESPONSE_NAMES = listOf("acceptAgreements")
    }
}
