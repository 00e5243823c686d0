/*
 * Implements Dagger's MembersInjector contract for MpoValuePropActivity, receiving a Provider when
 * constructed and exposing injectMembers for the activity instance.
 */
package com.ralvorio.ddupgrade.directdeposit.valueprop;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MpoValuePropActivity_MembersInjector implements MembersInjector<MpoValuePropActivity> {

  public MpoValuePropActivity_MembersInjector(Provider provider) {
  }

  @Override
  public void injectMembers(MpoValuePropActivity mpoValuePropActivity) {
  }
}
