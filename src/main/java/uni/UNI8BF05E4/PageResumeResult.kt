package uni.UNI8BF05E4

/**
 * 返回值
 */
open class PageResumeResult (
    open var isHidden: Any,
    open var hiddenTimestamp: Any,
    open var cleanup: () -> Unit,
    open var triggerResume: () -> Unit,
    open var triggerHide: () -> Unit,
)
