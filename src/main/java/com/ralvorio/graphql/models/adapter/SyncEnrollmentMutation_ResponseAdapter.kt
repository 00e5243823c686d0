/*
 * Reads the JSON response of the sync-enrollment mutation into SyncEnrollmentMutation model
 * objects and writes those objects back out as JSON. Data is the entry point: it reads
 * enrollments, which reads the required syncEnrollment object. That object reads FeatureFact,
 * FlowFact and Transition, and below them sit Eligibility with its two fragment adapters, Reason
 * and Reason1. Each fromJson keeps every field in a local that starts as null and fills it while
 * looping over selectName against its RESPONSE_NAMES. It then rejects missing required fields
 * before building the model. No toJson opens or closes a JSON object itself; where one adapter is
 * nested in another, the obj() wrapper at the call site supplies that. The CustomScalarAdapters
 * value is passed through every call and supplies the Time scalar adapter, plus the variables and
 * deferred-fragment data used to choose Eligibility's fragments.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.SyncEnrollmentMutation
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.Time
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.TransitionOutcome_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import java.time.Instant

/**
 * Holds one adapter object per model class, and the nested adapters call each other by name, so
 * the whole response is reached from Data.
 */
object SyncEnrollmentMutation_ResponseAdapter {

  object Data : Adapter<SyncEnrollmentMutation.Data> {
    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("enrollments")

    /**
     * If enrollments is absent, the local stays null and no missingField check follows, so an
     * empty object gives Data(enrollments = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.Data {
      var enrollments: SyncEnrollmentMutation.Enrollments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object around Enrollments.fromJson, and nullable() turns a
          // JSON null into null instead of calling it.
          0 -> enrollments = Enrollments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncEnrollmentMutation.Data(
        enrollments = enrollments,
      )
    }

    /**
     * Writes only the named fields; as in every toJson here, the surrounding braces come from the
     * caller or an obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.Data,
    ) {
      // The key is written even when value.enrollments is null, and its value is then a JSON null.
      writer.name("enrollments")
      Enrollments.obj().nullable().toJson(writer, customScalarAdapters, value.enrollments)
    }
  }

  /**
   * For a given __typename, at most one of the two fragment fields ends up non-null, since each
   * condition lists a single different type. Any other typename leaves both fragment fields null.
   */
  object Eligibility : Adapter<SyncEnrollmentMutation.Eligibility> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.Eligibility {
      var onEnrollmentIneligible: SyncEnrollmentMutation.OnEnrollmentIneligible? = null
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException when the first pass finds no __typename, because
      // fragment selection cannot proceed without it.
      check(__typename != null) { "__typename was not found" }
      val eligibleCondition = possibleTypes("EnrollmentEligible")
      val falseVariables = customScalarAdapters.falseVariables
      val deferredFragmentIdentifiers = customScalarAdapters.deferredFragmentIdentifiers
      // Each inline fragment is read again from the start only when the typename matches it
      val onEnrollmentEligible: SyncEnrollmentMutation.OnEnrollmentEligible?
      if (eligibleCondition.evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
        // The first pass has already moved past this object's fields, and rewind moves the reader
        // back to the start. This relies on the buffered reader that FeatureFact requests with
        // obj(true).
        reader.rewind()
        onEnrollmentEligible = OnEnrollmentEligible.fromJson(reader, customScalarAdapters)
      } else {
        onEnrollmentEligible = null
      }
      // Example: __typename "EnrollmentIneligible" makes the first condition false, so
      // onEnrollmentEligible is null, and makes this one true, so reasons is read after a second
      // rewind.
      if (possibleTypes("EnrollmentIneligible").evaluate(falseVariables, __typename, deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEnrollmentIneligible = OnEnrollmentIneligible.fromJson(reader, customScalarAdapters)
      }
      return SyncEnrollmentMutation.Eligibility(
        __typename = __typename,
        onEnrollmentEligible = onEnrollmentEligible,
        onEnrollmentIneligible = onEnrollmentIneligible,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.Eligibility,
    ) {
      // Fragment fields are written into the same JSON object right after __typename, with no key
      // of their own, matching how fromJson read them from one flat object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      val onEnrollmentEligible = value.onEnrollmentEligible
      if (onEnrollmentEligible != null) {
        OnEnrollmentEligible.toJson(writer, customScalarAdapters, onEnrollmentEligible)
      }
      val onEnrollmentIneligible = value.onEnrollmentIneligible
      if (onEnrollmentIneligible != null) {
        OnEnrollmentIneligible.toJson(writer, customScalarAdapters, onEnrollmentIneligible)
      }
    }
  }

  object Enrollments : Adapter<SyncEnrollmentMutation.Enrollments> {
    val RESPONSE_NAMES: List<String> = listOf("syncEnrollment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.Enrollments {
      var syncEnrollment: SyncEnrollmentMutation.SyncEnrollment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> syncEnrollment = SyncEnrollment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // syncEnrollment is the one required field here. A missing or null value goes to missingField
      // together with the field name.
      if (syncEnrollment == null) missingField(reader, "syncEnrollment")
      return SyncEnrollmentMutation.Enrollments(
        syncEnrollment = syncEnrollment,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.Enrollments,
    ) {
      // This is written without nullable(), matching fromJson, where syncEnrollment is required.
      writer.name("syncEnrollment")
      SyncEnrollment.obj().toJson(writer, customScalarAdapters, value.syncEnrollment)
    }
  }

  /**
   * All four fields are optional: each is read through a nullable adapter and no missingField
   * check follows, so an empty object gives a FeatureFact with every field null.
   */
  object FeatureFact : Adapter<SyncEnrollmentMutation.FeatureFact> {
    val RESPONSE_NAMES: List<String> = listOf(
        "factUrn",
        "status",
        "eligibility",
        "attributes"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.FeatureFact {
      var factUrn: String? = null
      var status: String? = null
      var eligibility: SyncEnrollmentMutation.Eligibility? = null
      var attributes: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the eligibility object so that Eligibility.fromJson can rewind it
          // and read it again for each matching fragment. Plain obj() gives no such second pass.
          2 -> eligibility = Eligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // attributes accepts any JSON value, which the Any adapter reads as nested maps, lists
          // and scalars.
          3 -> attributes = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncEnrollmentMutation.FeatureFact(
        factUrn = factUrn,
        status = status,
        eligibility = eligibility,
        attributes = attributes,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.FeatureFact,
    ) {
      writer.name("factUrn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("eligibility")
      // This uses the same buffered wrapper as fromJson, so both directions treat eligibility
      // alike.
      Eligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.eligibility)
      writer.name("attributes")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * As with FeatureFact, every field is optional and none is checked after the loop.
   */
  object FlowFact : Adapter<SyncEnrollmentMutation.FlowFact> {
    val RESPONSE_NAMES: List<String> = listOf(
        "factUrn",
        "flowSpecUrn",
        "flowUrns"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.FlowFact {
      var factUrn: String? = null
      var flowSpecUrn: String? = null
      var flowUrns: List<String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> flowSpecUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through the non-null StringAdapter
          // rather than NullableStringAdapter.
          2 -> flowUrns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncEnrollmentMutation.FlowFact(
        factUrn = factUrn,
        flowSpecUrn = flowSpecUrn,
        flowUrns = flowUrns,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.FlowFact,
    ) {
      writer.name("factUrn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
      writer.name("flowSpecUrn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flowSpecUrn)
      writer.name("flowUrns")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.flowUrns)
    }
  }

  /**
   * Holds the fields of the EnrollmentEligible fragment, read from the rewound Eligibility object.
   * _placeholder is its only field and stays null when absent.
   */
  object OnEnrollmentEligible : Adapter<SyncEnrollmentMutation.OnEnrollmentEligible> {
    val RESPONSE_NAMES: List<String> = listOf("_placeholder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.OnEnrollmentEligible {
      var _placeholder: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _placeholder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncEnrollmentMutation.OnEnrollmentEligible(
        _placeholder = _placeholder,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.OnEnrollmentEligible,
    ) {
      writer.name("_placeholder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._placeholder)
    }
  }

  object OnEnrollmentIneligible : Adapter<SyncEnrollmentMutation.OnEnrollmentIneligible> {
    val RESPONSE_NAMES: List<String> = listOf("reasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.OnEnrollmentIneligible {
      var reasons: List<SyncEnrollmentMutation.Reason>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reasons is a non-null list of Reason objects. An empty JSON array gives an empty list
          // and passes the check below, while an absent key reaches missingField.
          0 -> reasons = Reason.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (reasons == null) missingField(reader, "reasons")
      return SyncEnrollmentMutation.OnEnrollmentIneligible(
        reasons = reasons,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.OnEnrollmentIneligible,
    ) {
      writer.name("reasons")
      Reason.obj().list().toJson(writer, customScalarAdapters, value.reasons)
    }
  }

  /**
   * Builds the elements of OnEnrollmentIneligible.reasons, and both of its string fields go
   * through the non-null StringAdapter.
   */
  object Reason : Adapter<SyncEnrollmentMutation.Reason> {
    val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "message"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.Reason {
      var code: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both code and message are required. Each missing one goes to missingField with its name, code
      // first.
      if (code == null) missingField(reader, "code")
      if (message == null) missingField(reader, "message")
      return SyncEnrollmentMutation.Reason(
        code = code,
        message = message,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.Reason,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads the same two required fields with the same checks as Reason, but builds
   * SyncEnrollmentMutation.Reason1, the element type of Transition.reasons, so the two lists keep
   * separate model classes.
   */
  object Reason1 : Adapter<SyncEnrollmentMutation.Reason1> {
    val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "message"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.Reason1 {
      var code: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (code == null) missingField(reader, "code")
      if (message == null) missingField(reader, "message")
      return SyncEnrollmentMutation.Reason1(
        code = code,
        message = message,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.Reason1,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads ten fields. enrollmentUrn, ownerUrn, featureUrn and status are required and checked
   * after the loop, and the other six stay null when absent.
   */
  object SyncEnrollment : Adapter<SyncEnrollmentMutation.SyncEnrollment> {
    val RESPONSE_NAMES: List<String> = listOf(
        "enrollmentUrn",
        "ownerUrn",
        "featureUrn",
        "status",
        "featureFact",
        "flowFact",
        "transition",
        "createTime",
        "updateTime",
        "etag"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.SyncEnrollment {
      var enrollmentUrn: String? = null
      var ownerUrn: String? = null
      var featureUrn: String? = null
      var status: EnrollmentStatus? = null
      var featureFact: SyncEnrollmentMutation.FeatureFact? = null
      var flowFact: SyncEnrollmentMutation.FlowFact? = null
      var transition: SyncEnrollmentMutation.Transition? = null
      var createTime: Instant? = null
      var updateTime: Instant? = null
      var etag: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enrollmentUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ownerUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          // status uses the enum adapter without nullable(), unlike the fromStatus and toStatus
          // fields of Transition.
          3 -> status = EnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> featureFact = FeatureFact.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> flowFact = FlowFact.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> transition = Transition.obj().nullable().fromJson(reader, customScalarAdapters)
          // The Instant adapter is looked up in customScalarAdapters by the Time scalar type, so
          // the JSON form of createTime and updateTime depends on what was registered for Time.
          7 -> createTime = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          8 -> updateTime = customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in field order, so only the first missing field is reported: with ownerUrn
      // and status both absent, the error names ownerUrn.
      if (enrollmentUrn == null) missingField(reader, "enrollmentUrn")
      if (ownerUrn == null) missingField(reader, "ownerUrn")
      if (featureUrn == null) missingField(reader, "featureUrn")
      if (status == null) missingField(reader, "status")
      return SyncEnrollmentMutation.SyncEnrollment(
        enrollmentUrn = enrollmentUrn,
        ownerUrn = ownerUrn,
        featureUrn = featureUrn,
        status = status,
        featureFact = featureFact,
        flowFact = flowFact,
        transition = transition,
        createTime = createTime,
        updateTime = updateTime,
        etag = etag,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.SyncEnrollment,
    ) {
      // All ten keys are written in RESPONSE_NAMES order, and the optional ones are written as
      // JSON null when unset.
      writer.name("enrollmentUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentUrn)
      writer.name("ownerUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerUrn)
      writer.name("featureUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.featureUrn)
      writer.name("status")
      EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("featureFact")
      FeatureFact.obj().nullable().toJson(writer, customScalarAdapters, value.featureFact)
      writer.name("flowFact")
      FlowFact.obj().nullable().toJson(writer, customScalarAdapters, value.flowFact)
      writer.name("transition")
      Transition.obj().nullable().toJson(writer, customScalarAdapters, value.transition)
      writer.name("createTime")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.createTime)
      writer.name("updateTime")
      customScalarAdapters.responseAdapterFor<Instant>(Time.type).nullable().toJson(writer, customScalarAdapters, value.updateTime)
      writer.name("etag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }
  }

  /**
   * Every field is optional, so the enum fields go through nullable() and no missingField check
   * follows.
   */
  object Transition : Adapter<SyncEnrollmentMutation.Transition> {
    val RESPONSE_NAMES: List<String> = listOf(
        "fromStatus",
        "toStatus",
        "outcome",
        "reasons"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SyncEnrollmentMutation.Transition {
      var fromStatus: EnrollmentStatus? = null
      var toStatus: EnrollmentStatus? = null
      var outcome: TransitionOutcome? = null
      var reasons: List<SyncEnrollmentMutation.Reason1>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> fromStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> toStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> outcome = TransitionOutcome_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // reasons may be null as a whole, but when present each element is read as a Reason1
          // object with its required code and message.
          3 -> reasons = Reason1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SyncEnrollmentMutation.Transition(
        fromStatus = fromStatus,
        toStatus = toStatus,
        outcome = outcome,
        reasons = reasons,
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SyncEnrollmentMutation.Transition,
    ) {
      writer.name("fromStatus")
      EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fromStatus)
      writer.name("toStatus")
      EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.toStatus)
      writer.name("outcome")
      TransitionOutcome_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("reasons")
      Reason1.obj().list().nullable().toJson(writer, customScalarAdapters, value.reasons)
    }
  }
}
