/*
 * Wraps one reactive holder of untyped config data in a no-argument callable. invoke hands that
 * holder to a static function and returns its Unit promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

/**
 * The Ref is typed Ref<Any>, so no type check on the config value happens here.
 */
class FetchTenantConfigRef(private val tenantConfigInfo: Ref<Any>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_fetchTenantConfig_fn", "setup\$lambda\$13\$gen_fetchTenantConfig_fn(Lio/dcloud/uniapp/vue/Ref;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_fetchTenantConfig_fn`(tenantConfigInfo)
}
