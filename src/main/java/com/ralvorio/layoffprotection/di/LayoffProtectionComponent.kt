/*
 * Feature component exposing the layoff protection view-model factory and a keyed dispatch method
 * with untyped arguments.
 */
package com.ralvorio.layoffprotection.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.layoffprotection.LayoffProtectionViewModel

interface LayoffProtectionComponent: FeatureComponent {

	abstract fun dispatch(key: Int, vararg args: Any?): Any?

	val layoffProtectionViewModelFactory: LayoffProtectionViewModel.Factory
}
