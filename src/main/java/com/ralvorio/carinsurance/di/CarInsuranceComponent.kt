/*
 * Dagger component for the car insurance feature. It exposes the screen's view model factory and
 * the disclosure sheet view model, and injects the activity's fields.
 */
package com.ralvorio.carinsurance.di

import com.ralvorio.carinsurance.CarInsuranceActivity
import com.ralvorio.carinsurance.CarInsuranceViewModel
import com.ralvorio.carinsurance.disclosure.CarInsuranceDisclosureBottomSheetViewModel
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.carinsurance.di.CarInsuranceDataComponent
import com.ralvorio.di.FeatureComponent
import dagger.Component

/**
 * Both dependency components must be set on the builder before build. They supply the bindings
 * that the two modules do not provide.
 */
@CarInsuranceScope
@Component(
    dependencies = [CarInsuranceDataComponent::class, LibConfigVarsComponent::class],
    modules = [
        CarInsuranceModule::class,
        CarInsuranceStatusModule::class
    ]
)
internal interface CarInsuranceComponent : FeatureComponent {
    val carInsuranceViewModelFactory: CarInsuranceViewModel.Factory
    val carInsuranceDisclosureBottomSheetViewModel: CarInsuranceDisclosureBottomSheetViewModel
    fun inject(activity: CarInsuranceActivity)
}
