package uni.UNI8BF05E4

// Bound reference to the drawer's real-API flag check declared inside setup.
internal object ProjectFlagsUseRealApiCheck : (String) -> Boolean {
    /**
     * Holds no state, so one object instance serves every caller.
     */
    override fun invoke(flag: String): Boolean =
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_projectFlagsUseRealApi_fn`(flag)
}
