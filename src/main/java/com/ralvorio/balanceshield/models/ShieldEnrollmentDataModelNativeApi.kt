/*
 * Lets the ShieldEnrollmentDataModel extensions reach ApiModule's nativeApi.
 */
package com.ralvorio.balanceshield.models

import com.welmetor.v2.ApiModule

internal val ShieldEnrollmentDataModel.nativeApi get() = ApiModule.nativeApi
