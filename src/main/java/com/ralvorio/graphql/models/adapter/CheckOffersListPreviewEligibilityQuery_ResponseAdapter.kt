/*
 * Converts the JSON data of CheckOffersListPreviewEligibilityQuery to and from its generated
 * Kotlin types, with one nested adapter per object level. Reading runs Data → Enrollments →
 * CheckEnrollment → FeatureFact → Eligibility. At Eligibility, __typename decides which fragment
 * adapter runs, and OnEnrollmentIneligible reads its list through Reason. Each fromJson gathers
 * known fields into local nulls in whatever order they arrive, then builds the model, and
 * missingField guards the required fields. Each toJson writes the same fields in a fixed order.
 * Eligibility is the only level read through a buffered obj(true) reader, because it rewinds to
 * read its object a second time.
 */
package com.ralvorio.graphql.models.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.ralvorio.graphql.models.CheckOffersListPreviewEligibilityQuery
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckOffersListPreviewEligibilityQuery_ResponseAdapter {

  /**
   * Top level of the response. enrollments has no missingField fallback, so when it is absent or
   * JSON null it stays null rather than failing.
   */
  object Data : Adapter<CheckOffersListPreviewEligibilityQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("enrollments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckOffersListPreviewEligibilityQuery.Data {
      var enrollments: CheckOffersListPreviewEligibilityQuery.Enrollments? = null

      // Each pass reads the next field name. A listed name gives its index in RESPONSE_NAMES and
      // any other result breaks out, so fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) reads the nested object straight from the stream without buffering, and
          // nullable() turns a JSON null into a Kotlin null.
          0 -> enrollments = Enrollments.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckOffersListPreviewEligibilityQuery.Data(
        enrollments = enrollments
      )
    }

    /**
     * Writes only the field name and value; the enclosing obj() adapter opens and closes the
     * surrounding JSON object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.Data
    ) {
      writer.name("enrollments")
      // A null enrollments is written as JSON null, so the key is present in every output.
      Enrollments.obj(false).nullable().toJson(writer, customScalarAdapters, value.enrollments)
    }
  }

  /**
   * Unlike the levels around it, this one has a required field, so a response carrying enrollments
   * without checkEnrollment fails to parse.
   */
  object Enrollments : Adapter<CheckOffersListPreviewEligibilityQuery.Enrollments> {
    val RESPONSE_NAMES: List<String> = listOf("checkEnrollment")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CheckOffersListPreviewEligibilityQuery.Enrollments {
      var checkEnrollment: CheckOffersListPreviewEligibilityQuery.CheckEnrollment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() wrapper here, so a JSON null is not read as a value; the field
          // must hold an object.
          0 -> checkEnrollment =
              CheckEnrollment.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when checkEnrollment never appeared, instead of building a model with
      // a null required field.
      return CheckOffersListPreviewEligibilityQuery.Enrollments(
        checkEnrollment = checkEnrollment ?: missingField(reader, "checkEnrollment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.Enrollments
    ) {
      writer.name("checkEnrollment")
      CheckEnrollment.obj(false).toJson(writer, customScalarAdapters, value.checkEnrollment)
    }
  }

  /**
   * status is required and featureFact is optional. For example, an object holding only status
   * yields featureFact = null, while one holding only featureFact throws for status.
   */
  object CheckEnrollment : Adapter<CheckOffersListPreviewEligibilityQuery.CheckEnrollment> {
    val RESPONSE_NAMES: List<String> = listOf("status", "featureFact")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CheckOffersListPreviewEligibilityQuery.CheckEnrollment {
      var status: EnrollmentStatus? = null
      var featureFact: CheckOffersListPreviewEligibilityQuery.FeatureFact? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Enum decoding is delegated to the shared EnrollmentStatus_ResponseAdapter, which is
          // used the same way on the write side.
          0 -> status =
              EnrollmentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> featureFact = FeatureFact.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckOffersListPreviewEligibilityQuery.CheckEnrollment(
        status = status ?: missingField(reader, "status"),
        featureFact = featureFact
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.CheckEnrollment
    ) {
      writer.name("status")
      EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("featureFact")
      FeatureFact.obj(false).nullable().toJson(writer, customScalarAdapters, value.featureFact)
    }
  }

  object FeatureFact : Adapter<CheckOffersListPreviewEligibilityQuery.FeatureFact> {
    val RESPONSE_NAMES: List<String> = listOf("eligibility")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckOffersListPreviewEligibilityQuery.FeatureFact {
      var eligibility: CheckOffersListPreviewEligibilityQuery.Eligibility? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the eligibility object. Eligibility.fromJson depends on this because
          // it calls reader.rewind(), and an unbuffered stream could not be re-read.
          0 -> eligibility = Eligibility.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckOffersListPreviewEligibilityQuery.FeatureFact(
        eligibility = eligibility
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.FeatureFact
    ) {
      writer.name("eligibility")
      Eligibility.obj(true).nullable().toJson(writer, customScalarAdapters, value.eligibility)
    }
  }

  /**
   * Polymorphic level: the concrete type is known only from __typename, and the matching fragment
   * field is filled from the same JSON object.
   */
  object Eligibility : Adapter<CheckOffersListPreviewEligibilityQuery.Eligibility> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckOffersListPreviewEligibilityQuery.Eligibility {
      var __typename: String? = null
      // The first pass keeps only __typename and skips every other field. The fragment adapters
      // collect those fields after rewinding.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without __typename no fragment can be chosen, so check throws IllegalStateException with
      // this message.
      check(__typename != null) {
        "__typename was not found"
      }

      // Each matching fragment re-reads the same object from the start.
      var _onEnrollmentEligible: CheckOffersListPreviewEligibilityQuery.OnEnrollmentEligible? = null
      // Example: __typename "EnrollmentEligible" makes this test true and the next one false, so
      // only onEnrollmentEligible is set. A typename that matches neither leaves both fragments
      // null.
      if (possibleTypes("EnrollmentEligible").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {

        // The first pass has already consumed every field, so rewinding is the only way to reach
        // fields it skipped, such as reasons.
        reader.rewind()
        _onEnrollmentEligible = OnEnrollmentEligible.fromJson(reader, customScalarAdapters)
      }

      var _onEnrollmentIneligible: CheckOffersListPreviewEligibilityQuery.OnEnrollmentIneligible? =
          null

      // This test is independent of the first rather than an else branch. Because each set holds a
      // single different name, a given typename satisfies at most one of them.
      if (possibleTypes("EnrollmentIneligible").evaluate(customScalarAdapters.falseVariables,
          __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {

        reader.rewind()
        _onEnrollmentIneligible = OnEnrollmentIneligible.fromJson(reader, customScalarAdapters)
      }

      return CheckOffersListPreviewEligibilityQuery.Eligibility(
        __typename = __typename,
        onEnrollmentEligible = _onEnrollmentEligible,
        onEnrollmentIneligible = _onEnrollmentIneligible
      )
    }

    /**
     * Fragment adapters are called directly, not through obj(). Their fields are therefore merged
     * into the same JSON object as __typename, mirroring how they were read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.Eligibility
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing. For example, an ineligible value produces __typename plus
      // reasons only.
      value.onEnrollmentEligible?.let {
        OnEnrollmentEligible.toJson(writer, customScalarAdapters, it)
      }
      value.onEnrollmentIneligible?.let {
        OnEnrollmentIneligible.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Runs on the rewound Eligibility object. It picks out _placeholder and skips __typename and any
   * other field.
   */
  object OnEnrollmentEligible :
      Adapter<CheckOffersListPreviewEligibilityQuery.OnEnrollmentEligible> {
    val RESPONSE_NAMES: List<String> = listOf("_placeholder")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CheckOffersListPreviewEligibilityQuery.OnEnrollmentEligible {
      var _placeholder: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, and an absent field also leaves null, so
          // this fragment never fails for missing data.
          0 -> _placeholder = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckOffersListPreviewEligibilityQuery.OnEnrollmentEligible(
        _placeholder = _placeholder
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.OnEnrollmentEligible
    ) {
      writer.name("_placeholder")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value._placeholder)
    }
  }

  /**
   * Runs on the rewound Eligibility object when __typename is EnrollmentIneligible, and requires
   * reasons there.
   */
  object OnEnrollmentIneligible :
      Adapter<CheckOffersListPreviewEligibilityQuery.OnEnrollmentIneligible> {
    val RESPONSE_NAMES: List<String> = listOf("reasons")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): CheckOffersListPreviewEligibilityQuery.OnEnrollmentIneligible {
      var reasons: List<CheckOffersListPreviewEligibilityQuery.Reason>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, with each element as a non-null Reason object; an empty
          // array yields an empty list.
          0 -> reasons = Reason.obj(
              false).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When this fragment applies, a response lacking reasons throws through missingField.
      return CheckOffersListPreviewEligibilityQuery.OnEnrollmentIneligible(
        reasons = reasons ?: missingField(reader, "reasons")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.OnEnrollmentIneligible
    ) {
      writer.name("reasons")
      Reason.obj(false).list().toJson(writer, customScalarAdapters, value.reasons)
    }
  }

  /**
   * Both code and message are required strings. One array element lacking either makes the whole
   * response fail to parse.
   */
  object Reason : Adapter<CheckOffersListPreviewEligibilityQuery.Reason> {
    val RESPONSE_NAMES: List<String> = listOf("code", "message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckOffersListPreviewEligibilityQuery.Reason {
      var code: String? = null
      var message: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckOffersListPreviewEligibilityQuery.Reason(
        code = code ?: missingField(reader, "code"),
        message = message ?: missingField(reader, "message")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckOffersListPreviewEligibilityQuery.Reason
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
