package com.ralvorio.testsupport

import com.ralvorio.routing.actionRequestKey

/** A fake whose unanswered calls return the type's empty value (false, 0, "", empty list or map), else null. */
inline fun <reified T> blankOf(vararg answers: Pair<String, Any?>): T = fake { name, _ ->
    answers.firstOrNull { it.first == name }?.let { return@fake it.second }
    when (T::class.java.methods.firstOrNull { it.name == name }?.returnType) {
        Boolean::class.javaPrimitiveType -> false
        Int::class.javaPrimitiveType -> 0
        Long::class.javaPrimitiveType -> 0L
        String::class.java -> ""
        List::class.java -> emptyList<Any>()
        Map::class.java -> emptyMap<Any, Any>()
        else -> null
    }
}

/** Shows the fragment as a flow adds it, in a plain AppCompatActivity's content; returns the activity. */
fun showInPlainActivity(fragment: androidx.fragment.app.Fragment): androidx.appcompat.app.AppCompatActivity {
    val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java)
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "screen").commitNow()
    return activity
}

/** The actions the activity's fragments send as results of the action group, as a flow host listens for them. */
fun androidx.fragment.app.FragmentActivity.actionsOf(group: Class<out com.ralvorio.routing.FragmentAction>): List<Any?> {
    val results = mutableListOf<Any?>()
    supportFragmentManager.setFragmentResultListener(supportFragmentManager.actionRequestKey(group), this) { _, b ->
        @Suppress("DEPRECATION") results += b.get("Result")
    }
    return results
}
