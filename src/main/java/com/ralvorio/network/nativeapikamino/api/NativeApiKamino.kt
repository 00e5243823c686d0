/*
 * Declares two suspending card sign-up calls, each sending debit card data and returning a
 * Boolean.
 */
package com.ralvorio.network.nativeapikamino.api

import com.ralvorio.network.nativeapikamino.model.DebitCardData

interface NativeApiKamino {

    suspend fun signUpForLightningSpeed(body: DebitCardData): Boolean

    suspend fun signUpForLightningSpeedV2(body: DebitCardData): Boolean
}
