package com.ralvorio.testsupport

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.BackendStandIn
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.settings.ActSettings
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.features.splash.SplashActivity
import com.landemex.ui.activities.ActHome
import com.landemex.ui.activities.ActLanding
import com.landemex.ui.activities.HomeRouterActivity
import com.ralvorio.authentication.usl.UslRedirectReceiverActivity
import com.ralvorio.cashout.R as CashOutR
import com.ralvorio.cashout.cashout.ui.CashOutFragment
import com.ralvorio.cashout.cashoutsuccess.CashOutSuccessFragment
import com.ralvorio.cashout.lsfee.cashoutreceipt.fastrackcashoutreceipt.FastrackCashOutReceiptBottomSheetDialogFragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyBottomSheetDialogFragment
import com.ralvorio.cashout.ui.AHVerticalTipDialView
import com.ralvorio.core.extensions.dataOrNull
import com.ralvorio.data.card.di.getCardDataComponent
import com.ralvorio.data.card.getHomeScreenDetails
import com.ralvorio.data.card.models.HomeScreenDetails
import com.ralvorio.data.home.di.getHomeDataComponent
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.home.R as HomeR
import com.ralvorio.intercepts.location.PermissionInterceptActivity
import com.ralvorio.settings.profile.v3.ProfileSettingsFragmentV3
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

// The app's sign-in and sign-up from the landing screen, driven through the app's own classes (the OIDC sign-in:
// UslActivity, AppAuth) against the backend stand-in, which also stands in for the identity provider. It plays the
// browser: it takes the authorization request's URL that the app opens, submits the stand-in's forms over HTTP and
// hands the redirect to the app as the browser would. Also prints screens (activity, fragments, texts).
class AppUser(val app: Application) {

    class UslRun(val intent: Intent, val activity: Activity, val authorization: ActivityController<AuthorizationManagementActivity>,
                 val authorizationIntent: Intent, val browserIntent: Intent)

    // Called with each screen that the steps open, once it has settled (StartRun prints them).
    var onScreen: (Activity) -> Unit = {}

    // From the launcher intent (or the given one, e.g. to the splash after a sign-out) to the landing screen.
    fun startToLanding(launch: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): ActivityController<ActLanding> {
        // Frames come 15 ms apart as on a device: an endless animation (a loading shimmer) would otherwise make its next
        // frame due at once, and the looper would never be idle.
        ShadowChoreographer.setPaused(true)
        composeFramesAfresh()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        onScreen(splash.get())
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val toLanding = shadowOf(app).nextStartedActivity
        assertEquals(ActLanding::class.java.name, toLanding.component!!.className)
        val landing = Robolectric.buildActivity(ActLanding::class.java, toLanding).create().start().resume().visible()
        settle { landing.get().supportFragmentManager.fragments.isNotEmpty() }
        onScreen(landing.get())
        return landing
    }

    // Compose's main dispatcher lives as long as the process, and the tests share one: a frame that it asked for in an
    // earlier test went with that test's Choreographer, while it still counts it as asked for and queues its work
    // behind it. Its frame work starts afresh, as in a new process.
    private fun composeFramesAfresh() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        val fields = AndroidUiDispatcher::class.java.declaredFields.associateBy { it.name }.onEach { it.value.isAccessible = true }
        synchronized(fields.getValue("lock").get(dispatcher)) {
            (fields.getValue("toRunOnFrame").get(dispatcher) as MutableList<*>).clear()
            fields.getValue("scheduledFrameDispatch").setBoolean(dispatcher, false)
        }
    }

    // "Get started" on the landing screen ("Log in" on a returning user's) opens the sign-in (UslActivity), which starts
    // AppAuth's authorization management activity, which opens the authorization request in the browser.
    fun openSignIn(landing: ActivityController<ActLanding>, button: String = "Get started"): UslRun {
        settle { click(landing.get().window.decorView, button) }
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val uslIntent = shadowOf(app).nextStartedActivity
        // UslActivity is internal to its module: started by its name, as the intent names it.
        assertEquals("com.ralvorio.authentication.usl.UslActivity", uslIntent.component!!.className)
        val usl = Robolectric.buildActivity(Class.forName(uslIntent.component!!.className).asSubclass(Activity::class.java), uslIntent)
            .create().start().resume().get()
        settle(400) { shadowOf(app).peekNextStartedActivity() != null || usl.isFinishing }
        val authorizationIntent = shadowOf(app).nextStartedActivity
        assertNotNull("the sign-in starts the authorization (finishing: ${usl.isFinishing}, result ${shadowOf(usl).resultCode})", authorizationIntent)
        assertEquals(AuthorizationManagementActivity::class.java.name, authorizationIntent.component!!.className)
        val authorization = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, authorizationIntent).create().start().resume()
        val browserIntent = shadowOf(app).nextStartedActivity
        assertNotNull("the authorization request is opened in a browser", browserIntent?.data)
        println("== authorization request: ${browserIntent.data}")
        onScreen(usl)
        return UslRun(uslIntent, usl, authorization, authorizationIntent, browserIntent)
    }

    // The browser loads the authorization request's URL: the identity provider's sign-in page.
    fun browserPage(usl: UslRun): Pair<URL, String> = load(URL(usl.browserIntent.data.toString()))

    // The sign-in page links to the identity provider's sign-up form, for the same authorization request.
    fun signUpPage(signInPage: Pair<URL, String>): Pair<URL, String> {
        val link = Regex("<a id=\"sign-up\" href=\"([^\"]+)\"").find(signInPage.second)!!.groupValues[1].replace("&amp;", "&")
        return load(URL(signInPage.first, link))
    }

    private fun load(url: URL): Pair<URL, String> {
        val connection = url.openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        return url to connection.inputStream.bufferedReader().readText()
    }

    // Submits the page's form with its hidden fields, as the browser would, without following the redirect.
    fun submit(page: Pair<URL, String>, entries: List<Pair<String, String>>): HttpURLConnection {
        val (url, html) = page
        val action = Regex("<form[^>]*action=\"([^\"]+)\"").find(html)!!.groupValues[1]
        val fields = Regex("<input type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\">").findAll(html)
            .map { it.groupValues[1] to it.groupValues[2].replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") }
            .toList() + entries
        val body = fields.joinToString("&") { (name, value) -> "${URLEncoder.encode(name, "UTF-8")}=${URLEncoder.encode(value, "UTF-8")}" }
        val connection = URL(url, action).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.responseCode
        return connection
    }

    // The browser opens the redirect URI: the app's redirect receiver takes it and hands it to the authorization
    // management activity, which returns the authorization response to the sign-in.
    fun handRedirectToApp(usl: UslRun, redirect: Uri) {
        val view = Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val receiver = app.packageManager.resolveActivity(view, 0)
        // The manifest's intent filter (scheme com.landemex) takes it.
        assertEquals(UslRedirectReceiverActivity::class.java.name, receiver?.activityInfo?.name)
        usl.authorization.pause().stop()
        // It opens in the sign-in's task, above the authorization management activity, as from the browser's tab.
        Robolectric.buildActivity(UslRedirectReceiverActivity::class.java, view.setClassName(app, UslRedirectReceiverActivity::class.java.name))
            .apply { shadowOf(get()).setIsTaskRoot(false) }.setup()
        val toAuthorization = shadowOf(app).nextStartedActivity
        assertEquals(AuthorizationManagementActivity::class.java.name, toAuthorization.component!!.className)
        usl.authorization.newIntent(toAuthorization).restart().resume()
        val authorization = usl.authorization.get()
        assertTrue(authorization.isFinishing)
        shadowOf(usl.activity).receiveResult(usl.authorizationIntent, shadowOf(authorization).resultCode, shadowOf(authorization).resultIntent)
    }

    // The identity provider's form redirects to the app with a code: the app finishes its sign-in, goes past the
    // permission intercept (a device not yet asked for location and notifications gets it first) and opens the home.
    fun reachHome(landing: ActivityController<ActLanding>, usl: UslRun, formPost: HttpURLConnection): ActivityController<ActHome> {
        val location = formPost.headerFields["Location"]?.single()
        assertNotNull("the form redirects to the app (status ${formPost.responseCode})", location)
        handRedirectToApp(usl, Uri.parse(location))
        return signedIn(landing, usl.intent, usl.activity)
    }

    // The sign-in (UslActivity, started with the intent) ends: its result goes back to the landing, which opens the home.
    fun signedIn(landing: ActivityController<ActLanding>, uslIntent: Intent, usl: Activity): ActivityController<ActHome> {
        settle(400) { usl.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(usl).resultCode)
        shadowOf(landing.get()).receiveResult(uslIntent, Activity.RESULT_OK, shadowOf(usl).resultIntent)
        settle { shadowOf(app).peekNextStartedActivity() != null }
        var toHome = shadowOf(app).nextStartedActivity
        if (toHome.component!!.className == PermissionInterceptActivity::class.java.name) {
            shadowOf(landing.get()).receiveResult(toHome, Activity.RESULT_CANCELED, null)
            settle { shadowOf(app).peekNextStartedActivity() != null }
            toHome = shadowOf(app).nextStartedActivity
        }
        assertEquals(HomeRouterActivity::class.java.name, toHome.component!!.className)
        Robolectric.buildActivity(HomeRouterActivity::class.java, toHome).setup()
        val homeIntent = shadowOf(app).nextStartedActivity
        assertEquals(ActHome::class.java.name, homeIntent.component!!.className)
        val home = Robolectric.buildActivity(ActHome::class.java, homeIntent).setup()
        settle(40) { false }
        onScreen(home.get())
        return home
    }

    // The identity provider's sign-in page that the last signIn loaded.
    lateinit var signInPage: URL

    // From the launcher, signs the user in with the email and password (the seed's returning user, Dana Reyes, by
    // default) and waits for the home to show the text (her available max).
    fun signIn(email: String = "dana.reyes@example.com", password: String = "Harbor-Shift-2024", shows: String = "\$137"): ActivityController<ActHome> {
        val landing = startToLanding()
        val usl = openSignIn(landing)
        val page = browserPage(usl)
        signInPage = page.first
        val home = reachHome(landing, usl, submit(page, listOf("username" to email, "password" to password)))
        settle { shows in texts(home.get().window.decorView) }
        return home
    }

    // The home's "More" tab shows the settings (HomeSettingsFragment); its profile row (titled with the user's name: once
    // it shows the name, where one is given) opens the profile (ActSettings on ProfileSettingsFragmentV3), which loads it
    // from the stand-in; returned once it shows the text.
    fun openProfile(home: ActivityController<ActHome>, shows: String, name: String? = null): ActivityController<ActSettings> {
        home.get().findViewById<View>(R.id.dest_home_more).performClick()
        var settings: HomeSettingsFragment? = null
        settle(200) {
            settings = home.get().supportFragmentManager.findFragmentByTag(HomeSettingsFragment.TAG) as? HomeSettingsFragment
            settings?.view?.findViewById<View>(R.id.settings_item_id_0)?.isShown == true && (name == null || name in texts(settings!!.requireView()))
        }
        settings!!.requireView().findViewById<View>(R.id.settings_item_id_0).performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ActSettings::class.java.name, intent?.component?.className)
        val profile = Robolectric.buildActivity(ActSettings::class.java, intent).setup()
        settle(200) { profile.get().supportFragmentManager.fragments.any { it is ProfileSettingsFragmentV3 } && shows in texts(profile.get().window.decorView) }
        onScreen(profile.get())
        return profile
    }

    // The hero card's "Cash out" button: the home expands it over the screen and starts the cash-out flow
    // (CashOutActivity) for a result, which opens on its amount screen.
    fun openCashOut(home: ActivityController<ActHome>): Pair<Intent, ActivityController<CashOutActivity>> {
        settle { home.get().findViewById<View>(HomeR.id.primary_cta_container)?.isShown == true }
        home.get().findViewById<View>(HomeR.id.primary_cta_container).performClick()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CashOutActivity::class.java.name, intent?.component?.className)
        val flow = Robolectric.buildActivity(CashOutActivity::class.java, intent).setup()
        settle { flow.get().supportFragmentManager.fragments.any { it is CashOutFragment && it.isResumed } }
        onScreen(flow.get())
        return intent to flow
    }

    // On the amount screen: turns the dial to the amount and continues; the tip sheet follows with its suggested tip,
    // then the transfer's confirmation (standard speed), which sends the cash-out.
    fun cashOut(flow: ActivityController<CashOutActivity>, amountInCents: Int) {
        val activity = flow.get()
        val amount = "$" + amountInCents / 100
        // The screen sets the dial to its suggested amount each time its state comes: turned until it stays.
        settle {
            activity.findViewById<AHVerticalTipDialView>(CashOutR.id.tip_dial).apply {
                defaultValue = amountInCents
                updateOffset()
            }
            settle(5) { false }
            amount in texts(activity.window.decorView)
        }
        activity.findViewById<View>(CashOutR.id.submit_button).performClick()
        sheetButton(activity, PifCurrencyBottomSheetDialogFragment::class.java, CashOutR.id.primary_button).performClick()
        sheetButton(activity, FastrackCashOutReceiptBottomSheetDialogFragment::class.java, CashOutR.id.c_tabutton).performClick()
        settle { activity.supportFragmentManager.fragments.any { it is CashOutSuccessFragment } || ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    // The result screen's "Done" ends the flow; its result goes back to the home, which reloads its figures.
    fun finishCashOut(home: ActivityController<ActHome>, flow: Pair<Intent, ActivityController<CashOutActivity>>) {
        val activity = flow.second.get()
        onScreen(activity)
        sheetButton(activity, CashOutSuccessFragment::class.java, CashOutR.id.c_tabutton).performClick()
        settle { activity.isFinishing }
        shadowOf(home.get()).receiveResult(flow.first, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        settle(40) { false }
    }

    private fun sheetButton(activity: FragmentActivity, fragment: Class<out Fragment>, id: Int): View {
        var button: View? = null
        settle { button = activity.supportFragmentManager.fragments.firstOrNull { fragment.isInstance(it) }?.view?.findViewById(id); button != null }
        assertNotNull("${fragment.simpleName} shows its button", button)
        return button!!
    }

    // The stand-in's tokens expire; the home reloads its state (as a pull to refresh does), gets 401 and sends the user
    // back to the start. Returns the intent to the splash, which signs the expired session out.
    fun expireSession(): Intent {
        BackendStandIn.expireTokens()
        CoroutineScope(Dispatchers.IO).launch { homeData().refreshHomeState(true, true) }
        settle(200) { shadowOf(app).peekNextStartedActivity()?.component?.className == SplashActivity::class.java.name }
        val toSplash = shadowOf(app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, toSplash?.component?.className)
        return toSplash
    }

    // The activity that the click starts (those started before it are dropped first).
    fun clickOpens(click: () -> Unit): Intent {
        while (shadowOf(app).peekNextStartedActivity() != null) shadowOf(app).nextStartedActivity
        click()
        settle { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity ?: throw AssertionError("the click opens nothing")
    }

    fun homeData() = (app as ActiveHours).componentManager.getHomeDataComponent(app).getHomeDataSource()

    // The home's available max, read from the app's home data as its screens read it, while the main looper steps on.
    fun cashoutMax(): Long? {
        var cashout: UserCashOutState.Data? = null
        CoroutineScope(Dispatchers.IO).launch {
            cashout = homeData().cashoutState.filterIsInstance<UserCashOutState.Data>().first()
        }
        settle(200) { cashout != null }
        return cashout?.data?.maxAvailableInCents
    }

    // Steps the main looper (and lets the app's background requests run) until the condition holds or the steps run out
    // (an animated loader never lets it go idle).
    fun settle(steps: Int = 100, done: () -> Boolean) {
        for (i in 1..steps) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    // Clicks the view (or its clickable parent) that shows exactly the label.
    fun tap(view: View, label: String): Boolean {
        if (view.visibility != View.VISIBLE) return false
        if (view is TextView && view.text?.toString() == label) {
            var target: View? = view
            while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
            return target?.performClick() == true
        }
        return view is ViewGroup && (0 until view.childCount).any { tap(view.getChildAt(it), label) }
    }

    fun click(view: View, label: String): Boolean = when {
        view is ViewRootForTest -> clickNode(view.semanticsOwner.unmergedRootSemanticsNode, label)
        view is ViewGroup -> (0 until view.childCount).any { click(view.getChildAt(it), label) }
        else -> false
    }

    // Whether the control that shows the label (or holds the text that does) takes clicks.
    fun enabled(view: View, label: String): Boolean? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text?.toString()?.contains(label, ignoreCase = true) == true -> view.isEnabled
        view is ViewRootForTest -> enabledNode(view.semanticsOwner.unmergedRootSemanticsNode, label)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { enabled(view.getChildAt(it), label) }
        else -> null
    }

    private fun enabledNode(node: SemanticsNode, label: String): Boolean? {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        if (text.contains(label, ignoreCase = true)) {
            var control: SemanticsNode? = node
            while (control != null && control.config.getOrNull(SemanticsActions.OnClick) == null) control = control.parent
            return control != null && control.config.getOrNull(SemanticsProperties.Disabled) == null
        }
        return node.children.firstNotNullOfOrNull { enabledNode(it, label) }
    }

    private fun clickNode(node: SemanticsNode, label: String): Boolean {
        val text = node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }
        if (text.contains(label, ignoreCase = true)) {
            var clickable: SemanticsNode? = node
            while (clickable != null && clickable.config.getOrNull(SemanticsActions.OnClick) == null) clickable = clickable.parent
            clickable?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
        }
        return node.children.any { clickNode(it, label) }
    }

    fun print(activity: Activity) {
        println("== screen: ${activity.javaClass.name}  title: ${activity.title}")
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { printFragment(it, "   ") }
        texts(activity.window.decorView).forEach { println("   text: $it") }
    }

    private fun printFragment(fragment: Fragment, indent: String) {
        println("${indent}fragment: ${fragment.javaClass.name}")
        fragment.childFragmentManager.fragments.forEach { printFragment(it, "$indent   ") }
    }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }

    // Every window's root view (the activity's, a dialog's, a sheet's).
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        return views.filterIsInstance<View>().toList()
    }

    // The root semantics nodes of the shown compose content in the view.
    fun composeRoots(view: View): List<SemanticsNode> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> listOf(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun tagOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.TestTag)

    // The nodes under the node whose test tag starts with the tag (and not those under such a node).
    fun tagged(node: SemanticsNode, tag: String): List<SemanticsNode> =
        if (tagOf(node)?.startsWith(tag) == true) listOf(node) else node.children.flatMap { tagged(it, tag) }

    // The compose node with the test tag in the view's shown compose content, or null.
    fun taggedNode(view: View, tag: String): SemanticsNode? = composeRoots(view).flatMap { tagged(it, tag) }.firstOrNull { tagOf(it) == tag }

    // Clicks the control with the test tag (or the one that holds it).
    fun clickTagged(view: View, tag: String): Boolean {
        var node = taggedNode(view, tag)
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    // The view and every view under it.
    fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    // The card as the app's card data reads it from the card service, fetched afresh.
    fun cardDetails(): HomeScreenDetails? {
        var details: HomeScreenDetails? = null
        val source = (app as ActiveHours).componentManager.getCardDataComponent().cardCardDataSource
        CoroutineScope(Dispatchers.IO).launch {
            source.refresh(true)
            details = source.getHomeScreenDetails().dataOrNull()
        }
        settle(200) { details != null }
        return details
    }

    // The boxes of the four-box verification input (DS.Verification) found by its test tag (the input's own, or its
    // boxes' "<tag>_<index>").
    private fun digitBoxes(activity: Activity, tag: String): List<SemanticsNode> =
        composeRoots(activity.window.decorView).flatMap { root -> tagged(root, tag).flatMap { textInputs(it) } }.distinctBy { it.id }

    private fun textInputs(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.SetText) != null) listOf(node) else emptyList()) + node.children.flatMap { textInputs(it) }

    // Types the digits one by one, as a user does, each into the box that takes it.
    fun typeDigits(activity: Activity, tag: String, digits: String) {
        settle(200) { digitBoxes(activity, tag).size == digits.length }
        assertEquals("the boxes of the verification input $tag on ${activity.javaClass.simpleName}", digits.length, digitBoxes(activity, tag).size)
        digits.forEachIndexed { index, digit ->
            digitBoxes(activity, tag)[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(digit.toString()))
            settle(2) { false }
        }
    }

    // Deletes the digits box by box from the last, as backspace does.
    fun deleteDigits(activity: Activity, tag: String) {
        for (index in digitBoxes(activity, tag).indices.reversed()) {
            digitBoxes(activity, tag)[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
            settle(2) { false }
        }
    }
}
