/*
 * Wraps fetchPublished as a four-argument function that returns a promise of a JSON object,
 * capturing the component props and the debouncedKeyword Ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

// Bound reference to the component's generated fetchPublished helper.
class GenComponentsExpertListViewExpertListViewCompanionSetup1FetchPublished1(
	private val props: GenComponentsExpertListViewExpertListView,
	private val debouncedKeyword: Ref<String>
) : (String, Number, Number, UTSArray<Number>) -> UTSPromise<UTSJSONObject> {
	override operator fun invoke(category: String, pageNo: Number, pageSize: Number, tenantSpaceIds: UTSArray<Number>): UTSPromise<UTSJSONObject> {
		// The Ref object itself is passed, not its current value, so the keyword is read from the
		// Ref at or after this call rather than fixed when the wrapper is built.
		return GenComponentsExpertListViewExpertListView.`setup$lambda$16$gen_fetchPublished_fn`(this.props, this.debouncedKeyword, category, pageNo, pageSize, tenantSpaceIds)
	}
}
