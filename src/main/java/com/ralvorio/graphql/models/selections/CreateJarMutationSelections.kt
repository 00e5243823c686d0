package com.ralvorio.graphql.models.selections

import com.apollographql.apollo.api.j
import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.GraphQLID
import com.ralvorio.graphql.models.type.GraphQLString
import com.ralvorio.graphql.models.type.SavingsJarsCreateJarResponse
import com.ralvorio.graphql.models.type.SavingsJarsJar
import com.ralvorio.graphql.models.type.SavingsJarsJarStatus
import com.ralvorio.graphql.models.type.SavingsJarsMutation
import com.ralvorio.graphql.models.type.Time
import com.google.android.gms.internal.mlkit_vision_common.D3

/**
 * Selections for the createJar mutation, read as savingsJars, then createJar, then jar. Each list
 * must be declared before the one that wraps it, since object properties initialize top to bottom.
 */
object CreateJarMutationSelections {
    /**
     * createdAt is the one jar field built without D3.b, unlike id, name and status.
     */
    @JvmField
    val jarSelections: List<j> =
        listOf(
            j("id", D3.b(GraphQLID.type), emptyList(), emptyList()),
            j("name", D3.b(GraphQLString.type), emptyList(), emptyList()),
            j("status", D3.b(SavingsJarsJarStatus.type), emptyList(), emptyList()),
            j("createdAt", Time.type, emptyList(), emptyList())
        )

    @JvmField
    val jarField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "jar",
            SavingsJarsJar.type,
            emptyList(),
            jarSelections
        )

    @JvmField
    val createJarField: List<j> =
        ManualPaymentViewUtils.singleArgumentField(
            "createJar",
            SavingsJarsCreateJarResponse.type,
            ManualPaymentViewUtils.argumentList(SavingsJarsMutation.createJarArgument, "definition"),
            jarField
        )

    @JvmField
    val savingsJarsField: List<j> =
        ManualPaymentViewUtils.singleObjectField(
            "savingsJars",
            SavingsJarsMutation.savingsJarsType,
            emptyList(),
            createJarField
        )
}
