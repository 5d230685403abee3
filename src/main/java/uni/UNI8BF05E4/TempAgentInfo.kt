/*
 * Holds an agent's name, icon and description as a reactive object that can be wrapped for change
 * tracking.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class TempAgentInfo (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var icon: String,
    @JsonNotNull
    open var description: String
): UTSReactiveObject() {
    /**
     * Builds the wrapper by passing this instance with the readonly, shallow and skip flags to
     * TempAgentInfoReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return TempAgentInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
