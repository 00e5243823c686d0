package com.landemex.optimizely.client;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RawRes;

import com.optimizely.ab.android.sdk.OptimizelyClient;
import com.optimizely.ab.android.sdk.OptimizelyManager;
import com.optimizely.ab.android.sdk.OptimizelyStartListener;
import com.optimizely.ab.config.Variation;

import java.util.List;
import java.util.Map;

public interface OptimizelyHelper {

    /**
     * Method to get the instance of OptimizelyManager
     *
     * @return the instance of OptimizelyManager.
     */
    OptimizelyManager getManager(@NonNull Context context);

    /**
     * Method to get the instance of OptimizelyClient
     *
     * @return the instance of OptimizelyClient.
     */
    OptimizelyClient getClient(@NonNull Context context);

    /**
     * Registers the event scheduler.
     *
     * @param context the current context.
     */
    void registerEventScheduler(Context context);

    /**
     * Un-registers the event scheduler.
     *
     * @param context the current context.
     */
    void unregisterEventScheduler(Context context);

    /**
     * Initializes the Optimizely Client.
     *
     * @param context    The current context.
     * @param sdkKey     The SDK key.
     * @return An initialized OptimizelyClient.
     */
    OptimizelyClient initialize(@NonNull Context context, @NonNull String sdkKey);

    /**
     * Initializes the Optimizely Client with a resId pointing to a
     * datafile located in the raw directory.
     *
     * @param context    the current context.
     * @param datafileResId A resId pointing to a datafile in the raw directory
     * @return An initialized OptimizelyClient.
     */
    OptimizelyClient initialize(@NonNull Context context, @RawRes Integer datafileResId);

    /**
     * Initializes the Optimizely Client; the listener provides a callback
     * when the OptimizelyClient is initialized.
     *
     * @param context The current context.
     */
    void initialize(@NonNull Context context, @NonNull OptimizelyStartListener listener);

    /**
     * Track an event with the specified event type for the specified user with
     * corresponding event attributes.
     *
     * @param context        the current context.
     * @param eventName      the event name for your event.
     * @param userId         the user id of the user in the event.
     * @param attributes     a map of String keys to valid Java primitive values.
     */
    void track(@NonNull Context context, @NonNull String eventName, @NonNull String userId,
               @NonNull Map<String, ?> attributes);

    void track(@NonNull Context context, @NonNull String eventName, @NonNull String userId,
               @NonNull Map<String, ?> attributes, @NonNull Map<String, ?> eventTags);

    /**
     * Track an event with the specified event type for the specified user.
     *
     * @param context      the current context.
     * @param eventName    the event name for your event.
     * @param userId       the user id of the user in the event.
     */
    void track(@NonNull Context context, @NonNull String eventName, @NonNull String userId);

    /**
     * Gets a variation for the given experiment and user identifier.
     *
     * @param context       the current context.
     * @param experiment     The experiment key as a String.
     * @param userId         The userId of your user.
     * @return The variation for the user.
     */
    Variation activate(@NonNull Context context, @NonNull String experiment,
                       @NonNull String userId);


    /**
     * Gets a variation for the given experiment, user identifier and user attributes.
     *
     * @param context         the current context.
     * @param experiment       The experiment key as a String.
     * @param userId           The userId of your user.
     * @param attributes       A Map containing custom key-value String pairs.
     *
     * @return The variation for the user.
     */
    Variation activate(@NonNull Context context, @NonNull String experiment,
                       @NonNull String userId, @NonNull Map<String, ?> attributes);

    /**
     * Get the variation that a user is bucketed in.
     *
     * @param context      the current context.
     * @param experimentKey The keyId of the experiment.
     * @param userId       ID for user.
     * @param attributes   Attributes for the user.
     * @return The variation the user is bucketed into.
     */
    Variation getVariation(@NonNull Context context, @NonNull String experimentKey, @NonNull String userId,
                           @NonNull Map<String, ?> attributes);

    /**
     * Get the variation that a user is bucketed in.
     *
     * @param context      the current context.
     * @param experimentKey The keyId of the experiment.
     * @param userId       ID for user.
     * @return The variation the user is bucketed into.
     */
    Variation getVariation(@NonNull Context context, @NonNull String experimentKey,
                           @NonNull String userId);

    /**
     * Get a boolean feature variable for the specified userId.
     *
     * @param context        the current context.
     * @param featureKey     The key representing a feature
     * @param userId         The ID associated with the user.
     * @return the boolean value.
     */
    Boolean getFeatureVariableBoolean(@NonNull Context context, @NonNull String featureKey,
                                      @NonNull String defaultBoolean, @NonNull String userId);

    /**
     * Get a boolean feature variable for the specified userId.
     *
     * @param context        the current context.
     * @param featureKey     The key representing a feature
     * @param userId         The ID associated with the user.
     * @param attributes     The user attributes associated with the user.
     * @return the boolean value.
     */
    Boolean getFeatureVariableBoolean(@NonNull Context context, @NonNull String featureKey,
                                      @NonNull String defaultBoolean,
                                      @NonNull String userId, @NonNull Map<String, ?> attributes);

    /**
     * Get a double feature variable for the specified userId.
     *
     * @param context       the current context.
     * @param featureKey    The key representing a feature
     * @param userId        The ID associated with the user.
     * @return the double value.
     */
    Double getFeatureVariableDouble(@NonNull Context context, @NonNull String featureKey,
                                    @NonNull String defaultDouble, @NonNull String userId);

    /**
     * Get a double feature variable for the specified userId.
     *
     * @param context       the current context.
     * @param featureKey    The key representing a feature
     * @param userId        The ID associated with the user.
     * @param attributes    The user attributes associated with the user.
     * @return the double value.
     */
    Double getFeatureVariableDouble(@NonNull Context context, @NonNull String featureKey,
                                    @NonNull String defaultDouble, @NonNull String userId,
                                    @NonNull Map<String, ?> attributes);

    /**
     * Get an integer feature variable for the specified userId.
     *
     * @param context       the current context.
     * @param featureKey     The key representing a feature
     * @param userId         The ID associated with the user.
     * @return the integer value.
     */
    Integer getFeatureVariableInteger(@NonNull Context context, @NonNull String featureKey,
                                      @NonNull String defaultInteger, @NonNull String userId);

    /**
     * Get an integer feature variable for the specified userId.
     *
     * @param context       the current context.
     * @param featureKey     The key representing a feature
     * @param userId         The ID associated with the user.
     * @param attributes     The user attributes associated with the user.
     * @return the integer value.
     */
    Integer getFeatureVariableInteger(@NonNull Context context, @NonNull String featureKey,
                                      @NonNull String defaultInteger,
                                      @NonNull String userId, @NonNull Map<String, ?> attributes);

    /**
     * Get a String feature variable for the specified userId.
     *
     * @param context       the current context.
     * @param featureKey    The key representing a feature
     * @param userId        The ID associated with the user.
     * @return the String value.
     */
    String getFeatureVariableString(@NonNull Context context, @NonNull String featureKey,
                                    @NonNull String defaultString, @NonNull String userId);

    /**
     * Get a String feature variable for the specified userId.
     *
     * @param context       the current context.
     * @param featureKey    The key representing a feature
     * @param userId        The ID associated with the user.
     * @param attributes    The user attributes associated with the user.
     * @return the String value.
     */
    String getFeatureVariableString(@NonNull Context context, @NonNull String featureKey,
                                    @NonNull String defaultString,
                                    @NonNull String userId, @NonNull Map<String, ?> attributes);

    /**
     * Determines whether the given `featureKey` is enabled for the given `userId`.
     *
     * @param context    the current context.
     * @param featureKey   The feature flag key to use
     * @param userId The user ID
     * @return whether the given `featureKey` is enabled for the given `userId`.
     */
    Boolean isFeatureEnabled(@NonNull Context context, @NonNull String featureKey,
                             @NonNull String userId);

    /**
     * Determines whether the given `featureKey` is enabled for the given `userId` and `attributes`.
     *
     * @param context    the current context.
     * @param featureKey    The feature flag key to use
     * @param userId The user ID
     * @param attributes    The user attributes
     * @return whether the given `featureKey` is enabled for the given `userId` and `attributes`.
     */
    Boolean isFeatureEnabled(@NonNull Context context, @NonNull String featureKey, @NonNull String userId,
                             @NonNull Map<String, ?> attributes);

    List<String> getEnabledFeatureKeys(@NonNull Context context, @NonNull String userId,
                                       @NonNull Map<String, ?> attributes);
}
