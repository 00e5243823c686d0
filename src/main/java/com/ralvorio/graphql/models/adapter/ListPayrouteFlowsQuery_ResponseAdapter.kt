/*
 * Converts the JSON response of the flow-listing query into the ListPayrouteFlowsQuery model tree
 * and back, with one adapter object per model type. Parsing starts at Data, which hands the
 * payrouter object to Payrouter, then to ListPayrouteFlows, which reads an array of Flow entries.
 * Each Flow parses its scalars and passes allocation and velocity to polymorphic adapters.
 * Allocation and Velocity first read only __typename, then rewind the reader and let each matching
 * fragment adapter re-read the same object, which works because Flow wraps them in buffered
 * obj(true) adapters. Writing walks the same tree in the same field order, and fragment adapters
 * add their keys into the parent object.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.ralvorio.graphql.models.ListPayrouteFlowsQuery
import com.ralvorio.graphql.models.type.UInt32

/**
 * The adapters keep no state of their own and work only on the reader or writer passed in, so the
 * same singletons serve every response.
 */
internal object ListPayrouteFlowsQuery_ResponseAdapter {
  /**
   * @see ListPayrouteFlowsQuery.Data
   */
  object Data : Adapter<ListPayrouteFlowsQuery.Data> {
    /**
     * The position of a name in this list is the branch number selectName yields in fromJson, so
     * reordering the list means reordering the when branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("payrouter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.Data {
      var payrouter: ListPayrouteFlowsQuery.Payrouter? = null

      // Reads keys until selectName yields an index outside this list, which breaks the loop;
      // payrouter stays null if the key never appears, and no missingField check follows because
      // the field is nullable.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested object with begin and end calls, and nullable() turns a JSON
          // null into a Kotlin null instead of passing it on to Payrouter.
          0 -> payrouter = Payrouter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.Data(
        payrouter = payrouter
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.Data) {
      // The key must be written before its value; the nullable wrapper then emits a JSON null when
      // payrouter is null.
      writer.name("payrouter")
      Payrouter.obj().nullable().toJson(writer, customScalarAdapters, value.payrouter)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.Payrouter
   */
  object Payrouter : Adapter<ListPayrouteFlowsQuery.Payrouter> {
    val RESPONSE_NAMES: List<String> = listOf("listPayrouteFlows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.Payrouter {
      var listPayrouteFlows: ListPayrouteFlowsQuery.ListPayrouteFlows? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same nullable pattern as payrouter: an absent or null listPayrouteFlows leaves the
          // Payrouter holding null.
          0 -> listPayrouteFlows = ListPayrouteFlows.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.Payrouter(
        listPayrouteFlows = listPayrouteFlows
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.Payrouter) {
      writer.name("listPayrouteFlows")
      ListPayrouteFlows.obj().nullable().toJson(writer, customScalarAdapters, value.listPayrouteFlows)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.ListPayrouteFlows
   */
  object ListPayrouteFlows : Adapter<ListPayrouteFlowsQuery.ListPayrouteFlows> {
    /**
     * Index 0 is the required flows array and index 1 is the optional page token.
     */
    val RESPONSE_NAMES: List<String> = listOf("flows", "nextPageToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.ListPayrouteFlows {
      var flows: List<ListPayrouteFlowsQuery.Flow>? = null
      var nextPageToken: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and decodes each element through Flow inside its own object
          // brackets; an empty array gives an empty list, which passes the required check below,
          // and there is no nullable() wrapper for a JSON null here.
          0 -> flows = Flow.obj().list().fromJson(reader, customScalarAdapters)
          // A JSON null and an absent key both leave nextPageToken null, and the result accepts
          // that.
          1 -> nextPageToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when flows never appeared, so a ListPayrouteFlows returned from here
      // always holds a list.
      return ListPayrouteFlowsQuery.ListPayrouteFlows(
        flows = flows ?: missingField(reader, "flows"),
        nextPageToken = nextPageToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.ListPayrouteFlows) {
      writer.name("flows")
      // Each Flow is written as its own object inside the array, in list order.
      Flow.obj().list().toJson(writer, customScalarAdapters, value.flows)
      writer.name("nextPageToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nextPageToken)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.Flow
   */
  object Flow : Adapter<ListPayrouteFlowsQuery.Flow> {
    /**
     * Eight keys: five strings, priority as a custom scalar, and allocation and velocity as
     * polymorphic objects.
     */
    val RESPONSE_NAMES: List<String> = listOf("flowUrn", "etag", "sourceUrn", "targetUrn", "parentUrn", "priority", "allocation", "velocity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.Flow {
      // Every local starts null so that an absent key can be told apart from a read value; the
      // constructor call below turns each absent required field into a missingField failure.
      var flowUrn: String? = null
      var etag: String? = null
      var sourceUrn: String? = null
      var targetUrn: String? = null
      var parentUrn: String? = null
      var priority: UInt? = null
      var allocation: ListPayrouteFlowsQuery.Allocation? = null
      var velocity: ListPayrouteFlowsQuery.Velocity? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> flowUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> etag = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> sourceUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> targetUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> parentUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          // The UInt32 adapter is looked up in customScalarAdapters on each read, so how the value
          // becomes a UInt comes from what the caller registered there, not from this file.
          5 -> priority = customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole allocation object before calling Allocation, which gives
          // Allocation a reader it can rewind once for each matching fragment.
          6 -> allocation = Allocation.obj(true).fromJson(reader, customScalarAdapters)
          // Velocity is buffered for the same rewind reason and is also nullable, so a JSON null
          // velocity leaves the field null without ever reaching Velocity.
          7 -> velocity = Velocity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except velocity is required; the first one missing, taken in the order listed
      // here, throws through missingField.
      return ListPayrouteFlowsQuery.Flow(
        flowUrn = flowUrn ?: missingField(reader, "flowUrn"),
        etag = etag ?: missingField(reader, "etag"),
        sourceUrn = sourceUrn ?: missingField(reader, "sourceUrn"),
        targetUrn = targetUrn ?: missingField(reader, "targetUrn"),
        parentUrn = parentUrn ?: missingField(reader, "parentUrn"),
        priority = priority ?: missingField(reader, "priority"),
        allocation = allocation ?: missingField(reader, "allocation"),
        velocity = velocity
      )
    }

    /**
     * Writes all eight keys in the order of RESPONSE_NAMES, with velocity written as JSON null
     * when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.Flow) {
      writer.name("flowUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowUrn)
      writer.name("etag")
      StringAdapter.toJson(writer, customScalarAdapters, value.etag)
      writer.name("sourceUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.sourceUrn)
      writer.name("targetUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.targetUrn)
      writer.name("parentUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.parentUrn)
      writer.name("priority")
      // Uses the same registered UInt32 adapter as fromJson, so priority is read and written
      // through one conversion.
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters, value.priority)
      writer.name("allocation")
      Allocation.obj(true).toJson(writer, customScalarAdapters, value.allocation)
      writer.name("velocity")
      Velocity.obj(true).nullable().toJson(writer, customScalarAdapters, value.velocity)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.Allocation
   */
  object Allocation : Adapter<ListPayrouteFlowsQuery.Allocation> {
    /**
     * Only __typename is matched on the first pass; the other keys are left for the fragment
     * adapters to read after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.Allocation {
      // One slot per fragment; each stays null unless its type check below passes.
      var amount: ListPayrouteFlowsQuery.OnPayrouterAllocationAmount? = null
      var bips: ListPayrouteFlowsQuery.OnPayrouterAllocationBips? = null
      var remainder: ListPayrouteFlowsQuery.OnPayrouterAllocationRemainder? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename no fragment can be chosen, so parsing stops here instead of returning
      // an Allocation with no type.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // The three checks are separate ifs, not else-ifs, so each matching fragment gets its own
      // pass. Example: __typename "PayrouterAllocationBips" fails this check, passes the second,
      // rewinds and reads bips, then fails the third, giving an Allocation with only
      // onPayrouterAllocationBips set.
      if (possibleTypes("PayrouterAllocationAmount").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds to the start of the buffered object so that the fragment adapter sees every key,
        // including those passed over while looking for __typename.
        reader.rewind()
        amount = OnPayrouterAllocationAmount.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PayrouterAllocationBips").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        bips = OnPayrouterAllocationBips.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PayrouterAllocationRemainder").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        remainder = OnPayrouterAllocationRemainder.fromJson(reader, customScalarAdapters)
      }
      // A __typename that matches none of the three types still returns an Allocation, holding
      // only the type name with all three fragments null.
      return ListPayrouteFlowsQuery.Allocation(
        __typename = __typename,
        onPayrouterAllocationAmount = amount,
        onPayrouterAllocationBips = bips,
        onPayrouterAllocationRemainder = remainder
      )
    }

    /**
     * Fragment adapters write their keys into the same JSON object right after __typename, so a
     * value with one non-null fragment yields __typename plus that fragment's key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.Allocation) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null fragments are skipped rather than written as JSON null, since their keys belong to
      // other concrete types.
      if (value.onPayrouterAllocationAmount != null) {
        OnPayrouterAllocationAmount.toJson(writer, customScalarAdapters, value.onPayrouterAllocationAmount)
      }
      if (value.onPayrouterAllocationBips != null) {
        OnPayrouterAllocationBips.toJson(writer, customScalarAdapters, value.onPayrouterAllocationBips)
      }
      if (value.onPayrouterAllocationRemainder != null) {
        OnPayrouterAllocationRemainder.toJson(writer, customScalarAdapters, value.onPayrouterAllocationRemainder)
      }
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.Velocity
   */
  object Velocity : Adapter<ListPayrouteFlowsQuery.Velocity> {
    /**
     * Same two-pass scheme as Allocation: find __typename, then rewind once for each matching
     * fragment.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.Velocity {
      var instant: ListPayrouteFlowsQuery.OnPayrouterVelocityInstant? = null
      var standard: ListPayrouteFlowsQuery.OnPayrouterVelocityStandard? = null
      var unspecified: ListPayrouteFlowsQuery.OnPayrouterVelocityUnspecified? = null
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Stops for the same reason as in Allocation: no fragment can be chosen without a type name.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Example: __typename "PayrouterVelocityStandard" sets only standard, and a type name
      // matching none of the three yields a Velocity with all fragments null.
      if (possibleTypes("PayrouterVelocityInstant").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        instant = OnPayrouterVelocityInstant.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PayrouterVelocityStandard").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        standard = OnPayrouterVelocityStandard.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("PayrouterVelocityUnspecified").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        unspecified = OnPayrouterVelocityUnspecified.fromJson(reader, customScalarAdapters)
      }
      return ListPayrouteFlowsQuery.Velocity(
        __typename = __typename,
        onPayrouterVelocityInstant = instant,
        onPayrouterVelocityStandard = standard,
        onPayrouterVelocityUnspecified = unspecified
      )
    }

    /**
     * Mirrors Allocation.toJson; the order of the three checks sets the order in which fragment
     * keys follow __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.Velocity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onPayrouterVelocityInstant != null) {
        OnPayrouterVelocityInstant.toJson(writer, customScalarAdapters, value.onPayrouterVelocityInstant)
      }
      if (value.onPayrouterVelocityStandard != null) {
        OnPayrouterVelocityStandard.toJson(writer, customScalarAdapters, value.onPayrouterVelocityStandard)
      }
      if (value.onPayrouterVelocityUnspecified != null) {
        OnPayrouterVelocityUnspecified.toJson(writer, customScalarAdapters, value.onPayrouterVelocityUnspecified)
      }
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.OnPayrouterAllocationAmount
   */
  object OnPayrouterAllocationAmount : Adapter<ListPayrouteFlowsQuery.OnPayrouterAllocationAmount> {
    /**
     * Runs on the rewound object, so __typename and any other keys fall outside this list and are
     * not taken.
     */
    val RESPONSE_NAMES: List<String> = listOf("amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.OnPayrouterAllocationAmount {
      var amount: ListPayrouteFlowsQuery.Amount? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is a required nested object; plain obj() is enough here because Amount never
          // rewinds.
          0 -> amount = Amount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when the allocation's type matched the amount fragment but the
      // object carried no amount key.
      return ListPayrouteFlowsQuery.OnPayrouterAllocationAmount(
        amount = amount ?: missingField(reader, "amount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.OnPayrouterAllocationAmount) {
      writer.name("amount")
      Amount.obj().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.OnPayrouterAllocationBips
   */
  object OnPayrouterAllocationBips : Adapter<ListPayrouteFlowsQuery.OnPayrouterAllocationBips> {
    val RESPONSE_NAMES: List<String> = listOf("bips")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.OnPayrouterAllocationBips {
      var bips: UInt? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // bips goes through the same registered UInt32 adapter as Flow.priority, so both share
          // one UInt conversion.
          0 -> bips = customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.OnPayrouterAllocationBips(
        bips = bips ?: missingField(reader, "bips")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.OnPayrouterAllocationBips) {
      writer.name("bips")
      customScalarAdapters.responseAdapterFor<UInt>(UInt32.uint32Type).toJson(writer, customScalarAdapters, value.bips)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.OnPayrouterAllocationRemainder
   */
  object OnPayrouterAllocationRemainder : Adapter<ListPayrouteFlowsQuery.OnPayrouterAllocationRemainder> {
    val RESPONSE_NAMES: List<String> = listOf("remainder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.OnPayrouterAllocationRemainder {
      var remainder: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is not wrapped in nullable(), so the key is read as a plain boolean
          // value.
          0 -> remainder = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.OnPayrouterAllocationRemainder(
        remainder = remainder ?: missingField(reader, "remainder")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.OnPayrouterAllocationRemainder) {
      writer.name("remainder")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.remainder)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.OnPayrouterVelocityUnspecified
   */
  object OnPayrouterVelocityUnspecified : Adapter<ListPayrouteFlowsQuery.OnPayrouterVelocityUnspecified> {
    /**
     * Each velocity fragment carries one required Boolean keyed by its own name, and absence
     * throws through missingField.
     */
    val RESPONSE_NAMES: List<String> = listOf("unspecified")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.OnPayrouterVelocityUnspecified {
      var unspecified: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> unspecified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.OnPayrouterVelocityUnspecified(
        unspecified = unspecified ?: missingField(reader, "unspecified")
      )
    }

    /**
     * Writes the single key into the enclosing velocity object, after __typename has been written
     * by Velocity.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.OnPayrouterVelocityUnspecified) {
      writer.name("unspecified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unspecified)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.OnPayrouterVelocityInstant
   */
  object OnPayrouterVelocityInstant : Adapter<ListPayrouteFlowsQuery.OnPayrouterVelocityInstant> {
    /**
     * Read only after Velocity found a matching __typename and rewound the buffered object.
     */
    val RESPONSE_NAMES: List<String> = listOf("instant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.OnPayrouterVelocityInstant {
      var instant: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> instant = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.OnPayrouterVelocityInstant(
        instant = instant ?: missingField(reader, "instant")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.OnPayrouterVelocityInstant) {
      writer.name("instant")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.instant)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.OnPayrouterVelocityStandard
   */
  object OnPayrouterVelocityStandard : Adapter<ListPayrouteFlowsQuery.OnPayrouterVelocityStandard> {
    /**
     * Same single-Boolean fragment shape as the other two velocity adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("standard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.OnPayrouterVelocityStandard {
      var standard: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> standard = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ListPayrouteFlowsQuery.OnPayrouterVelocityStandard(
        standard = standard ?: missingField(reader, "standard")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.OnPayrouterVelocityStandard) {
      writer.name("standard")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.standard)
    }
  }

  /**
   * @see ListPayrouteFlowsQuery.Amount
   */
  object Amount : Adapter<ListPayrouteFlowsQuery.Amount> {
    /**
     * Three required keys: a currency code string, a Long units count and an Int nanos count.
     */
    val RESPONSE_NAMES: List<String> = listOf("currencyCode", "units", "nanos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ListPayrouteFlowsQuery.Amount {
      var currencyCode: String? = null
      var units: Long? = null
      var nanos: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currencyCode = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> units = LongAdapter.fromJson(reader, customScalarAdapters)
          2 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"currencyCode":"EUR","units":12,"nanos":500000000} yields Amount("EUR", 12,
      // 500000000), while leaving out nanos makes missingField throw.
      return ListPayrouteFlowsQuery.Amount(
        currencyCode = currencyCode ?: missingField(reader, "currencyCode"),
        units = units ?: missingField(reader, "units"),
        nanos = nanos ?: missingField(reader, "nanos")
      )
    }

    /**
     * Writes the three keys in the same order they are listed in RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ListPayrouteFlowsQuery.Amount) {
      writer.name("currencyCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.name("units")
      LongAdapter.toJson(writer, customScalarAdapters, value.units)
      writer.name("nanos")
      IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    }
  }
}
