/*
 * A press-gesture touch-move callback that forwards the event with the pending id, start
 * coordinates and clearPressTouch to GenPagesMessageChat.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.reflect.KFunction

internal class SetupHandlePressTouchMove (
    private val pressTouchPending: ObjectRef<String?>,
    private val pressTouchId: Ref<String>,
    private val pressTouchStartX: ObjectRef<Number?>,
    private val pressTouchStartY: ObjectRef<Number?>,
    private val clearPressTouch: KFunction<Unit>
) : (Any) -> Unit {
    /**
     * pressTouchPending is a mutable box, while pressTouchId is a reactive Ref.
     */
    override fun invoke(p0: Any) = GenPagesMessageChat.`setup$lambda$388$gen_handlePressTouchMove_fn`(pressTouchPending, pressTouchId, pressTouchStartX, pressTouchStartY, clearPressTouch, p0)
}
