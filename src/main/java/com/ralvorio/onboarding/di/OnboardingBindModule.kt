/*
 * Declares Dagger bindings that map six onboarding-related interfaces to their implementation
 * classes, so any graph installing this module can inject the interface and receive the
 * implementation. Being abstract @Binds methods, they are never called at runtime; Dagger reads
 * them when generating code.
 */
package com.ralvorio.onboarding.di

import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCase
import com.ralvorio.ddupgrade.progressivemax.IsProgressiveMaxExperimentEnabledUseCaseImpl
import com.ralvorio.ddupgrade.usecases.EarlyPayDefaultLSSpeedSelectionUseCase
import com.ralvorio.ddupgrade.usecases.EarlyPayDefaultLSSpeedSelectionUseCaseImpl
import com.ralvorio.onboarding.acte06straighttocashout.ActE06StraightToCashOutConfigVars
import com.ralvorio.onboarding.acte06straighttocashout.ActE06StraightToCashOutConfigVarsImpl
import com.ralvorio.onboarding.acte06straighttocashout.IsEligibleToCashOutActE60UseCase
import com.ralvorio.onboarding.acte06straighttocashout.IsEligibleToCashOutActE60UseCaseImpl
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCaseImpl
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCase
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCaseImpl

import dagger.Binds
import dagger.Module

/** This interface provides bindings from implementations to interfaces. */
@Module
internal interface OnboardingBindModule {
  @Binds
  fun bindActE06StraightToCashOutConfigVars(impl: ActE06StraightToCashOutConfigVarsImpl): ActE06StraightToCashOutConfigVars

  @Binds
  fun bindEarlyPayDefaultLSSpeedSelectionUseCase(impl:
      EarlyPayDefaultLSSpeedSelectionUseCaseImpl): EarlyPayDefaultLSSpeedSelectionUseCase

  @Binds
  fun bindEnrollUserInPayrollHomeScreenUseCase(impl: EnrollUserInPayrollHomeScreenUseCaseImpl):
      EnrollUserInPayrollHomeScreenUseCase

  @Binds
  fun bindGetDomicileBlockedModalUseCase(impl: GetDomicileBlockedModalUseCaseImpl):
      GetDomicileBlockedModalUseCase

  @Binds
  fun bindIsEligibleToCashOutActE60UseCase(impl: IsEligibleToCashOutActE60UseCaseImpl):
      IsEligibleToCashOutActE60UseCase

  /**
   * None of these methods carries a scope annotation, so how long a bound instance lives follows
   * the implementation class's own scope.
   */
  @Binds
  fun bindIsProgressiveMaxExperimentEnabledUseCase(impl:
      IsProgressiveMaxExperimentEnabledUseCaseImpl): IsProgressiveMaxExperimentEnabledUseCase
}
