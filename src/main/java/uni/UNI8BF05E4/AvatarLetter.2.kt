/*
 * Exposes GenPagesMessageAtSelect.avatarLetter as a Function1 object, and each call passes the
 * name straight through.
 */
package uni.UNI8BF05E4

class AvatarLetter : Function1<String, String> {
    override fun invoke(name: String): String {
        return GenPagesMessageAtSelect.avatarLetter(name)
    }
}
