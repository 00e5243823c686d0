package com.landemex.features.workemailverification.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable so a value can be put in a Bundle or passed as a screen argument when a modal is
 * shown.
 */
@Parcelize
enum class WevModalType : Parcelable {
    Valid,                  // Email was valid & recognized.
    IncorrectEmailFormat,   // Email has an incorrect format (missing `@`, `.com`, etc.).
    PublicEmailDomain,      // Email has a public domain (gmail, hotmail, etc.).
    DomainTypeNotAccepted,  // Email uses a domain type not part of the accepted list.
    DomainNotMatchEmployer, // Email doesn't match the user's employer's domain.
    UsernameNotMatch,       // Email's username is not recognized / matched with the current user.
    ConfirmRemoveEmail,     // To confirm if user really wants to remove their email.
    AllSet,                 // Used for when email is valid and all set.
}
