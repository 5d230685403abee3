/*
 * Holds registration functions rather than handlers: each property takes a callback and returns
 * Unit, so a caller passes its own function to onShow and the others.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uts.UTSObject

/**
 * Beside MainTabEntry it adds onUnload and onRetap and has no ready hook; the handler given to
 * onBackPress must return a Boolean.
 */
open class MainTabLifecycle(
    open var onLoad: (handler: (options: OnLoadOptions) -> Unit) -> Unit,
    open var onShow: (handler: () -> Unit) -> Unit,
    open var onHide: (handler: () -> Unit) -> Unit,
    open var onUnload: (handler: () -> Unit) -> Unit,
    open var onBackPress: (handler: (options: OnBackPressOptions) -> Boolean) -> Unit,
    open var onResize: (handler: (options: OnResizeOptions) -> Unit) -> Unit,
    open var onRetap: (handler: () -> Unit) -> Unit
) : UTSObject()
