package com.ralvorio.core.sources.sharedprefs

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Holds the app's one [SharedPrefsRepository] and the preference groups built on it. The repository
 * wraps the default shared preferences, the same store the legacy AHSharedPreferences reads.
 * [initialize] must run first; SharedPrefsRepositoryInitializer does so at start.
 */
object SharedPrefsRepositories {
    @Volatile
    private var repository: SharedPrefsRepository? = null

    @Synchronized
    fun initialize(context: Context) {
        if (repository == null) {
            repository = SharedPrefsRepositoryImpl(PreferenceManager.getDefaultSharedPreferences(context.applicationContext))
        }
    }

    /** For callers built after the start (the legacy data models): the start's initializer has set it up. */
    fun initialize() {
        getInstance()
    }

    @JvmStatic
    fun getInstance(): SharedPrefsRepository =
        repository ?: throw IllegalStateException("SharedPrefsRepositories.initialize was not called")

    @JvmField
    val onboardingSharedPrefsLazy: Lazy<OnboardingSharedPrefs> = lazy { OnboardingSharedPrefs(getInstance()) }

    @JvmField
    val sensorSharedPrefsLazy: Lazy<SensorSharedPrefs> = lazy { SensorSharedPrefsImpl(getInstance()) }

    val abExperimentUserAttributes: Lazy<ABExperimentUserAttributesSharedPrefs> =
        lazy { ABExperimentUserAttributesSharedPrefsImpl(getInstance()) }

    val onboardingSharedPrefs: OnboardingSharedPrefs get() = onboardingSharedPrefsLazy.value

    val sensorSharedPrefs: SensorSharedPrefs get() = sensorSharedPrefsLazy.value

    val cashOutSharedPrefs: CashOutSharedPrefs by lazy { CashOutSharedPrefs(getInstance()) }

    val lightningSpeedSharedPrefs: LightningSpeedSharedPrefs by lazy { LightningSpeedSharedPrefsImpl(getInstance()) }

    val homeSharedPrefs: HomeSharedPrefs by lazy { HomeSharedPrefs(getInstance()) }

    val ralvorioExpressPrefs: RalvorioExpressSharedPrefs by lazy { RalvorioExpressSharedPrefs(getInstance()) }

    val referralPrefs: ReferralSharedPrefs by lazy { ReferralSharedPrefsImpl(getInstance()) }
}
