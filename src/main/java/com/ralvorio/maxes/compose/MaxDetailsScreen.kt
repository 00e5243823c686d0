/*
 * Declares twelve mutable top-level Int values, each exposed by @JvmField as a plain static field
 * on the file's facade class, with no getter or setter, so any code can reassign them.
 */
package com.ralvorio.maxes.compose

@JvmField
var base_blue: Int = 2131099750

@JvmField
var base_error: Int = 2131099752

@JvmField
var base_success: Int = 2131099755

@JvmField
var base_warning: Int = 2131099756

@JvmField
var content_tertiary: Int = 2131099901

@JvmField
var ralvorio_body: Int = 2131099957

@JvmField
var ralvorio_tertiary_white: Int = 2131099973

@JvmField
var ralvorio_white: Int = 2131099974

@JvmField
var kyc_explainer_bg: Int = 2131100024

@JvmField
var kyc_fail_illustration_bg: Int = 2131100025

@JvmField
var kyc_success_bg: Int = 2131100026

@JvmField
var transparent: Int = 2131100619
