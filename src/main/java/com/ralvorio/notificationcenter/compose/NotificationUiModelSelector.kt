/*
 * Key selector matching the itemsIndexed key form that ignores the index and returns the model id.
 */
package com.ralvorio.notificationcenter.compose

import com.ralvorio.notificationcenter.models.NotificationUiModel

val notificationUiModelSelector: (Int, NotificationUiModel) -> Any = { _, uiModel -> uiModel.id }
