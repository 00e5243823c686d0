/*
 * Runs one of twenty-one bodies, chosen by an integer id fixed at construction, so one function
 * class can act as composable content, a state saver, an equality check, a list key, a
 * coroutine-context fold step or a serializer lookup. Each call casts both arguments to the types
 * its id expects and returns that body's result. No state is kept between calls beyond the id.
 */
package com.ralvorio.linkedaccounts.ui.compose.skeleton

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import com.ralvorio.maxes.maxreveal.compose.MaxRevealLoading
import com.ralvorio.maxes.maxreveal.v2.LottieState
import com.ralvorio.notificationcenter.models.Notification
import com.ralvorio.offerslistpreview.ui.home.OLPHomeViewState
import com.ralvorio.offerslistpreview.ui.home.compose.OLPHomeLoadingState
import com.ralvorio.onboarding.card.dd.compose.LoadingSkeleton
import com.ralvorio.onboarding.card.earlypay.compose.carousel.EarlyPayCardCarouselPreview
import com.ralvorio.onboarding.card.earlypay.compose.carousel.loader
import com.ralvorio.referrals.addressbook.AddressBookViewState
import com.ralvorio.referrals.cobrandedbenefits.compose.ErrorContent
import com.ralvorio.referrals.cobrandedbenefits.compose.Loading
import com.ralvorio.referrals.cobrandedbenefits.compose.Logo
import com.ralvorio.settings.compose.previewContactInfoSection
import com.ralvorio.unifiedpayrouter.dashboard.compose.EmptyStateLabel
import filevault.ui.state.FileItemState
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters

/**
 * Shared two-argument lambda; [id] selects which body runs.
 */
class LinkedAccountsSkeletonLambda(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

	/**
	 * Ignores its first argument, so both constructors give the same id.
	 */
	constructor(unused: Int, id: Int) : this(id)

	override operator fun invoke(p1: Any?, p2: Any?): Any? =
		when (id) {
			0 -> {
				// Composable bodies take the Composer and an Int that is never read. They pass
				// updateChangedFlags(1) to the target composable and return Unit.
				val composer = p1 as Composer
				p2 as Int
				LinkedAccountsLoadingSkeleton(updateChangedFlags(1), composer)
				Unit
			}
			1 -> {
				val composer = p1 as Composer
				p2 as Int
				LinkedAccountsLoadingSkeletonPreview(updateChangedFlags(1), composer)
				Unit
			}
			2 -> {
				val composer = p1 as Composer
				p2 as Int
				MaxRevealLoading(updateChangedFlags(1), composer)
				Unit
			}
			3 -> {
				p1 as SaverScope
				// Saves a LottieState as a list of playing flag, progress, max progress and speed.
				// For playing, progress and speed, the attached animation view wins when it is
				// non-null; max progress always comes from the state.
				val state = p2 as LottieState
				val view = state.animationView
				val isPlaying = if (view != null) view.isAnimating else state.isPlaying
				val view1 = state.animationView
				val progress = if (view1 != null) view1.progress else state.progress
				val maxProgress = state.maxProgress
				val view2 = state.animationView
				listOf(isPlaying, progress, maxProgress, if (view2 != null) view2.speed else state.speed)
			}
			4 -> {
				val oldList = p1 as List<Notification>
				val newList = p2 as List<Notification>
				// The lists compare equal only when they hold the same ids with the same read
				// flags in the same order, so a change in any other notification field still
				// compares equal.
				oldList.map { it.id to it.isRead } == newList.map { it.id to it.isRead }
			}
			5 -> {
				val composer = p1 as Composer
				p2 as Int
				OLPHomeLoadingState(updateChangedFlags(1), composer)
				Unit
			}
			6 -> {
				p1 as Int
				val row = p2 as OLPHomeViewState.TabsState.Tab.TabContent.Row
				// The row id is the item key; the Int index is discarded.
				row.id
			}
			7 -> {
				val composer = p1 as Composer
				p2 as Int
				LoadingSkeleton(updateChangedFlags(1), composer)
				Unit
			}
			8 -> {
				val composer = p1 as Composer
				p2 as Int
				EarlyPayCardCarouselPreview(updateChangedFlags(1), composer)
				Unit
			}
			9 -> {
				val composer = p1 as Composer
				p2 as Int
				loader(updateChangedFlags(1), composer)
				Unit
			}
			10 -> {
				val composer = p1 as Composer
				p2 as Int
				Logo(updateChangedFlags(1), composer)
				Unit
			}
			11 -> {
				val composer = p1 as Composer
				p2 as Int
				Loading(updateChangedFlags(1), composer)
				Unit
			}
			12 -> {
				val composer = p1 as Composer
				p2 as Int
				ErrorContent(updateChangedFlags(1), composer)
				Unit
			}
			13 -> {
				val oldState = p1 as AddressBookViewState
				val newState = p2 as AddressBookViewState
				// The states are equal when sync errors match and contact counts match, so
				// swapping one contact for another keeps them equal.
				oldState.syncError == newState.syncError &&
					oldState.contacts.size == newState.contacts.size
			}
			14 -> {
				val composer = p1 as Composer
				p2 as Int
				previewContactInfoSection(updateChangedFlags(1), composer)
				Unit
			}
			15 -> {
				val composer = p1 as Composer
				p2 as Int
				EmptyStateLabel(updateChangedFlags(1), composer)
				Unit
			}
			16 -> {
				val index = p1 as Int
				val item = p2 as FileItemState
				val uri = item.uri
				val fileName = item.fileName
				val status = item.status.name
				"${uri}_${fileName}_${status}_$index"
			}
			17 -> {
				val acc = p1 as String
				val element = p2 as CoroutineContext.Element
				// Fold step for printing a context: the first element stands alone and later ones
				// follow a comma, so A then B gives "A, B".
				if (acc.isEmpty()) element.toString() else "$acc, $element"
			}
			18 -> {
				val acc = p1 as CoroutineContext
				val element = p2 as CoroutineContext.Element
				// Removing the element's key first lets the new element replace any existing one
				// with the same key.
				val removed = acc.minusKey(element.key)
				if (removed === EmptyCoroutineContext) {
					element
				} else {
					// Keep the continuation interceptor as the last element
					val interceptor = removed[ContinuationInterceptor]
					if (interceptor == null) {
						CombinedContext(removed, element)
					} else {
						val left = removed.minusKey(ContinuationInterceptor)
						// When the interceptor was the only other element, the result is just the
						// new element followed by the interceptor.
						if (left === EmptyCoroutineContext) {
							CombinedContext(element, interceptor)
						} else {
							CombinedContext(CombinedContext(left, element), interceptor)
						}
					}
				}
			}
			19 -> {
				val clazz = p1 as KClass<Any>
				val types = p2 as List<KType>
				// Looks up serializers for the type arguments in an empty module, with !!
				// asserting a result. If the fallback lambda runs, it reads types[0], so an empty
				// list would throw there.
				val serializers = EmptySerializersModule.serializersForParameters(types, true)!!
				clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier }
			}
			else -> {
				val clazz = p1 as KClass<Any>
				val types = p2 as List<KType>
				val serializers = EmptySerializersModule.serializersForParameters(types, true)!!
				// Same lookup as id 19, wrapped as nullable, or null when no serializer is found.
				val serializer = clazz.parametrizedSerializerOrNull(serializers) { types[0].classifier } as KSerializer<Any>?
				serializer?.nullable
			}
		}
}
