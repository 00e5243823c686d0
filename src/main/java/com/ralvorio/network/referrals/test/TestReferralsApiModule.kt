/*
 * Holds a reassignable ReferralsApi, delegated to lazyVar with a FakeReferralsApiImpl factory.
 */
package com.ralvorio.network.referrals.test

import com.ralvorio.network.referrals.api.ReferralsApi

object TestReferralsApiModule {
    var instance: ReferralsApi by lazyVar { FakeReferralsApiImpl() }
}
