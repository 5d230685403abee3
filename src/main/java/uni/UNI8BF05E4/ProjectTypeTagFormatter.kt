package uni.UNI8BF05E4

// Bound reference to the drawer's project type tag formatter declared inside setup.
internal class ProjectTypeTagFormatter(
    private val translate: (String) -> String,
) : (String) -> String {
    /**
     * translate is captured once, and every formatted tag goes through it.
     */
    override fun invoke(projectType: String): String =
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_projectTypeTag_fn`(translate, projectType)
}
