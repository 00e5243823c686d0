package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.Experiment
import com.ralvorio.graphql.models.type.GetPromotionsResponse
import com.ralvorio.graphql.models.type.GraphQLBoolean
import com.ralvorio.graphql.models.type.GraphQLFloat
import com.ralvorio.graphql.models.type.GraphQLInt
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.KeyValuePairString
import com.ralvorio.graphql.models.type.KeyValuePairViewElement
import com.ralvorio.graphql.models.type.Offer
import com.ralvorio.graphql.models.type.OfferAction
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.OfferTemplate
import com.ralvorio.graphql.models.type.OffersQuery
import com.ralvorio.graphql.models.type.Promotion
import com.ralvorio.graphql.models.type.PromotionLayoutPolicy
import com.ralvorio.graphql.models.type.PromotionPlacement
import com.ralvorio.graphql.models.type.ViewElement
import com.ralvorio.graphql.models.type.ViewElementSource
import com.google.android.gms.internal.mlkit_vision_common.D3

object GetPromotionsQuerySelections {
     /**
      * Must stay declared before placementFields, which embeds it, because object properties
      * initialize top to bottom.
      */
     val layoutPolicyFields: List<j> = listOf(
            j("type", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("itemCount", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList())
    )
     /**
      * placementId is passed its type inside D3.b, but layoutPolicy is passed
      * PromotionLayoutPolicy.type directly.
      */
     val placementFields: List<j> = listOf(
            j("placementId", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("layoutPolicy", PromotionLayoutPolicy.type, emptyList(), layoutPolicyFields)
    )
     /**
      * This list and the next six repeat the ones in GetPromoTemplatesQuerySelections as separate
      * values. A field added there does not reach this query.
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
     val offerTemplateFields: List<j> = listOf(
            j("templateId", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("properties", ManualPaymentViewUtils.wrapAdapter(KeyValuePairString.keyValuePairStringType), emptyList(), propertyFields),
            j("experiments", ManualPaymentViewUtils.wrapAdapter(Experiment.experimentType), emptyList(), experimentFields),
            j("viewElements", ManualPaymentViewUtils.wrapAdapter(KeyValuePairViewElement.keyValuePairViewElementType), emptyList(), keyValueViewElementFields)
    )
     /**
      * Extends the offer shape from GetPromoTemplatesQuerySelections with category, isEligible,
      * isEnrolled and score. score is read through the float scalar, not the int one.
      */
     val offerFields: List<j> = listOf(
            j("listingId", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("listingVersion", D3.b(GraphQLInt.intScalarType), emptyList(), emptyList()),
            j("category", D3.b(GraphQLString.stringScalarType), emptyList(), emptyList()),
            j("offerActions", ManualPaymentViewUtils.wrapAdapter(OfferAction.offerActionType), emptyList(), offerActionFields),
            j("isEligible", D3.b(GraphQLBoolean.booleanScalarType), emptyList(), emptyList()),
            j("isEnrolled", D3.b(GraphQLBoolean.booleanScalarType), emptyList(), emptyList()),
            j("templates", ManualPaymentViewUtils.wrapAdapter(OfferTemplate.offerTemplateType), emptyList(), offerTemplateFields),
            j("score", D3.b(GraphQLFloat.floatScalarType), emptyList(), emptyList())
    )
     /**
      * eligibleOfferIDs and rankedOfferIDs have no sub-selection. Their string type sits inside
      * two D3.b layers and a D3.a layer.
      */
     val promotionFields: List<j> = listOf(
            j("placement", D3.b(PromotionPlacement.type), emptyList(), placementFields),
            j("offers", ManualPaymentViewUtils.wrapAdapter(Offer.offerType), emptyList(), offerFields),
            j("eligibleOfferIDs", D3.b(D3.a(D3.b(GraphQLString.stringScalarType))), emptyList(), emptyList()),
            j("rankedOfferIDs", D3.b(D3.a(D3.b(GraphQLString.stringScalarType))), emptyList(), emptyList())
    )
     val promotionsRootField: List<j> =
            ManualPaymentViewUtils.singleFieldList("promotions", ManualPaymentViewUtils.wrapAdapter(Promotion.type), emptyList(), promotionFields)
     /**
      * Takes three arguments, all through argumentOf, while getOffers passes four. The order
      * follows the first, second and third definitions on OffersQuery.
      */
     val getPromotionsFields: List<j> = listOf(
            j("getPromotions", D3.b(GetPromotionsResponse.getPromotionsResponseType), listOf(
                    ManualPaymentViewUtils.argumentOf(OffersQuery.getPromotionsFirstArgument, "definition"),
                    ManualPaymentViewUtils.argumentOf(OffersQuery.getPromotionsSecondArgument, "definition"),
                    ManualPaymentViewUtils.argumentOf(OffersQuery.getPromotionsThirdArgument, "definition")
            ), promotionsRootField)
    )
     /**
      * Shares the root name "offers" and OffersQuery.type with GetPromoTemplatesQuerySelections,
      * but getPromotions sits below it rather than getOffers.
      */
     val offersRootField: List<j> =
            ManualPaymentViewUtils.singleObjectFieldList("offers", OffersQuery.type, emptyList(), getPromotionsFields)

}
