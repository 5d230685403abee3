/*
 * Turns a mark-toggle tap into a (String) -> Unit call that passes the four mark flag refs and the
 * tapped string to gen_handleMarkToggle_fn.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleMarkToggle(private val markBold: Ref<Boolean>, private val markItalic: Ref<Boolean>, private val markStrike: Ref<Boolean>, private val markUnderline: Ref<Boolean>): (String) -> Unit {
    override fun invoke(p0: String) {
        return GenPagesMessageChat.gen_handleMarkToggle_fn(this.markBold, this.markItalic, this.markStrike, this.markUnderline, p0)
    }
}
