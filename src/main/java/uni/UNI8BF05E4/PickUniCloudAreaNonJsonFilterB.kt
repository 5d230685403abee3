/*
 * Predicate that is true for any value, null included, that is not a UTSJSONObject.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject

object PickUniCloudAreaNonJsonFilterB : (Any?) -> Boolean {
	override operator fun invoke(value: Any?): Boolean = (!(value is UTSJSONObject))
}
