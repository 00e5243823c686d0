/*
 * Implements the helper by passing each call to the Optimizely manager or client that belongs to
 * the default client configuration of an injected service. Every query first resolves the manager
 * through getManager and then its client through getClient, and hands the arguments on unchanged.
 * The only exception is setForcedVariation, which reorders them. The companion object adds two
 * extension checks on bank data models.
 */
package com.ralvorio.tools.configuration.optimizely.client

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.ChallengeTypeModel
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyClientId
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyService
import com.optimizely.ab.android.event_handler.EventRescheduler
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.android.sdk.OptimizelyStartListener

class OptimizelyHelperImpl constructor(
    private val optimizelyService: OptimizelyService
) : OptimizelyHelper {

    /**
     * This field holds the receiver created by the latest registerEventScheduler call, and it
     * stays null until that call.
     */
    private var eventRescheduler: EventRescheduler? = null

    fun getManager(context: Context): OptimizelyManager {
        // Every method reaches the SDK through this lookup, so all of them share the configuration
        // stored under CLIENT_DEFAULT in the service.
        return optimizelyService.getClientConfig(context, OptimizelyClientId.CLIENT_DEFAULT).manager
    }

    fun getClient(context: Context): OptimizelyClient {
        // The client is taken from the manager on each call instead of being kept in a field, so
        // queries always use whatever client the manager currently exposes.
        return getManager(context).optimizely
    }

    override fun registerEventScheduler(context: Context) {
        // Each call builds a new rescheduler and replaces the stored reference with it.
        eventRescheduler = EventRescheduler()

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_MY_PACKAGE_REPLACED)
        intentFilter.addAction(Intent.ACTION_BOOT_COMPLETED)
        // The receiver is registered on the context that is passed in, so it receives the
        // package-replaced and boot-completed broadcasts while that context's registration lasts.
        context.registerReceiver(eventRescheduler, intentFilter)
    }

    override fun initialize(
        context: Context,
        optimizelyStartListener: OptimizelyStartListener
    ) {
        // This starts the manager asynchronously, and the result comes back through
        // optimizelyStartListener rather than from this method.
        getManager(context).initialize(
            /* context */ context,
            null,
            /* listener */ optimizelyStartListener
        )
    }

    override fun isFeatureEnabled(
        context: Context,
        featureKey: String,
        userId: String
    ): Boolean {
        // Whatever the SDK client decides for this key and user is returned unchanged.
        return getClient(context).isFeatureEnabled(featureKey, userId)
    }

    override fun isFeatureEnabled(
        context: Context,
        featureKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Boolean {
        // The attribute map is forwarded as given, and the helper neither copies nor filters it.
        return getClient(context).isFeatureEnabled(
            /* featureKey */ featureKey,
            /* userId */ userId,
            /* attributes */ attributes
        )
    }


    override fun getFeatureVariableBoolean(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): Boolean? {
        // Whatever the client yields, including null, is returned unchanged to the caller.
        return getClient(context).getFeatureVariableBoolean(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId
        )
    }

    override fun getFeatureVariableBoolean(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Boolean? {
        // The attributes form differs only in handing the map to the client for targeting.
        return getClient(context).getFeatureVariableBoolean(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId,
            /* attributes */ attributes
        )
    }

    override fun getFeatureVariableDouble(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): Double? {
        // The double, integer and string getters below follow the same pattern of resolving the
        // client and forwarding the arguments.
        return getClient(context).getFeatureVariableDouble(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId
        )
    }

    override fun getFeatureVariableDouble(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Double? {
        return getClient(context).getFeatureVariableDouble(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId,
            /* attributes */ attributes
        )
    }

    override fun getFeatureVariableInteger(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): Int? {
        return getClient(context).getFeatureVariableInteger(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId
        )
    }

    override fun getFeatureVariableInteger(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Int? {
        return getClient(context).getFeatureVariableInteger(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId,
            /* attributes */ attributes
        )
    }

    override fun getFeatureVariableString(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): String? {
        return getClient(context).getFeatureVariableString(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId
        )
    }

    override fun getFeatureVariableString(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): String? {
        return getClient(context).getFeatureVariableString(
            /* featureKey */ featureKey,
            /* variableKey */ variableKey,
            /* userId */ userId,
            /* attributes */ attributes
        )
    }

    override fun setForcedVariation(
        context: Context,
        experimentKey: String,
        variationKey: String,
        userId: String
    ): Boolean {
        // The SDK expects the order experimentKey, userId, variationKey, while this interface
        // takes variationKey before userId, so the arguments are swapped here. Keep this order if
        // the signature changes, because the two middle arguments are both strings and the
        // compiler would not catch a swap.
        return getClient(context).setForcedVariation(
            /* experimentKey */ experimentKey,
            /* userId */ userId,
            /* variationKey */ variationKey
        )
    }

    companion object {

        @JvmStatic
        fun NativeBankDataModel.isAkoyaProvider(): Boolean {
            // This returns true only when providerId exactly equals this fixed literal, and any
            // other id, including an empty one, gives false.
            return providerId == "p_11"
        }

        /** A bank whose challenges include an OAuth one connects through its own web page. */
        @JvmStatic
        fun NativeBankDataModel.isDirectIntegration(): Boolean {
            // An empty challenges list yields false, and a single Oauth entry anywhere in the list
            // is enough to yield true.
            return challenges.any { it.type == ChallengeTypeModel.Oauth }
        }
    }
}
