package com.ralvorio.onboarding.earlypayupsell.compose

@JvmField
var img_promotion_indicator_active: Int = 2131233067

@JvmField
var img_promotion_indicator_inactive: Int = 2131233068
