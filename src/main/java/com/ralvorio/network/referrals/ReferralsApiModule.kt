/*
 * Supplies the Referrals API by passing the base URL, HTTP client and serializer straight into a
 * ReferralsApiImpl.
 */
package com.ralvorio.network.referrals

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.referrals.api.ReferralsApi
import com.ralvorio.network.referrals.api.ReferralsApiImpl
import okhttp3.OkHttpClient

public object ReferralsApiModule {
    /**
     * Each call builds a fresh instance.
     */
    public fun providesReferralsApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): ReferralsApi = ReferralsApiImpl(baseUrl, client, serializer)
}
