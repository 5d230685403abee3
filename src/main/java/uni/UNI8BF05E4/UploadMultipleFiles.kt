/*
 * Bundles a visibility flag ref, a file list ref, an upload callback and an error-marking callback
 * into a one-argument callable taking file paths. Each call hands these plus the paths to the
 * static upload routine and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Function reference to the local gen_uploadMultipleFiles_fn of the conversation input setup

internal class UploadMultipleFiles(
    private val showExtraContainer: Ref<Boolean>,
    private val files: Ref<UTSArray<UTSJSONObject>>,
    private val uploadFile: (file: String, filePath: String) -> UTSPromise<UTSJSONObject>,
    private val markFileUploadError: (value: String) -> Unit
) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_uploadMultipleFiles_fn", "setup\$lambda\$241\$gen_uploadMultipleFiles_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function1;Lio/dcloud/uts/UTSArray;)Lio/dcloud/uts/UTSPromise;", 0), (UTSArray<String>) -> UTSPromise<Unit> {
    /**
     * The captured refs and callbacks stay fixed per instance, so only filePaths changes between
     * calls.
     */
    override fun invoke(filePaths: UTSArray<String>): UTSPromise<Unit> {
        // Arguments follow the routine's declared order, with paths last.
        return GenComponentsConversationInputConversationInput.`setup$lambda$241$gen_uploadMultipleFiles_fn`(showExtraContainer, files, uploadFile, markFileUploadError, filePaths);
    }
}
