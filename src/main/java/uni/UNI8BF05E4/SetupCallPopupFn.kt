/*
 * Stateless singleton that passes a popup ref and a method name straight to the component's static
 * callPopup helper.
 */
package uni.UNI8BF05E4

object SetupCallPopupFn : (Any?, String) -> Unit {
    override fun invoke(ref: Any?, method: String) {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_callPopup_fn`(ref, method);
    }
}
