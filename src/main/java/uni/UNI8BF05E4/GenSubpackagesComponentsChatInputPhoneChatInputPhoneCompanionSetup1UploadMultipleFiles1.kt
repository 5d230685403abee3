/*
 * Binds the files list, the extra-container flag and the single-file uploader into a callable. It
 * sends an array of file paths to gen_uploadMultipleFiles_fn and returns its promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal class GenSubpackagesComponentsChatInputPhoneChatInputPhoneCompanionSetup1UploadMultipleFiles1(
  private val files: Ref<UTSArray<UTSJSONObject>>,
  private val showExtraContainer: Ref<Boolean>,
  private val uploadFile: (String, String) -> UTSPromise<UTSJSONObject>
) : (UTSArray<String>) -> UTSPromise<Unit> {
  override fun invoke(p1: UTSArray<String>): UTSPromise<Unit> = GenSubpackagesComponentsChatInputPhoneChatInputPhone.gen_uploadMultipleFiles_fn(files, showExtraContainer, uploadFile, p1)
}
