package com.ralvorio.data.home.model

// True when neither the deposit account nor the card was ever enrolled, or the deposit account is express.
fun ProductStatusModel?.isNewOrExpress(): Boolean {
    // A null receiver yields false. An express deposit account alone is enough, even after an
    // earlier enrollment.
    return (this?.depositAccountProductStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled &&
            this?.cardProductStatus?.enrollmentStatus == ProductEnrollmentStatus.NeverEnrolled) ||
            (this?.depositAccountProductStatus?.isExpress ?: false)
}
