package com.ralvorio.core.sources.sharedprefs

import dagger.Module
import dagger.Provides

/** Provides the preference groups; the onboarding and sensor ones are the shared instances of [SharedPrefsRepositories]. */
@Module
object SharedPrefsModule {
    @Provides
    fun provideOnboardingSharedPrefs(): OnboardingSharedPrefs = SharedPrefsRepositories.onboardingSharedPrefs

    @Provides
    fun provideSensorSharedPrefs(): SensorSharedPrefs = SharedPrefsRepositories.sensorSharedPrefs

    @Provides
    fun provideHomeSharedPrefs(prefs: SharedPrefsRepository): HomeSharedPrefs = HomeSharedPrefs(prefs)

    @Provides
    fun provideSavingsSharedPrefs(prefs: SharedPrefsRepository): SavingsSharedPrefs = SavingsSharedPrefs(prefs)

    @Provides
    fun provideRalvorioExpressSharedPrefs(prefs: SharedPrefsRepository): RalvorioExpressSharedPrefs =
        RalvorioExpressSharedPrefs(prefs)
}
