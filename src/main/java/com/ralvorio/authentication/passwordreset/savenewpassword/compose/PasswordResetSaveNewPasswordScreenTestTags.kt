/*
 * Holds the string tags that Content attaches with testTag, so UI tests can find the column,
 * header, both inputs and the save button.
 */
package com.ralvorio.authentication.passwordreset.savenewpassword.compose

object PasswordResetSaveNewPasswordScreenTestTags {

    const val PageTitle = "PageTitle"
    const val ChangePasswordHeader = "ChangePasswordHeader"
    const val NewPasswordInput = "NewPasswordInput"
    const val ConfirmPasswordInput = "ConfirmPasswordInput"
    const val SavePasswordBtn = "SavePasswordBtn"
}
