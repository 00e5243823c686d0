package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.i
import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.Experiment
import com.ralvorio.graphql.models.type.GetOffersResponse
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.KeyValuePairString
import com.ralvorio.graphql.models.type.KeyValuePairViewElement
import com.ralvorio.graphql.models.type.Offer
import com.ralvorio.graphql.models.type.OfferAction
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.OfferTemplate
import com.ralvorio.graphql.models.type.OffersQuery
import com.ralvorio.graphql.models.type.ViewElement
import com.ralvorio.graphql.models.type.ViewElementSource
import com.google.android.gms.internal.mlkit_vision_common.D3

object GetPromoTemplatesQuerySelections {
    /**
     * Object properties initialize in declaration order. Each list must stay above every list that
     * embeds it, or the embedding list is built before its children exist.
     */
    val offerActionFields: List<j> = listOf(
            j("actionContext", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("actionType", D3.b(OfferActionType.getType()), emptyList(), emptyList()),
            j("url", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList())
    )
     val propertyFields: List<j> = listOf(
            j("key", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("value", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList())
    )
     val experimentFields: List<j> = listOf(
            j("experiment", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("variant", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList())
    )
     val replacementFields: List<j> = listOf(
            j("key", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("value", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList())
    )
     val viewElementValueFields: List<j> = listOf(
            j("value", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("source", D3.b(ViewElementSource.getType()), emptyList(), emptyList()),
            j("replacements", ManualPaymentViewUtils.wrapAdapter(KeyValuePairString.keyValuePairStringType), emptyList(), replacementFields)
    )
     val keyValueViewElementFields: List<j> = listOf(
            j("key", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("value", D3.b(ViewElement.viewElementType), emptyList(), viewElementValueFields)
    )
     /**
      * Nests three lists declared above: properties, experiments and viewElements. viewElements in
      * turn reaches viewElementValueFields and replacementFields.
      */
     val offerTemplateFields: List<j> = listOf(
            j("templateId", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("properties", ManualPaymentViewUtils.wrapAdapter(KeyValuePairString.keyValuePairStringType), emptyList(), propertyFields),
            j("experiments", ManualPaymentViewUtils.wrapAdapter(Experiment.experimentType), emptyList(), experimentFields),
            j("viewElements", ManualPaymentViewUtils.wrapAdapter(KeyValuePairViewElement.keyValuePairViewElementType), emptyList(), keyValueViewElementFields)
    )
     val offerFields: List<j> = listOf(
            j("listingId", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("listingVersion", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList()),
            j("offerActions", ManualPaymentViewUtils.wrapAdapter(OfferAction.offerActionType), emptyList(), offerActionFields),
            j("templates", ManualPaymentViewUtils.wrapAdapter(OfferTemplate.offerTemplateType), emptyList(), offerTemplateFields)
    )
     val offersField: List<j> =
            ManualPaymentViewUtils.singleFieldList("offers", ManualPaymentViewUtils.wrapAdapter(Offer.offerType), emptyList(), offerFields)
     /**
      * Top of the getOffers subtree. Its result type, GetOffersResponse, carries the single
      * "offers" field from offersField.
      */
     val getOffersFields: List<j> = listOf(
            j("getOffers", D3.b(GetOffersResponse.getOffersResponseType), run {
                // Variable map of the first argument; the map itself is not used.
                mapOf("platform" to i(), "appVersion" to i())
                // The run block yields only this list, so the map above is built and dropped. The
                // four entries go in position order, and the first slot takes i() instead of an
                // argumentOf entry.
                listOf(
                        i(),
                        ManualPaymentViewUtils.argumentOf(OffersQuery.getOffersSecondArgument, "definition"),
                        ManualPaymentViewUtils.argumentOf(OffersQuery.getOffersThirdArgument, "definition"),
                        ManualPaymentViewUtils.argumentOf(OffersQuery.getOffersFourthArgument, "definition")
                )
            }, offersField)
    )
     /**
      * The full path is offers, then getOffers, then offers, then each Offer's fields. The outer
      * "offers" is typed by OffersQuery.type.
      */
     val offersRootField: List<j> =
            ManualPaymentViewUtils.singleObjectFieldList("offers", OffersQuery.type, emptyList(), getOffersFields)

}
