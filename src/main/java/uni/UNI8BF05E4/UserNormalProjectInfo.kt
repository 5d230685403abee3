/*
 * Describes a user's project record, covering workspace paths, sandbox, conversation, publishing,
 * OAuth and space data. Implementers must supply every member.
 */
package uni.UNI8BF05E4

/**
 * user normal project
 */
open interface UserNormalProjectInfo {
	var workspacePath: String
	var sandboxId: Number
	var conversationId: Number
	var planSlugId: String
	var repoSlugId: String
	var projectId: Number
	var tenantId: Number
	var creatorId: Number
	var projectType: AgentComponentTypeEnum
	var name: String
	var description: String
	var icon: String
	var pinned: Boolean
	var homepageUrl: String
	var publishStatus: PublishStatusEnum
	var created: String
	var archived: Boolean
	var modified: String
	/**
	 * oauthEnabled and nameDefined are the only nullable members, so readers must handle an unset
	 * value as well as true or false.
	 */
	var oauthEnabled: Boolean?
	var oauthClientId: String
	var redirectUri: String
	var collected: Boolean
	var devAgentId: Number
	var sandboxType: UserAppSandboxTypeEnum
	var spaceId: Number
	var nameDefined: Boolean?
	var fileWorkspacePath: String
	var agentWorkspacePath: String
}
