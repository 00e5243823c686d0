/*
 * Returns the DocumentCenterDataComponent the ComponentManager already holds, or builds one from
 * the config-var and core components and registers it so that later calls reuse it.
 */
package com.ralvorio.data.document.di

import android.content.Context
import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreComponent
import com.ralvorio.di.ComponentManager

fun ComponentManager.getDocumentCenterDataComponent(context: Context): DocumentCenterDataComponent {
    return getComponent(DocumentCenterDataComponent::class.java)
        ?: DaggerDocumentCenterDataComponent.builder()
            .libConfigVarsComponent(getLibConfigVarsComponent(context))
            .coreComponent(getCoreComponent(context))
            .build()
            .apply { register(this) }
}
