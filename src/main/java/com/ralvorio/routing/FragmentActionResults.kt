package com.ralvorio.routing

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralvorio.ui.util.extensions.resultRequestKey

@PublishedApi
internal const val RESULT_KEY = "Result"

/** An action group's channel on this manager: its senders and listeners must use the same manager. */
fun FragmentManager.actionRequestKey(group: Class<out FragmentAction>): String = resultRequestKey(group)

fun <T : FragmentAction> FragmentManager.setFragmentResult(group: Class<T>, action: T) {
    setFragmentResult(actionRequestKey(group), Bundle().apply { putParcelable(RESULT_KEY, action) })
}

/** The group right under FragmentAction that [action] belongs to, nested groups included: the channel its host listens on. */
@PublishedApi
internal fun groupOf(action: FragmentAction): Class<out FragmentAction> {
    var group: Class<*> = action.javaClass
    while (group.superclass != FragmentAction::class.java) group = group.superclass
    @Suppress("UNCHECKED_CAST")
    return group as Class<out FragmentAction>
}

/** Sends on the action's group channel, whatever type the call names (an action object names itself). */
inline fun <reified T : FragmentAction> FragmentManager.sendFragmentAction(action: T) =
    setFragmentResult(actionRequestKey(groupOf(action)), Bundle().apply { putParcelable(RESULT_KEY, action) })

inline fun <reified T : FragmentAction> FragmentManager.sendFragmentResult(action: T) = sendFragmentAction(action)

inline fun <reified T : FragmentAction> FragmentManager.sendResult(action: T) = sendFragmentAction(action)

inline fun <reified T : FragmentAction> FragmentManager.resultForClass(action: T) = sendFragmentAction(action)

fun <T : FragmentAction> FragmentManager.announceFragmentResult(group: Class<T>, action: T) = setFragmentResult(group, action)

inline fun <reified T : FragmentAction> setActionResult(fragmentManager: FragmentManager, action: T) =
    fragmentManager.sendFragmentAction(action)

/** From a fragment the action goes to its parent's manager, where the host listens. */
inline fun <reified T : FragmentAction> Fragment.setFragmentResult(action: T) = parentFragmentManager.sendFragmentAction(action)

inline fun <reified T : FragmentAction> Fragment.sendFragmentAction(action: T) = parentFragmentManager.sendFragmentAction(action)

inline fun <reified T : FragmentAction> Fragment.takeResult(action: T) = parentFragmentManager.sendFragmentAction(action)

/** Calls [onResult] with each action of group T that reaches this manager while [owner] is started. */
inline fun <reified T : FragmentAction> FragmentManager.observeResult(
    owner: LifecycleOwner,
    crossinline onResult: (T) -> Unit
) {
    setFragmentResultListener(actionRequestKey(T::class.java), owner) { _, bundle ->
        BundleCompat.getParcelable(bundle, RESULT_KEY, T::class.java)?.let { onResult(it) }
    }
}
