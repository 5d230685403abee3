/*
 * Adapts a two-argument call into the static helper. It passes the stored open function reference,
 * the keyword ref and the auto-select holder, followed by the keyword and user id arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction

internal class SetupOpenWithKeywordFunction(
    private val open: KFunction<Unit>,
    private val keyword: Ref<String>,
    private val autoSelectUserId: kotlin.jvm.internal.Ref.ObjectRef<String>
) : Function2<String, String, Unit> {
    override fun invoke(kw: String, uid: String): Unit {
        GenComponentsAddBuddySheetAddBuddySheet.`setup$lambda$43$gen_openWithKeyword_fn`(open, keyword, autoSelectUserId, kw, uid);
    }
}
