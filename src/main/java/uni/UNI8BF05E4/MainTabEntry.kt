/*
 * Bundles page-event callbacks in one UTSObject, one function per load, visibility, ready,
 * back-press and resize event.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uts.UTSObject

/**
 * back is the only callback that returns a value, a Boolean from the back-press handler.
 */
open class MainTabEntry(
    open var load: (options: OnLoadOptions) -> Unit,
    open var show: () -> Unit,
    open var hide: () -> Unit,
    open var ready: () -> Unit,
    open var back: (options: OnBackPressOptions) -> Boolean,
    open var resize: (options: OnResizeOptions) -> Unit
) : UTSObject()
