package com.ralvorio.authentication.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ralvorio.authentication.R
import com.google.android.gms.internal.mlkit_vision_barcode.w6

/**
 * The function object is remembered so recomposition keeps reusing the same instance.
 */
@Composable
fun BasePinScreenContent() {
    BasePinScreen(
        title = w6.d(R.string.login_WelcomeBack),
        basePinScreenFunction = remember { BasePinScreenFunction() },
        2131232525
    )
}
