/*
 * Satisfies Dagger's MembersInjector for LoginCreatePinActivity; injectMembers returns without
 * touching the instance.
 */
package com.ralvorio.authentication.registration.pin;

import dagger.MembersInjector;

public final class LoginCreatePinActivity_MembersInjector
    implements MembersInjector<LoginCreatePinActivity> {
    @Override public void injectMembers(LoginCreatePinActivity instance) {}
}
