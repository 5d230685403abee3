/*
 * A mutable bottom and right pair that the reactive layer can wrap so changes are tracked.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class PxPosition(
@JsonNotNull
open var bottom: Number,
@JsonNotNull
open var right: Number
): UTSReactiveObject() {
    /**
     * The wrapper is built over this very instance, so writes through it land in these fields.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PxPositionReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
