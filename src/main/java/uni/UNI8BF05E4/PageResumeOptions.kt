/*
 * Optional resume, hide and foreground callbacks, plus a minHiddenDuration defaulting to 3000.
 */
package uni.UNI8BF05E4

/**
 * 可配置的选项
 */
open class PageResumeOptions {
    open var onResume: (() -> Unit)? = null
    open var onHide: (() -> Unit)? = null
    open var onForeground: (() -> Unit)? = null
    open var minHiddenDuration: Number = 3000
}
