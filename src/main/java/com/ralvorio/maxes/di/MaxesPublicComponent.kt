/*
 * Component interface that adds, on top of FeatureComponent, a getter for
 * IncreaseMaxHomeViewModel.Factory.
 */
package com.ralvorio.maxes.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.maxes.boost.ui.IncreaseMaxHomeViewModel

interface MaxesPublicComponent: FeatureComponent {
    fun getIncreaseMaxHomeViewModelFactory(): IncreaseMaxHomeViewModel.Factory
}
