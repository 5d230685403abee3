/*
 * No-argument callback that forwards the reactive addDrawerVisible flag to a static helper on
 * GenPagesMessageMessageContent.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

internal class HandleAddMaskTap(private val addDrawerVisible: Ref<Boolean>): () -> Unit {
    override fun invoke() {
        GenPagesMessageMessageContent.setupLambda128HandleAddMaskTap(this.addDrawerVisible);
    }
}
