package com.ralvorio.sensors.di

/**
 * Ties a binding to the lifetime of one LibSensorComponent instance.
 */
internal annotation class LibSensorScope
