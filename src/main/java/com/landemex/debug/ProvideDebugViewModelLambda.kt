/*
 * Builds the DebugViewModel from the fragment's debug injector; the SavedStateHandle passed in is
 * ignored, so saved state does not reach it.
 */
package com.landemex.debug

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.jobchange.di.DaggerJobChangeComponent_IA
import kotlin.jvm.functions.Function1

class ProvideDebugViewModelLambda(
    val fragment: DebugMenuFragment
) : Function1<SavedStateHandle, DebugViewModel> {
    override fun invoke(handle: SavedStateHandle): DebugViewModel {
        return with(DaggerJobChangeComponent_IA) { fragment.debugInjector }.getDebugViewModel()
    }
}
