/*
 * Dagger members injector for PayrollEarlyPayUpsellFragment whose injectMembers sets nothing on
 * the given fragment.
 */
package com.ralvorio.ddupgrade.payroll.views;

import dagger.MembersInjector;

public final class PayrollEarlyPayUpsellFragment_MembersInjector implements MembersInjector<PayrollEarlyPayUpsellFragment> {
    @Override public void injectMembers(PayrollEarlyPayUpsellFragment instance) {}
}
