/*
 * Scope tying an instance's lifetime to one ReferralsDataComponent.
 */
package com.ralvorio.data.referrals.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralsDataScope
