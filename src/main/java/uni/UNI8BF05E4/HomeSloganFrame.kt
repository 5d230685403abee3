/*
 * Bundles a tag string, a JSON node and a list of child JSON objects; the constructor sets all
 * three lateinit fields, so reading them never finds them uninitialized.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class HomeSloganFrame {
    lateinit var tag: String
    lateinit var node: UTSJSONObject
    lateinit var children: UTSArray<UTSJSONObject>
    constructor(tag: String, node: UTSJSONObject, children: UTSArray<UTSJSONObject>) {
        this.tag = tag
        this.node = node
        this.children = children
    }
}
