/*
 * Sends a fixed GraphQL mutation with no variables and reads back a status enum, nested as Data,
 * SavingsJars, EnrollUser and UserDetails. Below savingsJars only enrollUser may be null;
 * userDetails and status are required. Because the operation holds no input, serializeVariables
 * writes nothing, and all instances are equal and share one hash.
 */
package com.ralvorio.graphql.models

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.ralvorio.graphql.models.adapter.EnrollUserToSavingsV2Mutation_ResponseAdapter
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus

class EnrollUserToSavingsV2Mutation : Mutation<EnrollUserToSavingsV2Mutation.Data> {
  override fun name(): String = OPERATION_NAME


  class Data(
          val savingsJars: SavingsJars?
  ) : Mutation.Data {
    override fun toString(): String {
      return "Data(savingsJars=$savingsJars)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (savingsJars != other.savingsJars) return false

      return true
    }

    override fun hashCode(): Int {
      return savingsJars?.hashCode() ?: 0
    }
  }

  class SavingsJars(
          val enrollUser: EnrollUser?
  ) {
    override fun toString(): String {
      return "SavingsJars(enrollUser=$enrollUser)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SavingsJars) return false

      if (enrollUser != other.enrollUser) return false

      return true
    }

    override fun hashCode(): Int {
      return enrollUser?.hashCode() ?: 0
    }
  }

  /**
   * userDetails is non-null, so hashCode calls it directly with no 0 fallback, and the same holds
   * for status in UserDetails.
   */
  class EnrollUser(
          val userDetails: UserDetails
  ) {
    override fun toString(): String {
      return "EnrollUser(userDetails=$userDetails)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is EnrollUser) return false

      if (userDetails != other.userDetails) return false

      return true
    }

    override fun hashCode(): Int {
      return userDetails.hashCode()
    }
  }

  class UserDetails(
          val status: SavingsJarsUserStatus
  ) {
    override fun toString(): String {
      return "UserDetails(status=$status)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UserDetails) return false

      if (status != other.status) return false

      return true
    }

    override fun hashCode(): Int {
      return status.hashCode()
    }
  }

  companion object {
    const val OPERATION_DOCUMENT: String = "mutation EnrollUserToSavingsV2 { savingsJars { enrollUser { userDetails { status } } } }"

    const val OPERATION_ID: String = "8ac806a37e8ed303fff8f4ef6f9c69f83fae43d4d043d0f2cd6f054862f6ede0"

    const val OPERATION_NAME: String = "EnrollUserToSavingsV2"
  }

  /**
   * Parses the reply into Data through the response adapter, which obj(false) wraps as an object
   * adapter without buffering.
   */
  override fun adapter(): Adapter<Data> = EnrollUserToSavingsV2Mutation_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This mutation takes no variables.
  }

  override fun id(): String = OPERATION_ID

  /**
   * The root is still a field named data of the Mutation type, but its children come from
   * savingsJarsSelections, unlike the Field-suffixed names used by the mutations above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.ralvorio.graphql.models.type.Mutation.type)
    .selections(selections = com.ralvorio.graphql.models.selections.EnrollUserToSavingsV2MutationSelections.savingsJarsSelections)
    .build()

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Any two instances are equal, since the class has no fields; comparing javaClass with
   * this::class.java rejects null and objects of every other type.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == this::class.java

  /**
   * Returns the hash of the class object, so every instance shares one value, which keeps hashing
   * consistent with equals.
   */
  override fun hashCode(): Int = EnrollUserToSavingsV2Mutation::class.hashCode()
}
