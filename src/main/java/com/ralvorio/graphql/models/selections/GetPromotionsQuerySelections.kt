/*
 * Describes, as nested lists of CompiledField, which fields a getPromotions request reads: each
 * promotion carries its placement, its offers and two lists of offer IDs. Child lists are declared
 * before the parents that pass them to selections(), since the object's initializers run top to
 * bottom. The offer part matches GetPromoTemplatesQuerySelections field for field, except for the
 * added category, isEligible, isEnrolled and score. The lists here are separate objects, so edits
 * in one file do not reach the other.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GetPromotionsQuerySelections {
     /**
      * Layout policy leaves: a type string and an Int itemCount, both non-null whenever the policy
      * itself is present.
      */
     val layoutPolicyFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("type", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("itemCount", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * layoutPolicy is built without notNull(), so a placement may arrive with no policy, while
      * placementId is always required.
      */
     val placementFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("placementId", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("layoutPolicy", PromotionLayoutPolicy.type).arguments(emptyList()).selections(layoutPolicyFields).build()
    )
     /**
      * Action rows: the context string, the OfferActionType enum and the url, all non-null.
      */
     val offerActionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("actionContext", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("actionType", OfferActionType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("url", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Key/value strings under each template's properties.
      */
     val propertyFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("key", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("value", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Experiment and variant strings under each template's experiments.
      */
     val experimentFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("experiment", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("variant", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Deepest level: key/value strings under a view element's replacements.
      */
     val replacementFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("key", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("value", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * ViewElement contents: non-null value and source leaves, plus a replacements list that
      * descends into replacementFields.
      */
     val viewElementValueFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("value", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("source", ViewElementSource.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("replacements", ManualPaymentViewUtils.wrapAdapterWithList(KeyValuePairString.keyValuePairStringType)).arguments(emptyList()).selections(replacementFields).build()
    )
     /**
      * Each viewElements entry maps a non-null key to a non-null ViewElement.
      */
     val keyValueViewElementFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("key", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("value", ViewElement.viewElementType.notNull()).arguments(emptyList()).selections(viewElementValueFields).build()
    )
     /**
      * Template: a non-null templateId and three lists whose types come from
      * ManualPaymentViewUtils.wrapAdapterWithList.
      */
     val offerTemplateFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("templateId", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("properties", ManualPaymentViewUtils.wrapAdapterWithList(KeyValuePairString.keyValuePairStringType)).arguments(emptyList()).selections(propertyFields).build(),
            CompiledField.Builder("experiments", ManualPaymentViewUtils.wrapAdapterWithList(Experiment.experimentType)).arguments(emptyList()).selections(experimentFields).build(),
            CompiledField.Builder("viewElements", ManualPaymentViewUtils.wrapAdapterWithList(KeyValuePairViewElement.keyValuePairViewElementType)).arguments(emptyList()).selections(keyValueViewElementFields).build()
    )
     /**
      * Eight fields per offer. Besides the two ids and the two nested lists, it reads category,
      * the isEligible and isEnrolled booleans and a Float score, all marked non-null.
      */
     val offerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("listingId", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("listingVersion", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("category", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("offerActions", ManualPaymentViewUtils.wrapAdapterWithList(OfferAction.offerActionType)).arguments(emptyList()).selections(offerActionFields).build(),
            CompiledField.Builder("isEligible", GraphQLBoolean.booleanScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("isEnrolled", GraphQLBoolean.booleanScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("templates", ManualPaymentViewUtils.wrapAdapterWithList(OfferTemplate.offerTemplateType)).arguments(emptyList()).selections(offerTemplateFields).build(),
            CompiledField.Builder("score", GraphQLFloat.floatScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * eligibleOfferIDs and rankedOfferIDs are typed as String.notNull().list().notNull(). Both
      * the list and every element are non-null, so an empty list is allowed but a null entry is
      * not.
      */
     val promotionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("placement", PromotionPlacement.type.notNull()).arguments(emptyList()).selections(placementFields).build(),
            CompiledField.Builder("offers", ManualPaymentViewUtils.wrapAdapterWithList(Offer.offerType)).arguments(emptyList()).selections(offerFields).build(),
            CompiledField.Builder("eligibleOfferIDs", GraphQLString.stringScalarType.notNull().list().notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("rankedOfferIDs", GraphQLString.stringScalarType.notNull().list().notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Passes promotionFields to ManualPaymentViewUtils.listOfJoinedOptional under the name
      * "promotions", with the list-wrapped Promotion type and no arguments; the result is the
      * child list of getPromotions.
      */
     val promotionsRootField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("promotions", ManualPaymentViewUtils.wrapAdapterWithList(Promotion.type), emptyList(), promotionFields)
     /**
      * Unlike getOffers, none of the three arguments here gets an explicit value map. Each comes
      * straight from ManualPaymentViewUtils.checkedEmptyInstance applied to an OffersQuery
      * argument definition, in the order clientContext, placementIds, properties.
      */
     val getPromotionsFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("getPromotions", GetPromotionsResponse.getPromotionsResponseType.notNull()).arguments(listOf(
                    ManualPaymentViewUtils.checkedEmptyInstance(OffersQuery.__getPromotions_clientContext, "definition"),
                    ManualPaymentViewUtils.checkedEmptyInstance(OffersQuery.__getPromotions_placementIds, "definition"),
                    ManualPaymentViewUtils.checkedEmptyInstance(OffersQuery.__getPromotions_properties, "definition")
            )).selections(promotionsRootField).build()
    )
     /**
      * Root field named "offers" of OffersQuery type, the same name and type as the root in
      * GetPromoTemplatesQuerySelections. Here its single child is getPromotions, giving the path
      * offers → getPromotions → promotions → offers → templates.
      */
     val offersRootField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("offers", OffersQuery.type, emptyList(), getPromotionsFields)

}
