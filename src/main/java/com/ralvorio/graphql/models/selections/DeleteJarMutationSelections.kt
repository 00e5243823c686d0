/*
 * Describes a savings jar deletion mutation that reads back only the deleted jar's id. savingsJars
 * wraps deleteJar, which takes the input argument and nests a jar object. Each list sits below the
 * one it uses so it is initialized first.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.SavingsJarsDeleteJarResponse
import com.ralvorio.graphql.models.type.SavingsJarsJar
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.apollographql.apollo.api.notNull

object DeleteJarMutationSelections {
    /**
     * A single non-null id is all the response reads of the jar.
     */
    @JvmField
    val jarIdSelections: List<CompiledSelection> =
        listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build())

    @JvmField
    val jarField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "jar",
            SavingsJarsJar.type,
            emptyList(),
            jarIdSelections
        )

    /**
     * The only level with an argument: the deleteJar input definition passed through
     * checkedListInstance.
     */
    @JvmField
    val deleteJarField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "deleteJar",
            SavingsJarsDeleteJarResponse.type,
            ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__deleteJar_input, "definition"),
            jarField
        )

    /**
     * The outermost level, without arguments, nesting deleteJarField.
     */
    @JvmField
    val savingsJarsField: List<CompiledSelection> =
        ManualPaymentViewUtils.listOfJoinedOptional(
            "savingsJars",
            SavingsJarsMutation.type,
            emptyList(),
            deleteJarField
        )
}
