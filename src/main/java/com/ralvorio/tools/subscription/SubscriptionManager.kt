package com.ralvorio.tools.subscription

import android.content.Context

/** Holds the context through which the SMS subscription group use case's caller reaches Braze. */
class SubscriptionManager(val context: Context)
