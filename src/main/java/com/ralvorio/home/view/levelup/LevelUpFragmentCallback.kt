/*
 * Holds one action chosen by kind: submit a list of level-up card models to the fragment's
 * adapter, or create the level-up view model from a SavedStateHandle.
 */
package com.ralvorio.home.view.levelup

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.home.data.levelup.LevelUpCardModel
import com.ralvorio.home.di.injector

internal class LevelUpFragmentCallback(
    private val fragment: LevelUpFragment,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Any kind other than 0 goes to the view-model factory. Both casts are unchecked, so a
     * mismatched argument throws.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        KIND_UPDATE_LOADABLE_LIST -> {
            @Suppress("UNCHECKED_CAST")
            fragment.listAdapter.submitList(arg as List<LevelUpCardModel>)
        }

        else -> fragment.injector.levelUpViewModel.create(arg as SavedStateHandle)
    }

    companion object {
        private const val KIND_UPDATE_LOADABLE_LIST = 0
    }
}
