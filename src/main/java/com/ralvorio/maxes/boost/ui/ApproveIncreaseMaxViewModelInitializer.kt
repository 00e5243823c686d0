/*
 * Supplies two view-model initializers for the approve-increase fragment, each taking a
 * SavedStateHandle. One creates the screen's view model through the injector's factory; the other
 * returns the injector's incentive-card view model and ignores the handle.
 */
package com.ralvorio.maxes.boost.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.ralvorio.maxes.di.injector

internal class ApproveIncreaseMaxViewModelInitializer(
    private val fragment: FragApproveIncreaseMax,
) : (@JvmSuppressWildcards SavedStateHandle) -> ApproveIncreaseMaxViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ApproveIncreaseMaxViewModel =
        with(fragment) { injector.approveIncreaseMaxViewModelFactory.create(savedStateHandle) }
}

internal class GranterIncentiveCardViewModelInitializer(
    private val fragment: FragApproveIncreaseMax,
) : (@JvmSuppressWildcards SavedStateHandle) -> ViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): ViewModel =
        with(fragment) { injector.granterIncentiveCardViewModel }
}
