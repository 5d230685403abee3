/*
 * Returns the result of GenPagesMessageAtSelect.normQuery for the query Ref bound at construction.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref

class NormQuery(private val query: Ref<String>) : Function0<String> {
    override fun invoke(): String {
        return GenPagesMessageAtSelect.normQuery(query)
    }
}
