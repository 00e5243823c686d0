/*
 * Builds the savings feature's objects by hand: a user model over shared preferences and a
 * serializer, the savings API client from ApiModule, and one API repository combining both APIs,
 * the user model and the serializer. The activity repositories are handed out as factories, so
 * each caller supplies its own coroutine scope.
 */
package com.landemex.savings.di

import com.landemex.savings.bankactivity.BankActivityRepository
import com.landemex.savings.repositories.SavingsApiRepository
import com.landemex.savings.tipactivity.TipActivityRepository
import com.landemex.savings.utils.SavingsUserModel
import com.welmetor.swagger_v2.ApiModule
import com.welmetor.swagger_v2.api.NativeApi
import com.welmetor.swagger_v2.api.SavingsApi
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.JsonSerializer
import kotlinx.coroutines.CoroutineScope

object SavingsModule {

    fun provideSavingsUserModel(sharedPrefsRepository: SharedPrefsRepository, serializer: JsonSerializer): SavingsUserModel =
            SavingsUserModel(sharedPrefsRepository, serializer)

    fun provideSavingsApi(): SavingsApi = ApiModule.getSavingsApi()

    fun provideSavingsApiRepository(savingsApi: SavingsApi, nativeApi: NativeApi, savingsUserModel: SavingsUserModel, serializer: JsonSerializer): SavingsApiRepository =
            SavingsApiRepository(savingsApi, nativeApi, savingsUserModel, serializer)

    /**
     * Returns a function, not a repository: each call of it creates a new BankActivityRepository
     * tied to the given scope, while all of them share the one SavingsApiRepository passed here.
     */
    fun provideBankRepositoryFactory(savingsApiRepository: SavingsApiRepository) = { coroutineScope: CoroutineScope ->
        BankActivityRepository(coroutineScope, savingsApiRepository)
    }
    internal fun provideTipRepositoryFactory(savingsApiRepository: SavingsApiRepository) = { coroutineScope: CoroutineScope ->
        TipActivityRepository(coroutineScope, savingsApiRepository)
    }

}
