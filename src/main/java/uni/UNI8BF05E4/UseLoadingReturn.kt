/*
 * Reactive object bundling four required settings with five control-function slots; __v_create
 * returns a UseLoadingReturnReactiveObject wrapping this instance with the given readonly, shallow
 * and skip flags.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * State
 */
open class UseLoadingReturn (
	@JsonNotNull
	open var ratio: Number,
	@JsonNotNull
	open var type: String,
	@JsonNotNull
	open var mode: String,
	@JsonNotNull
	open var color: String,
	/**
	 * Methods
	 */
	open var play: () -> Unit,
	open var failed: () -> Unit,
	open var clear: () -> Unit,
	open var destroy: () -> Unit,
	open var pause: () -> Unit
) : UTSReactiveObject() {
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return UseLoadingReturnReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
