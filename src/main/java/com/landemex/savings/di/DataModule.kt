/*
 * Supplies shared preferences, user model preferences and a JSON serializer by returning instances
 * already held by their own modules instead of building new ones.
 */
package com.landemex.savings.di

import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.core.utils.JsonSerializer

object DataModule {
  fun provideSharedPrefsRepository(): SharedPrefsRepository = SharedPrefsRepositories.getInstance()
  fun provideUserModelPrefs(): UserModelPrefs = UserModelPrefsModule.instance
  /**
   * Reuses the API module's serializer.
   */
  fun provideJsonSerializer(): JsonSerializer = ApiModule.serializer
}
