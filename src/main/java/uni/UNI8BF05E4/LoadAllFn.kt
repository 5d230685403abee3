/*
 * Packages the group info page's loading routine as a zero-argument callable that returns a
 * promise, so the page can keep it as a value and pass it around. The 25 constructor values are
 * holders, not copies: reactive Refs, plain BooleanRef and ObjectRef cells, two string Sets, and
 * function references for reading fields, resolving the avatar and computing strip slots. Every
 * call forwards the same holders, so anything the static routine writes through them shows up in
 * the page's shared state.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Set
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

// Reference to the local loadAll function of the group info page's setup, bound to its captured state.
internal class LoadAllFn(private val convId: Ref<String>, private val loading: Ref<Boolean>, private val inited: kotlin.jvm.internal.Ref.BooleanRef, private val loadFailed: Ref<Boolean>, private val readString: KFunction<String>, private val groupName: Ref<String>, private val groupAvatarRaw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val avatarFailed: Ref<Boolean>, private val groupAvatar: Ref<String>, private val resolveAvatar: KFunction<Unit>, private val noticeText: Ref<String>, private val groupNo: Ref<String>, private val memberCount: Ref<Number>, private val readNumber: KFunction<Number>, private val myRole: Ref<Number>, private val dndFlag: Ref<Boolean>, private val readBool: KFunction<Boolean>, private val topFlag: Ref<Boolean>, private val myNick: Ref<String>, private val allowInviteRaw: kotlin.jvm.internal.Ref.ObjectRef<String>, private val members: Ref<UTSArray<GenSubpackagesPagesImGroupInfoImGroupInfo.GiMember>>, private val joinPending: Ref<Number>, private val renderedAvatarUrls: Set<String>, private val failedAvatarUrls: Set<String>, private val calcStripSlots: KFunction<Unit>): FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_loadAll_fn", "setup\$lambda\$20\$gen_loadAll_fn(Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$BooleanRef;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lkotlin/jvm/internal/Ref\$ObjectRef;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uniapp/vue/Ref;Lio/dcloud/uts/Set;Lio/dcloud/uts/Set;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    // Each call runs the static routine again and returns its promise. This class adds no guard of
    // its own, so two quick calls start two loads.
    override fun invoke(): UTSPromise<Unit> {
        // Arguments go in the order of the signature string given to the superclass. Several share
        // a type, so swapping groupName and noticeText (both Ref<String>) would still compile but
        // put the notice text into the name.
        return GenSubpackagesPagesImGroupInfoImGroupInfo.`setup$lambda$20$gen_loadAll_fn`(this.convId, this.loading, this.inited, this.loadFailed, this.readString, this.groupName, this.groupAvatarRaw, this.avatarFailed, this.groupAvatar, this.resolveAvatar, this.noticeText, this.groupNo, this.memberCount, this.readNumber, this.myRole, this.dndFlag, this.readBool, this.topFlag, this.myNick, this.allowInviteRaw, this.members, this.joinPending, this.renderedAvatarUrls, this.failedAvatarUrls, this.calcStripSlots)
    }
}
