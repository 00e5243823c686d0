/*
 * Marks which first screen of the direct deposit setup is shown; each case is a stateless
 * singleton object.
 */
package com.ralvorio.ddupgrade.directdeposit.models

sealed class DDSetupInitialScreens {
    object DDSetup : DDSetupInitialScreens()
    object DDSetupRedesignIntro : DDSetupInitialScreens()
    object DDSetupRedesignManualSwitch : DDSetupInitialScreens()
    object DDSetupV2 : DDSetupInitialScreens()
}
