/*
 * Marker BaseComponent subtype; DefaultComponentManager drops registered non-test instances
 * whenever another component registers.
 */
package com.ralvorio.di

interface FeatureComponent : BaseComponent
