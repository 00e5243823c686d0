/*
 * Marks bindings that live once per ReferralsComponent instance.
 */
package com.ralvorio.referrals.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralsScope
