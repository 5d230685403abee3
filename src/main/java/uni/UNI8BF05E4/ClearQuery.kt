/*
 * Binds one query Ref so that GenPagesMessageAtSelect.clearQuery can be invoked with no arguments.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class ClearQuery(private val query: Ref<String>) : Function0<Unit> {
    override fun invoke() {
        GenPagesMessageAtSelect.clearQuery(query)
    }
}
