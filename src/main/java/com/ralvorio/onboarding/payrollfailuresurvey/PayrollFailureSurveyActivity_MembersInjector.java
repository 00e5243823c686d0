/*
 * Members injector for the payroll failure survey activity whose injectMembers leaves the instance
 * untouched.
 */
package com.ralvorio.onboarding.payrollfailuresurvey;

import dagger.MembersInjector;

public final class PayrollFailureSurveyActivity_MembersInjector implements MembersInjector<PayrollFailureSurveyActivity> {
  @Override
  public void injectMembers(PayrollFailureSurveyActivity instance) {
  }
}
