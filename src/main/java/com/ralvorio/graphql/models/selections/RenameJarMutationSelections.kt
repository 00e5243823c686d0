/*
 * Describes, as Apollo compiled selections, the response shape of the RenameJar mutation:
 * savingsJars, then updateJar with its input argument, then the jar. Only the jar's id and name
 * are read.
 */
package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.CompiledField
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.SavingsJarsJar
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.SavingsJarsUpdateJarResponse
import com.apollographql.apollo.api.notNull

// Selections for RenameJar
object RenameJarMutationSelections {
    /**
     * Both jar fields are required, so a jar present in the response must carry id and name.
     */
    @JvmField
    val jarFields = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).arguments(emptyList()).selections(emptyList()).build(),
        CompiledField.Builder("name", GraphQLString.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
    )

    /**
     * The jar field's type is passed without notNull(), so updateJar may return no jar.
     */
    @JvmField
    val jarField =
        ManualPaymentViewUtils.listOfJoinedOptional("jar", SavingsJarsJar.type, emptyList(), jarFields)

    /**
     * The argument comes from SavingsJarsMutation.__updateJar_input; the name string must match
     * the schema field.
     */
    @JvmField
    val updateJarField =
        ManualPaymentViewUtils.listOfJoinedOptional("updateJar", SavingsJarsUpdateJarResponse.type,
            ManualPaymentViewUtils.checkedListInstance(SavingsJarsMutation.__updateJar_input, "definition"),
            jarField)

    /**
     * Root level: savingsJars, with no arguments. It is declared last because it nests
     * updateJarField, which in turn nests jarField.
     */
    @JvmField
    val savingsJarsField = run {
        ManualPaymentViewUtils.listOfJoinedOptional("savingsJars", SavingsJarsMutation.type, emptyList(), updateJarField)
    }
}
