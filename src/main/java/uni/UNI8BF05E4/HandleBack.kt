/*
 * Exposes back handling as a no-argument callable that only calls gen_handleBack_fn.
 */
package uni.UNI8BF05E4

class HandleBack: Function0<Unit> {
    override operator fun invoke() {
        return gen_handleBack_fn();
    }
}
