/*
 * Builds a swagger_v2 UserInfo from UserInfoModel, copying the first and last name, payment type
 * and bank account type unchanged.
 */
package com.landemex.models.mapping

import com.landemex.models.UserInfoModel
import com.welmetor.swagger_v2.model.UserInfo

fun UserInfoModel.toSwagger(): UserInfo =
    UserInfo(
        firstName = firstName,
        lastName = lastName,
        paymentType = paymentType,
        bankAccountType = bankAccountType
    )
