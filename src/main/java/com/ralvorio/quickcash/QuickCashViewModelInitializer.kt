package com.ralvorio.quickcash

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.quickcash.di.getInjector
import com.ralvorio.routing.FragmentKey.QuickCash.QuickCashSource

class QuickCashViewModelInitializer(
    private val fragment: QuickCashBottomSheetFragment,
) : (SavedStateHandle) -> QuickCashViewModel {
    override fun invoke(extras: SavedStateHandle): QuickCashViewModel {
        // Stays null when arguments are absent, the "source" key is missing, or its value is not a
        // QuickCashSource. Each case throws an RalvorioException rather than creating a model.
        var viewModel: QuickCashViewModel? = null
        fragment
            .getInjector()
            .quickCashViewModelFactory
            .let { viewModelFactory ->
                fragment.arguments
                    ?.get("source")
                    ?.let { source ->
                        if (source is QuickCashSource) {
                            viewModel = viewModelFactory.create(source)
                        }
                    }
            }
        if (viewModel == null) {
            throw RalvorioException("Unable to get source from bundle argument")
        }
        return viewModel!!
    }
}
