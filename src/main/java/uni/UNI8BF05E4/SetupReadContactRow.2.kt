package uni.UNI8BF05E4

import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction

/** Callable reference to the create-group setup's local readContactRow helper, bound to readString. */
internal class SetupReadContactRow(
    private val readString: KFunction<String>
) : (UTSJSONObject) -> GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember {
    override operator fun invoke(
        value: UTSJSONObject
    ): GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember {
        // The bound readString goes first; the helper takes captured values before the row
        // argument.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_readContactRow_fn`(readString, value)
    }
}
