/*
 * A mutable width and height pair that the reactive layer can wrap so changes are tracked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PxSize(
@JsonNotNull
open var width: Number,
@JsonNotNull
open var height: Number
): UTSReactiveObject() {
    /**
     * The wrapper reads and writes through this instance rather than a copy.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PxSizeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
