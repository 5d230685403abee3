/*
 * Pairs a mermaid markdown token with a callback that takes no arguments.
 */
package uni.UNI8BF05E4

import uts.sdk.modules.uniCmark.MarkdownToken

open class MermaidWaiter (
    /** mermaid token */
    open var token: MarkdownToken,
    /** 回调 */
    open var callback: () -> Unit
)
