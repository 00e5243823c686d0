/*
 * Dagger component for the web view feature, scoped to WebViewScope and built on the core, config
 * vars and authentication components. It field-injects WebViewFragment and exposes the view model
 * factory that WebViewFragmentCallback calls in its default branch.
 */
package com.ralvorio.webview.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreComponent
import com.ralvorio.data.authentication.di.AuthenticationDataComponent
import com.ralvorio.di.FeatureComponent
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.viewmodels.WebViewViewModel
import dagger.Component

@WebViewScope
@Component(
    modules = [WebViewModule::class],
    dependencies = [
        CoreComponent::class,
        LibConfigVarsComponent::class,
        AuthenticationDataComponent::class,
    ]
)
internal interface WebViewComponent : FeatureComponent {
    fun inject(loadingFragment: WebViewFragment)

    val webViewViewModel: WebViewViewModel.Factory
}
