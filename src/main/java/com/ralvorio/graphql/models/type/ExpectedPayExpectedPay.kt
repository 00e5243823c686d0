/*
 * Has no fields; the companion exposes an ObjectType descriptor named ExpectedPayExpectedPay.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.ObjectType

class ExpectedPayExpectedPay {
  companion object {
    /**
     * Type for ExpectedPayExpectedPay
     */
    val type: ObjectType = ObjectType.Builder("ExpectedPayExpectedPay").build()
  }
}
