/*
 * Builds the Apollo compiled selection tree for a getOffers request as immutable lists of
 * CompiledField held in one object. Leaf lists are declared first, and each parent passes a child
 * list to selections(), so the tree runs from offersRootField down through getOffers, offers,
 * templates and viewElements to replacements. The lists are filled when the object is first used
 * and are not changed afterwards. Declaration order matters because each initializer reads lists
 * declared above it.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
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
import com.apollographql.apollo.api.notNull

object GetPromoTemplatesQuerySelections {
    /**
     * Each action row fetches three leaf fields with no arguments or sub-selections, and notNull()
     * marks every one of them as non-null.
     */
    val offerActionFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("actionContext", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("actionType", OfferActionType.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("url", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Has the same key/value shape as replacementFields but is a separate list, because
      * properties and replacements hang off different parents; editing one does not change the
      * other.
      */
     val propertyFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("key", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("value", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Experiment and variant strings, selected under each template's experiments list.
      */
     val experimentFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("experiment", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("variant", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Key/value strings under a view element's replacements field, the deepest level of this
      * tree.
      */
     val replacementFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("key", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("value", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )
     /**
      * Selections for a ViewElement: value and source are non-null leaves, and replacements is the
      * only child that goes one level deeper, into replacementFields.
      */
     val viewElementValueFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("value", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("source", ViewElementSource.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("replacements", ManualPaymentViewUtils.wrapAdapterWithList(KeyValuePairString.keyValuePairStringType)).arguments(emptyList()).selections(replacementFields).build()
    )
     /**
      * Each entry of a template's viewElements pairs a non-null string key with a non-null
      * ViewElement whose contents come from viewElementValueFields.
      */
     val keyValueViewElementFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("key", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("value", ViewElement.viewElementType.notNull()).arguments(emptyList()).selections(viewElementValueFields).build()
    )
     /**
      * A template is a non-null id plus three lists. Each list type comes from
      * ManualPaymentViewUtils.wrapAdapterWithList applied to the element type, and each list names
      * its own child selections.
      */
     val offerTemplateFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("templateId", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("properties", ManualPaymentViewUtils.wrapAdapterWithList(KeyValuePairString.keyValuePairStringType)).arguments(emptyList()).selections(propertyFields).build(),
            CompiledField.Builder("experiments", ManualPaymentViewUtils.wrapAdapterWithList(Experiment.experimentType)).arguments(emptyList()).selections(experimentFields).build(),
            CompiledField.Builder("viewElements", ManualPaymentViewUtils.wrapAdapterWithList(KeyValuePairViewElement.keyValuePairViewElementType)).arguments(emptyList()).selections(keyValueViewElementFields).build()
    )
     /**
      * Fields read for every offer: listingId and the Int listingVersion are non-null leaves,
      * while offerActions and templates descend into the lists above.
      */
     val offerFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("listingId", GraphQLString.stringScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("listingVersion", GraphQLInt.intScalarType.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("offerActions", ManualPaymentViewUtils.wrapAdapterWithList(OfferAction.offerActionType)).arguments(emptyList()).selections(offerActionFields).build(),
            CompiledField.Builder("templates", ManualPaymentViewUtils.wrapAdapterWithList(OfferTemplate.offerTemplateType)).arguments(emptyList()).selections(offerTemplateFields).build()
    )
     /**
      * offersField is not built inline. ManualPaymentViewUtils.listOfJoinedOptional receives the
      * name "offers", the list-wrapped Offer type, an empty argument list and offerFields, and its
      * result becomes the child selection list of getOffers below.
      */
     val offersField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("offers", ManualPaymentViewUtils.wrapAdapterWithList(Offer.offerType), emptyList(), offerFields)
     /**
      * getOffers is the only field in this file with arguments; the run block builds them so the
      * clientContext map can be named before it is used. Three of the four arguments come from
      * ManualPaymentViewUtils.checkedEmptyInstance on OffersQuery argument definitions, while
      * clientContext binds the platform and appVersion operation variables.
      */
     val getOffersFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("getOffers", GetOffersResponse.getOffersResponseType.notNull()).arguments(run {
                // Variable map of the first argument, passed as the clientContext argument value.
                val clientContext = mapOf("platform" to CompiledVariable("platform"), "appVersion" to CompiledVariable("appVersion"))
                // The run block yields this list. The four entries go in position order, and the
                // first slot is the clientContext argument.
                listOf(
                        CompiledArgument.Builder(OffersQuery.__getOffers_clientContext).value(clientContext).build(),
                        ManualPaymentViewUtils.checkedEmptyInstance(OffersQuery.__getOffers_listingIds, "definition"),
                        ManualPaymentViewUtils.checkedEmptyInstance(OffersQuery.__getOffers_placementIds, "definition"),
                        ManualPaymentViewUtils.checkedEmptyInstance(OffersQuery.__getOffers_properties, "definition")
                )
            }).selections(offersField).build()
    )
     /**
      * Top of the tree: a root field named "offers" of OffersQuery type with no arguments, whose
      * only child is getOffers. The path to a replacement key is therefore offers → getOffers →
      * offers → templates → viewElements → value → replacements → key.
      */
     val offersRootField: List<CompiledSelection> =
            ManualPaymentViewUtils.listOfJoinedOptional("offers", OffersQuery.type, emptyList(), getOffersFields)

}
