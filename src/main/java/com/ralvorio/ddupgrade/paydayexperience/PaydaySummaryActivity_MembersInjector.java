/*
 * Dagger members injector for PaydaySummaryActivity; injectMembers leaves the given activity
 * exactly as it was.
 */
package com.ralvorio.ddupgrade.paydayexperience;

import dagger.MembersInjector;

public final class PaydaySummaryActivity_MembersInjector implements MembersInjector<PaydaySummaryActivity> {
  @Override
  public void injectMembers(PaydaySummaryActivity instance) {
  }
}
