package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

/** Callable reference to the create-group setup's local resolveRowAvatars helper. */
internal object SetupResolveRowAvatars : (UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>) -> Unit {
    override operator fun invoke(
        rows: UTSArray<GenSubpackagesPagesImCreateGroupImCreateGroup.CgMember>
    ) {
        // rows is passed without copying, so the helper's edits reach the caller's array.
        return GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_resolveRowAvatars_fn`(rows)
    }
}
