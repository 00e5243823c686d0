/*
 * Declares the Dagger component for the Maxes feature. It exposes members-injection entry points
 * for Android classes that cannot be constructor-injected, plus accessors that hand out view
 * models and view model factories. Bindings marked MaxesScope in MaxesModule are created once per
 * instance of this component.
 */
package com.ralvorio.maxes.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxConfirmationViewModel
import com.ralvorio.maxes.boost.ui.ApproveIncreaseMaxViewModel
import com.ralvorio.maxes.boost.ui.FragApproveIncreaseMax
import com.ralvorio.maxes.boost.ui.FragRequestIncreaseMax
import com.ralvorio.maxes.boost.ui.GranterIncentiveCardViewModel
import com.ralvorio.maxes.boost.ui.IncreaseMaxValidationErrorViewModel
import com.ralvorio.maxes.boost.ui.RequestIncreaseMaxViewModel
import com.ralvorio.maxes.boost.widget.GranterIncentiveCardCustomView
import com.ralvorio.maxes.employerboost.ui.EmployerBoostBroadcastReceiver
import com.ralvorio.maxes.employerboost.ui.EmployerBoostFailedFragment
import com.ralvorio.maxes.employerboost.ui.EmployerBoostOpenedOwnLinkFragment
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostGrantViewModel
import com.ralvorio.maxes.employerboost.viewmodel.EmployerBoostRequestViewModel
import com.ralvorio.maxes.maxreveal.MaxRevealFragment
import com.ralvorio.maxes.maxreveal.MaxRevealViewModel
import com.ralvorio.maxes.models.MaxDetailsABCViewModel

/**
 * Because the component carries MaxesScope, the two MaxesScope-annotated view model providers in
 * MaxesModule return the same instance on every access through one component instance.
 */
@MaxesScope
internal interface MaxesComponent : FeatureComponent {

    fun inject(employerBoostBroadcastReceiver: EmployerBoostBroadcastReceiver)
    fun inject(fragFailedEmployerBoost: EmployerBoostFailedFragment)
    fun inject(fragment: MaxRevealFragment)
    fun inject(employerBoostOpenedOwnLinkFragment: EmployerBoostOpenedOwnLinkFragment)
    fun inject(fragRequestIncreaseMax: FragRequestIncreaseMax)
    fun inject(requestIncreaseMaxCustomView: GranterIncentiveCardCustomView)
    fun inject(fragApproveIncreaseMax: FragApproveIncreaseMax)

    /**
     * Accessors return objects straight from the graph. The employer boost request and grant view
     * models are scoped, so repeated reads yield one shared instance.
     */
    val maxRevealViewModel: MaxRevealViewModel
    val employerBoostRequestViewModel: EmployerBoostRequestViewModel
    val employerBoostGrantViewModel: EmployerBoostGrantViewModel
    /**
     * For these view models the graph supplies a Factory rather than the view model itself, so
     * callers build instances through it.
     */
    val requestIncreaseMaxViewModelFactory: RequestIncreaseMaxViewModel.Factory
    val granterIncentiveCardViewModel: GranterIncentiveCardViewModel
    val approveIncreaseMaxViewModelFactory: ApproveIncreaseMaxViewModel.Factory
    val increaseMaxValidationErrorViewModelFactory: IncreaseMaxValidationErrorViewModel.Factory
    val approveIncreaseMaxConfirmationViewModelFactory: ApproveIncreaseMaxConfirmationViewModel.Factory
    fun getMaxDetailsABCViewModel(): MaxDetailsABCViewModel
}
