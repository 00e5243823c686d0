/*
 * Converts a v2 intercept dialog, which may be null, into a v1 UserInterceptDialog. It copies the
 * title and message itself and hands the template and each button to the smaller converters below.
 * The dialog converter always returns an object: a null input gives null title, message and
 * template, plus a primary button built from null. Templates and button actions map by matching
 * constant name, and any value without a branch, null included, becomes null.
 */
package com.landemex.util.mappers

import com.welmetor.swagger_v2.model.TextAction
import com.welmetor.swagger.model.UserInterceptDialog

fun com.welmetor.swagger_v2.model.UserInterceptDialog?.toV1(): UserInterceptDialog {
    return UserInterceptDialog().apply {
        this.title = this@toV1?.title
        this.message = this@toV1?.message
        // toV1 is called here without ?., so on a null receiver it still runs: a missing template
        // maps to null, and a missing primary button becomes an empty TextAction rather than null.
        this.template = this@toV1?.template.toV1()
        this.primaryButton = this@toV1?.primaryButton.toV1()
        // The secondary and tertiary buttons use ?. before toV1, so a missing button stays null
        // instead of becoming an empty TextAction.
        this.secondaryButton = this@toV1?.secondaryButton?.toV1()
        this.tertiaryButton = this@toV1?.tertiaryButton?.toV1()
    }
}

/**
 * Maps the three v2 templates to the v1 constant of the same name, and null or any other value
 * yields null.
 */
fun com.welmetor.swagger_v2.model.UserInterceptDialog.Template?.toV1(): UserInterceptDialog.TemplateEnum? {
    return when (this) {
        com.welmetor.swagger_v2.model.UserInterceptDialog.Template.OneButton -> UserInterceptDialog.TemplateEnum.OneButton
        com.welmetor.swagger_v2.model.UserInterceptDialog.Template.TwoButton -> UserInterceptDialog.TemplateEnum.TwoButton
        com.welmetor.swagger_v2.model.UserInterceptDialog.Template.ThreeButton -> UserInterceptDialog.TemplateEnum.ThreeButton
        else -> null
    }
}

/**
 * A null receiver yields a TextAction with empty text and a null action.
 */
fun com.welmetor.swagger_v2.model.TextAction?.toV1(): TextAction {
    // orEmpty also covers a present button whose own text is null, and the action goes through the
    // enum converter below, so an unmatched action becomes null.
    return TextAction(
        text = this@toV1?.text.orEmpty(),
        action = this@toV1?.action.toV1(),
    )
}

/**
 * Each of the eleven listed v2 actions maps to the v1 constant of the same name, while null or any
 * unlisted value yields null.
 */
fun com.welmetor.swagger_v2.model.TextAction.Action?.toV1(): TextAction.Action? {
    return when (this) {
        com.welmetor.swagger_v2.model.TextAction.Action.ContactCustomerService -> TextAction.Action.ContactCustomerService
        com.welmetor.swagger_v2.model.TextAction.Action.DisableAutomagicEarnings -> TextAction.Action.DisableAutomagicEarnings
        com.welmetor.swagger_v2.model.TextAction.Action.NewBankAccountSetup -> TextAction.Action.NewBankAccountSetup
        com.welmetor.swagger_v2.model.TextAction.Action.NoAction -> TextAction.Action.NoAction
        com.welmetor.swagger_v2.model.TextAction.Action.SetUpPayroll -> TextAction.Action.SetUpPayroll
        com.welmetor.swagger_v2.model.TextAction.Action.UpdateBankAccountLogin -> TextAction.Action.UpdateBankAccountLogin
        com.welmetor.swagger_v2.model.TextAction.Action.UpdateBankNumbers -> TextAction.Action.UpdateBankNumbers
        com.welmetor.swagger_v2.model.TextAction.Action.UpdateEmployer -> TextAction.Action.UpdateEmployer
        com.welmetor.swagger_v2.model.TextAction.Action.UpdateUserProfile -> TextAction.Action.UpdateUserProfile
        com.welmetor.swagger_v2.model.TextAction.Action.UpdateWorkLocation -> TextAction.Action.UpdateWorkLocation
        com.welmetor.swagger_v2.model.TextAction.Action.VisitBankAccountWebsite -> TextAction.Action.VisitBankAccountWebsite
        else -> null
    }
}
