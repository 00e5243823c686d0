/*
 * Emits one greeting card per collection of cardFlow. It formats the current weekday, resolves the
 * user's first name and wraps the configured message in a styled text resource. The flow is cold,
 * so each collector recomputes the date and name. Dismissing and toggling have no effect.
 */
package com.ralvorio.home.view.levelup.cardproviders.greeting

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.time.AHDateISO8601
import com.ralvorio.data.authentication.identity.IdentityState
import com.ralvorio.data.authentication.usecases.useridentity.GetUserIdentityUseCase
import com.ralvorio.home.data.levelup.greeting.GreetingCardModel
import com.ralvorio.home.view.levelup.cardproviders.LevelUpCardProvider
import com.ralvorio.ui.util.style.Style
import com.ralvorio.ui.util.style.StyleableText
import com.ralvorio.ui.util.style.Styles
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Date

internal class GreetingCardProvider(
    private val userModelPrefs: UserModelPrefs,
    private val getUserIdentityUseCase: GetUserIdentityUseCase,
    private val dataModel: GreetingCardConfigVars = GreetingCardConfigVars
): LevelUpCardProvider<GreetingCardModel> {

    override val cardFlow: Flow<GreetingCardModel> = flow {
        // Created inside the flow, so the weekday reflects when the flow is collected, not when
        // the provider was built.
        val date = Date()
        val dayOfWeek = with(AHDateISO8601) { date format "EEEE" }

        // Falls back to the stored preference both when identity is unavailable and when the
        // available identity has no first name.
        val firstName = when (val identityState = getUserIdentityUseCase.getIdentityState()) {
            is IdentityState.Available -> identityState.identity.firstName ?: userModelPrefs.firstName
            is IdentityState.Unavailable -> userModelPrefs.firstName
        }

        // The built message is passed as an argument to the string resource rather than used as
        // the text directly.
        val greetingText = StyleableText.Builder(2131956454).apply {
            addArgs(
                dataModel.buildMessage(
                    firstName = firstName,
                    dayOfWeek = dayOfWeek
                )
            )
            addStyleables(Styles(Style.Color(2131099894)))
        }.build()
        // A single emission, after which the flow completes.
        emit(GreetingCardModel.Contents(greetingText))
    }

    /**
     * The greeting card cannot be hidden through this provider.
     */
    override fun dismiss() { /* NO-OP */ }

    override suspend fun toggle(enabled: Boolean) { /* NO-OP */ }
}
