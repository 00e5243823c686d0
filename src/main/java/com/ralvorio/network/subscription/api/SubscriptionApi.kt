/*
 * Declares the suspend calls for the subscription endpoints: recording a debit attempt,
 * subscribing to a plan and cancelling a subscription by guid. SubscriptionApiImpl supplies the
 * HTTP implementation.
 */
package com.ralvorio.network.subscription.api

import com.ralvorio.network.subscription.model.SubscribeResponse
import com.ralvorio.network.subscription.model.SubscriptionPlanId
import com.ralvorio.network.subscription.model.UnsubscribeResponse

interface SubscriptionApi {

    /**
    * @return [Unit]
    */
    suspend fun putDebitAttempt() : Unit

    /**
    * @param subscriptionPlanId  (optional)
    * @return [SubscribeResponse]
    */
    suspend fun postSubscription(subscriptionPlanId: SubscriptionPlanId?) : SubscribeResponse

    /**
    * @param subscriptionGuid  (optional)
    * @return [UnsubscribeResponse]
    */
    suspend fun deleteSubscription(subscriptionGuid: String?) : UnsubscribeResponse

}
