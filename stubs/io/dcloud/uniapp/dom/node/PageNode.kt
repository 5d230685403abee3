// Stand-in for uni-app x's page document node: one per page, the owner of that page's elements.
package io.dcloud.uniapp.dom.node

import io.dcloud.uniapp.vue.ComponentInternalInstance

open class PageNode(open val pageId: String) {
    override fun toString(): String = "PageNode($pageId)"

    companion object {
        val detachedNode = PageNode("")
        private val byRoot = java.util.WeakHashMap<ComponentInternalInstance, PageNode>()

        // The page node of the page (or app) an instance belongs to.
        fun of(owner: ComponentInternalInstance?): PageNode {
            val root = owner?.rootInstance ?: return detachedNode
            return byRoot.getOrPut(root) { PageNode("page-" + root.uid) }
        }
    }
}
