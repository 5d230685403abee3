/*
 * Binds the reactive read-info list so that gen_findReadInfo_fn becomes a one-argument string
 * lookup that returns an ImReadInfo.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

class FindReadInfoLookup(private val readInfos: Ref<UTSArray<GenPagesMessageChat.ImReadInfo>>) : (String) -> GenPagesMessageChat.ImReadInfo {
	override fun invoke(p1: String): GenPagesMessageChat.ImReadInfo {
		return GenPagesMessageChat.gen_findReadInfo_fn(readInfos, p1)
	}
}
