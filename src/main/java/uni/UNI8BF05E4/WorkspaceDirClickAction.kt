/*
 * Binds a component instance to gen_handleWorkspaceDirClick_fn so the click can be used as a
 * no-argument handler.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance

internal class WorkspaceDirClickAction : Function0<Unit> {
    private var componentInstance: ComponentInternalInstance
    constructor(componentInstance: ComponentInternalInstance) : super() {
        this.componentInstance = componentInstance
    }
    override fun invoke() {
        gen_handleWorkspaceDirClick_fn(componentInstance)
    }
}
