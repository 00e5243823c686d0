/*
 * Defines the closed set of events the savings intro can emit.
 */
package com.ralvorio.savings.intro

sealed class SavingsIntroEvent {

    object Dismiss : SavingsIntroEvent()

    object GoToNextStep : SavingsIntroEvent()

    object ShowLoading : SavingsIntroEvent()

    object HideLoading : SavingsIntroEvent()
   
    /**
     * The only event that carries data: the URL to open.
     */
    data class OpenLink(val url: String) : SavingsIntroEvent()
}
