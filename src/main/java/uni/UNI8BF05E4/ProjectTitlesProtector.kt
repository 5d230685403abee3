package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

// Bound reference to the drawer's project title protection declared inside setup.
internal object ProjectTitlesProtector : (UTSArray<ProjectGroupView>, Number) -> Unit {
    /**
     * Holds no state. The version travels with each call instead of being captured.
     */
    override fun invoke(projectGroups: UTSArray<ProjectGroupView>, version: Number) {
        GenComponentsProjectTaskDrawerProjectTaskDrawer.`setup$lambda$86$gen_protectProjectTitles_fn`(projectGroups, version)
    }
}
