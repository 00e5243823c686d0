package com.ralvorio.cashout.redesign.confirm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the extras from [creationExtrasProvider] when it yields any; otherwise asks the
 * [ViewModelStoreOwner] held by [lazyOwner] for its [default creation extras][HasDefaultViewModelProviderFactory].
 *
 * If an implementation of [HasDefaultViewModelProviderFactory]
 * does not exist, [CreationExtras.Empty] is returned.
 */
class FullscreenConfirmFragmentViewModels4(private val creationExtrasProvider: (() -> CreationExtras)?,private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Order matters: an explicit provider wins over the owner's defaults. A null from the provider
     * falls through to the owner, and Empty is the last resort, so the result is never null.
     */
    override fun invoke(): CreationExtras =
        creationExtrasProvider?.invoke()
        ?: lazyOwner.value.let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras }
        ?: CreationExtras.Empty
}
