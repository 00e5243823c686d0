package com.ralvorio.roadsideassistance.di

import javax.inject.Scope

/**
 * Scope annotation for RoadsideAssistanceComponent and the bindings scoped to it.
 */
@Scope
annotation class FeatureScope
