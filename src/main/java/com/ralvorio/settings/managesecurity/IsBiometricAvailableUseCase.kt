/*
 * Declares a use case that keeps the supplied Android Context as a property.
 */
package com.ralvorio.settings.managesecurity

import android.content.Context
import com.ralvorio.biometric.BiometricUtil

class IsBiometricAvailableUseCase(val context: Context, biometricUtil: BiometricUtil)
