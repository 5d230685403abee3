/*
 * Bundles the submitting flag, group name, translate lambda, selected members and readString into
 * a no-argument function that runs the page's confirm step and returns its UTSPromise.
 * selectedMembers is the same Ref that SetupIsSelected checks against.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

class SetupHandleConfirm(private val submitting: Ref<Boolean>, private val groupName: Ref<String>, private val translate: (key: String) -> String, private val selectedMembers: Ref<UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>>, private val readString: KFunction<String>): Function0<UTSPromise<Unit>> {
    override operator fun invoke(): UTSPromise<Unit> {
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_handleConfirm_fn`(submitting, groupName, translate, selectedMembers, readString)
    }
}
