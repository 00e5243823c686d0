/*
 * Reads and writes the JSON response of GetUPROnboardingUserTypeQuery through five nested
 * adapters, Data → Userstate → HomeState → Products → Card, ending in a single enrollmentStatus
 * enum. Each fromJson loops over selectName and fills one local per listed name, and each toJson
 * writes those names back in the same shape. userstate at the top and enrollmentStatus at the
 * bottom are required and throw through missingField when absent. homeState, products and card are
 * wrapped in nullable(), so a JSON null at any of those levels ends the chain with a null
 * property.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.ralvorio.graphql.models.GetUPROnboardingUserTypeQuery
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus
import com.ralvorio.graphql.models.type.adapter.UserStateProductEnrollmentStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField

/**
 * Holds one stateless adapter per level, and each parent reaches the next level's adapter through
 * obj(false).
 */
object GetUPROnboardingUserTypeQuery_ResponseAdapter {

    object Data : Adapter<GetUPROnboardingUserTypeQuery.Data> {
        val responseNames: List<String> =
                listOf("userstate")

        /**
         * Example: {} throws missingField for userstate, whereas {"userstate":{}} succeeds with
         * homeState left null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPROnboardingUserTypeQuery.Data {
            var userstate: GetUPROnboardingUserTypeQuery.Userstate? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // Unlike the levels below it, userstate is read without the outer nullable() call.
                    // The check after the loop then rejects a missing value.
                    0 -> userstate = Userstate.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUPROnboardingUserTypeQuery.Data(
                userstate = userstate ?: throw missingField(reader, "userstate")
            )
        }

        /**
         * The model's userstate is non-null, so no nullable() wrap is used, matching the read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUPROnboardingUserTypeQuery.Data) {
            writer.name("userstate")
            Userstate.obj(false).toJson(writer, customScalarAdapters, value.userstate)
        }
    }

    object Userstate : Adapter<GetUPROnboardingUserTypeQuery.Userstate> {
        val responseNames: List<String> =
                listOf("homeState")

        /**
         * homeState may be absent or JSON null. Either way the result is Userstate(homeState =
         * null), so callers cannot tell the two cases apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPROnboardingUserTypeQuery.Userstate {
            var homeState: GetUPROnboardingUserTypeQuery.HomeState? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> homeState = HomeState.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUPROnboardingUserTypeQuery.Userstate(
                homeState = homeState
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUPROnboardingUserTypeQuery.Userstate) {
            writer.name("homeState")
            // Write mirrors read: the same obj(false).nullable() wrapping used when reading homeState.
            HomeState.obj(false).nullable().toJson(writer, customScalarAdapters, value.homeState)
        }
    }

    object HomeState : Adapter<GetUPROnboardingUserTypeQuery.HomeState> {
        val responseNames: List<String> =
                listOf("products")

        /**
         * Example: {"products":{"card":null}} yields HomeState(Products(card = null)).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPROnboardingUserTypeQuery.HomeState {
            var products: GetUPROnboardingUserTypeQuery.Products? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> products = Products.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUPROnboardingUserTypeQuery.HomeState(
                products = products
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUPROnboardingUserTypeQuery.HomeState) {
            writer.name("products")
            Products.obj(false).nullable().toJson(writer, customScalarAdapters, value.products)
        }
    }

    object Products : Adapter<GetUPROnboardingUserTypeQuery.Products> {
        val responseNames: List<String> =
                listOf("card")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPROnboardingUserTypeQuery.Products {
            var card: GetUPROnboardingUserTypeQuery.Card? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // A JSON null card gives card = null, but an empty card object still enters
                    // Card.fromJson and throws there for enrollmentStatus.
                    0 -> card = Card.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUPROnboardingUserTypeQuery.Products(
                card = card
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUPROnboardingUserTypeQuery.Products) {
            writer.name("card")
            Card.obj(false).nullable().toJson(writer, customScalarAdapters, value.card)
        }
    }

    /**
     * The leaf of this chain. Its single field is required, unlike the optional levels above it.
     */
    object Card : Adapter<GetUPROnboardingUserTypeQuery.Card> {
        val responseNames: List<String> =
                listOf("enrollmentStatus")

        /**
         * If enrollmentStatus never appears, the loop ends with it null and missingField is
         * thrown, so every Card built here carries a status.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUPROnboardingUserTypeQuery.Card {
            var enrollmentStatus: UserStateProductEnrollmentStatus? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enrollmentStatus = UserStateProductEnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUPROnboardingUserTypeQuery.Card(
                    enrollmentStatus = enrollmentStatus ?: throw missingField(reader, "enrollmentStatus")
            )
        }

        /**
         * Writes the enum through its own adapter with no nullable wrapping, because the model
         * field is non-null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUPROnboardingUserTypeQuery.Card) {
            writer.name("enrollmentStatus")
            UserStateProductEnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.enrollmentStatus)
        }
    }
}
