/*
 * Carries the validated tips from the view model to the activity.
 */
package com.ralvorio.savings.jars.add.tips

import com.ralvorio.savings.models.SavingsTipJarSettings

sealed class EditJarTipsEvent {
    data class SaveTips(val tips: SavingsTipJarSettings) : EditJarTipsEvent()
}
