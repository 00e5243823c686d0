package com.landemex.ui.fragments.usersetup

import com.ralvorio.network.nativeapi.model.UserSetupSubCategory

class ActionCellDetailsViewModel(
    val message: String? = null,
    val buttonActions: List<UserSetupSubCategory.ButtonActions> = emptyList(),
    val isWarning: Boolean = false,
) : ActionCellViewModelBase() {
    val hasContent: Boolean
        get() = !message.isNullOrEmpty() || buttonActions.isNotEmpty()

    override fun isActionable(): Boolean = false
}
