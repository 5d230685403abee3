// Stand-in for uni-app x's page-container element: shown while its show prop is true (hidden from the tree
// otherwise), it sends beforeenter, enter and afterenter on showing and beforeleave, leave and afterleave on
// hiding, the after- events once its duration has passed.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.ExtHost
import io.dcloud.uniapp.interfaces.INodeData

open class UniPageContainerElementImpl(data: INodeData, pageNode: PageNode) : UniViewElementImpl(data, pageNode) {
    private var shown = false
    private var generation = 0

    override var vShowHidden: Boolean = false
        get() = field || !shown

    override var vnodeProps: Map<String, Any?>?
        get() = super.vnodeProps
        set(value) {
            super.vnodeProps = value
            val show = io.dcloud.uniapp.vue.shared.isTrue(value?.get("show"))
            if (show == shown) return
            shown = show
            val gen = ++generation
            val names = if (show) listOf("beforeenter", "enter", "afterenter") else listOf("beforeleave", "leave", "afterleave")
            val duration = (value?.get("duration") as? Number)?.toLong() ?: 300L
            ExtHost.post {
                if (gen == generation) {
                    dispatchEvent(UniEvent(names[0]))
                    dispatchEvent(UniEvent(names[1]))
                }
            }
            ExtHost.postDelayed(duration) { if (gen == generation && !detached) dispatchEvent(UniEvent(names[2])) }
        }
}
