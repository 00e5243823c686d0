package com.ralvorio.savingsv2.di

import android.content.Context
import com.ralvorio.data.onboarding.di.getOnboardingDataComponent
import com.ralvorio.data.savingsv2.di.getSavingsV2DataComponent
import com.ralvorio.di.ComponentManager

/**
 * A smaller component than the internal one that needs only onboarding and savings data. It
 * follows the same get-or-build-then-register pattern.
 */
internal fun ComponentManager.getSavingsV2Component(context: Context): SavingsV2Component {
    return getComponent(SavingsV2Component::class.java)
        ?: DaggerSavingsV2Component.builder()
            .onboardingDataComponent(
                getOnboardingDataComponent(context)
            )
            .savingsV2DataComponent(
                getSavingsV2DataComponent()
            ).build().also(::register)
}
