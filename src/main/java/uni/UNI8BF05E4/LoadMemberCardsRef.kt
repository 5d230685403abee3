/*
 * Wraps setupLoadMemberCards as a no-argument function that returns a UTSPromise, so callers can
 * start the member-card load without supplying its five dependencies. All five are captured at
 * construction and passed on unchanged on every call.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadMemberCardsRef : Function0<UTSPromise<Unit>> {
	private val setupConvId: Ref<String>
	/**
	 * BooleanRef is a shared mutable box, so any write made to it during a call is seen by every
	 * other holder of the same box.
	 */
	private val setupMemberCardsLoaded: kotlin.jvm.internal.Ref.BooleanRef
	private val setupApplyMemberCardsToRows: KFunction<Unit>
	private val setupReadString: KFunction<String>
	private val setupMemberCards: Map<String, String>
	constructor(setupConvId: Ref<String>, setupMemberCardsLoaded: kotlin.jvm.internal.Ref.BooleanRef, setupApplyMemberCardsToRows: KFunction<Unit>, setupReadString: KFunction<String>, setupMemberCards: Map<String, String>){
		this.setupConvId = setupConvId
		this.setupMemberCardsLoaded = setupMemberCardsLoaded
		this.setupApplyMemberCardsToRows = setupApplyMemberCardsToRows
		this.setupReadString = setupReadString
		this.setupMemberCards = setupMemberCards
	}
	override operator fun invoke(): UTSPromise<Unit> {
		return setupLoadMemberCards(setupConvId, setupMemberCardsLoaded, setupApplyMemberCardsToRows, setupReadString, setupMemberCards)
	}
}
