/*
 * A holder of the members list is bound into a String-to-Boolean callable. Each call passes that
 * holder and the token to a static GenPagesMessageChat method.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

internal class GenPagesMessageChatCompanionSetup1IsKnownMentionToken(private val members: Ref<UTSArray<GenPagesMessageChat.ImMember>>) : FunctionReferenceImpl(1, Intrinsics.Kotlin::class.java, "gen_isKnownMentionToken_fn", "setup\$lambda\$388\$gen_isKnownMentionToken_fn(Lio/dcloud/uniapp/vue/Ref;Ljava/lang/String;)Z", 0), Function1<String, Boolean> {
    override fun invoke(p0: String): Boolean {
        // The Ref itself is passed, not a copy of its list, so the target sees the list the holder
        // has at call time.
        return GenPagesMessageChat.`setup$lambda$388$gen_isKnownMentionToken_fn`(this.members, p0);
    }
}
