/*
 * Routes an AtMember to GenPagesMessageAtSelect.handleAvaError through the Function1 interface.
 */
package uni.UNI8BF05E4

class HandleAvaError : Function1<GenPagesMessageAtSelect.AtMember, Unit> {
    override fun invoke(m: GenPagesMessageAtSelect.AtMember) {
        GenPagesMessageAtSelect.handleAvaError(m)
    }
}
