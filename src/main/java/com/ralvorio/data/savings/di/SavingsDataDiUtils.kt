package com.ralvorio.data.savings.di

import android.content.Context

import com.ralvorio.configvars.di.getLibConfigVarsComponent
import com.ralvorio.core.di.getCoreMigrationComponent
import com.ralvorio.data.app.di.getAppDataComponent
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.di.ComponentManager

/**
 * Returns the savings data component held by the component manager, building and registering it on first use
 * @param context context used to obtain the dependent components
 * @return Savings data Component
 */
inline fun ComponentManager.getSavingsDataComponent(context: Context): SavingsDataComponent {
    // A registered component is reused, so the dependency getters below run only when none is held
    // yet.
    return getComponent(SavingsDataComponent::class.java) ?: run {
        val component =
            DaggerSavingsDataComponent
                .builder()
                .coreMigrationComponent(
                    getCoreMigrationComponent(context),
                ).libConfigVarsComponent(
                    getLibConfigVarsComponent(context),
                ).appDataComponent(
                    getAppDataComponent(),
                ).homeDataComponent(
                    getHomeDataComponent(context),
                ).onboardingDataComponent(
                    getOnboardingDataComponent(context),
                ).build()
        // After registration, later calls return this same instance along with its scoped objects.
        register(component)
        component
    }
}
