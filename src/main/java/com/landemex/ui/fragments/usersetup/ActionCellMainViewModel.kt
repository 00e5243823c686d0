package com.landemex.ui.fragments.usersetup

import com.ralvorio.network.nativeapi.model.UserSetupSubCategory

class ActionCellMainViewModel(
    val title: String?,
    val subText: String?,
    val status: UserSetupSubCategory.Status?,
    val details: ActionCellDetailsViewModel?,
    val isOptional: Boolean,
) : ActionCellViewModelBase() {
    var isExpanded: Boolean = false

    override fun isActionable(): Boolean = details != null
}
