/*
 * Defines the events a card waitlist debug screen can emit: ten singleton objects for button
 * presses and one class that carries a selected option for an experiment toggle. Each type writes
 * its own toString, hashCode and equals. Values print as their type name, and they compare by
 * type, or by option for the toggle, without being data classes.
 */
package com.landemex.debug.feature.cardwaitlist

/**
 * The interface is not sealed, so a when over it needs an else branch, and types outside this file
 * may implement it.
 */
interface CardWaitlistFeatureDebugInteractionEvent {

    object BackPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "BackPressed"

        /**
         * Fixed constant hash. Because the object is a singleton, any constant meets the equals
         * contract.
         */
        override fun hashCode(): Int =
            -723120133

        /**
         * For a singleton, identity already implies the is check. Both paths return true only for
         * this object.
         */
        override fun equals(other: Any?): Boolean =
            this === other || other is BackPressed

    }

    object BypassWaitlistInterceptPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "BypassWaitlistInterceptPressed"

        override fun hashCode(): Int =
            1893363963

        override fun equals(other: Any?): Boolean =
            this === other || other is BypassWaitlistInterceptPressed

    }

    object GraduatedInterceptPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "GraduatedInterceptPressed"

        override fun hashCode(): Int =
            1035576921

        override fun equals(other: Any?): Boolean =
            this === other || other is GraduatedInterceptPressed

    }

    object JoinWaitlistInterceptPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "JoinWaitlistInterceptPressed"

        override fun hashCode(): Int =
            1875118909

        override fun equals(other: Any?): Boolean =
            this === other || other is JoinWaitlistInterceptPressed

    }

    object WaitlistCarouselSignUpPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistCarouselSignUpPressed"

        override fun hashCode(): Int =
            197922615

        override fun equals(other: Any?): Boolean =
            this === other || other is WaitlistCarouselSignUpPressed

    }

    object WaitlistDashboardPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistDashboardPressed"

        override fun hashCode(): Int =
            -3215903

        override fun equals(other: Any?): Boolean =
            this === other || other is WaitlistDashboardPressed

    }

    object WaitlistDirectDepositOnboardingPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistDirectDepositOnboardingPressed"

        override fun hashCode(): Int =
            -785869499

        override fun equals(other: Any?): Boolean =
            this === other || other is WaitlistDirectDepositOnboardingPressed

    }

    class WaitlistExperimentToggled(@JvmField val selectedOption: Int) :
        CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistExperimentToggled(selectedOption=$selectedOption)"

        /**
         * Int.hashCode returns the value itself, so selectedOption 3 hashes to 3. Two toggles with
         * equal options therefore hash alike, as equals requires.
         */
        override fun hashCode(): Int =
            selectedOption.hashCode()

        /**
         * Two toggles are equal when their options match. For example,
         * WaitlistExperimentToggled(2) equals another WaitlistExperimentToggled(2) even though
         * they are distinct instances.
         */
        override fun equals(other: Any?): Boolean =
            this === other ||
                (other is WaitlistExperimentToggled && selectedOption == other.selectedOption)

    }

    object WaitlistHomeScreenComponentsPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistHomeScreenComponentsPressed"

        override fun hashCode(): Int =
            -566570898

        override fun equals(other: Any?): Boolean =
            this === other || other is WaitlistHomeScreenComponentsPressed

    }

    object WaitlistLivePayOnboardingPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistLivePayOnboardingPressed"

        override fun hashCode(): Int =
            837186750

        override fun equals(other: Any?): Boolean =
            this === other || other is WaitlistLivePayOnboardingPressed

    }

    /**
     * Like the other press objects, it has no payload, so every emission of it compares equal.
     */
    object WaitlistSignUpPressed : CardWaitlistFeatureDebugInteractionEvent {
        override fun toString(): String =
            "WaitlistSignUpPressed"

        override fun hashCode(): Int =
            1177960887

        override fun equals(other: Any?): Boolean =
            this === other || other is WaitlistSignUpPressed

    }
}
