/*
 * A press touch-start callback that takes a row id and a touch event and forwards them to
 * GenPagesMessageChat with the coordinate, pending and timer boxes plus the scrolling and id refs.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef

internal class SetupHandlePressTouchStart (
    private val pressTouchStartX: ObjectRef<Number?>,
    private val pressTouchStartY: ObjectRef<Number?>,
    private val pressTouchPending: ObjectRef<String?>,
    private val pressTouchTimer: ObjectRef<Number?>,
    private val chatScrolling: Ref<Boolean>,
    private val pressTouchId: Ref<String>
) : (String, Any) -> Unit {
    /**
     * The id comes first and the event second, which matches the (String, Any) function type.
     */
    override fun invoke(id: String, p1: Any) = GenPagesMessageChat.`setup$lambda$388$gen_handlePressTouchStart_fn`(pressTouchStartX, pressTouchStartY, pressTouchPending, pressTouchTimer, chatScrolling, pressTouchId, id, p1)
}
