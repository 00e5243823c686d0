package com.ralvorio.testsupport

// Named "Test" so that registering one feature component does not evict the others.
private class AuthTestComponent(d: com.ralvorio.authentication.di.AuthenticationComponent) : com.ralvorio.authentication.di.AuthenticationComponent by d
private class InternalAuthTestComponent(d: com.ralvorio.authentication.di.InternalAuthenticationComponent) : com.ralvorio.authentication.di.InternalAuthenticationComponent by d
private class SupportTestComponent(d: com.ralvorio.support.zendesk.di.SupportComponent) : com.ralvorio.support.zendesk.di.SupportComponent by d

/** A fake whose unanswered calls return the type's empty value (false, 0, "", empty collections) or null. */
inline fun <reified T> inert(noinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
    fake { name, args -> answer(name, args) ?: emptyValue(T::class.java.methods.firstOrNull { it.name == name }?.returnType) }

fun emptyValue(type: Class<*>?): Any? = when (type) {
    Boolean::class.javaPrimitiveType -> false
    Int::class.javaPrimitiveType -> 0
    Long::class.javaPrimitiveType -> 0L
    String::class.java -> ""
    Map::class.java -> emptyMap<Any, Any>()
    List::class.java -> emptyList<Any>()
    else -> null
}

/**
 * The components a sign-in screen (a LoginActivity) reads, as fakes: the login and deep-link view models on outside
 * services that answer nothing, the base activity's fields, and [inject] for the screen's own fields. [answers] gives
 * the authentication component's other members by getter name, when they are asked for. Returns the navigator the screens are given.
 */
fun registerLoginGraph(app: ComponentApp, answers: (String) -> Any? = { null }, inject: (Any) -> Unit = {}): com.ralvorio.authentication.util.navigation.LoginNavigator {
    val prefs = com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories.run { initialize(app); getInstance() }
    com.ralvorio.core.sources.userprefs.UserModelPrefsModule.setUp(prefs,
        inert<com.ralvorio.core.data.security.EncryptedStorage> { n, _ -> if (n == "getString") com.ralvorio.core.Try.Success(null) else null })
    val user = com.ralvorio.core.sources.userprefs.UserModelPrefsModule.getInstance()
    val rum = com.ralvorio.data.authentication.utils.AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
    val navigator = com.ralvorio.authentication.util.navigation.LoginNavigator(inert(), user, rum)
    val login = object : com.ralvorio.authentication.login.LoginViewModel.Factory {
        override fun create(context: android.content.Context, savedStateHandle: androidx.lifecycle.SavedStateHandle,
                            suncoAsyncLogin: com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase) =
            com.ralvorio.authentication.login.LoginViewModel(user, inert(), com.ralvorio.authentication.util.AuthUtil(user), prefs, inert(), inert(), inert(),
                inert<com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase>(), inert(),
                com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase(inert()), context, savedStateHandle, suncoAsyncLogin, inert(), rum,
                com.ralvorio.authentication.util.LoginTracker(inert()), inert(), inert())
    }
    val deepLinks = com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel(inert<com.ralvorio.deeplink.DeepLinkRepository> { m, _ ->
        when (m) { "getState" -> kotlinx.coroutines.flow.MutableStateFlow<com.ralvorio.deeplink.DeepLink>(com.ralvorio.deeplink.DeepLink.None); "resolveDeepLink" -> com.ralvorio.deeplink.DeepLink.None; else -> null }
    })
    app.componentManager.register(AuthTestComponent(inert { n, args ->
        when (n) {
            "getLoginViewModelFactory" -> login
            "getLoginDeepLinkViewModel" -> deepLinks
            "inject" -> {
                (args!![0] as? com.ralvorio.authentication.base.LoginActivity)?.run { loginNavigator = navigator; trackingManager = inert(); loggerManager = inert() }
                inject(args[0]!!); Unit
            }
            else -> answers(n)
        }
    }))
    app.componentManager.register(InternalAuthTestComponent(inert { n, args -> if (n == "inject") { inject(args!![0]!!); Unit } else null }))
    app.componentManager.register(SupportTestComponent(inert { n, args ->
        if (n == "inject") when (val target = args!![0]) {
            is com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory -> { target.suncoChatClient = inert(); target.userModelPrefs = user; target.suncoEventTracker = inert() }
            is com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCaseFactory -> { target.repository = inert(); target.trackingManager = inert(); target.suncoEventTracker = inert() }
        }
        null
    }))
    return navigator
}
