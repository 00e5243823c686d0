package com.ralvorio.ui.util

import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.setToolbar(toolbarState: ToolbarState) {
    supportActionBar?.apply {
        title = toolbarState.title
        setDisplayHomeAsUpEnabled(toolbarState.isBackVisible)
        setHomeAsUpIndicator(toolbarState.backIcon)
    }
}
