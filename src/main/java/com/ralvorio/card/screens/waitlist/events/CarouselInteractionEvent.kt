package com.ralvorio.card.screens.waitlist.events

/** What the user does on the waitlist sign-up carousel. */
interface CarouselInteractionEvent {
    data class OnCarouselPageChanged(val page: Int) : CarouselInteractionEvent
    data object OnCarouselManuallyScrolled : CarouselInteractionEvent
    data object OnCarouselButtonClicked : CarouselInteractionEvent
}

/** What CarouselWaitlistSignUpViewModel asks the carousel to do. */
sealed interface CarouselEvent {
    data object AdvanceCarouselPage : CarouselEvent
}
