/*
 * Defines the single event the edit-tips screen emits: saving three validated tips.
 */
package com.landemex.savings.jars.add.tips

import com.landemex.savings.models.StandardTipJarSettings

sealed class EditJarTipsEvent {
    data class SaveTips(val tips: StandardTipJarSettings) : EditJarTipsEvent()
}
