/*
 * Turns an activity result into view-model updates for the add/edit tip jar screen, with the kind
 * fixed at construction choosing which of three handlers runs. Every branch acts only on RESULT_OK
 * and ignores cancelled results. The state changes read activity.viewModel.state, change fields
 * with copy and push the new value back through setState.
 */
package com.ralvorio.savings.jars.add

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.ralvorio.savings.models.SavingsTipJarSettings

/**
 * Activity results handled by [AddTipJarActivity]: kind 0 applies edited quick tips,
 * kind 1 refreshes the edited jar and continues deletion, any other kind closes the screen.
 */
class AddTipJarResultCallback(val activity: AddTipJarActivity, val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val extras = data.extras
                        // On API 33 and up the typed getParcelable is used; older versions fall
                        // back to the deprecated untyped call and a safe cast, so a wrong type
                        // gives null there.
                        val settings: SavingsTipJarSettings? = if (Build.VERSION.SDK_INT >= 33) {
                            extras?.getParcelable("tips", SavingsTipJarSettings::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras?.getParcelable<Parcelable>("tips") as? SavingsTipJarSettings
                        }
                        // A RESULT_OK intent with no usable "tips" extra throws, while a null data
                        // intent is silently ignored.
                        if (settings == null) {
                            throw IllegalArgumentException("Pprovided intent does not contain the required result")
                        }
                        val model = activity.viewModel
                        model.setState(
                            model.state.copy(
                                quickTip1 = settings.quickTipAmount1,
                                quickTip2 = settings.quickTipAmount2,
                                quickTip3 = settings.quickTipAmount3
                            )
                        )
                    }
                }
            }
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val model = activity.viewModel
                    // The jar is fetched again by id from savingsUserModel so the balance is
                    // current; first throws NoSuchElementException when no jar matches.
                    val jar = model.savingsUserModel.tipJars.first { model.tipJar?.tipJarId == it.tipJarId }
                    model.tipJar = jar
                    model.setState(model.state.copy(jarBalance = jar.balanceAmount))
                    // A jar that still holds money needs confirmation before it is deleted
                    if (jar.balanceAmount.value > 0) {
                        model.requestDelete()
                    } else {
                        // An empty jar (balance 0 or below) is deleted at once without asking.
                        model.deleteTipJar()
                    }
                }
            }
            else -> {
                // Any kind other than 0 and 1 lands here.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.finish()
                }
            }
        }
    }
}
