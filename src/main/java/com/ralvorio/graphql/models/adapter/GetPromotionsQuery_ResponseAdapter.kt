/*
 * Converts the promotions query's JSON response to and from nested GetPromotionsQuery model
 * objects, with one adapter object per model type. Reading starts at Data, which passes the
 * "offers" object to Offers, then to GetPromotions, then to each Promotion. A Promotion branches
 * out to Placement, a list of Offer and two string ID lists. Offer reaches OfferAction and
 * Template, Template reaches Property, Experiment and ViewElement, and a ViewElement's Value holds
 * Replacement entries. Each fromJson collects keys into local nullable variables and checks the
 * required ones before building the model. Each toJson writes the fields in a fixed order, and
 * nesting comes from wrapping child adapters with obj, list or nullable.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.GetPromotionsQuery
import com.ralvorio.graphql.models.type.OfferActionType
import com.ralvorio.graphql.models.type.ViewElementSource
import com.ralvorio.graphql.models.type.adapter.OfferActionType_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.ViewElementSource_ResponseAdapter
import com.apollographql.apollo.api.missingField

/**
 * Holds no state of its own, since every nested adapter is a Kotlin object. The same instance
 * serves every read and write, and adapters can refer to each other regardless of where they are
 * declared below.
 */
public object GetPromotionsQuery_ResponseAdapter {
  /**
   * GetPromotions
   */
  public object GetPromotions : Adapter<GetPromotionsQuery.GetPromotions> {
    /**
     * A name's position in this list is the number selectName returns for it, so "promotions" maps
     * to branch 0 below. This list and the when branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("promotions")

    /**
     * Expects the reader to be already inside the JSON object, because the obj wrapper used by
     * Offers opens and closes it. The loop runs until selectName returns something other than a
     * listed index.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.GetPromotions {
      var promotions: List<GetPromotionsQuery.Promotion>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element is read as its own object through Promotion. If the key repeats,
          // the later array replaces the earlier one, because the variable is simply reassigned.
          0 -> promotions = Promotion.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty "promotions" array gives an empty list and passes this check. Only a key that
      // never appeared leaves this null, and the read then fails with NullPointerException after
      // the field name is passed to missingField.
      if (promotions == null) {
        missingField(reader, "promotions")
        throw NullPointerException()
      }
      return GetPromotionsQuery.GetPromotions(
          promotions = promotions
      )
    }

    /**
     * Writes only the name/value pair, not the surrounding braces. Those come from the obj wrapper
     * in the caller, so calling this directly needs an object already open on the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.GetPromotions
    ) {
      writer.name("promotions")
      Promotion.obj(false).list().toJson(writer, customScalarAdapters,
          value.promotions)
    }
  }

  /**
   * Offer
   */
  public object Offer : Adapter<GetPromotionsQuery.Offer> {
    /**
     * Worked example: "isEligible" sits at index 4, so selectName returns 4 and branch 4 reads a
     * Boolean. Inserting a name earlier in this list would shift every later index by one and send
     * values to the wrong variables unless the branches shift too.
     */
    public val RESPONSE_NAMES: List<String> = listOf("listingId", "listingVersion", "category",
        "offerActions", "isEligible", "isEnrolled", "templates", "score")

    /**
     * Fills eight local variables and builds the Offer only after each one passes its null check.
     * An Offer is therefore either complete or never returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Offer {
      var listingId: String? = null
      var listingVersion: Int? = null
      var category: String? = null
      var offerActions: List<GetPromotionsQuery.OfferAction>? = null
      var isEligible: Boolean? = null
      var isEnrolled: Boolean? = null
      var templates: List<GetPromotionsQuery.Template>? = null
      var score: Double? = null
      // Listed keys may arrive in any order. Each pass fills whichever variable the returned index
      // names, and the loop exits on the first result outside 0 to 7.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> listingId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> listingVersion = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> category = StringAdapter.fromJson(reader, customScalarAdapters)
          // offerActions and templates are arrays of objects, so each element is read through
          // obj(false) inside list(). An empty array gives an empty list, which passes the check
          // below.
          3 -> offerActions = OfferAction.obj(false).list().fromJson(reader,
              customScalarAdapters)
          4 -> isEligible = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isEnrolled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> templates = Template.obj(false).list().fromJson(reader,
              customScalarAdapters)
          7 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so the first absent field is the one reported. For example,
      // a body lacking both category and score stops at category and never reaches the score
      // check.
      if (listingId == null) {
        missingField(reader, "listingId")
        throw NullPointerException()
      }
      if (listingVersion == null) {
        missingField(reader, "listingVersion")
        throw NullPointerException()
      }
      if (category == null) {
        missingField(reader, "category")
        throw NullPointerException()
      }
      if (offerActions == null) {
        missingField(reader, "offerActions")
        throw NullPointerException()
      }
      if (isEligible == null) {
        missingField(reader, "isEligible")
        throw NullPointerException()
      }
      if (isEnrolled == null) {
        missingField(reader, "isEnrolled")
        throw NullPointerException()
      }
      if (templates == null) {
        missingField(reader, "templates")
        throw NullPointerException()
      }
      if (score == null) {
        missingField(reader, "score")
        throw NullPointerException()
      }
      // After the checks above, Kotlin smart-casts all eight variables to non-null, so the
      // constructor receives plain values.
      return GetPromotionsQuery.Offer(
          listingId = listingId,
          listingVersion = listingVersion,
          category = category,
          offerActions = offerActions,
          isEligible = isEligible,
          isEnrolled = isEnrolled,
          templates = templates,
          score = score
      )
    }

    /**
     * Writes the eight fields in the same order as RESPONSE_NAMES. Every field is required, so
     * every key is always emitted and none is ever written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Offer
    ) {
      writer.name("listingId")
      StringAdapter.toJson(writer, customScalarAdapters, value.listingId)

      writer.name("listingVersion")
      IntAdapter.toJson(writer, customScalarAdapters, value.listingVersion)

      writer.name("category")
      StringAdapter.toJson(writer, customScalarAdapters, value.category)

      writer.name("offerActions")
      OfferAction.obj(false).list().toJson(writer, customScalarAdapters,
          value.offerActions)

      writer.name("isEligible")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEligible)

      writer.name("isEnrolled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnrolled)

      writer.name("templates")
      Template.obj(false).list().toJson(writer, customScalarAdapters,
          value.templates)

      writer.name("score")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * OfferAction
   */
  public object OfferAction : Adapter<GetPromotionsQuery.OfferAction> {
    /**
     * Three required fields. The middle one is an enum rather than a string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("actionContext", "actionType", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.OfferAction {
      var actionContext: String? = null
      var actionType: OfferActionType? = null
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> actionContext = StringAdapter.fromJson(reader, customScalarAdapters)
          // actionType is decoded through the enum adapter's fromRawValue rather than
          // StringAdapter, so the variable holds an OfferActionType, not the raw text.
          1 -> actionType = OfferActionType_ResponseAdapter.fromRawValue(reader, customScalarAdapters)
          2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so an action missing any key stops the whole response read
      // at this point.
      if (actionContext == null) {
        missingField(reader, "actionContext")
        throw NullPointerException()
      }
      if (actionType == null) {
        missingField(reader, "actionType")
        throw NullPointerException()
      }
      if (url == null) {
        missingField(reader, "url")
        throw NullPointerException()
      }
      return GetPromotionsQuery.OfferAction(
          actionContext = actionContext,
          actionType = actionType,
          url = url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.OfferAction
    ) {
      writer.name("actionContext")
      StringAdapter.toJson(writer, customScalarAdapters, value.actionContext)

      writer.name("actionType")
      // writeRawValue is the counterpart of the fromRawValue call in fromJson. Keeping the two
      // paired keeps the written form of actionType matching the form that is read back.
      OfferActionType_ResponseAdapter.writeRawValue(writer, customScalarAdapters, value.actionType)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Offers
   */
  public object Offers : Adapter<GetPromotionsQuery.Offers> {
    /**
     * The single key "getPromotions" maps to index 0. Offers exists to hold that one nested
     * object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getPromotions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Offers {
      var getPromotions: GetPromotionsQuery.GetPromotions? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // getPromotions is a single object, not an array, so obj(false) wraps the adapter
          // without list().
          0 -> getPromotions = GetPromotions.obj(false).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Unlike Data's offers, this field is required. Once an Offers object exists, it must
      // contain getPromotions.
      if (getPromotions == null) {
        missingField(reader, "getPromotions")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Offers(
          getPromotions = getPromotions
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Offers
    ) {
      writer.name("getPromotions")
      // Writes the nested object through obj(false), which supplies the braces that
      // GetPromotions.toJson leaves out.
      GetPromotions.obj(false).toJson(writer, customScalarAdapters, value.getPromotions)
    }
  }

  /**
   * Experiment
   */
  public object Experiment : Adapter<GetPromotionsQuery.Experiment> {
    /**
     * Two required string keys. Index 0 is "experiment" and index 1 is "variant".
     */
    public val RESPONSE_NAMES: List<String> = listOf("experiment", "variant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Experiment {
      var experiment: String? = null
      var variant: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> experiment = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> variant = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings must be present. If both are absent, experiment is reported, because it is
      // checked first.
      if (experiment == null) {
        missingField(reader, "experiment")
        throw NullPointerException()
      }
      if (variant == null) {
        missingField(reader, "variant")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Experiment(
          experiment = experiment,
          variant = variant
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Experiment
    ) {
      // Writes both strings in list order. Neither can be null, so both keys always appear.
      writer.name("experiment")
      StringAdapter.toJson(writer, customScalarAdapters, value.experiment)

      writer.name("variant")
      StringAdapter.toJson(writer, customScalarAdapters, value.variant)
    }
  }

  /**
   * Template
   */
  public object Template : Adapter<GetPromotionsQuery.Template> {
    /**
     * templateId is a plain string. The other three keys are arrays of objects, each read by its
     * own adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("templateId", "properties", "experiments",
        "viewElements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Template {
      var templateId: String? = null
      var properties: List<GetPromotionsQuery.Property>? = null
      var experiments: List<GetPromotionsQuery.Experiment>? = null
      var viewElements: List<GetPromotionsQuery.ViewElement>? = null
      // Each array is read completely by its element adapter before the loop asks selectName for
      // the next key.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> templateId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> properties = Property.obj(false).list().fromJson(reader,
              customScalarAdapters)
          2 -> experiments = Experiment.obj(false).list().fromJson(reader,
              customScalarAdapters)
          3 -> viewElements = ViewElement.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An empty properties, experiments or viewElements array passes these checks. Only a key
      // that never appeared is rejected.
      if (templateId == null) {
        missingField(reader, "templateId")
        throw NullPointerException()
      }
      if (properties == null) {
        missingField(reader, "properties")
        throw NullPointerException()
      }
      if (experiments == null) {
        missingField(reader, "experiments")
        throw NullPointerException()
      }
      if (viewElements == null) {
        missingField(reader, "viewElements")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Template(
          templateId = templateId,
          properties = properties,
          experiments = experiments,
          viewElements = viewElements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Template
    ) {
      // Writes each list with the same obj(false).list() wrapping that fromJson used, so each
      // element becomes its own JSON object inside an array.
      writer.name("templateId")
      StringAdapter.toJson(writer, customScalarAdapters, value.templateId)

      writer.name("properties")
      Property.obj(false).list().toJson(writer, customScalarAdapters,
          value.properties)

      writer.name("experiments")
      Experiment.obj(false).list().toJson(writer, customScalarAdapters,
          value.experiments)

      writer.name("viewElements")
      ViewElement.obj(false).list().toJson(writer, customScalarAdapters,
          value.viewElements)
    }
  }

  /**
   * Property
   */
  public object Property : Adapter<GetPromotionsQuery.Property> {
    /**
     * Key/value pair of two required strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Property {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // key is checked before value, so a body missing both reports key.
      if (key == null) {
        missingField(reader, "key")
        throw NullPointerException()
      }
      if (value == null) {
        missingField(reader, "value")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Property(
          key = key,
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Property
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Replacement
   */
  public object Replacement : Adapter<GetPromotionsQuery.Replacement> {
    /**
     * Same shape as Property, two required strings, but it builds GetPromotionsQuery.Replacement.
     * In this file it is reached only through Value's replacements list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Replacement {
      var key: String? = null
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, even though a Replacement sits several levels deep. Missing
      // either one fails the read of the whole response.
      if (key == null) {
        missingField(reader, "key")
        throw NullPointerException()
      }
      if (value == null) {
        missingField(reader, "value")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Replacement(
          key = key,
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Replacement
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * ViewElement
   */
  public object ViewElement : Adapter<GetPromotionsQuery.ViewElement> {
    /**
     * Same key names as Property, but here "value" holds a nested object instead of a string.
     */
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.ViewElement {
      var key: String? = null
      var value: GetPromotionsQuery.Value? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads the nested object through Value wrapped in obj(false), so Value.fromJson starts
          // inside that object's braces.
          1 -> value = Value.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (key == null) {
        missingField(reader, "key")
        throw NullPointerException()
      }
      // value is required, so a view element with "value": null or no value key stops the read
      // here.
      if (value == null) {
        missingField(reader, "value")
        throw NullPointerException()
      }
      return GetPromotionsQuery.ViewElement(
          key = key,
          value = value
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.ViewElement
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("value")
      // Writes value as a nested object, and Value.toJson fills in its three fields.
      Value.obj(false).toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Value
   */
  public object Value : Adapter<GetPromotionsQuery.Value> {
    /**
     * The "value" key here is a string field of this object. It is separate from ViewElement's
     * "value" key, which holds the whole object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value", "source", "replacements")

    /**
     * All three fields are required. source comes from an enum adapter and replacements comes from
     * a list of Replacement objects.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Value {
      var value: String? = null
      var source: ViewElementSource? = null
      var replacements: List<GetPromotionsQuery.Replacement>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
          // source goes through ViewElementSource_ResponseAdapter's fromJson, unlike OfferAction,
          // which uses fromRawValue for its enum.
          1 -> source = ViewElementSource_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> replacements = Replacement.obj(false).list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      if (value == null) {
        missingField(reader, "value")
        throw NullPointerException()
      }
      if (source == null) {
        missingField(reader, "source")
        throw NullPointerException()
      }
      // An empty replacements array is accepted as an empty list. Only an absent key reaches this
      // failure.
      if (replacements == null) {
        missingField(reader, "replacements")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Value(
          value = value,
          source = source,
          replacements = replacements
      )
    }

    /**
     * The parameter named value is the model, so value.value reads its string field and
     * value.source reads its enum.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Value
    ) {
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)

      writer.name("source")
      // source is written through the same enum adapter that fromJson read it with, so the two
      // directions stay symmetric.
      ViewElementSource_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.source)

      writer.name("replacements")
      Replacement.obj(false).list().toJson(writer, customScalarAdapters,
          value.replacements)
    }
  }

  /**
   * Promotion
   */
  public object Promotion : Adapter<GetPromotionsQuery.Promotion> {
    /**
     * Four required keys: one nested object, one array of objects and two arrays of plain strings.
     */
    public val RESPONSE_NAMES: List<String> = listOf("placement", "offers", "eligibleOfferIDs",
        "rankedOfferIDs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Promotion {
      var placement: GetPromotionsQuery.Placement? = null
      var offers: List<GetPromotionsQuery.Offer>? = null
      var eligibleOfferIDs: List<String>? = null
      var rankedOfferIDs: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // placement is a single nested object, so obj(false) wraps it without list().
          0 -> placement = Placement.obj(false).fromJson(reader, customScalarAdapters)
          1 -> offers = Offer.obj(false).list().fromJson(reader,
              customScalarAdapters)
          // eligibleOfferIDs and rankedOfferIDs are arrays of strings, so list() wraps
          // StringAdapter directly with no obj layer.
          2 -> eligibleOfferIDs = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> rankedOfferIDs = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The checks run in list order, so placement is reported first when several keys are absent.
      if (placement == null) {
        missingField(reader, "placement")
        throw NullPointerException()
      }
      if (offers == null) {
        missingField(reader, "offers")
        throw NullPointerException()
      }
      if (eligibleOfferIDs == null) {
        missingField(reader, "eligibleOfferIDs")
        throw NullPointerException()
      }
      if (rankedOfferIDs == null) {
        missingField(reader, "rankedOfferIDs")
        throw NullPointerException()
      }
      // All four values are smart-cast to non-null here. The two ID lists are stored as read, in
      // their JSON order.
      return GetPromotionsQuery.Promotion(
          placement = placement,
          offers = offers,
          eligibleOfferIDs = eligibleOfferIDs,
          rankedOfferIDs = rankedOfferIDs
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Promotion
    ) {
      writer.name("placement")
      // Writes placement as a nested object and offers as an array of objects, matching the
      // wrappers used in fromJson.
      Placement.obj(false).toJson(writer, customScalarAdapters, value.placement)

      writer.name("offers")
      Offer.obj(false).list().toJson(writer, customScalarAdapters, value.offers)

      writer.name("eligibleOfferIDs")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.eligibleOfferIDs)

      writer.name("rankedOfferIDs")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.rankedOfferIDs)
    }
  }

  /**
   * Placement
   */
  public object Placement : Adapter<GetPromotionsQuery.Placement> {
    /**
     * placementId is required, but layoutPolicy is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("placementId", "layoutPolicy")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Placement {
      var placementId: String? = null
      var layoutPolicy: GetPromotionsQuery.LayoutPolicy? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> placementId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Because of nullable(), a JSON null for layoutPolicy yields null instead of failing.
          1 -> layoutPolicy = LayoutPolicy.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Only placementId is checked. An absent layoutPolicy key leaves the variable null, and the
      // Placement still builds.
      if (placementId == null) {
        missingField(reader, "placementId")
        throw NullPointerException()
      }
      return GetPromotionsQuery.Placement(
          placementId = placementId,
          layoutPolicy = layoutPolicy
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Placement
    ) {
      writer.name("placementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.placementId)

      writer.name("layoutPolicy")
      // nullable() writes JSON null when layoutPolicy is null, so the key is still emitted.
      LayoutPolicy.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.layoutPolicy)
    }
  }

  /**
   * LayoutPolicy
   */
  public object LayoutPolicy : Adapter<GetPromotionsQuery.LayoutPolicy> {
    /**
     * Two required keys: a type string and an integer itemCount.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "itemCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.LayoutPolicy {
      var type: String? = null
      var itemCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // itemCount is read through IntAdapter, so the JSON value must be a number that fits an
          // Int.
          1 -> itemCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (type == null) {
        missingField(reader, "type")
        throw NullPointerException()
      }
      // itemCount is required once a LayoutPolicy object is present, even though the policy itself
      // is optional in Placement.
      if (itemCount == null) {
        missingField(reader, "itemCount")
        throw NullPointerException()
      }
      return GetPromotionsQuery.LayoutPolicy(
          type = type,
          itemCount = itemCount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.LayoutPolicy
    ) {
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("itemCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemCount)
    }
  }

  /**
   * Data
   */
  public object Data : Adapter<GetPromotionsQuery.Data> {
    /**
     * The root of the response data, with the single key "offers" at index 0.
     */
    public val RESPONSE_NAMES: List<String> = listOf("offers")

    /**
     * The only adapter in this file with no required-field check. Its single field is nullable.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetPromotionsQuery.Data {
      var offers: GetPromotionsQuery.Offers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets "offers": null produce null. obj(false) handles the braces when the
          // value is an object.
          0 -> offers = Offers.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // An absent key and a JSON null both give a Data whose offers is null. Callers must handle
      // that before reaching getPromotions.
      return GetPromotionsQuery.Data(
          offers = offers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetPromotionsQuery.Data
    ) {
      // Always writes the "offers" key, with JSON null when value.offers is null.
      writer.name("offers")
      Offers.obj(false).nullable().toJson(writer, customScalarAdapters, value.offers)
    }
  }
}
