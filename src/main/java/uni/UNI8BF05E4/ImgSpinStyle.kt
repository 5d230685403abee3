package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

// Holds the captured mutable value so later updates are seen by each call
class ImgSpinStyle(private val imgSpinArcMs: Ref.ObjectRef<Number>) : Function1<Number, UTSJSONObject> {
    /**
     * turns varies per call; imgSpinArcMs passes as the ObjectRef itself, not its element.
     */
    override operator fun invoke(turns: Number): UTSJSONObject {
        return GenPagesMessageChat.genImgSpinStyleFn(imgSpinArcMs, turns);
    }
}
