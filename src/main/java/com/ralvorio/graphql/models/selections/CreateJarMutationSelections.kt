/*
 * Describes the fields a savings jar creation mutation sends and reads: savingsJars wraps
 * createJar, which takes the input argument and returns a response holding the new jar. Lists run
 * from the jar's own fields outward, and each is declared below the list it nests, as object
 * initialization order requires.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.SavingsJarsCreateJarResponse
import com.ralvorio.graphql.models.type.SavingsJarsJar
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.Time
import com.apollographql.apollo.api.notNull

object CreateJarMutationSelections {
    /**
     * id, name and status are non-null; createdAt is the only field that may be absent.
     */
    @JvmField
    val jarSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("name", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("status", SavingsJarsJarStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
            CompiledField.Builder("createdAt", Time.type).arguments(emptyList()).selections(emptyList()).build()
        )

    /**
     * A nullable jar object on the response, built without arguments over jarSelections.
     */
    @JvmField
    val jarField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "jar",
            SavingsJarsJar.type,
            emptyList(),
            jarSelections
        )

    /**
     * The only level in this tree that carries an argument, taken from the createJar input
     * definition on SavingsJarsMutation through checkedListInstance.
     */
    @JvmField
    val createJarField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "createJar",
            SavingsJarsCreateJarResponse.type,
            ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__createJar_input, "definition"),
            jarField
        )

    /**
     * The outermost level, with no arguments, nesting createJarField.
     */
    @JvmField
    val savingsJarsField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "savingsJars",
            SavingsJarsMutation.type,
            emptyList(),
            createJarField
        )
}
