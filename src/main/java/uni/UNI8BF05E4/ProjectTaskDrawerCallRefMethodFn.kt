/*
 * Stateless singleton that forwards a ref value and a method name unchanged to the generated
 * call-ref helper.
 */
package uni.UNI8BF05E4

object ProjectTaskDrawerCallRefMethodFn: Function2<Any?, String, Unit> {
    override fun invoke(refVal: Any?, methodName: String): Unit {
        return GenComponentsProjectTaskDrawerProjectTaskDrawer.genCallRefMethodFn(refVal, methodName);
    }
}
