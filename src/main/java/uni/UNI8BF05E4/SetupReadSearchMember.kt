package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Callable reference to the create-group setup's local readSearchMember helper, bound to readString. */
internal class SetupReadSearchMember(
    private val readString: KFunction<String>
) : (UTSJSONObject) -> GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember {
    override operator fun invoke(
        value: UTSJSONObject
    ): GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember {
        // Same readString binding as SetupReadContactRow but calls a separate helper; keep each
        // wrapper on its own helper.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_readSearchMember_fn`(readString, value)
    }
}
