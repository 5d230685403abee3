/*
 * Records one execution of a plugin or component: its input, its output data or error, the success
 * flag, start and end times, type and optional kind. It is a reactive object, and the fields
 * marked JsonNotNull are non-null when read from JSON.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ExecuteResultInfo (
    /**
     * 数据
     */
    open var data: Any? = null,
    /**
     * 错误信息
     */
    @JsonNotNull
    open var error: String,
    /**
     * 索引ID
     */
    @JsonNotNull
    open var id: Number,
    /**
     * 图标
     */
    @JsonNotNull
    open var icon: String,
    /**
     * 输入参数
     */
    open var input: Any? = null,
    /**
     * 插件/组件名称
     */
    @JsonNotNull
    open var name: String,
    /**
     * 开始时间
     */
    @JsonNotNull
    open var startTime: Number,
    /**
     * 结束时间
     */
    @JsonNotNull
    open var endTime: Number,
    /**
     * 是否成功
     */
    @JsonNotNull
    open var success: Boolean = false,
    /**
     * 类型
     */
    @JsonNotNull
    open var type: AgentComponentTypeEnum,
    /**
     * 分类标识
     */
    open var kind: String? = null
) : UTSReactiveObject() {
    /**
     * Returns the reactive wrapper for this instance and passes on the readonly, shallow and skip
     * flags unchanged.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ExecuteResultInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
