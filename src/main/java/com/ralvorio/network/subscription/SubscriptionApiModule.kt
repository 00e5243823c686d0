package com.ralvorio.network.subscription

/**
 * Empty object; the factory below builds the subscription API itself.
 */
object SubscriptionApiModule {}
