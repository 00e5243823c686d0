/*
 * Defines two suspending sign-up submissions that report only success or failure as Try<Unit>.
 */
package com.landemex.repositories.funnel.signup

import com.landemex.models.PayTypeDataModel
import com.landemex.models.UserInfoModel
import com.ralvorio.core.Try

interface SignUpPaycheckRepository {
    suspend fun postUserInfo(userInfo: UserInfoModel): Try<Unit>
    suspend fun postPayType(payTypeData: PayTypeDataModel): Try<Unit>
}
