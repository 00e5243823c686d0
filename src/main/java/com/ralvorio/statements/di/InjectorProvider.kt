package com.ralvorio.statements.di

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.ralvorio.data.authentication.di.getAuthenticationDataComponent
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.di.ComponentManagerProvider

/**
 * Both extensions go through the application context, so the statements activity and its
 * fragments share one registered StatementsComponent.
 */
internal val Activity.injector: StatementsComponent
    get() = getComponent(applicationContext)

/**
 * requireActivity throws when the fragment is not attached, so read this only while attached.
 */
internal val Fragment.injector: StatementsComponent
    get() = getComponent(requireActivity().applicationContext)

private fun getComponent(context: Context): StatementsComponent {
    // Throws ClassCastException unless the application implements ComponentManagerProvider.
    val componentManager = (context as ComponentManagerProvider).componentManager
    // Reuses a registered component; otherwise builds one and registers it.
    return componentManager.getComponent(StatementsComponent::class.java)
        ?: DaggerStatementsComponent.builder()
            .authenticationDataComponent(componentManager.getAuthenticationDataComponent(context))
            .cardDataComponent(componentManager.getCardDataComponent())
            .context(context)
            .build()
            .also { componentManager.register(it) }
}
