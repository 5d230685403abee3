/*
 * Wraps the save-name routine as a no-argument callable holding the name draft, t, savingName flag
 * and conversation id.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise

internal class HandleSaveName(private val nameDraft: Ref<String>, private val t: (String) -> String, private val savingName: Ref<Boolean>, private val convId: Ref<String>): () -> UTSPromise<Unit> {
    /**
     * The handler's promise is returned unchanged so the caller can await the save.
     */
    override fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImGroupSettingsImGroupSettings.`setup$lambda$14$gen_handleSaveName_fn`(this.nameDraft, this.t, this.savingName, this.convId)
    }
}
