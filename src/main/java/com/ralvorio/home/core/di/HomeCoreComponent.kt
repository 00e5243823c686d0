/*
 * A Dagger component with no modules, scoped to HomeCoreScope, that exposes the tab bar view
 * model.
 */
package com.ralvorio.home.core.di

import com.ralvorio.di.BaseComponent
import com.ralvorio.home.core.ui.CoreTabBarViewModel
import dagger.Component

@Component
@HomeCoreScope
interface HomeCoreComponent : BaseComponent {
    val coreTabBarViewModel: CoreTabBarViewModel
}
