/*
 * Lists what the recurring-bills feature takes from its Dagger graph: two view models,
 * image-decoding, share-intent and cache-cleaning use cases, and a calendar provider factory.
 * InjectorProvider builds and registers this component with the component manager.
 */
package com.ralvorio.recurringbills.di

import com.ralvorio.di.FeatureComponent
import com.ralvorio.recurringbills.data.CleanCacheImagesUseCase
import com.ralvorio.recurringbills.data.DecodeImageUseCase
import com.ralvorio.recurringbills.data.GetShareImageIntentUseCase
import com.ralvorio.recurringbills.data.calendar.CalendarProviderImpl
import com.ralvorio.recurringbills.valueprop.RecurringBillsValuePropViewModel
import com.ralvorio.recurringbills.webflow.RecurringBillsWebFlowViewModel

/**
 * Bindings marked with RecurringBillsScope live once per component instance.
 */
@RecurringBillsScope
interface RecurringBillsComponent : FeatureComponent {
  val recurringBillsValuePropViewModel: RecurringBillsValuePropViewModel

  val recurringBillsWebFlowViewModel: RecurringBillsWebFlowViewModel

  val decodeImageUseCase: DecodeImageUseCase

  val getShareImageIntentUseCase: GetShareImageIntentUseCase

  val cleanCacheImagesUseCase: CleanCacheImagesUseCase

  val calendarProviderFactory: CalendarProviderImpl.Factory
}
