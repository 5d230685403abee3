/*
 * No-argument callback that captures two boolean boxes and two function references and forwards
 * all four, in constructor order, to a static helper.
 */
package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref
import kotlin.reflect.KFunction

internal class HandleJoinedGroup : ()-> Unit {
	/**
	 * Both flags are boxes held by reference, so any change the helper makes to either flag is
	 * seen by every other holder of that box.
	 */
	val groupsLoaded: Ref.BooleanRef
	val convBriefsLoaded: Ref.BooleanRef
	val ensureGroups: KFunction<Unit>
	val ensureConvBriefs: KFunction<Unit>
	override fun invoke() {
		return GenSubpackagesPagesImSearchImSearch.`setup$lambda$58$gen_handleJoinedGroup_fn`(this.groupsLoaded, this.convBriefsLoaded, this.ensureGroups, this.ensureConvBriefs)
	}
	constructor(groupsLoaded: Ref.BooleanRef, convBriefsLoaded: Ref.BooleanRef, ensureGroups: KFunction<Unit>, ensureConvBriefs: KFunction<Unit>) {
		this.groupsLoaded = groupsLoaded
		this.convBriefsLoaded = convBriefsLoaded
		this.ensureGroups = ensureGroups
		this.ensureConvBriefs = ensureConvBriefs
	}
}
