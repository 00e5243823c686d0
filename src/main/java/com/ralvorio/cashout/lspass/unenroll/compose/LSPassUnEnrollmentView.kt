package com.ralvorio.cashout.lspass.unenroll.compose

import androidx.compose.runtime.Composable

// Sample unenrollment warning with fixed copy and no-op actions.
internal val unEnrollmentContentSample: @Composable () -> Unit = {
    LSPassUnEnrollmentContent(
        "Are you sure?",
        "Your Go Pass will be active until Jul 31. After that, you\u2019ll no longer have access to Go Pass. ",
        "Yes, I'm sure",
        "Go back",
        {},
        {},
        {},
    )
}
