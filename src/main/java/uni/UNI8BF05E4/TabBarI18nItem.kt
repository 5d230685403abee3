/*
 * Pairs a numeric index with a string key; both must be non-null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class TabBarI18nItem(
	@JsonNotNull
	open var index: Number,
	@JsonNotNull
	open var key: String,
):UTSObject() {
}
