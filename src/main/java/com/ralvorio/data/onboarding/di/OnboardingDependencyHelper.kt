/*
 * Fills its repository field from the onboarding component during construction, so the field is
 * ready once the constructor returns.
 */
package com.ralvorio.data.onboarding.di

import android.content.Context
import com.ralvorio.data.onboarding.AccountVerificationRepository
import javax.inject.Inject

class OnboardingDependencyHelper(context: Context) {

    /**
     * Scoped binding, so this holds the component's shared instance.
     */
    @Inject lateinit var accountVerificationRepository: AccountVerificationRepository

    init {
        context.injector.inject(this)
    }
}
