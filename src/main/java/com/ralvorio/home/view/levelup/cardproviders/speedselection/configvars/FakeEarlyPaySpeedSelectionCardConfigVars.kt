/*
 * Returns fixed constant settings with the card always enabled, so the card can be built without
 * any configuration service.
 */
package com.ralvorio.home.view.levelup.cardproviders.speedselection.configvars

class FakeEarlyPaySpeedSelectionCardConfigVars : EarlyPaySpeedSelectionCardConfigVars {
    override val isEnabled: Boolean get() = true

    override val boldedText2: String get() = "Want your paycheck sooner?"
    override val standardText2: String get() = "You’re now eligible for Early Pay."
    override val buttonText2: String get() = "Get paid up to 2 days early"
}
