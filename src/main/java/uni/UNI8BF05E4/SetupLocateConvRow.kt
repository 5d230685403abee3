/*
 * Turns a row key into a gen_locateConvRow_fn call that also gets the captured convScrollAnchor
 * ref.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

private class SetupLocateConvRow(
	private val convScrollAnchor: Ref<String>
) : (String) -> Unit {
	override fun invoke(rowKey: String) {
		gen_locateConvRow_fn(this.convScrollAnchor, rowKey)
	}
}
