package com.landemex.ui.fragments.usersetup

/** A row of the setup-progress action list: a subcategory's main cell, or the details cell shown under it. */
abstract class ActionCellViewModelBase {
    /** Only an actionable row expands and collapses when tapped. */
    abstract fun isActionable(): Boolean
}
