package uni.UNI8BF05E4

import kotlin.jvm.internal.Ref

/** Tells through the page's gen_pageTapSwallowed_fn whether the current tap was already consumed. */
internal class PageTapSwallowedHandler(private val pageTouchSwallowed: Ref.BooleanRef, private val addDrawerTouchSwallowed: Ref.BooleanRef, private val rowMenuTouchSwallowed: Ref.BooleanRef): Function0<Boolean> {
    override fun invoke(): Boolean {
        // Each of the three flags is a shared box, so the answer reflects their values at the
        // moment of the call.
        return GenPagesMessageMessageContent.`setup$lambda$128$gen_pageTapSwallowed_fn`(this.pageTouchSwallowed, this.addDrawerTouchSwallowed, this.rowMenuTouchSwallowed);
    }
}
