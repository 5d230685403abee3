/*
 * Adapts a page-level function into a Function1 callback for measured rects: the constructor
 * captures the row-menu state, and each invoke hands that state plus the rects to a static
 * function and returns its result. Most fields are shared boxes or reactive refs, so the callee
 * reads and writes their current contents at call time. rowMenuDark alone is a plain Boolean,
 * fixed when the handler is built.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray
import kotlin.jvm.internal.Ref

/** Forwards the measured row-menu rects, together with the captured menu state, to the page's gen_onRowMenuRectsMeasured_fn. */
internal class OnRowMenuRectsMeasuredHandler(private val rowMenuPendingKind: Ref.ObjectRef<String>, private val rowMenuPendingConv: Ref.ObjectRef<GenPagesMessageMessageContent.ImConvRow?>, private val rowMenuPendingContact: Ref.ObjectRef<GenPagesMessageMessageContent.ImContactRow?>, private val t1: (key: String) -> String, private val rowMenuKind: io.dcloud.uniapp.vue.Ref<String>, private val rowMenuConv: io.dcloud.uniapp.vue.Ref<GenPagesMessageMessageContent.ImConvRow?>, private val rowMenuContact: io.dcloud.uniapp.vue.Ref<GenPagesMessageMessageContent.ImContactRow?>, private val rowMenuActs: io.dcloud.uniapp.vue.Ref<UTSArray<GenPagesMessageMessageContent.ImRowMenuAct>>, private val rowMenuRowId: Ref.ObjectRef<String>, private val rowMenuDark: Boolean, private val rowMenuMaskTopStyle: io.dcloud.uniapp.vue.Ref<String>, private val rowMenuMaskBottomStyle: io.dcloud.uniapp.vue.Ref<String>, private val rowMenuPopStyle: io.dcloud.uniapp.vue.Ref<String>, private val rowMenuVisible: io.dcloud.uniapp.vue.Ref<Boolean>): Function1<UTSArray<Any?>, Unit> {
    override fun invoke(rects: UTSArray<Any?>): Unit {
        // rects is forwarded untouched and typed as UTSArray of Any?, so any checking of its
        // elements happens in the callee.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_onRowMenuRectsMeasured_fn`(this.rowMenuPendingKind, this.rowMenuPendingConv, this.rowMenuPendingContact, this.t1, this.rowMenuKind, this.rowMenuConv, this.rowMenuContact, this.rowMenuActs, this.rowMenuRowId, this.rowMenuDark, this.rowMenuMaskTopStyle, this.rowMenuMaskBottomStyle, this.rowMenuPopStyle, this.rowMenuVisible, rects);
    }
}
