/*
 * Maps the feature's routing keys to the resolvers that build its screens. The debug-screen
 * fragment key goes to the debug fragment's companion, and the web-flow and value-prop intent keys
 * go to their activities' companions.
 */
package com.ralvorio.recurringbills.di

import com.ralvorio.recurringbills.debug.RecurringBillsDebugFragment
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropActivity
import com.ralvorio.recurringbills.webflow.RecurringBillsWebFlowActivity
import com.ralvorio.routing.BaseRoutingModule
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver

internal object RecurringBillsRoutingModule : BaseRoutingModule {
  /**
   * Entries are keyed by key class, not by key instance.
   */
  override fun provideFragmentResolverMap(): Map<Class<out FragmentKey>, FragmentResolver<*>> {
    return mapOf(FragmentKey.RecurringBills.DebugScreen::class.java to
        RecurringBillsDebugFragment.Companion)
    }

  /**
   * Holds two entries; no other IntentKey class appears here.
   */
  override fun provideIntentResolverMap(): Map<Class<out IntentKey>, IntentResolver<*>> {
    return mapOf(
        IntentKey.RecurringBills.WebFlow::class.java to RecurringBillsWebFlowActivity.Companion,
        IntentKey.RecurringBills.ValueProp::class.java to RecurringBillsValuePropActivity.Companion)
    }
  }
