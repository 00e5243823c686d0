/*
 * Registers personal loan screens with routing: the two fragment keys resolve to the two bottom
 * sheets, and the intent key resolves to the activity.
 */
package com.ralvorio.personalloan.di

import com.ralvorio.personalloan.ui.PersonalLoanActivity
import com.ralvorio.personalloan.ui.PersonalLoanLegalBottomSheetFragment
import com.ralvorio.personalloan.ui.agreement.PersonalLoanAgreementBottomSheetFragment
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

object PersonalLoanRoutingModule : BaseRoutingModule {
    /**
     * Each map value names a class used as an expression, which in Kotlin is its companion object,
     * so each screen's companion must implement the matching resolver type.
     */
    override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> = mapOf(
        FragmentKey.PersonalLoanAgreement::class.java to PersonalLoanAgreementBottomSheetFragment,
        FragmentKey.PersonalLoanLegal::class.java to PersonalLoanLegalBottomSheetFragment
    )

    override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> = mapOf(
        IntentKey.PersonalLoan::class.java to PersonalLoanActivity
    )
}
