/*
 * Toggles the collected state of a pane item by passing the item and a cache key to
 * handleToggleCollect. The key is built by listCacheKey from the currently active category.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction1

internal class HandlePaneCollectFn : (UTSJSONObject) -> Unit {
	private var handleToggleCollect: (item: UTSJSONObject, key: String) -> UTSPromise<Unit>;
	private var listCacheKey: KFunction1<String, String>;
	private var activeCategory: Ref<String>;
	override fun `invoke`(item: UTSJSONObject): Unit {
		// The key is computed when the tap happens, from activeCategory.value at that moment. The
		// returned promise is dropped, so invoke returns before the toggle finishes.
		this.handleToggleCollect(item, this.listCacheKey(activeCategory.value));
	}
	constructor(handleToggleCollect: (item: UTSJSONObject, key: String) -> UTSPromise<Unit>, listCacheKey: KFunction1<String, String>, activeCategory: Ref<String>) {
		this.handleToggleCollect = handleToggleCollect;
		this.listCacheKey = listCacheKey;
		this.activeCategory = activeCategory;
	}
}
