/*
 * Dagger scope that keeps one instance per referrals-library component.
 */
package com.ralvorio.lib.referrals.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LibReferralsScope
