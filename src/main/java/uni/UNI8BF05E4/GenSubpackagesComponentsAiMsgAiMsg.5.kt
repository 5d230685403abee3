/*
 * Declares a uni-app Vue component whose three nullable props read and write through the
 * instance's `$props` delegate, while a companion object holds the shared setup function and
 * styles.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComputedRef
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KFunction
import kotlin.reflect.KFunction1

open class GenSubpackagesComponentsAiMsgAiMsg : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {
    }
    /**
     * Each prop is nullable, so code using it must handle null.
     */
    open var conversationId: String? by `$props`
    open var messageId: String? by `$props`
    open var processingList: UTSArray<Any>? by `$props`
    companion object {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException, so it
         * must be set before any instance runs setup.
         */
        lateinit var setup: Function2<GenSubpackagesComponentsAiMsgAiMsg, SetupContext, Any?>
        /**
         * Built once on first access from the trimmed style text, then shared by every instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { GenApp.createComponentStyles(GenSubpackagesComponentsAiMsgAiMsgStyles.trimIndent(), true) }
    }
}
