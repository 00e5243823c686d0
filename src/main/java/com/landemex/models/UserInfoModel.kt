/*
 * User's name plus payment and bank account types, all as non-null strings.
 */
package com.landemex.models

data class UserInfoModel(
        val firstName: String,
        val lastName: String,
        val paymentType: String,
        val bankAccountType: String
)
