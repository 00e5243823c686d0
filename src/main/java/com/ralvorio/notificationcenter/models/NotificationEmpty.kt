package com.ralvorio.notificationcenter.models

data object NotificationEmpty : NotificationAdapterItem
