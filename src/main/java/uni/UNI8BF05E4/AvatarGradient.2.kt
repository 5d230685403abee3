/*
 * Wraps GenPagesMessageAtSelect.avatarGradient as a one-argument function, binding the gradients
 * array given at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

class AvatarGradient(private val gradients: UTSArray<String>) : Function1<String, String> {
    override fun invoke(name: String): String {
        return GenPagesMessageAtSelect.avatarGradient(gradients, name)
    }
}
