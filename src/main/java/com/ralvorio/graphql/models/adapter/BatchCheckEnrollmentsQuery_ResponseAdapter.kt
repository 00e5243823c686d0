/*
 * Converts the JSON response of a batch enrollment check into the nested
 * BatchCheckEnrollmentsQuery model objects and writes those objects back to JSON. Each nested
 * object has its own adapter. Its fromJson walks the object's keys with selectName against
 * RESPONSE_NAMES, keeps each value in a local, and then builds the model, calling missingField for
 * required fields that never appeared. Its toJson writes keys in a fixed order. Parsing descends
 * from Data to Enrollments, then BatchCheckEnrollments, then each Enrollment or Error, then
 * Enrollment1 and its FeatureFact, FlowFact and Transition children. Eligibility is the one
 * polymorphic object: it reads __typename first, then rewinds its buffered reader to parse the
 * matching inline fragment.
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
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.BatchCheckEnrollmentsQuery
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
 * Groups one adapter object per selection set. The only values the adapters store are their
 * RESPONSE_NAMES lists, so no state carries over from one call to the next.
 */
object BatchCheckEnrollmentsQuery_ResponseAdapter {

  object Data : Adapter<BatchCheckEnrollmentsQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so "enrollments" is 0 and
     * maps to the single branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("enrollments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Data {
      var enrollments: BatchCheckEnrollmentsQuery.Enrollments? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES. Any other result
      // ends the loop, so keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) opens and closes the JSON object around the inner fromJson without
          // buffering it, and nullable() lets a JSON null become a null enrollments.
          0 -> enrollments = Enrollments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // enrollments is optional, so a response without that key gives a Data holding null rather
      // than failing.
      return BatchCheckEnrollmentsQuery.Data(enrollments = enrollments)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Data
    ) {
      // The name is written even when the value is null, so the output always has an enrollments
      // key, possibly set to JSON null.
      writer.name("enrollments")
      Enrollments.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollments)
    }
  }

  /**
   * Wraps the single batchCheckEnrollments object. Unlike Data's field, it is read without
   * nullable() because the model field is required.
   */
  object Enrollments : Adapter<BatchCheckEnrollmentsQuery.Enrollments> {
    val RESPONSE_NAMES: List<String> = listOf("batchCheckEnrollments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Enrollments {
      var batchCheckEnrollments: BatchCheckEnrollmentsQuery.BatchCheckEnrollments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> batchCheckEnrollments = BatchCheckEnrollments.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // batchCheckEnrollments is non-null in the model. When it was absent or null, the value
      // comes from missingField(reader, "batchCheckEnrollments") instead.
      return BatchCheckEnrollmentsQuery.Enrollments(
        batchCheckEnrollments = batchCheckEnrollments ?: missingField(reader, "batchCheckEnrollments")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Enrollments
    ) {
      writer.name("batchCheckEnrollments")
      // No nullable() wrapper here, matching the non-null read side.
      BatchCheckEnrollments.obj(false).toJson(writer, customScalarAdapters, value.batchCheckEnrollments)
    }
  }

  /**
   * Holds two required lists, enrollments and errors, which are parsed independently of each
   * other.
   */
  object BatchCheckEnrollments : Adapter<BatchCheckEnrollmentsQuery.BatchCheckEnrollments> {
    val RESPONSE_NAMES: List<String> = listOf("enrollments", "errors")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.BatchCheckEnrollments {
      var enrollments: List<BatchCheckEnrollmentsQuery.Enrollment>? = null
      var errors: List<BatchCheckEnrollmentsQuery.Error>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the element adapter to each entry in order, so
          // an array of three objects yields three Enrollment values.
          0 -> enrollments = Enrollment.obj(false).list().fromJson(reader, customScalarAdapters)
          1 -> errors = Error.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An empty array meets the requirement. A key that never appeared reaches missingField,
      // which throws, so a BatchCheckEnrollments with only one of the two lists is never returned.
      return BatchCheckEnrollmentsQuery.BatchCheckEnrollments(
        enrollments = enrollments ?: missingField(reader, "enrollments"),
        errors = errors ?: missingField(reader, "errors")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.BatchCheckEnrollments
    ) {
      // Enrollments are always written before errors, whatever order they were read in.
      writer.name("enrollments")
      Enrollment.obj(false).list().toJson(writer, customScalarAdapters, value.enrollments)
      writer.name("errors")
      Error.obj(false).list().toJson(writer, customScalarAdapters, value.errors)
    }
  }

  /**
   * Pairs a required key string with its required nested Enrollment1 object.
   */
  object Enrollment : Adapter<BatchCheckEnrollmentsQuery.Enrollment> {
    val RESPONSE_NAMES: List<String> = listOf("key", "enrollment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Enrollment {
      var key: String? = null
      var enrollment: BatchCheckEnrollmentsQuery.Enrollment1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no nullable() wrapper because key is a non-null String in the model.
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enrollment = Enrollment1.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // key and enrollment are both required. An entry missing either one goes to the missingField
      // fallback rather than producing a half-filled Enrollment.
      return BatchCheckEnrollmentsQuery.Enrollment(
        key = key ?: missingField(reader, "key"),
        enrollment = enrollment ?: missingField(reader, "enrollment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Enrollment
    ) {
      // key is written before enrollment, following the RESPONSE_NAMES order.
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("enrollment")
      Enrollment1.obj(false).toJson(writer, customScalarAdapters, value.enrollment)
    }
  }

  /**
   * One element of the errors list. It has the same key field as Enrollment plus a required
   * message.
   */
  object Error : Adapter<BatchCheckEnrollmentsQuery.Error> {
    val RESPONSE_NAMES: List<String> = listOf("key", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Error {
      var key: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field missing stops parsing. For example, {"key":"a"} alone fails at missingField
      // for message.
      return BatchCheckEnrollmentsQuery.Error(
        key = key ?: missingField(reader, "key"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Error
    ) {
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Enrollment details: the three URN strings and status are required, while featureFact,
   * flowFact, transition, both timestamps and etag may be null.
   */
  object Enrollment1 : Adapter<BatchCheckEnrollmentsQuery.Enrollment1> {
    /**
     * The when branches rely on these ten positions, so inserting a name here shifts the index of
     * every name after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("enrollmentUrn", "ownerUrn", "featureUrn", "status", "featureFact", "flowFact", "transition", "createTime", "updateTime", "etag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Enrollment1 {
      var enrollmentUrn: String? = null
      var ownerUrn: String? = null
      var featureUrn: String? = null
      var status: EnrollmentStatus? = null
      var featureFact: BatchCheckEnrollmentsQuery.FeatureFact? = null
      var flowFact: BatchCheckEnrollmentsQuery.FlowFact? = null
      var transition: BatchCheckEnrollmentsQuery.Transition? = null
      var createTime: Instant? = null
      var updateTime: Instant? = null
      var etag: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enrollmentUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> ownerUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> featureUrn = StringAdapter.fromJson(reader, customScalarAdapters)
          // The status adapter is used without nullable(), since status is required.
          3 -> status = EnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The three nested objects are wrapped in nullable(), so a JSON null or an absent key
          // leaves the field null.
          4 -> featureFact = FeatureFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
          5 -> flowFact = FlowFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
          6 -> transition = Transition.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // The Time custom scalar is resolved through customScalarAdapters and the result is cast
          // to Instant?. A null passes the cast, while a non-null value of another type throws
          // ClassCastException.
          7 -> createTime = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
          8 -> updateTime = ManualPaymentViewUtils.resolveAndAdapt(customScalarAdapters, Time.timeType, reader, customScalarAdapters) as Instant?
          9 -> etag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Kotlin evaluates arguments left to right and the first missingField throws, so if both
      // enrollmentUrn and status are absent, the error names enrollmentUrn.
      return BatchCheckEnrollmentsQuery.Enrollment1(
        enrollmentUrn = enrollmentUrn ?: missingField(reader, "enrollmentUrn"),
        ownerUrn = ownerUrn ?: missingField(reader, "ownerUrn"),
        featureUrn = featureUrn ?: missingField(reader, "featureUrn"),
        status = status ?: missingField(reader, "status"),
        featureFact = featureFact,
        flowFact = flowFact,
        transition = transition,
        createTime = createTime,
        updateTime = updateTime,
        etag = etag
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Enrollment1
    ) {
      // Writes all ten fields in RESPONSE_NAMES order. Optional ones are written as JSON null
      // rather than skipped.
      writer.name("enrollmentUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.enrollmentUrn)
      writer.name("ownerUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.ownerUrn)
      writer.name("featureUrn")
      StringAdapter.toJson(writer, customScalarAdapters, value.featureUrn)
      writer.name("status")
      EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("featureFact")
      FeatureFact.obj(false).nullable().toJson(writer, customScalarAdapters, value.featureFact)
      writer.name("flowFact")
      FlowFact.obj(false).nullable().toJson(writer, customScalarAdapters, value.flowFact)
      writer.name("transition")
      Transition.obj(false).nullable().toJson(writer, customScalarAdapters, value.transition)
      writer.name("createTime")
      // Looks up the registered Instant adapter for Time and wraps it in nullable(), so a null
      // createTime is written as JSON null.
      customScalarAdapters.responseAdapterFor<Instant>(Time.timeType).nullable().toJson(writer, customScalarAdapters, value.createTime)
      // The helper writes the "updateTime" name itself before returning the nullable scalar adapter.
      ManualPaymentViewUtils.writeAndResolve(writer, "updateTime", customScalarAdapters, Time.timeType)
        .toJson(writer, customScalarAdapters, value.updateTime)
      // etag is the last key written, matching its last position in RESPONSE_NAMES.
      writer.name("etag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.etag)
    }
  }

  /**
   * Every field is optional, so an empty JSON object parses to a FeatureFact with four nulls.
   */
  object FeatureFact : Adapter<BatchCheckEnrollmentsQuery.FeatureFact> {
    val RESPONSE_NAMES: List<String> = listOf("factUrn", "status", "eligibility", "attributes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.FeatureFact {
      var factUrn: String? = null
      var status: String? = null
      var eligibility: BatchCheckEnrollmentsQuery.Eligibility? = null
      var attributes: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> status = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the eligibility object so that Eligibility.fromJson can rewind it
          // and read it more than once.
          2 -> eligibility = Eligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter keeps attributes as an untyped value, such as a map, list, string,
          // number or boolean, with no schema check.
          3 -> attributes = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BatchCheckEnrollmentsQuery.FeatureFact(factUrn = factUrn, status = status, eligibility = eligibility, attributes = attributes)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.FeatureFact
    ) {
      writer.name("factUrn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
      writer.name("status")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("eligibility")
      // Uses the same obj(true) wrapping as the read side.
      Eligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.eligibility)
      writer.name("attributes")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.attributes)
    }
  }

  /**
   * Reads an object whose concrete shape depends on __typename, and exposes each inline fragment
   * as its own nullable field.
   */
  object Eligibility : Adapter<BatchCheckEnrollmentsQuery.Eligibility> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Eligibility {
      var typename: String? = null
      var onEnrollmentEligible: BatchCheckEnrollmentsQuery.OnEnrollmentEligible? = null
      var onEnrollmentIneligible: BatchCheckEnrollmentsQuery.OnEnrollmentIneligible? = null
      // This first pass looks only for __typename. The fragment fields are picked up in later
      // passes after rewind.
      while (true) {
        val __typename = reader.selectName(RESPONSE_NAMES)
        if (__typename == 0) {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        } else {
          break
        }
      }
      // __typename decides which fragment to parse, so its absence fails here with
      // IllegalStateException rather than through missingField.
      if (typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each matching inline fragment is read again from the start of the buffered object.
      if (possibleTypes("EnrollmentEligible").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves back to the start of the object. This depends on the buffering from the
        // obj(true) wrapper in FeatureFact.
        reader.rewind()
        onEnrollmentEligible = OnEnrollmentEligible.fromReader(reader, customScalarAdapters)
      }
      if (possibleTypes("EnrollmentIneligible").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onEnrollmentIneligible = OnEnrollmentIneligible.fromReader(reader, customScalarAdapters)
      }

      // A typename matching neither fragment, for example any other string, yields an Eligibility
      // whose two fragment fields are both null.
      return BatchCheckEnrollmentsQuery.Eligibility(__typename = typename, onEnrollmentEligible = onEnrollmentEligible, onEnrollmentIneligible = onEnrollmentIneligible)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Eligibility
    ) {
      // Fragment fields are written into the same object right after __typename, not under a
      // fragment key. An ineligible value therefore produces
      // {"__typename":"EnrollmentIneligible","reasons":[...]}.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onEnrollmentEligible?.let { OnEnrollmentEligible.toJson(writer, customScalarAdapters, it) }
      value.onEnrollmentIneligible?.let { OnEnrollmentIneligible.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Fields of the ineligible fragment: a required list of Reason objects.
   */
  object OnEnrollmentIneligible : Adapter<BatchCheckEnrollmentsQuery.OnEnrollmentIneligible> {
    val RESPONSE_NAMES: List<String> = listOf("reasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.OnEnrollmentIneligible =
      fromReader(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.OnEnrollmentIneligible
    ) {
      // Writes only the reasons name and value, with no braces. Eligibility.toJson calls this
      // inside its own open object, so the fields merge into it.
      writeReasons(writer, customScalarAdapters, value)
    }

    /**
     * fromReader holds the parsing so that Eligibility can call it directly on the rewound reader,
     * while fromJson just delegates to it. The reasons list is required, but an empty list passes
     * because only null reaches missingField.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.OnEnrollmentIneligible {

      var reasons: List<BatchCheckEnrollmentsQuery.Reason>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The elements are Reason, not Reason1. The two types share a shape but are not
          // interchangeable.
          0 -> reasons = Reason.obj(false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BatchCheckEnrollmentsQuery.OnEnrollmentIneligible(reasons = reasons ?: missingField(reader, "reasons"))
    }

    fun writeReasons(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.OnEnrollmentIneligible
    ) {
      writer.name("reasons")
      Reason.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
    }
  }

  /**
   * Fields of the eligible fragment: one optional Boolean named _placeholder.
   */
  object OnEnrollmentEligible : Adapter<BatchCheckEnrollmentsQuery.OnEnrollmentEligible> {
    val RESPONSE_NAMES: List<String> = listOf("_placeholder")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.OnEnrollmentEligible =
      fromReader(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.OnEnrollmentEligible
    ) {
      writer.name("_placeholder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._placeholder)
    }

    /**
     * Called on the rewound reader in the same way as OnEnrollmentIneligible.fromReader. No field
     * is required, so an eligible object without _placeholder yields a null value.
     */
    fun fromReader(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.OnEnrollmentEligible {

      var placeholder: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> placeholder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BatchCheckEnrollmentsQuery.OnEnrollmentEligible(_placeholder = placeholder)
    }
  }

  /**
   * Code and message pair used in the ineligible fragment's reasons list. Both strings are
   * required.
   */
  object Reason : Adapter<BatchCheckEnrollmentsQuery.Reason> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Reason {
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A reason with only a code, for example {"code":"x"}, fails at missingField for message.
      return BatchCheckEnrollmentsQuery.Reason(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Reason
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * All four fields are optional, including the reasons list itself. Only the elements inside a
   * list that is present must be complete Reason1 objects.
   */
  object Transition : Adapter<BatchCheckEnrollmentsQuery.Transition> {
    val RESPONSE_NAMES: List<String> = listOf("fromStatus", "toStatus", "outcome", "reasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Transition {
      var fromStatus: EnrollmentStatus? = null
      var toStatus: EnrollmentStatus? = null
      var outcome: TransitionOutcome? = null
      var reasons: List<BatchCheckEnrollmentsQuery.Reason1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fromStatus and toStatus share the EnrollmentStatus adapter with Enrollment1.status,
          // but here it is wrapped in nullable().
          0 -> fromStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> toStatus = EnrollmentStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> outcome = TransitionOutcome_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Wrapper order matters: list().nullable() allows a null list but not null elements,
          // while nullable().list() would allow null elements inside a non-null list.
          3 -> reasons = Reason1.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BatchCheckEnrollmentsQuery.Transition(
        fromStatus = fromStatus,
        toStatus = toStatus,
        outcome = outcome,
        reasons = reasons
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Transition
    ) {
      writer.name("fromStatus")
      // Mirrors the read side exactly, so a null status is written as JSON null.
      EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.fromStatus)
      writer.name("toStatus")
      EnrollmentStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.toStatus)
      writer.name("outcome")
      TransitionOutcome_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.outcome)
      writer.name("reasons")
      Reason1.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.reasons)
    }
  }

  /**
   * Same code and message shape as Reason but a separate model type, used only for Transition
   * reasons, so a change to one does not carry over to the other.
   */
  object Reason1 : Adapter<BatchCheckEnrollmentsQuery.Reason1> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.Reason1 {
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, as in Reason. A present Transition reasons list with an
      // incomplete entry fails the whole parse.
      return BatchCheckEnrollmentsQuery.Reason1(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.Reason1
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * All fields are optional. flowUrns may be null, but a present array must hold only strings,
   * because its elements use the non-null StringAdapter.
   */
  object FlowFact : Adapter<BatchCheckEnrollmentsQuery.FlowFact> {
    val RESPONSE_NAMES: List<String> = listOf("factUrn", "flowSpecUrn", "flowUrns")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BatchCheckEnrollmentsQuery.FlowFact {
      var factUrn: String? = null
      var flowSpecUrn: String? = null
      var flowUrns: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> factUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> flowSpecUrn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> flowUrns = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BatchCheckEnrollmentsQuery.FlowFact(factUrn = factUrn, flowSpecUrn = flowSpecUrn, flowUrns = flowUrns)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BatchCheckEnrollmentsQuery.FlowFact
    ) {
      writer.name("factUrn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.factUrn)
      writer.name("flowSpecUrn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.flowSpecUrn)
      writer.name("flowUrns")
      // A null flowUrns is written as JSON null rather than as an empty array.
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.flowUrns)
    }
  }
}
