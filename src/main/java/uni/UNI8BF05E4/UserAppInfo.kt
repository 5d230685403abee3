/*
 * Describes one user app record: its identifiers, ownership, build versions, publish and deploy
 * state, sandbox, and database accounts. The enums for the sandbox and deploy types define the
 * allowed strings for those fields.
 */
package uni.UNI8BF05E4

import io.dcloud.uts.UTSArray

internal interface UserAppInfo {
    /**
     * Every property may be null except nameDefined and the two password flags.
     */
    var id: Number?
    var tenantId: Number?
    var created: String?
    var modified: String?
    var conversationId: Number?
    var planSlugId: String?
    var repoSlugId: String?
    var devAgentId: Number?
    var name: String?
    var spaceId: Number?
    var creatorId: Number?
    var description: String?
    var buildVersions: UTSArray<BuildVersionDto>?
    var publishStatus: PublishStatusEnum__1?
    var prodDeployed: Boolean?
    var prodReleaseId: String?
    var coverImg: String?
    var nameDefined: Boolean
    var icon: String?
    var sandboxId: Number?
    var sandboxType: UserAppSandboxTypeEnum__1?
    var deployType: UserAppDeployTypeEnum__1?
    var deployServerId: Number?
    var devDbUsername: String?
    var devDbPasswordSet: Boolean
    var prodDbUsername: String?
    var prodDbPasswordSet: Boolean
}
