package uni.UNI8BF05E4

/** Bound reference that swallows touches on the row menu. */
internal object SwallowRowMenuTouch : () -> Unit {
    /**
     * Captures no state, so one shared instance serves every row menu.
     */
    override fun invoke() {
        GenSubpackagesPagesImGroupMembersImGroupMembers.setupLambda31GenSwallowRowMenuTouchFn()
    }
}
