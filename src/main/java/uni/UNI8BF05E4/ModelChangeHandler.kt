/*
 * Takes a model id and a name as two separate arguments, and forwards both after the captured
 * currentModelId and currentModelName refs to the page handler.
 */
package uni.UNI8BF05E4

internal class ModelChangeHandler(
    private val currentModelId: io.dcloud.uniapp.vue.Ref<Number>,
    private val currentModelName: io.dcloud.uniapp.vue.Ref<String>
) : (Number, String) -> Unit {
    override fun invoke(id: Number, name: String) {
        GenPagesIndexIndexContent.setupGenHandleModelChangeFn(currentModelId, currentModelName, id, name)
    }
}
