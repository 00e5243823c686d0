/*
 * Dagger component for the affordable benefits feature, annotated with its own scope.
 */
package com.ralvorio.affordablebenefits.di

import com.ralvorio.di.FeatureComponent
import dagger.Component

@Component
@AffordableBenefitsScope
interface AffordableBenefitsComponent : FeatureComponent
