// Stand-in for uni-app x's node data interface: what an element class is built from.
package io.dcloud.uniapp.interfaces

import io.dcloud.uts.Map

interface INodeData {
    val tagName: String
    val nodeName: String
    val attrs: Map<String, Any?>
}
