/*
 * Keeps a cursor over a fixed list of onboarding steps and keeps its position across parceling.
 * The cursor starts at -1, before the first step; next and prev move it and return the step at the
 * new position, or null at either end. The parcel holds the step count, each step, then the
 * position, and createFromParcel reads them back in that order.
 */
package com.ralvorio.stepcontroller

import android.os.Parcel
import android.os.Parcelable

class OnboardingCoordinator(
    private val steps: List<OnboardingStep>,
    private var position: Int = -1
) : Parcelable {
    fun currentStep(): OnboardingStep? = steps.getOrNull(position)

    override fun describeContents(): Int {
        return 0
    }

    fun next(): OnboardingStep? {
        // At the last index next returns null without moving, so position never passes size - 1;
        // an empty list stops at once because -1 + 1 == 0.
        if (position + 1 == steps.size) return null

        return steps.getOrNull(++position)
    }

    fun prev(): OnboardingStep? {
        // From 0, prev moves to -1 and returns null; from -1 it returns null and stays put.
        if (position < 0) return null

        position--

        return steps.getOrNull(position)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(steps.size)
        steps.forEach { step -> step.writeToParcel(dest, flags) }
        dest.writeInt(position)
    }

    companion object CREATOR : Parcelable.Creator<OnboardingCoordinator> {
        override fun createFromParcel(source: Parcel): OnboardingCoordinator {
            val stepsLength = source.readInt()
            val steps = ArrayList<OnboardingStep>(stepsLength)
            repeat(stepsLength) { steps.add(OnboardingStep.CREATOR.createFromParcel(source)) }

            val position = source.readInt()

            return OnboardingCoordinator(steps, position)
        }

        override fun newArray(size: Int): Array<OnboardingCoordinator?> {
            return arrayOfNulls(size)
        }
    }
}
