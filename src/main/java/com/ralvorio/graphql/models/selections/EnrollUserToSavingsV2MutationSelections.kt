/*
 * Describes the response shape of the savings enrollment mutation as a chain of Apollo compiled
 * fields: savingsJars, then enrollUser, then userDetails, then the scalar status. Each level is
 * built from the list declared just before it, so the properties run from leaf to root.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.SavingsJarsEnrollUserResponse
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsUserDetails
import com.ralvorio.graphql.models.type.SavingsJarsUserStatus
import com.apollographql.apollo.api.notNull

object EnrollUserToSavingsV2MutationSelections {
    /**
     * Leaf selection: status is the only scalar this mutation reads, and it is declared non-null.
     */
    @JvmField
    val statusSelections = listOf(
            CompiledField.Builder("status", SavingsJarsUserStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    @JvmField
    val userDetailsSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "userDetails", SavingsJarsUserDetails.type.notNull(), emptyList(), statusSelections
    )

    @JvmField
    val enrollUserSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "enrollUser", SavingsJarsEnrollUserResponse.type, emptyList(), userDetailsSelections
    )

    /**
     * Root selection. It stays last because object properties initialise in source order, and each
     * level reads the list below it.
     */
    @JvmField
    val savingsJarsSelections = ManualPaymentViewUtils.listOfJoinedOptional(
            "savingsJars", SavingsJarsMutation.type, emptyList(), enrollUserSelections
    )
}
