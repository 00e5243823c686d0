package com.ralvorio.privonor.di

import com.ralvorio.privonor.age.AgeVerificationViewModel
import com.ralvorio.privonor.sdk.PlaytimeSdkActivity
import com.ralvorio.privonor.sdk.PlaytimeSdkViewModel
import com.ralvorio.privonor.ui.PrivonorActivity
import com.ralvorio.privonor.ui.PrivonorViewModel
import com.ralvorio.privonor.ui.compose.learnmore.PrivonorLearnMoreViewModel
import com.ralvorio.data.privonor.di.PrivonorDataComponent
import com.ralvorio.di.FeatureComponent
import dagger.Component

/**
 * Feature graph for the Privonor screens, built on top of PrivonorDataComponent. Activities get field
 * injection through inject, and view models are created from the factories exposed here.
 */
@PrivonorScope
@Component(
    dependencies = [PrivonorDataComponent::class],
    modules = [BindingModule::class],
)
internal interface PrivonorComponent : FeatureComponent {
    fun inject(privonorActivity: PrivonorActivity)

    fun inject(playtimeSdkActivity: PlaytimeSdkActivity)

    val privonorViewModelFactory: PrivonorViewModel.Factory
    val privonorLearnMoreViewModelFactory: PrivonorLearnMoreViewModel.Factory
    val ageVerificationViewModelFactory: AgeVerificationViewModel.Factory
    val playtimeSdkViewModelFactory: PlaytimeSdkViewModel.Factory
}
