/*
 * Lists the user actions the early pay hero card reports, each as a stateless singleton.
 */
package com.ralvorio.home.data.levelup.earlypay

sealed class EarlyPayHeroCardInteractionEvent {
    object ContactSupportClicked : EarlyPayHeroCardInteractionEvent()
    object OnRefreshClicked : EarlyPayHeroCardInteractionEvent()
    object OnModifyDdSetupClicked : EarlyPayHeroCardInteractionEvent()
    object OnChangeTransferSpeedClicked : EarlyPayHeroCardInteractionEvent()
    object OnCardClicked : EarlyPayHeroCardInteractionEvent()
}
