package uni.UNI8BF05E4

// The enums that the code names both with and without the __1 suffix: one type under both names.
typealias AgentComponentTypeEnum = AgentComponentTypeEnum__1
typealias DataTypeEnum = DataTypeEnum__1
typealias DefaultSelectedEnum = DefaultSelectedEnum__1
typealias InputTypeEnum = InputTypeEnum__1
typealias MessageModeEnum = MessageModeEnum__1
typealias MessageStatusEnum = MessageStatusEnum__1
typealias MessageTypeEnum = MessageTypeEnum__1
typealias OpenCloseEnum = OpenCloseEnum__1
typealias OptionDataSourceEnum = OptionDataSourceEnum__1
typealias PayChannel = PayChannel__1
typealias PayMode = PayMode__1
typealias PayStatus = PayStatus__1
typealias ProcessingEnum = ProcessingEnum__1
typealias PublishStatusEnum = PublishStatusEnum__1
typealias TaskStatus = TaskStatus__1
typealias TaskTypeEnum = TaskTypeEnum__1
internal typealias UserAppSandboxTypeEnum = UserAppSandboxTypeEnum__1
