/*
 * Describes one node of a category tree whose type defaults to Agent.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

open class SquareCategoryInfo {
    open var key: String = ""

    open var label: String = ""

    open var type: SquareAgentTypeEnum__1 = SquareAgentTypeEnum__1.Agent

    open var icon: String = ""

    /**
     * Empty by default, so a leaf node has no children rather than null.
     */
    open var children: UTSArray<SquareCategoryInfo> = utsArrayOf()

}
