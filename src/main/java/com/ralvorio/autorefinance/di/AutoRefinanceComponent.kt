/*
 * Exposes the auto refinance view model factories from the feature component that the injector
 * extension properties build and cache.
 */
package com.ralvorio.autorefinance.di

import com.ralvorio.autorefinance.AutoRefinanceLandingPageViewModel
import com.ralvorio.autorefinance.AutoRefinanceLegalBottomSheetViewModel
import com.ralvorio.di.FeatureComponent

@AutoRefinanceScope
interface AutoRefinanceComponent : FeatureComponent {

    val autoRefinanceViewModelFactory: AutoRefinanceLandingPageViewModel.Factory
    val autoRefinanceLegalViewModelFactory: AutoRefinanceLegalBottomSheetViewModel.Factory

}
