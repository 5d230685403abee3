/*
 * A callback that reloads spaces by passing the captured row, number and string helpers, together
 * with the space-list and selected-space refs, to the page's setup loader.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

internal class LoadSpaces(val objectRows: KFunction<UTSArray<UTSJSONObject>>, val spaceList: Ref<UTSArray<SpaceOptionInfo>>, val selectedSpaceId: Ref<Number>, val numFromAny: KFunction<Number?>, val strOf: KFunction<String>): () -> UTSPromise<Unit> {
	override fun invoke(): UTSPromise<Unit> {
		return GenPagesIndexIndexContent.setupLoadSpaces(objectRows, spaceList, selectedSpaceId, numFromAny, strOf)
	}
}
