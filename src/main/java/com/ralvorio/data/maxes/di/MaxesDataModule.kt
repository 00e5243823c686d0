/*
 * Supplies the maxes graph with the link generator, the share factory and the MaxBoostSharedPrefs
 * wrapper; no provider here is scoped, so each injection builds a new instance, and every input
 * must be bound elsewhere in the graph.
 */
package com.ralvorio.data.maxes.di

import com.ralvorio.configvars.maxes.MaxBoostConfigVars
import com.ralvorio.configvars.referral.ReferralConfigVars
import com.ralvorio.configvars.referral.ReferralLinkConfigVars
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.maxes.generator.ui.RalvorioMaxBoostLinkGenerator
import com.ralvorio.data.maxes.generator.ui.MaxBoostShareFactory
import com.ralvorio.data.maxes.repo.MaxBoostSharedPrefs
import dagger.Module
import dagger.Provides

/**
 * Declared as an object so Dagger can call its providers without creating a module instance.
 */
@Module
object MaxesDataModule {

    /*
        Generators
     */
    @Provides
    fun provideRalvorioMaxBoostLinkGenerator(): RalvorioMaxBoostLinkGenerator = RalvorioMaxBoostLinkGenerator()

    /**
     * maxBoostConfigVars and configVars share the type MaxBoostConfigVars, so Dagger fills both
     * from the same binding.
     */
    @Provides
    fun provideMaxBoostShareFactory(
        referralConfigVars: ReferralConfigVars,
        maxBoostConfigVars: MaxBoostConfigVars,
        referralLinkConfigVars: ReferralLinkConfigVars,
        configVars: MaxBoostConfigVars,
        userModelPrefs: UserModelPrefs,
    ): MaxBoostShareFactory = MaxBoostShareFactory(
        referralConfigVars,
        maxBoostConfigVars,
        referralLinkConfigVars,
        configVars,
        userModelPrefs,
    )

    @Provides
    fun provideMaxBoostSharedPrefs(prefs: SharedPrefsRepository): MaxBoostSharedPrefs {
        return MaxBoostSharedPrefs(prefs)
    }
}
