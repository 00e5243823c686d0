package com.ralvorio.notificationcenter.models

data class NotificationHeader(val headerText: String) : NotificationAdapterItem
