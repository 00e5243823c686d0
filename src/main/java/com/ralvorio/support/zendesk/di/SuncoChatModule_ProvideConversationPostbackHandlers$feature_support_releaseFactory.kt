/*
 * Supplies Dagger with a list holding one postback-button handler taken from the injected
 * provider. Both get() and dispatch() pass an integer key to createPostbackHandlers, which picks a
 * branch by the key's remainder against a masked divisor. Only remainder 1857 builds the list, and
 * any other remainder gives null.
 */
package com.ralvorio.support.zendesk.di

import com.ralvorio.support.zendesk.suncochat.SuncoConversationPostbackButtonHandler
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class `SuncoChatModule_ProvideConversationPostbackHandlers$feature_support_releaseFactory`(
  @JvmField val medalliaPostbackHanderProvider: Provider<SuncoConversationPostbackButtonHandler>
) : Factory<ArrayList<SuncoConversationPostbackButtonHandler>?> {

  // Routes a call to its body by the remainder of the dispatch key.
  private fun createPostbackHandlers(
    i: Int,
    vararg obj: Any?
  ): Any? {
    // The divisor mixes a constant with DispatchKeys.mask(), so the branch a key reaches also
    // depends on that runtime value.
    when (i % (0x4fac69dd xor DispatchKeys.mask())) {
      1857 -> {
        val handler: SuncoConversationPostbackButtonHandler = medalliaPostbackHanderProvider.get()
        val module = SuncoChatModule
        // Dagger's provides check throws on null, and the new one-element list always passes it.
        return Preconditions.checkNotNullFromProvides(
          arrayListOf(handler)
        )
      }
      else -> return null
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun get(): ArrayList<SuncoConversationPostbackButtonHandler>? =
    createPostbackHandlers(
      673359
    ) as ArrayList<SuncoConversationPostbackButtonHandler>?

  fun dispatch(
    key: Int,
    vararg args: Any?
  ): Any? =
    createPostbackHandlers(
      key,
      *args
    )
}
