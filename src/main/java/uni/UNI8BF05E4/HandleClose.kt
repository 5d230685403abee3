/*
 * Zero-argument adapter that calls GenPagesMessageAtSelect.handleClose each time it is invoked.
 */
package uni.UNI8BF05E4

class HandleClose : Function0<Unit> {
    override fun invoke() {
        GenPagesMessageAtSelect.handleClose()
    }
}
