/*
 * Turns chat-box navigation loading into a no-argument callback that returns a promise, handing
 * the shared category, icon, picked-category and recommend-list refs and helper references to the
 * page's setup loader.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * chatboxNavLoaded is a plain BooleanRef shared by reference, so a flag set by the loader persists
 * across calls.
 */
internal class LoadChatboxNav(val chatboxNavLoaded: kotlin.jvm.internal.Ref.BooleanRef, val chatboxCategories: Ref<UTSArray<SquareCategoryInfo>>, val chatboxCategoryDisplayIcons: Ref<UTSArray<String>>, val userPickedCategory: Ref<String>, val resObject: KFunction<UTSJSONObject?>, val objectRows: KFunction<UTSArray<UTSJSONObject>>, val recommendNavList: Ref<UTSArray<DisplayRecommendInfo>>, val resolvePinnedAgentHit: KFunction<Unit>, val resolveHomeTagIcon: KFunction<UTSPromise<String>>, val numFromAny: KFunction<Number?>, val strOf: KFunction<String>): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesIndexIndexContent.setupLoadChatboxNav(chatboxNavLoaded, chatboxCategories, chatboxCategoryDisplayIcons, userPickedCategory, resObject, objectRows, recommendNavList, resolvePinnedAgentHit, resolveHomeTagIcon, numFromAny, strOf)
	}
}
