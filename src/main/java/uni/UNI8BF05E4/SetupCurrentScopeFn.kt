/*
 * No-argument callable that returns the String the static currentScope helper produces for the
 * captured component instance.
 */
package uni.UNI8BF05E4

class SetupCurrentScopeFn(private val props: GenComponentsConnectorListViewConnectorListView) : () -> String {
    override fun invoke(): String {
        return GenComponentsConnectorListViewConnectorListView.`setup$lambda$29$gen_currentScope_fn`(props);
    }
}
