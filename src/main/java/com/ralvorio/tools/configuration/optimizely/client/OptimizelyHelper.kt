/*
 * Declares a wrapper over an Optimizely Android client whose methods all take a Context. One
 * method registers a broadcast receiver and one starts the manager with a start listener. The
 * others evaluate feature flags, typed feature variables and forced variations for a given user.
 * The flag and variable queries each come in two forms, with and without a user attribute map.
 */
package com.ralvorio.tools.configuration.optimizely.client

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyStartListener

interface OptimizelyHelper {

    fun registerEventScheduler(context: Context)

    /**
     * The listener goes to the SDK start, so callers learn that the client is ready through its
     * callback rather than through a return value.
     */
    fun initialize(
        context: Context,
        optimizelyStartListener: OptimizelyStartListener
    )

    /**
     * This form answers whether featureKey is on for userId, with no attribute input for
     * targeting.
     */
    fun isFeatureEnabled(
        context: Context,
        featureKey: String,
        userId: String
    ): Boolean

    /**
     * This form asks the same question but adds attributes for audience evaluation, and the values
     * are untyped, hence Map<String, *>.
     */
    fun isFeatureEnabled(
        context: Context,
        featureKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Boolean

    /**
     * Each typed variable getter returns a nullable value, so callers must handle null and choose
     * their own fallback.
     */
    fun getFeatureVariableBoolean(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): Boolean?

    fun getFeatureVariableBoolean(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Boolean?


    fun getFeatureVariableDouble(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): Double?

    fun getFeatureVariableDouble(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Double?


    fun getFeatureVariableInteger(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): Int?

    fun getFeatureVariableInteger(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): Int?

    fun getFeatureVariableString(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String
    ): String?

    fun getFeatureVariableString(
        context: Context,
        featureKey: String,
        variableKey: String,
        userId: String,
        attributes: Map<String, *>
    ): String?

    fun setForcedVariation(
        context: Context,
        experimentKey: String,
        variationKey: String,
        userId: String
    ): Boolean
}
