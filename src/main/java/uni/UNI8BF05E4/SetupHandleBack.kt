/*
 * Stateless singleton no-argument function that calls the page's back handler.
 */
package uni.UNI8BF05E4

object SetupHandleBack: Function0<Unit> {
    override operator fun invoke() {
        GenSubpackagesPagesImCreateGroupImCreateGroup.`setup$lambda$36$gen_handleBack_fn`()
    }
}
