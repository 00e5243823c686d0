package com.ralvorio.accountactivity.screens.activitylist.views.compose.components
