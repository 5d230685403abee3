/*
 * Wraps setup's runUploadAfterStop routine as a function object that takes one AudioFile and
 * returns a UTSPromise<Unit>. It captures several values: the uploadAndConvertWithService
 * reference, which itself yields a UTSPromise<TranscriptResult>; the currentState ref; the
 * resetState, t and handleRecordError references; and the component instance.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Callable reference to setup's local runUploadAfterStop function.
internal class RunUploadAfterStop(
    private val uploadAndConvertWithService: KFunction<UTSPromise<TranscriptResult>>,
    private val currentState: Ref<String>,
    private val resetState: KFunction<Unit>,
    private val t: KFunction<String>,
    private val handleRecordError: KFunction<Unit>,
    private val instance: ComponentInternalInstance
) : FunctionReferenceImpl(
    1,
    Intrinsics.Kotlin::class.java,
    "gen_runUploadAfterStop_fn",
    "setup\$lambda\$25\$gen_runUploadAfterStop_fn(Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/ComponentInternalInstance;Luni/UNI8BF05E4/AudioFile;)Lio/dcloud/uts/UTSPromise;",
    0
), (AudioFile) -> Any? {
    /**
     * The routine's promise is returned as it is, so a caller must chain on it to learn when the
     * upload path settles. The AudioFile is passed last, after all the captured values.
     */
    override fun invoke(p1: AudioFile): UTSPromise<Unit> = GenSubpackagesComponentsChatInputPhoneVoiceRecorderButtonVoiceRecorderButton.`setup$lambda$25$gen_runUploadAfterStop_fn`(uploadAndConvertWithService, currentState, resetState, t, handleRecordError, instance, p1)
}
