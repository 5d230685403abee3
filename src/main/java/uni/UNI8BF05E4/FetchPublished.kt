/*
 * Acts as a four-argument fetch function that returns a promise of a JSON object. It forwards the
 * keyword, page, page size and team space ids, together with the captured keyword reference and
 * props, to genFetchPublishedFn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

class FetchPublished (
	private val queryKeyword: Ref<String>,
	private val props: GenComponentsSkillListViewSkillListView
) : (String, Number, Number, UTSArray<Number>) -> UTSPromise<UTSJSONObject> {
	override fun invoke(keyword: String, page: Number, pageSize: Number, teamSpaceIds: UTSArray<Number>): UTSPromise<UTSJSONObject> {
		return GenComponentsSkillListViewSkillListView.genFetchPublishedFn(queryKeyword, props, keyword, page, pageSize, teamSpaceIds)
	}
}
