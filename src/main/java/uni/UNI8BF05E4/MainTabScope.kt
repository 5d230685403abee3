/*
 * Holds the state for one tab page: its path, a visibility ref, load options and callback lists
 * for back press, resize and re-tap.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.OnResizeOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

open class MainTabScope {
    lateinit var path: String
    lateinit var visible: Ref<Boolean>
    constructor(path: String, visible: Ref<Boolean>) {
        this.path = path
        this.visible = visible
    }
    var loadOptions: OnLoadOptions = OnLoadOptions();
    /**
     * Back handlers return a Boolean, while resize and re-tap handlers return nothing.
     */
    var backHandlers: UTSArray<(options: OnBackPressOptions) -> Boolean> = UTSArray();
    var resizeHandlers: UTSArray<(options: OnResizeOptions) -> Unit> = UTSArray();
    var retapHandlers: UTSArray<() -> Unit> = UTSArray();
}
