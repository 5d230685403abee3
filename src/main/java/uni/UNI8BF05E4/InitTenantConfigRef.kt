/*
 * Pairs the tenant config holder with a fetch function reference and exposes them as a no-argument
 * callable. invoke hands both to a static function and returns its Unit promise.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSPromise
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KFunction

/**
 * fetchTenantConfig is typed KFunction<UTSPromise<Unit>>, the same return type that
 * FetchTenantConfigRef.invoke produces.
 */
class InitTenantConfigRef(private val tenantConfigInfo: Ref<Any>, private val fetchTenantConfig: KFunction<UTSPromise<Unit>>) : FunctionReferenceImpl(0, Intrinsics.Kotlin::class.java, "gen_initTenantConfig_fn", "setup\$lambda\$13\$gen_initTenantConfig_fn(Lio/dcloud/uniapp/vue/Ref;Lkotlin/reflect/KFunction;)Lio/dcloud/uts/UTSPromise;", 0), () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> = GenPagesIndexAgentListContentAgentListContent.`setup$lambda$13$gen_initTenantConfig_fn`(tenantConfigInfo, fetchTenantConfig)
}
