/*
 * Defines a javax.inject scope annotation, kept at runtime so reflection can read it.
 */
package com.ralvorio.network.referrals.test

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TestReferralsApiScope
