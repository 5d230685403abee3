/*
 * Keeps required left, right and bottom numbers in a UTSReactiveObject, with no top value.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MainTabSafeArea (
    @JsonNotNull
    open var left: Number,
    @JsonNotNull
    open var right: Number,
    @JsonNotNull
    open var bottom: Number
) : UTSReactiveObject() {
    /**
     * Builds the reactive wrapper by passing this instance and the readonly, shallow and skip
     * flags to MainTabSafeAreaReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MainTabSafeAreaReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
