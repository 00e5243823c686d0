/*
 * Dagger members injector for ActiveHours that injects nothing into the instance.
 */
package com.landemex.core;

import dagger.MembersInjector;

public final class ActiveHours_MembersInjector implements MembersInjector<ActiveHours> {
    @Override public void injectMembers(ActiveHours instance) {}
}
