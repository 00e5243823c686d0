package com.ralvorio.network.referrals.test

/**
 * Runtime retention keeps the annotation visible to reflection while tests run.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class TestReferralsApiScope
