package com.ralvorio.ddupgrade.directdeposit.compose

// Style resource id of the rounded-corner bottom sheet dialog
@JvmField
var RoundedCornerBottomSheetDialog: Int = 2131952284
