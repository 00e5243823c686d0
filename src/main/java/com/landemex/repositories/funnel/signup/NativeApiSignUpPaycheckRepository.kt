/*
 * Submits sign-up funnel user info and pay-type data through NativeApi, converting each domain
 * model with toSwagger and reducing the call outcome to a Try<Unit>.
 */
package com.landemex.repositories.funnel.signup

import com.landemex.models.PayTypeDataModel
import com.landemex.models.UserInfoModel
import com.landemex.models.mapping.toSwagger
import com.landemex.util.extensions.asTry
import com.landemex.util.extensions.isResponseOk
import com.welmetor.swagger_v2.api.NativeApi
import com.ralvorio.core.Try

class NativeApiSignUpPaycheckRepository(
    private val api: NativeApi
) : SignUpPaycheckRepository {
    /**
     * The trailing map { } drops any payload that remains after isResponseOk, so callers see only
     * success or failure.
     */
    override suspend fun postUserInfo(userInfo: UserInfoModel) =
        api.postUserInfo(userInfo.toSwagger())
            .asTry()
            .isResponseOk()
            .map { }

    /**
     * Same pipeline as postUserInfo; only the request model differs.
     */
    override suspend fun postPayType(payTypeData: PayTypeDataModel) =
        api.postPayType(payTypeData.toSwagger())
            .asTry()
            .isResponseOk()
            .map { }
}
