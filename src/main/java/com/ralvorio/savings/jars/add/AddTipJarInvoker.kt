package com.ralvorio.savings.jars.add

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.models.Cents
import com.ralvorio.savings.di.injector
import com.ralvorio.savings.models.TipJar

/**
 * Function used by [AddTipJarActivity]: kind 0 creates the view model from a [SavedStateHandle],
 * any other kind applies the goal entered in the currency input.
 */
class AddTipJarInvoker(val activity: AddTipJarActivity, val kind: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 must receive a SavedStateHandle; any other input throws
                // ClassCastException.
                val savedStateHandle = input as SavedStateHandle
                // The jar being edited, if one was passed to the activity
                val jar = activity.intent?.extras?.get("jar") as? TipJar
                return activity.injector.addTipJarViewModelFactory.create(jar, savedStateHandle)
            }
            else -> {
                val useCase = activity.goalInputUseCase
                // Until the currency input exists, the goal stays unchanged. Unit is returned
                // either way, since callers get no value back.
                if (useCase != null) {
                    val cents = useCase.getCents()
                    val model = activity.viewModel
                    model.setState(model.state.copy(jarGoal = Cents(cents.toInt())))
                }
                return Unit
            }
        }
    }
}
