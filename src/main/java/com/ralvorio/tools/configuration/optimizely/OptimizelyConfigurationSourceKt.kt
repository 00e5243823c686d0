/*
 * Returns one shared Optimizely configuration source. If a shared instance already exists, it is
 * returned and the arguments are ignored. Otherwise a new source is built from the given
 * preferences, device info and tracker, the global logger, the tracking manager and the JSON
 * serializer, plus a new experiment helper, service and variable helper factory. That source is
 * then stored as the shared instance.
 */
@file:JvmName("OptimizelyConfigurationSourceKt")

package com.ralvorio.tools.configuration.optimizely

import com.ralvorio.core.data.deviceinfo.DeviceInfoSource
import com.ralvorio.core.sources.sharedprefs.ABExperimentUserAttributesSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.network.NetworkModule
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.configuration.ConfigurationSources
import com.ralvorio.tools.configuration.optimizely.service.OptimizelyServiceImpl
import com.ralvorio.tools.configuration.optimizely.tracking.OptimizelyExperimentHelperImpl

/**
 * Because it extends the companion, callers write
 * ConfigurationSources.getOptimizelyConfigurationSource(...).
 */
fun ConfigurationSources.Companion.getOptimizelyConfigurationSource(
    sharedPrefsRepository: SharedPrefsRepository,
    userModelPrefs: UserModelPrefs,
    deviceInfoSource: DeviceInfoSource,
    abExperimentTracker: ABExperimentUserAttributesSharedPrefs
): OptimizelyConfigurationSource {
    return OptimizelyConfigurationSource.sharedInstance ?: OptimizelyConfigurationSource(
        sharedPrefsRepository,
        userModelPrefs,
        deviceInfoSource,
        LoggerManagers.getManager(),
        TrackingManagers.getTrackingManager(),
        OptimizelyExperimentHelperImpl(sharedPrefsRepository),
        OptimizelyServiceImpl(),
        OptimizelyVariableHelperFactoryImpl(deviceInfoSource),
        NetworkModule.jsonSerializer,
        abExperimentTracker
    ).also { OptimizelyConfigurationSource.sharedInstance = it }
}
