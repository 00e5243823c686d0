/*
 * Registers the settings screens with the app router through two maps from key classes to
 * resolvers, one for fragments and one for activities. A key's class selects the resolver that
 * turns that key into a fragment or intent.
 */
package com.ralvorio.settings.di

import androidx.fragment.app.Fragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.settings.closeaccount.CloseAccountActivity
import com.ralvorio.settings.employer.v2.WorkAndEarningsInfoFragment
import com.ralvorio.settings.linkedaccount.LinkedAccountFragment
import com.ralvorio.settings.managesecurity.ManageSecurityActivity
import com.ralvorio.settings.profile.v2.personalContact.EditPersonalInfoActivity
import dagger.Module

@Module
object SettingsRoutingModule : BaseRoutingModule {
    /**
     * Because WorkAndEarningsInfoFragment is used as a value, Kotlin refers here to its companion
     * object, which serves as the resolver.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = mapOf(
        FragmentKey.Settings.WorkAndEarningsInfo::class.java to WorkAndEarningsInfoFragment,
        // The linked bank account and debit card screen (SettingsEvent.ShowLinkedAccount).
        FragmentKey.Settings.LinkedAccounts::class.java to object : FragmentResolver<FragmentKey.Settings.LinkedAccounts> {
            // This resolver ignores the key's contents and returns a new fragment on every call.
            override fun createFragment(key: FragmentKey.Settings.LinkedAccounts): Fragment = LinkedAccountFragment()
        }
    )

    /**
     * All three EditPersonalInfo keys map to the same EditPersonalInfoActivity companion, so that
     * resolver must handle the Address, Phone and Email key types.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.Settings.ManageSecurity::class.java to ManageSecurityActivity,
        IntentKey.Settings.CloseAccount::class.java to CloseAccountActivity,
        IntentKey.Settings.EditPersonalInfo.Address::class.java to EditPersonalInfoActivity,
        IntentKey.Settings.EditPersonalInfo.Phone::class.java to EditPersonalInfoActivity,
        IntentKey.Settings.EditPersonalInfo.Email::class.java to EditPersonalInfoActivity,
    )
}
