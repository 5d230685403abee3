/*
 * Describes one processing item by name, result, status, target id and component type, with an
 * optional execute id and card config. The @JsonNotNull fields must be present, and __v_create
 * lets the reactivity layer wrap an instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ProcessingInfo (
    open var executeId: String? = null,
    open var cardBindConfig: AgentCardInfo? = null,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var result: ExecuteResultInfo,
    @JsonNotNull
    open var status: ProcessingEnum__1,
    @JsonNotNull
    open var targetId: Number,
    @JsonNotNull
    open var type: AgentComponentTypeEnum__1
) : UTSReactiveObject() {
    /**
     * Returns a ProcessingInfoReactiveObject over this instance, passing the three flags through
     * unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ProcessingInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
