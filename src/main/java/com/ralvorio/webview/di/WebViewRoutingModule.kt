/*
 * Tells the routing layer which companions build this feature's screens. WebViewScreen fragment
 * keys map to WebViewFragment's companion, and WebView intent keys map to WebViewActivity's
 * companion, so other code can open the web view through keys.
 */
package com.ralvorio.webview.di

import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.webview.WebViewActivity
import com.ralvorio.webview.fragments.WebViewFragment

object WebViewRoutingModule : BaseRoutingModule {

    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, @JvmSuppressWildcards FragmentResolver<*>> =
        mapOf(
            FragmentKey.WebViewScreen::class.java to WebViewFragment.Companion,
        )

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, @JvmSuppressWildcards IntentResolver<*>> =
        mapOf(IntentKey.WebView::class.java to WebViewActivity.Companion)
}
