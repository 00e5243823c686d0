/*
 * Tells the app router which screen answers each bank connection navigation key. Three fragment
 * keys map to fragment resolvers, and ten intent keys map to the two activities of this feature.
 * Both maps are keyed by the key's Class, and the values are the companion objects of the screen
 * classes, which act as resolvers.
 */
package com.ralvorio.bankconnection.di

import com.ralvorio.bankconnection.BankConnectionActivity
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2Fragment
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingActivity
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

/**
 * The object holds no state, and each call builds a new map.
 */
object BankConnectionRoutingModule : BaseRoutingModule {
    /**
     * Writing a class name such as UnsupportedBankFragment as a value refers to its companion
     * object, which must implement FragmentResolver for this to compile.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
        return mapOf(
            FragmentKey.UnsupportedBank::class.java to UnsupportedBankFragment,
            FragmentKey.UnsupportedBankOLP::class.java to UnsupportedBankOLPFragment,
            FragmentKey.BankExplainV2::class.java to BankExplainV2Fragment
        )
    }

    /**
     * mapOf keeps the last pair when a key repeats, so listing a key twice silently replaces the
     * earlier target.
     */
    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
        // The map carries no per-key data. All four BankConnection keys resolve to the same
        // BankConnectionActivity resolver, and the six RalvoRioPayroll keys all resolve to
        // ManualAccountLinkingActivity.
        return mapOf(
            IntentKey.BankConnection.NewConnection::class.java to BankConnectionActivity,
            IntentKey.BankConnection.ChangeConnection::class.java to BankConnectionActivity,
            IntentKey.BankConnection.UpdateConnection::class.java to BankConnectionActivity,
            IntentKey.BankConnection.SelectAccount::class.java to BankConnectionActivity,
            IntentKey.RalvoRioPayrollBankConnection.Default::class.java to ManualAccountLinkingActivity,
            IntentKey.RalvoRioPayrollBankConnection.CreateNewManualOrLinkedAccount::class.java to ManualAccountLinkingActivity,
            IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForPaperCheck::class.java to ManualAccountLinkingActivity,
            IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForAnyManualAccount::class.java to ManualAccountLinkingActivity,
            IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForManualAccount::class.java to ManualAccountLinkingActivity,
            IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForLinkedAccount::class.java to ManualAccountLinkingActivity
        )
    }
}
