/*
 * Supplies two unscoped bindings to the offers list preview component.
 */
package com.ralvorio.offerslistpreview.di

import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.offerslistpreview.domain.OLPHomeConfigVars
import com.ralvorio.offerslistpreview.domain.OLPHomeConfigVarsImpl
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal abstract class OffersListPreviewModule {

    @Binds
    abstract fun bindOLPHomeConfigVars(impl: OLPHomeConfigVarsImpl): OLPHomeConfigVars

    companion object {
        /**
         * Wraps the injected SharedPrefsRepository in a new OnboardingSharedPrefs on every
         * request.
         */
        @Provides
        fun provideOnboardingSharedPrefs(
            sharedPrefs: SharedPrefsRepository
        ): OnboardingSharedPrefs = OnboardingSharedPrefs(sharedPrefs)
    }
}
