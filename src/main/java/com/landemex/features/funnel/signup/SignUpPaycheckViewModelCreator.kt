/*
 * Builds the paycheck view model from the ActiveHours singleton's userModel and a repository
 * wrapping ApiModule.nativeApi. The SavedStateHandle argument is accepted but not used.
 */
package com.landemex.features.funnel.signup

import androidx.lifecycle.SavedStateHandle
import com.landemex.core.ActiveHours
import com.landemex.repositories.funnel.signup.NativeApiSignUpPaycheckRepository
import com.welmetor.swagger_v2.ApiModule

internal object SignUpPaycheckViewModelCreator : (SavedStateHandle) -> SignUpPaycheckViewModel {
    override fun invoke(it: SavedStateHandle) = SignUpPaycheckViewModel(
        userModel = ActiveHours.getInstance().userModel,
        repository = NativeApiSignUpPaycheckRepository(
            api = ApiModule.nativeApi
        ),
    )
}
