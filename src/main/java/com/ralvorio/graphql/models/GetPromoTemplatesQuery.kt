/*
 * Describes the GraphQL query that fetches promotional offers for a set of listings and
 * placements, and the typed tree its response is parsed into. The query holds five variables.
 * serializeVariables writes them in the order the operation declares them, using a string, enum or
 * input-object adapter for each. The Apollo runtime pairs OPERATION_DOCUMENT with the root
 * selections and the response adapter, and the adapter builds nested Data → Offers → GetOffers →
 * Offer objects. Each Offer carries its actions and templates, and each template carries
 * properties, experiments and view elements. Every class compares and hashes by all of its fields.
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
import com.ralvorio.graphql.models.adapter.GetPromoTemplatesQuery_ResponseAdapter
import com.ralvorio.graphql.models.type.ClientPlatform
import com.ralvorio.graphql.models.type.KeyValuePairStringInput
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.ViewElementSource
import com.ralvorio.graphql.models.type.adapter.ClientPlatform_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.KeyValuePairStringInput_InputAdapter

/**
 * platform and appVersion are declared as separate variables, but the document nests them together
 * inside a single clientContext argument of getOffers.
 */
class GetPromoTemplatesQuery(
  val listingIds: List<String>,
  val placementIds: List<String>,
  val platform: ClientPlatform,
  val appVersion: String,
  val properties: List<KeyValuePairStringInput>
) : Query<GetPromoTemplatesQuery.Data> {
  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * These root selections must stay in step with the selection set written out in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Query.type)
    .selections(selections = com.ralvorio.graphql.models.selections.GetPromoTemplatesQuerySelections.offersRootField)
    .build()

  /**
   * obj(false) builds a non-buffered adapter for Data, the root of the parsed offer tree.
   */
  override fun adapter(): Adapter<Data> = GetPromoTemplatesQuery_ResponseAdapter.Data.obj(false)

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("listingIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, listingIds)
    writer.name("placementIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, placementIds)
    writer.name("platform")
    // The enum goes through its generated adapter, which writes the GraphQL enum value rather than
    // a Kotlin string built here.
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, platform)
    writer.name("appVersion")
    StringAdapter.toJson(writer, customScalarAdapters, appVersion)
    writer.name("properties")
    // Each KeyValuePairStringInput is written as a JSON object through its input adapter, and the
    // list wrapper turns the whole collection into an array of those objects.
    KeyValuePairStringInput_InputAdapter.obj(false).list().toJson(writer, customScalarAdapters, properties)
  }

  /**
   * All five variables take part in equality, and list comparisons depend on order. Two queries
   * with the same IDs in a different order, or with properties in a different sequence, are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetPromoTemplatesQuery) return false

    if (listingIds != other.listingIds) return false
    if (placementIds != other.placementIds) return false
    if (platform != other.platform) return false
    if (appVersion != other.appVersion) return false
    if (properties != other.properties) return false

    return true
  }

  /**
   * Folds the five field hashes with the 31-multiplier scheme, in the same field order as equals,
   * so equal queries always hash alike.
   */
  override fun hashCode(): Int {
    var result = listingIds.hashCode()
    result = 31 * result + placementIds.hashCode()
    result = 31 * result + platform.hashCode()
    result = 31 * result + appVersion.hashCode()
    result = 31 * result + properties.hashCode()
    return result
  }

  override fun toString(): String =
      "GetPromoTemplatesQuery(listingIds=$listingIds, placementIds=$placementIds, platform=$platform, appVersion=$appVersion, properties=$properties)"

  data class Data(
    val offers: Offers?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (offers != other.offers) return false

      return true
    }

    override fun hashCode(): Int {
      // A null offers field hashes to 0.
      return offers?.hashCode() ?: 0
    }
  }

  data class Offers(
    val getOffers: GetOffers
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Offers) return false

      if (getOffers != other.getOffers) return false

      return true
    }

    override fun hashCode(): Int {
      return getOffers.hashCode()
    }
  }

  data class GetOffers(
    val offers: List<Offer>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GetOffers) return false

      if (offers != other.offers) return false

      return true
    }

    override fun hashCode(): Int {
      return offers.hashCode()
    }
  }

  /**
   * listingVersion is an Int alongside listingId, so two offers for the same listing with
   * different versions compare as unequal.
   */
  data class Offer(
    val listingId: String,
    val listingVersion: Int,
    val offerActions: List<OfferAction>,
    val templates: List<Template>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Offer) return false

      if (listingId != other.listingId) return false
      if (listingVersion != other.listingVersion) return false
      if (offerActions != other.offerActions) return false
      if (templates != other.templates) return false

      return true
    }

    override fun hashCode(): Int {
      var result = listingId.hashCode()
      result = 31 * result + listingVersion.hashCode()
      result = 31 * result + offerActions.hashCode()
      result = 31 * result + templates.hashCode()
      return result
    }
  }

  /**
   * actionType is the OfferActionType enum, so it compares by enum identity, while actionContext
   * and url are compared as plain strings.
   */
  data class OfferAction(
    val actionContext: String,
    val actionType: OfferActionType,
    val url: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OfferAction) return false

      if (actionContext != other.actionContext) return false
      if (actionType != other.actionType) return false
      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      var result = actionContext.hashCode()
      result = 31 * result + actionType.hashCode()
      result = 31 * result + url.hashCode()
      return result
    }
  }

  /**
   * A template groups three lists keyed by templateId, and equality requires each list to match
   * element by element in order.
   */
  data class Template(
    val templateId: String,
    val properties: List<Property>,
    val experiments: List<Experiment>,
    val viewElements: List<ViewElement>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Template) return false

      if (templateId != other.templateId) return false
      if (properties != other.properties) return false
      if (experiments != other.experiments) return false
      if (viewElements != other.viewElements) return false

      return true
    }

    override fun hashCode(): Int {
      var result = templateId.hashCode()
      result = 31 * result + properties.hashCode()
      result = 31 * result + experiments.hashCode()
      result = 31 * result + viewElements.hashCode()
      return result
    }
  }

  /**
   * The backticks on value only quote the identifier. The field behaves like any other String
   * property.
   */
  data class Property(
    val key: String,
    val `value`: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false

      if (key != other.key) return false
      if (this.`value` != other.`value`) return false

      return true
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + `value`.hashCode()
      return result
    }
  }

  data class Experiment(
    val experiment: String,
    val variant: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Experiment) return false

      if (experiment != other.experiment) return false
      if (variant != other.variant) return false

      return true
    }

    override fun hashCode(): Int {
      var result = experiment.hashCode()
      result = 31 * result + variant.hashCode()
      return result
    }
  }

  /**
   * Unlike Property, the value here is a nested Value object carrying text, a source and
   * replacements, not a plain String.
   */
  data class ViewElement(
    val key: String,
    val `value`: Value
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ViewElement) return false

      if (key != other.key) return false
      if (this.`value` != other.`value`) return false

      return true
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + `value`.hashCode()
      return result
    }
  }

  /**
   * replacements is a list of key/value pairs that sits alongside the text in value. source
   * records the ViewElementSource enum reported by the server.
   */
  data class Value(
    val value: String,
    val source: ViewElementSource,
    val replacements: List<Replacement>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Value) return false

      if (this.value != other.value) return false
      if (source != other.source) return false
      if (replacements != other.replacements) return false

      return true
    }

    override fun hashCode(): Int {
      var result = value.hashCode()
      result = 31 * result + source.hashCode()
      result = 31 * result + replacements.hashCode()
      return result
    }
  }

  /**
   * Has the same shape as Property but is a separate type, so a Replacement never equals a
   * Property even with identical key and value.
   */
  data class Replacement(
    val key: String,
    val `value`: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Replacement) return false

      if (key != other.key) return false
      if (this.`value` != other.`value`) return false

      return true
    }

    override fun hashCode(): Int {
      var result = key.hashCode()
      result = 31 * result + `value`.hashCode()
      return result
    }
  }

  companion object {
    /**
     * Returned by id() together with the text from document() when the runtime needs an identifier
     * for this operation.
     */
    const val OPERATION_ID: String =
        "aef8b7860e119020153042c2dfd7b1d74b5226ca33a1e0797afee9db388eec7f"

    /**
     * Inside getOffers, clientContext is an inline object literal built from $platform and
     * $appVersion, while the other three variables are passed straight as arguments. The escaped
     * \$ keeps Kotlin from interpolating these references.
     */
    const val OPERATION_DOCUMENT: String =
        "query GetPromoTemplates(\$listingIds: [String!]!, \$placementIds: [String!]!, \$platform: ClientPlatform!, \$appVersion: String!, \$properties: [KeyValuePairStringInput!]!) { offers { getOffers(listingIds: \$listingIds, placementIds: \$placementIds, clientContext: { platform: \$platform appVersion: \$appVersion } , properties: \$properties) { offers { listingId listingVersion offerActions { actionContext actionType url } templates { templateId properties { key value } experiments { experiment variant } viewElements { key value { value source replacements { key value } } } } } } } }"

    /**
     * name() returns this value. It matches the operation name in OPERATION_DOCUMENT, not the
     * Kotlin class name GetPromoTemplatesQuery.
     */
    const val OPERATION_NAME: String = "GetPromoTemplates"
  }
}
