/*
 * Supplies the statement network API to the Dagger graph by wrapping a base URL, HTTP client and
 * JSON serializer in CreditCardStatementApiImpl.
 */
package com.ralvorio.featurecreditcardstatement.di

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object CreditCardStatementApiModule {

    /**
     * Unscoped, so each request builds a new instance; none of the three inputs is provided by
     * this component's own modules, so a dependency component must expose them.
     */
    @Provides
    fun providesCreditCardStatementApi(
        baseUrl: String,
        client: OkHttpClient,
        serializer: JsonSerializer
    ): CreditCardStatementApi =
        CreditCardStatementApiImpl(
            baseUrl = baseUrl,
            client = client,
            serializer = serializer
        )
}
