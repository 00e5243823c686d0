/*
 * Defines a GraphQL mutation for the Apollo Kotlin client that asks the server to sync one feature
 * enrollment to a target status and reads back the resulting enrollment record. The client calls
 * serializeVariables to write the request variables and sends them with the DOCUMENT text or the
 * OPERATION_ID. The JSON reply is parsed by the Data adapter into the nested response classes:
 * Data holds Enrollments, which holds SyncEnrollment, which holds facts, eligibility and
 * transition details. Every class holds only immutable vals and compares by value, so equal inputs
 * or replies give equal objects and hash codes.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.SyncEnrollmentMutation_ResponseAdapter
import com.ralvorio.graphql.models.type.EnrollmentStatus
import com.ralvorio.graphql.models.type.EnrollmentView
import com.ralvorio.graphql.models.type.TransitionOutcome
import com.ralvorio.graphql.models.type.adapter.EnrollmentStatus_ResponseAdapter
import com.ralvorio.graphql.models.type.adapter.EnrollmentView_ResponseAdapter
import java.time.Instant

/**
 * Holds the ten operation variables. featureUrn, targetState, clientUrn and clientVersion are
 * required. The others default to Optional.Absent, which leaves the variable out of the request,
 * while Optional.Present(null) sends an explicit JSON null. Because required and optional
 * parameters are interleaved, callers using positional arguments must keep this exact order.
 */
class SyncEnrollmentMutation(
  public val featureUrn: String,
  public val targetState: EnrollmentStatus,
  public val view: Optional<EnrollmentView?> = Optional.Absent,
  public val etag: Optional<String?> = Optional.Absent,
  public val clientUrn: String,
  public val clientVersion: String,
  public val screenUrn: Optional<String?> = Optional.Absent,
  public val stepUrn: Optional<String?> = Optional.Absent,
  public val deviceUrn: Optional<String?> = Optional.Absent,
  public val sessionUrn: Optional<String?> = Optional.Absent
) : Mutation<SyncEnrollmentMutation.Data> {
  /**
   * Wraps the generated Data adapter as an unbuffered object adapter; it turns the reply's data
   * object into a Data instance.
   */
  public override fun adapter(): Adapter<SyncEnrollmentMutation.Data> = SyncEnrollmentMutation_ResponseAdapter.Data.obj(false)

  // Writes the variables; optional ones are written only when present.
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The four required variables are written unconditionally, in the same order as the
    // constructor. The withDefaultValues flag is not read anywhere in this method.
    writer.name("featureUrn")
    StringAdapter.toJson(writer, customScalarAdapters, featureUrn)
    writer.name("targetState")
    EnrollmentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, targetState)
    // Copying the property into a local lets the is-check narrow it to Optional.Present for the
    // call below.
    val tmpview = view
    if (tmpview is Optional.Present) {
      writer.name("view")
      // present() unwraps the Present value and nullable() writes JSON null for a null inner
      // value, so Present(null) yields "view": null. Absent skips the name entirely.
      EnrollmentView_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, tmpview)
    }
    val tmpetag = etag
    if (tmpetag is Optional.Present) {
      writer.name("etag")
      // Same rule for etag: a present null is sent as null, and an absent etag is not sent at all.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tmpetag)
    }
    // clientUrn and clientVersion are top-level variables here, but DOCUMENT places them inside
    // the clientContext input object.
    writer.name("clientUrn")
    StringAdapter.toJson(writer, customScalarAdapters, clientUrn)
    writer.name("clientVersion")
    StringAdapter.toJson(writer, customScalarAdapters, clientVersion)
    // The four context variables below follow the same present-only pattern, and each one feeds a
    // field of clientContext.
    val tmpscreenUrn = screenUrn
    if (tmpscreenUrn is Optional.Present) {
      writer.name("screenUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tmpscreenUrn)
    }
    val tmpstepUrn = stepUrn
    if (tmpstepUrn is Optional.Present) {
      writer.name("stepUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tmpstepUrn)
    }
    val tmpdeviceUrn = deviceUrn
    if (tmpdeviceUrn is Optional.Present) {
      writer.name("deviceUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tmpdeviceUrn)
    }
    val tmpsessionUrn = sessionUrn
    if (tmpsessionUrn is Optional.Present) {
      writer.name("sessionUrn")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, tmpsessionUrn)
    }
  }

  /**
   * Returns the full mutation text held in the companion object.
   */
  public override fun document(): String = DOCUMENT

  /**
   * Returns the fixed OPERATION_ID string, unchanged for every instance.
   */
  public override fun id(): String = OPERATION_ID

  /**
   * Describes the selection tree under a root field named "data" of the schema's Mutation type,
   * taking its children from SyncEnrollmentMutationSelections.rootSelections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.SyncEnrollmentMutationSelections.rootSelections)
    .build()

  public override fun name(): String = OPERATION_NAME

  /**
   * Compares all ten variables. Optional values compare by their own equality, so Absent and
   * Present(null) are unequal even though neither carries a string.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    return featureUrn == (other as SyncEnrollmentMutation).featureUrn &&
        targetState == other.targetState &&
        view == other.view &&
        etag == other.etag &&
        clientUrn == other.clientUrn &&
        clientVersion == other.clientVersion &&
        screenUrn == other.screenUrn &&
        stepUrn == other.stepUrn &&
        deviceUrn == other.deviceUrn &&
        sessionUrn == other.sessionUrn
  }

  /**
   * Folds each variable's hash with the 31-multiplier scheme in the same order that equals
   * compares them, so equal objects always hash alike. For example, with hashes a and b for the
   * first two fields, the value after two steps is 31*a + b. Overflow wraps silently in Int
   * arithmetic.
   */
  public override fun hashCode(): Int {
    var result = featureUrn.hashCode()
    result = 31 * result + targetState.hashCode()
    result = 31 * result + view.hashCode()
    result = 31 * result + etag.hashCode()
    result = 31 * result + clientUrn.hashCode()
    result = 31 * result + clientVersion.hashCode()
    result = 31 * result + screenUrn.hashCode()
    result = 31 * result + stepUrn.hashCode()
    result = 31 * result + deviceUrn.hashCode()
    result = 31 * result + sessionUrn.hashCode()
    return result
  }

  /**
   * Prints the Optional wrappers as they are, so absent and present-null variables can be told
   * apart in logs.
   */
  public override fun toString(): String =
      "SyncEnrollmentMutation(featureUrn=$featureUrn, targetState=$targetState, view=$view, etag=$etag, clientUrn=$clientUrn, clientVersion=$clientVersion, screenUrn=$screenUrn, stepUrn=$stepUrn, deviceUrn=$deviceUrn, sessionUrn=$sessionUrn)"

  /**
   * Top-level reply; enrollments is nullable, and when it is null hashCode yields 0.
   */
  public class Data(
    public val enrollments: Enrollments?,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return enrollments == (other as Data).enrollments
    }

    public override fun hashCode(): Int {
      var result = enrollments?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "Data(enrollments=$enrollments)"
  }

  /**
   * Wrapper matching the enrollments field in DOCUMENT; its syncEnrollment value cannot be null
   * once parsed.
   */
  public class Enrollments(
    public val syncEnrollment: SyncEnrollment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return syncEnrollment == (other as Enrollments).syncEnrollment
    }

    public override fun hashCode(): Int {
      var result = syncEnrollment.hashCode()
      return result
    }

    public override fun toString(): String = "Enrollments(syncEnrollment=$syncEnrollment)"
  }

  /**
   * Mirrors the syncEnrollment selection field for field. The four URN fields and status are
   * non-null, and everything else may be missing in the reply.
   */
  public class SyncEnrollment(
    public val enrollmentUrn: String,
    public val ownerUrn: String,
    public val featureUrn: String,
    public val status: EnrollmentStatus,
    public val featureFact: FeatureFact?,
    public val flowFact: FlowFact?,
    public val transition: Transition?,
    public val createTime: Instant?,
    public val updateTime: Instant?,
    public val etag: String?,
  ) {
    /**
     * Value equality across all ten fields; nested objects compare through their own equals.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return enrollmentUrn == (other as SyncEnrollment).enrollmentUrn &&
          ownerUrn == other.ownerUrn &&
          featureUrn == other.featureUrn &&
          status == other.status &&
          featureFact == other.featureFact &&
          flowFact == other.flowFact &&
          transition == other.transition &&
          createTime == other.createTime &&
          updateTime == other.updateTime &&
          etag == other.etag
    }

    /**
     * Calls hashCode on nullable fields directly. Kotlin's Any?.hashCode() extension returns 0 for
     * null, so a missing fact or timestamp contributes 0 instead of throwing.
     */
    public override fun hashCode(): Int {
      var result = enrollmentUrn.hashCode()
      result = 31 * result + ownerUrn.hashCode()
      result = 31 * result + featureUrn.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + featureFact.hashCode()
      result = 31 * result + flowFact.hashCode()
      result = 31 * result + transition.hashCode()
      result = 31 * result + createTime.hashCode()
      result = 31 * result + updateTime.hashCode()
      result = 31 * result + etag.hashCode()
      return result
    }

    public override fun toString(): String = "SyncEnrollment(enrollmentUrn=$enrollmentUrn, ownerUrn=$ownerUrn, featureUrn=$featureUrn, status=$status, featureFact=$featureFact, flowFact=$flowFact, transition=$transition, createTime=$createTime, updateTime=$updateTime, etag=$etag)"
  }

  /**
   * attributes is typed Any?, so it holds whatever value the adapter produced for that field. Its
   * equality and hash depend on that value's own equals and hashCode.
   */
  public class FeatureFact(
    public val factUrn: String?,
    public val status: String?,
    public val eligibility: Eligibility?,
    public val attributes: Any?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      // All four fields must match; two facts that both lack eligibility are equal on that field.
      return factUrn == (other as FeatureFact).factUrn &&
          status == other.status &&
          eligibility == other.eligibility &&
          attributes == other.attributes
    }

    public override fun hashCode(): Int {
      var result = factUrn.hashCode()
      result = 31 * result + status.hashCode()
      result = 31 * result + eligibility.hashCode()
      result = 31 * result + attributes.hashCode()
      return result
    }

    public override fun toString(): String = "FeatureFact(factUrn=$factUrn, status=$status, eligibility=$eligibility, attributes=$attributes)"
  }

  /**
   * flowUrns compares element by element and in order through List equality, so the same URNs in a
   * different order make unequal facts.
   */
  public class FlowFact(
    public val factUrn: String?,
    public val flowSpecUrn: String?,
    public val flowUrns: List<String>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return factUrn == (other as FlowFact).factUrn &&
          flowSpecUrn == other.flowSpecUrn &&
          flowUrns == other.flowUrns
    }

    public override fun hashCode(): Int {
      var result = factUrn.hashCode()
      result = 31 * result + flowSpecUrn.hashCode()
      result = 31 * result + flowUrns.hashCode()
      return result
    }

    public override fun toString(): String = "FlowFact(factUrn=$factUrn, flowSpecUrn=$flowSpecUrn, flowUrns=$flowUrns)"
  }

  /**
   * The field names match the two inline fragments on eligibility in DOCUMENT. __typename is
   * always non-null and names the concrete type the server returned.
   */
  public class Eligibility(
    public val __typename: String,
    public val onEnrollmentEligible: OnEnrollmentEligible?,
    public val onEnrollmentIneligible: OnEnrollmentIneligible?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return __typename == (other as Eligibility).__typename &&
          onEnrollmentEligible == other.onEnrollmentEligible &&
          onEnrollmentIneligible == other.onEnrollmentIneligible
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The fragment fields are nullable, so each uses the elvis fallback 0 when absent.
      result = 31 * result + (onEnrollmentEligible?.hashCode() ?: 0)
      result = 31 * result + (onEnrollmentIneligible?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Eligibility(__typename=$__typename, onEnrollmentEligible=$onEnrollmentEligible, onEnrollmentIneligible=$onEnrollmentIneligible)"
  }

  /**
   * _placeholder is the only field selected on the eligible fragment, so this class carries no
   * other data.
   */
  public class OnEnrollmentEligible(
    public val _placeholder: Boolean?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return _placeholder == (other as OnEnrollmentEligible)._placeholder
    }

    public override fun hashCode(): Int {
      var result = _placeholder?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String = "OnEnrollmentEligible(_placeholder=$_placeholder)"
  }

  /**
   * reasons is a non-null list; an empty list still yields an instance whose hash equals that of
   * an empty list.
   */
  public class OnEnrollmentIneligible(
    public val reasons: List<Reason>,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return reasons == (other as OnEnrollmentIneligible).reasons
    }

    public override fun hashCode(): Int = reasons.hashCode()

    public override fun toString(): String = "OnEnrollmentIneligible(reasons=$reasons)"
  }

  /**
   * Shape of an entry in the ineligible fragment's reasons list. Both code and message are
   * required.
   */
  public class Reason(
    public val code: String,
    public val message: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return code == (other as Reason).code &&
          message == other.message
    }

    public override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    public override fun toString(): String = "Reason(code=$code, message=$message)"
  }

  /**
   * All transition fields are nullable. fromStatus and toStatus reuse the EnrollmentStatus type
   * that the targetState variable also uses.
   */
  public class Transition(
    public val fromStatus: EnrollmentStatus?,
    public val toStatus: EnrollmentStatus?,
    public val outcome: TransitionOutcome?,
    public val reasons: List<Reason1>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return fromStatus == (other as Transition).fromStatus &&
          toStatus == other.toStatus &&
          outcome == other.outcome &&
          reasons == other.reasons
    }

    public override fun hashCode(): Int {
      var result = fromStatus.hashCode()
      result = 31 * result + toStatus.hashCode()
      result = 31 * result + outcome.hashCode()
      result = 31 * result + reasons.hashCode()
      return result
    }

    public override fun toString(): String = "Transition(fromStatus=$fromStatus, toStatus=$toStatus, outcome=$outcome, reasons=$reasons)"
  }

  /**
   * Same fields as Reason but a distinct class for the transition's reasons. Because equals checks
   * this::class, a Reason never equals a Reason1 even with identical code and message.
   */
  public class Reason1(
    public val code: String,
    public val message: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false
      return code == (other as Reason1).code &&
          message == other.message
    }

    public override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result + message.hashCode()
      return result
    }

    public override fun toString(): String = "Reason1(code=$code, message=$message)"
  }

  public companion object {
    /**
     * Fixed identifier returned by id(); it is kept as an opaque string.
     */
    public val OPERATION_ID: String = "8e6015f3c53a04243ccd8d7e80235a17533d8f3c0b82087fa42a338b4ab82a62"

    /**
     * Name returned by name(); it matches the operation name in DOCUMENT.
     */
    public val OPERATION_NAME: String = "SyncEnrollment"

    /**
     * Raw string where ${'$'} inserts a literal dollar sign, since a bare $ would start a Kotlin
     * template. The selection set here must stay in step with the response classes above and with
     * the response adapter, or parsing will not line up with the reply.
     */
    public val DOCUMENT: String = """mutation SyncEnrollment(${'$'}featureUrn: String!, ${'$'}targetState: EnrollmentStatus!, ${'$'}view: EnrollmentView, ${'$'}etag: String, ${'$'}clientUrn: String!, ${'$'}clientVersion: String!, ${'$'}screenUrn: String, ${'$'}stepUrn: String, ${'$'}deviceUrn: String, ${'$'}sessionUrn: String) { enrollments { syncEnrollment(featureUrn: ${'$'}featureUrn, targetState: ${'$'}targetState, view: ${'$'}view, etag: ${'$'}etag, clientContext: { clientUrn: ${'$'}clientUrn clientVersion: ${'$'}clientVersion screenUrn: ${'$'}screenUrn stepUrn: ${'$'}stepUrn deviceUrn: ${'$'}deviceUrn sessionUrn: ${'$'}sessionUrn } ) { enrollmentUrn ownerUrn featureUrn status featureFact { factUrn status eligibility { __typename ... on EnrollmentEligible { _placeholder } ... on EnrollmentIneligible { reasons { code message } } } attributes } flowFact { factUrn flowSpecUrn flowUrns } transition { fromStatus toStatus outcome reasons { code message } } createTime updateTime etag } } }"""
  }
}
