/*
 * Entry of InteractionUiSchema.steps whose fields list starts as an empty array, never null.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

open class InteractionUiStep {
    open var id: String = ""
    open var title: String = ""
    open var description: String? = null
    open var fields: UTSArray<String> = UTSArray()
}
