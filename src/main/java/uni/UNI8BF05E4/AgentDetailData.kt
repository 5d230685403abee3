/*
 * Holds the reactive state of an agent chat page. This covers agent and conversation identity, the
 * message list and streamed assistant text, and the sandbox, model, component and variable
 * choices. It also holds scroll and keyboard position, file lists and subscription flags. Every
 * field except sseProcessor is a Vue Ref, so templates and watchers that read its value update
 * when another part of the page sets it. The class has no methods and enforces no rule between
 * fields.
 */
package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf

class AgentDetailData {
	// 消息处理
	var sseProcessor: Any? = null;

	// 基础信息
	var agentId: Ref<Number?> = ref(null);
	var agentName: Ref<String> = ref("");
	var agentInfo: Ref<UTSJSONObject?> = ref(null);
	var conversationId: Ref<Number?> = ref(null);
	var isTempChat: Ref<Boolean> = ref(false);
	var pageHomeUrl: Ref<String> = ref("");
	var popupPage: Ref<Any?> = ref(null);

	// 对话相关
	var messageList: Ref<UTSArray<MessageInfo>> = ref(utsArrayOf());
	var streamingAssistantText: Ref<String> = ref("");
	var streamingAssistantMessageId: Ref<String> = ref("");
	var chatSuggestList: Ref<UTSArray<Any?>> = ref(utsArrayOf());
	var requestId: Ref<String> = ref("");
	var messageIdRef: Ref<String> = ref("");
	var currentConversationRequestId: Ref<String> = ref("");
	var isStoppingConversation: Ref<Boolean> = ref(false);
	var conversationInfo: Ref<Any?> = ref(null);
	var isSuggest: Ref<Boolean> = ref(false);
	/**
	 * Starts true, unlike most flags here, which start false.
	 */
	var needUpdateTopicRef: Ref<Boolean> = ref(true);
	var isLoadingConversation: Ref<Boolean> = ref(false);

	var isConversationActive: Ref<Boolean> = ref(false);
	var isSendMessageRef: Ref<Boolean> = ref(false);
	var wholeDisabled: Ref<Boolean> = ref(false);
	var chatKey: Ref<String> = ref("");
	var captchaVerifyParam: Ref<String> = ref("");
	var conversationUid: Ref<String> = ref("");

	// 沙盒相关
	var sandboxList: Ref<UTSArray<SandboxInfo>> = ref(utsArrayOf());
	/**
	 * Starts as an empty UTSJSONObject rather than null, so readers get an object with no keys
	 * before any sandbox is set, even though the type allows null.
	 */
	var agentSelectedSandbox: Ref<Any?> = ref(UTSJSONObject());
	var currentSandboxId: Ref<String> = ref("");
	var sandboxSelectionStarted: Ref<Boolean> = ref(false);
	var hasChangedSandboxInEmptyConversation: Ref<Boolean> = ref(false);
	var isSandboxSwitchDisabled: Ref<Boolean> = ref(false);
	var isSandboxUnavailable: Ref<Boolean> = ref(false);
	var sandboxDisabledText: Ref<String> = ref("");

	// 模型相关
	var currentModelId: Ref<Number?> = ref(0);
	var currentModelName: Ref<String> = ref("");
	var modelSelectVisible: Ref<Boolean> = ref(false);

	// 组件相关
	var manualComponents: Ref<UTSArray<AgentManualComponentInfo>> = ref(utsArrayOf());
	var selectedComponents: Ref<UTSArray<AgentSelectedComponentInfo>> = ref(utsArrayOf());

	// 变量相关
	var variables: Ref<UTSArray<Any?>> = ref(utsArrayOf());
	/**
	 * An empty Map at start; setting an existing String key replaces its earlier value.
	 */
	var userFillVariables: Ref<Map<String, Any?>> = ref(Map());

	// 处理中列表
	var processingList: Ref<UTSArray<ProcessingInfo>> = ref(utsArrayOf());

	// 引用对象
	var messageRefs: Ref<Map<String, Any?>> = ref(Map());

	// 滚动相关
	var scrollIntoView: Ref<String> = ref("");
	/**
	 * Starts true, so the view counts as scrolled to the bottom before any scroll event.
	 */
	var scrollInBottom: Ref<Boolean> = ref(true);
	var scrollWithAnimation: Ref<Boolean> = ref(false);
	var scrollTouch: Ref<Boolean> = ref(false);
	var scrolling: Ref<Boolean> = ref(false);
	var keyboardHeight: Ref<Number?> = ref(0);

	// 引用组件
	var refMorePopup: Ref<Any?> = ref(null);
	var refSubscriptionModal: Ref<Any?> = ref(null);

	var autoToLastMsg: Ref<Boolean> = ref(false);
	var scrollingT: Ref<Number?> = ref(0);
	var mouseScroll: Ref<Boolean> = ref(false);

	/**
	 * Also starts true, unlike autoToLastMsg above, which starts false.
	 */
	var needSetLockAutoToLastMsg: Ref<Boolean> = ref(true);

	// 文件列表
	var fileList: Ref<UTSArray<FileNode>> = ref(utsArrayOf());
	var contextFileList: Ref<UTSArray<FileNode>> = ref(utsArrayOf());
	var contextFileLoading: Ref<Boolean> = ref(false);
	var contextFileError: Ref<Boolean> = ref(false);
	var isLoadingFiles: Ref<Boolean> = ref(false);
	var isLoadingMoreMessages: Ref<Boolean> = ref(false);
	var hasMoreMessages: Ref<Boolean> = ref(false);

	// 应用参数
	var appParams: Ref<OpenAppParams?> = ref(null);

	// URL 其他参数
	var urlOtherParams: Ref<Map<String, Any?>?> = ref(null);

	// 订阅相关
	var subscriptionRequired: Ref<Boolean> = ref(false);
	var subscriptionModalVisible: Ref<Boolean> = ref(false);
	var enableSubscription: Ref<Number?> = ref(0);
	var localCalledTrialCount: Ref<Number?> = ref(0);
}
