/*
 * Defines a GraphQL query that fetches promotions for a set of placement ids, along with the model
 * classes its response is parsed into. The query class holds the three variables and writes them
 * as JSON. It also gives the Apollo runtime the response adapter, operation id, document text and
 * name it needs to send the request and read the reply. The parsed response nests as Data, then
 * Offers, then GetPromotions, then a list of Promotion, and each Promotion carries its Placement
 * and its Offer list.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.GetPromotionsQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.KeyValuePairStringInput
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.OfferClientContext
import com.ralvorio.graphql.models.type.ViewElementSource
import com.ralvorio.graphql.models.type.adapter.KeyValuePairStringInput_InputAdapter
import com.ralvorio.graphql.models.type.adapter.OfferClientContext_InputAdapter

data class GetPromotionsQuery(
    val placementIds: List<String>,
    val clientContext: OfferClientContext,
    val properties: List<KeyValuePairStringInput>
) : Query<GetPromotionsQuery.Data> {

    /**
     * Reads the response's data object into Data through the generated response adapter.
     */
    override fun adapter(): Adapter<Data>
        = GetPromotionsQuery_ResponseAdapter.Data.obj(false)

    /**
     * Writes the variables as named JSON fields in the order placementIds, clientContext,
     * properties. withDefaultValues is never read, and the document declares all three as non-null
     * with no defaults. Each element of properties passes through the input-object adapter inside
     * a list adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("placementIds")
        StringAdapter.list().toJson(writer, customScalarAdapters, placementIds)
        writer.name("clientContext")
        OfferClientContext_InputAdapter.obj(false).toJson(writer, customScalarAdapters, clientContext)
        writer.name("properties")
        KeyValuePairStringInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, properties)
    }

    override fun id(): String = OPERATION_ID

    /**
     * Describes the selection tree under data, typed as the schema's Query type, so the runtime
     * can walk the response field by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
      .selections(selections = com.ralvorio.graphql.models.selections.GetPromotionsQuerySelections.offersRootField)
      .build()

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    data class GetPromotions(
        val promotions: List<Promotion>
    )

    data class LayoutPolicy(
        val type: String,
        val itemCount: Int
    )

    data class Replacement(
        val key: String,
        val value: String
    )

    data class Experiment(
        val experiment: String,
        val variant: String
    )

    data class Template(
        val templateId: String,
        val properties: List<Property>,
        val experiments: List<Experiment>,
        val viewElements: List<ViewElement>
    )

    /**
     * eligibleOfferIDs and rankedOfferIDs are plain string lists. Nothing in this class links them
     * to the listingId of an entry in offers.
     */
    data class Promotion(
        val placement: Placement,
        val offers: List<Offer>,
        val eligibleOfferIDs: List<String>,
        val rankedOfferIDs: List<String>
    )

    data class Property(
        val key: String,
        val value: String
    )

    data class OfferAction(
        val actionContext: String,
        val actionType: OfferActionType,
        val url: String
    )

    data class Offer(
        val listingId: String,
        val listingVersion: Int,
        val category: String,
        val offerActions: List<OfferAction>,
        val isEligible: Boolean,
        val isEnrolled: Boolean,
        val templates: List<Template>,
        val score: Double
    )

    data class ViewElement(
        val key: String,
        val value: Value
    )

    data class Value(
        val value: String,
        val source: ViewElementSource,
        val replacements: List<Replacement>
    )

    /**
     * layoutPolicy may be null because the document selects it from a nullable schema field.
     */
    data class Placement(
        val placementId: String,
        val layoutPolicy: LayoutPolicy?
    )

    data class Offers(
        val getPromotions: GetPromotions
    )

    /**
     * offers is nullable, so a response with a null offers field still parses. Callers must
     * null-check it before reaching getPromotions.
     */
    data class Data(
        val offers: Offers?
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "f475e498dd31ebda27f7d012b6da609890edca98c716ecae06128fa4d56daf1a"

        /**
         * The escaped dollar signs keep the GraphQL variable references literal inside the Kotlin
         * string. The selection set here must match the model classes field for field, because the
         * response adapter reads fields by these names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPromotionsQuery(\$placementIds: [String!]!, \$clientContext: OfferClientContext!, \$properties: [KeyValuePairStringInput!]!) { offers { getPromotions(placementIds: \$placementIds, clientContext: \$clientContext, properties: \$properties) { promotions { placement { placementId layoutPolicy { type itemCount } } offers { listingId listingVersion category offerActions { actionContext actionType url } isEligible isEnrolled templates { templateId properties { key value } experiments { experiment variant } viewElements { key value { value source replacements { key value } } } } score } eligibleOfferIDs rankedOfferIDs } } } }"

        const val OPERATION_NAME: String = "GetPromotionsQuery"
    }
}
