/*
 * One custom block, typed markdown_custom_process by default, with a list of process items and an
 * optional task result object that stays null until set.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class CustomProcessBlock {
    var type: String = "markdown_custom_process"
    var processList: UTSArray<Any> = UTSArray()
    var taskResultData: UTSJSONObject? = null
}
