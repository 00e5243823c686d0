/*
 * Dagger module that builds the registration API client from an injected base URL, HTTP client and
 * serializer.
 */
package com.ralvorio.network.userregistration

import com.ralvorio.core.utils.JsonSerializer
import com.ralvorio.network.userregistration.api.UserRegistrationApiImpl
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
object UserRegistrationApiModule  {

  /**
   * Has no scope annotation, so Dagger makes a new instance for each injection.
   */
  @Provides
  fun providesUserRegistrationApi(baseUrl: String, client: OkHttpClient, serializer: JsonSerializer) = UserRegistrationApiImpl(baseUrl, client, serializer)
}
