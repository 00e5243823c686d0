/*
 * Builds the Apollo selection chain for the GetUPROnboardingUserType query, which reads a single
 * required field, the card's enrollmentStatus, nested under userstate, homeState, products and
 * card. The init block starts from that leaf and passes each finished list up to the next level
 * through a ManualPaymentViewUtils helper.
 */
package com.ralvorio.graphql.models.selections

import com.ralvorio.card.screens.manualpayment.views.ManualPaymentViewUtils
import com.ralvorio.graphql.models.type.UserStateCard
import com.ralvorio.graphql.models.type.UserStateHomeStateInfo
import com.ralvorio.graphql.models.type.UserStateProductEnrollmentStatus
import com.ralvorio.graphql.models.type.UserStateProducts
import com.ralvorio.graphql.models.type.UserStateQuery
import com.apollographql.apollo.api.notNull

/** Compiled selection sets of the GetUPROnboardingUserType query. */
object GetUPROnboardingUserTypeQuerySelections {
    @JvmField val __card: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __products: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __homeState: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __userstate: List<com.apollographql.apollo.api.CompiledSelection>
    @JvmField val __root: List<com.apollographql.apollo.api.CompiledSelection>

    init {
        // This is the only leaf the query reads. The dashboard query reads it from the same card
        // type together with accountStatus and requiresActivation.
        __card = listOf(
                com.apollographql.apollo.api.CompiledField.Builder("enrollmentStatus", UserStateProductEnrollmentStatus.type.notNull()).arguments(emptyList()).selections(emptyList()).build()
        )
        __products = ManualPaymentViewUtils.listOfJoinedMixed("card", UserStateCard.type, emptyList(), __card)
        __homeState = ManualPaymentViewUtils.listOfJoinedMixed("products", UserStateProducts.type, emptyList(), __products)
        __userstate = ManualPaymentViewUtils.listOfJoinedMixed("homeState", UserStateHomeStateInfo.type, emptyList(), __homeState)
        // Here the root is a helper result rather than a listOf of CompiledField, though its
        // userstate type stays notNull, as it does in the dashboard query.
        __root = ManualPaymentViewUtils.listOfJoinedOptional("userstate", UserStateQuery.type.notNull(), emptyList(), __userstate)
    }
}
