/*
 * Bundles the default-list state and row helpers into a no-argument function that runs the page's
 * default member load and returns its UTSPromise. Users and agents go into separate Refs.
 * resolveRowAvatars is the same helper type that SetupDoSearchNow holds.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * defaultLoading is a plain JVM BooleanRef, not a reactive Ref, so the delegate can change it in
 * place without updating the view.
 */
class SetupLoadDefaultMembers(private val defaultLoading: kotlin.jvm.internal.Ref.BooleanRef, private val defaultState: Ref<String>, private val defaultUsers: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>, private val defaultAgents: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>, private val resolveRowAvatars: KFunction<Unit>, private val readNumber: KFunction<Number>, private val readContactRow: KFunction<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember?>): Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_loadDefaultMembers_fn`(defaultLoading, defaultState, defaultUsers, defaultAgents, resolveRowAvatars, readNumber, readContactRow)
    }
}
