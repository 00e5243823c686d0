/*
 * Acts as a function that builds SmsVerificationCodeViewModel for the fragment. Each call takes
 * the injector from the fragment and hands the given SavedStateHandle to its view-model factory.
 */
package com.ralvorio.onboarding.smsverification

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.onboarding.di.getInjector

class SmsVerificationViewModelFactory(private val fragment: SmsVerificationCodeFragment) :
  (SavedStateHandle) -> SmsVerificationCodeViewModel {
  override fun invoke(savedStateHandle: SavedStateHandle): SmsVerificationCodeViewModel {
    val injector = fragment.getInjector()
    val factory = injector.smsVerificationCodeViewModelFactory
    return factory.create(
      savedStateHandle = savedStateHandle
    )
  }
}
