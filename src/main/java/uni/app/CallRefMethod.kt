/*
 * Function object forwarding both arguments to
 * GenPagesMineMineContent.setupLambda38GenCallRefMethodFn.
 */
package uni.app

internal object CallRefMethod : (Any?, String) -> Unit {
  override fun invoke(param1: Any?, param2: String): Unit {
    GenPagesMineMineContent.setupLambda38GenCallRefMethodFn(param1, param2)
  }
}
