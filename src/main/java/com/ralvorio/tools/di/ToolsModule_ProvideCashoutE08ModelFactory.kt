/*
 * Dagger factory that builds a CashoutE08DataModel on each get call. It fetches UserModelPrefs
 * from its provider and hands it to ToolsModule.provideCashoutE08Model.
 */
package com.ralvorio.tools.di

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.tools.transferout.CashoutE08DataModel
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class ToolsModule_ProvideCashoutE08ModelFactory(
    private val userModelPrefsProvider: Provider<UserModelPrefs>
) : Factory<CashoutE08DataModel> {
    public override fun `get`(): CashoutE08DataModel {
        val instance =
            ToolsModule.provideCashoutE08Model(userModelPrefs = userModelPrefsProvider.get())
        // Throws if the module method returned null, so injected consumers never receive a null
        // model.
        return Preconditions.checkNotNullFromProvides(instance)
    }
}
