/*
 * Dagger module that builds CreditCardStatementApi as a CreditCardStatementApiImpl from the named
 * base URL, the HTTP client and the JSON serializer.
 */
package com.ralvorio.network.creditcardstatement

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApi
import com.ralvorio.network.creditcardstatement.api.CreditCardStatementApiImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import okhttp3.OkHttpClient

@Module
object CreditCardStatementApiModule {

  @Provides
  fun providesCreditCardStatementApi(
    @Named(value = "baseUrl")
    baseUrl: String,
    client: OkHttpClient,
    serializer: JsonSerializer,
  ): CreditCardStatementApi {
    return CreditCardStatementApiImpl(baseUrl, client, serializer)
  }
}
