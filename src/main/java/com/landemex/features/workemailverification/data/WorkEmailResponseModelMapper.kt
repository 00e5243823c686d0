/*
 * Converts the API's work-email verification status into the app's WevModalType, which decides the
 * modal to show. It is an expression with no else branch, so every status must have its own
 * branch. AllSet never comes from here; the repository picks it itself.
 */
package com.landemex.features.workemailverification.data

import com.welmetor.swagger_v2.model.WorkEmailResponseMessage

fun WorkEmailResponseMessage.WorkEmailVerificationStatus.toModel() =
        when(this) {
            WorkEmailResponseMessage.WorkEmailVerificationStatus.Valid -> WevModalType.Valid
            WorkEmailResponseMessage.WorkEmailVerificationStatus.DomainNotMatchEmployer -> WevModalType.DomainNotMatchEmployer
            WorkEmailResponseMessage.WorkEmailVerificationStatus.DomainTypeNotAccepted -> WevModalType.DomainTypeNotAccepted
            WorkEmailResponseMessage.WorkEmailVerificationStatus.IncorrectEmailFormat -> WevModalType.IncorrectEmailFormat
            WorkEmailResponseMessage.WorkEmailVerificationStatus.PublicEmailDomain -> WevModalType.PublicEmailDomain
            WorkEmailResponseMessage.WorkEmailVerificationStatus.UsernameNotMatch -> WevModalType.UsernameNotMatch
        }
