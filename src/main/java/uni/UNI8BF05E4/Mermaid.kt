/*
 * Reactive state for one Mermaid diagram: its href plus show and renderd flags, both false unless
 * given. __v_create wraps the instance in a MermaidReactiveObject with the requested readonly,
 * shallow and skip options.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class Mermaid : UTSReactiveObject {
    @JsonNotNull
    open var href: String = ""
    @JsonNotNull
    open var show: Boolean = false
    @JsonNotNull
    open var renderd: Boolean = false

    constructor(href: String, show: Boolean = false, renderd: Boolean = false) : super() {
        this.href = href
        this.show = show
        this.renderd = renderd
    }

    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MermaidReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
