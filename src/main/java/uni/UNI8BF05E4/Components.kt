package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

// Registrations of the components that render functions pass to _cV and resolveEasyComponent.
val GenComponentsAgentComponentAgentComponentClass = CreateVueComponent(GenComponentsAgentComponentAgentComponent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentComponentAgentComponent.inheritAttrs,
        inject = GenComponentsAgentComponentAgentComponent.inject, props = GenComponentsAgentComponentAgentComponent.props, propsNeedCastKeys = GenComponentsAgentComponentAgentComponent.propsNeedCastKeys,
        emits = GenComponentsAgentComponentAgentComponent.emits, components = GenComponentsAgentComponentAgentComponent.components, styles = GenComponentsAgentComponentAgentComponent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAgentComponentAgentComponent.setup(props as GenComponentsAgentComponentAgentComponent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentComponentAgentComponent { return GenComponentsAgentComponentAgentComponent(instance) })
val GenComponentsAgentIconAgentIconClass = CreateVueComponent(GenComponentsAgentIconAgentIcon::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentIconAgentIcon.inheritAttrs,
        inject = GenComponentsAgentIconAgentIcon.inject, props = GenComponentsAgentIconAgentIcon.props, propsNeedCastKeys = GenComponentsAgentIconAgentIcon.propsNeedCastKeys,
        emits = GenComponentsAgentIconAgentIcon.emits, components = GenComponentsAgentIconAgentIcon.components, styles = GenComponentsAgentIconAgentIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAgentIconAgentIcon.setup(props as GenComponentsAgentIconAgentIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentIconAgentIcon { return GenComponentsAgentIconAgentIcon(instance) })
val GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCardClass = CreateVueComponent(GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.inheritAttrs,
        inject = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.inject, props = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.props, propsNeedCastKeys = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.propsNeedCastKeys,
        emits = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.emits, components = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.components, styles = GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard.styles)
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard { return GenComponentsAgentInterventionAcpPermissionCardAcpPermissionCard(instance) })
val GenComponentsAgreementCheckboxAgreementCheckboxClass = CreateVueComponent(GenComponentsAgreementCheckboxAgreementCheckbox::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAgreementCheckboxAgreementCheckbox.inheritAttrs,
        inject = GenComponentsAgreementCheckboxAgreementCheckbox.inject, props = GenComponentsAgreementCheckboxAgreementCheckbox.props, propsNeedCastKeys = GenComponentsAgreementCheckboxAgreementCheckbox.propsNeedCastKeys,
        emits = GenComponentsAgreementCheckboxAgreementCheckbox.emits, components = GenComponentsAgreementCheckboxAgreementCheckbox.components, styles = GenComponentsAgreementCheckboxAgreementCheckbox.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAgreementCheckboxAgreementCheckbox.setup(props as GenComponentsAgreementCheckboxAgreementCheckbox) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAgreementCheckboxAgreementCheckbox { return GenComponentsAgreementCheckboxAgreementCheckbox(instance) })
val GenComponentsAppListCardAppListCardClass = CreateVueComponent(GenComponentsAppListCardAppListCard::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAppListCardAppListCard.inheritAttrs,
        inject = GenComponentsAppListCardAppListCard.inject, props = GenComponentsAppListCardAppListCard.props, propsNeedCastKeys = GenComponentsAppListCardAppListCard.propsNeedCastKeys,
        emits = GenComponentsAppListCardAppListCard.emits, components = GenComponentsAppListCardAppListCard.components, styles = GenComponentsAppListCardAppListCard.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAppListCardAppListCard.setup(props as GenComponentsAppListCardAppListCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAppListCardAppListCard { return GenComponentsAppListCardAppListCard(instance) })
val GenComponentsAudioTranscriptPlayerAudioTranscriptPlayerClass = CreateVueComponent(GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.inheritAttrs,
        inject = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.inject, props = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.props, propsNeedCastKeys = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.propsNeedCastKeys,
        emits = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.emits, components = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.components, styles = GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer.setup(props as GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer { return GenComponentsAudioTranscriptPlayerAudioTranscriptPlayer(instance) })
val GenComponentsCommonTabBarCommonTabBarClass = CreateVueComponent(GenComponentsCommonTabBarCommonTabBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCommonTabBarCommonTabBar.inheritAttrs,
        inject = GenComponentsCommonTabBarCommonTabBar.inject, props = GenComponentsCommonTabBarCommonTabBar.props, propsNeedCastKeys = GenComponentsCommonTabBarCommonTabBar.propsNeedCastKeys,
        emits = GenComponentsCommonTabBarCommonTabBar.emits, components = GenComponentsCommonTabBarCommonTabBar.components, styles = GenComponentsCommonTabBarCommonTabBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCommonTabBarCommonTabBar.setup(props as GenComponentsCommonTabBarCommonTabBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCommonTabBarCommonTabBar { return GenComponentsCommonTabBarCommonTabBar(instance) })
val GenComponentsConfirmModalConfirmModalClass = CreateVueComponent(GenComponentsConfirmModalConfirmModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConfirmModalConfirmModal.inheritAttrs,
        inject = GenComponentsConfirmModalConfirmModal.inject, props = GenComponentsConfirmModalConfirmModal.props, propsNeedCastKeys = GenComponentsConfirmModalConfirmModal.propsNeedCastKeys,
        emits = GenComponentsConfirmModalConfirmModal.emits, components = GenComponentsConfirmModalConfirmModal.components, styles = GenComponentsConfirmModalConfirmModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConfirmModalConfirmModal.setup(props as GenComponentsConfirmModalConfirmModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConfirmModalConfirmModal { return GenComponentsConfirmModalConfirmModal(instance) })
val GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModalClass = CreateVueComponent(GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.inject, props = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.emits, components = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.components, styles = GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal.setup(props as GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal { return GenComponentsConversationInputAgentModeSelectModalAgentModeSelectModal(instance) })
val GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBarClass = CreateVueComponent(GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.inheritAttrs,
        inject = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.inject, props = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.props, propsNeedCastKeys = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.propsNeedCastKeys,
        emits = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.emits, components = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.components, styles = GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar.setup(props as GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar { return GenComponentsConversationInputManualComponentItemComponentsHomeManualComponentBarHomeManualComponentBar(instance) })
val GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBarClass = CreateVueComponent(GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.inheritAttrs,
        inject = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.inject, props = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.props, propsNeedCastKeys = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.propsNeedCastKeys,
        emits = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.emits, components = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.components, styles = GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar.setup(props as GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar { return GenComponentsConversationInputManualComponentItemComponentsManualComponentBarManualComponentBar(instance) })
val GenComponentsConversationInputModelSelectModalModelSelectModalClass = CreateVueComponent(GenComponentsConversationInputModelSelectModalModelSelectModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputModelSelectModalModelSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputModelSelectModalModelSelectModal.inject, props = GenComponentsConversationInputModelSelectModalModelSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputModelSelectModalModelSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputModelSelectModalModelSelectModal.emits, components = GenComponentsConversationInputModelSelectModalModelSelectModal.components, styles = GenComponentsConversationInputModelSelectModalModelSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputModelSelectModalModelSelectModal.setup(props as GenComponentsConversationInputModelSelectModalModelSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputModelSelectModalModelSelectModal { return GenComponentsConversationInputModelSelectModalModelSelectModal(instance) })
val GenComponentsConversationInputSandboxSelectModalSandboxSelectModalClass = CreateVueComponent(GenComponentsConversationInputSandboxSelectModalSandboxSelectModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.inheritAttrs,
        inject = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.inject, props = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.props, propsNeedCastKeys = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.propsNeedCastKeys,
        emits = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.emits, components = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.components, styles = GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsConversationInputSandboxSelectModalSandboxSelectModal.setup(props as GenComponentsConversationInputSandboxSelectModalSandboxSelectModal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsConversationInputSandboxSelectModalSandboxSelectModal { return GenComponentsConversationInputSandboxSelectModalSandboxSelectModal(instance) })
val GenComponentsCreditsBreakdownCreditsBreakdownClass = CreateVueComponent(GenComponentsCreditsBreakdownCreditsBreakdown::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCreditsBreakdownCreditsBreakdown.inheritAttrs,
        inject = GenComponentsCreditsBreakdownCreditsBreakdown.inject, props = GenComponentsCreditsBreakdownCreditsBreakdown.props, propsNeedCastKeys = GenComponentsCreditsBreakdownCreditsBreakdown.propsNeedCastKeys,
        emits = GenComponentsCreditsBreakdownCreditsBreakdown.emits, components = GenComponentsCreditsBreakdownCreditsBreakdown.components, styles = GenComponentsCreditsBreakdownCreditsBreakdown.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCreditsBreakdownCreditsBreakdown.setup(props as GenComponentsCreditsBreakdownCreditsBreakdown) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCreditsBreakdownCreditsBreakdown { return GenComponentsCreditsBreakdownCreditsBreakdown(instance) })
val GenComponentsCustomNavBarCustomNavBarClass = CreateVueComponent(GenComponentsCustomNavBarCustomNavBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCustomNavBarCustomNavBar.inheritAttrs,
        inject = GenComponentsCustomNavBarCustomNavBar.inject as Map<String, Map<String, Any?>>, props = GenComponentsCustomNavBarCustomNavBar.props, propsNeedCastKeys = GenComponentsCustomNavBarCustomNavBar.propsNeedCastKeys,
        emits = GenComponentsCustomNavBarCustomNavBar.emits, components = GenComponentsCustomNavBarCustomNavBar.components, styles = GenComponentsCustomNavBarCustomNavBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCustomNavBarCustomNavBar.setup(props as GenComponentsCustomNavBarCustomNavBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCustomNavBarCustomNavBar { return GenComponentsCustomNavBarCustomNavBar(instance) })
val GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeakClass = CreateVueComponent(GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.inheritAttrs,
        inject = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.inject, props = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.props, propsNeedCastKeys = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.propsNeedCastKeys,
        emits = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.emits, components = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.components, styles = GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak.setup(props as GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak { return GenComponentsCustomNavBarCustomNavBarSpeakCustomNavBarSpeak(instance) })
val GenComponentsDiffListViewComponentsDiffContentViewDiffContentViewClass = CreateVueComponent(GenComponentsDiffListViewComponentsDiffContentViewDiffContentView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.inheritAttrs,
        inject = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.inject, props = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.props, propsNeedCastKeys = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.propsNeedCastKeys,
        emits = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.emits, components = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.components, styles = GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsDiffListViewComponentsDiffContentViewDiffContentView.setup(props as GenComponentsDiffListViewComponentsDiffContentViewDiffContentView) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsDiffListViewComponentsDiffContentViewDiffContentView { return GenComponentsDiffListViewComponentsDiffContentViewDiffContentView(instance) })
val GenComponentsDiffListViewDiffListViewClass = CreateVueComponent(GenComponentsDiffListViewDiffListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDiffListViewDiffListView.inheritAttrs,
        inject = GenComponentsDiffListViewDiffListView.inject, props = GenComponentsDiffListViewDiffListView.props, propsNeedCastKeys = GenComponentsDiffListViewDiffListView.propsNeedCastKeys,
        emits = GenComponentsDiffListViewDiffListView.emits, components = GenComponentsDiffListViewDiffListView.components, styles = GenComponentsDiffListViewDiffListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsDiffListViewDiffListView.setup(props as GenComponentsDiffListViewDiffListView) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsDiffListViewDiffListView { return GenComponentsDiffListViewDiffListView(instance) })
val GenComponentsDirectionalPagerDirectionalPagerClass = CreateVueComponent(GenComponentsDirectionalPagerDirectionalPager::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsDirectionalPagerDirectionalPager.inheritAttrs,
        inject = GenComponentsDirectionalPagerDirectionalPager.inject as Map<String, Map<String, Any?>>, props = GenComponentsDirectionalPagerDirectionalPager.props, propsNeedCastKeys = GenComponentsDirectionalPagerDirectionalPager.propsNeedCastKeys,
        emits = GenComponentsDirectionalPagerDirectionalPager.emits, components = GenComponentsDirectionalPagerDirectionalPager.components, styles = GenComponentsDirectionalPagerDirectionalPager.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsDirectionalPagerDirectionalPager.setup(props as GenComponentsDirectionalPagerDirectionalPager) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsDirectionalPagerDirectionalPager { return GenComponentsDirectionalPagerDirectionalPager(instance) })
val GenComponentsEmptyStateEmptyStateClass = CreateVueComponent(GenComponentsEmptyStateEmptyState::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsEmptyStateEmptyState.inheritAttrs,
        inject = GenComponentsEmptyStateEmptyState.inject as Map<String, Map<String, Any?>>, props = GenComponentsEmptyStateEmptyState.props, propsNeedCastKeys = GenComponentsEmptyStateEmptyState.propsNeedCastKeys,
        emits = GenComponentsEmptyStateEmptyState.emits, components = GenComponentsEmptyStateEmptyState.components, styles = GenComponentsEmptyStateEmptyState.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsEmptyStateEmptyState.setup(props as GenComponentsEmptyStateEmptyState) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsEmptyStateEmptyState { return GenComponentsEmptyStateEmptyState(instance) })
val GenComponentsExpertListViewExpertListViewClass = CreateVueComponent(GenComponentsExpertListViewExpertListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsExpertListViewExpertListView.inheritAttrs,
        inject = GenComponentsExpertListViewExpertListView.inject, props = GenComponentsExpertListViewExpertListView.props, propsNeedCastKeys = GenComponentsExpertListViewExpertListView.propsNeedCastKeys,
        emits = GenComponentsExpertListViewExpertListView.emits, components = GenComponentsExpertListViewExpertListView.components, styles = GenComponentsExpertListViewExpertListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsExpertListViewExpertListView.setup(props as GenComponentsExpertListViewExpertListView, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsExpertListViewExpertListView { return GenComponentsExpertListViewExpertListView(instance) })
val GenComponentsExpertListViewExpertPaymentModalExpertPaymentModalClass = CreateVueComponent(GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.inheritAttrs,
        inject = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.inject, props = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.props, propsNeedCastKeys = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.propsNeedCastKeys,
        emits = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.emits, components = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.components, styles = GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal.setup(props as GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal { return GenComponentsExpertListViewExpertPaymentModalExpertPaymentModal(instance) })
val GenComponentsFileTypeIconFileTypeIconClass = CreateVueComponent(GenComponentsFileTypeIconFileTypeIcon::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsFileTypeIconFileTypeIcon.inheritAttrs,
        inject = GenComponentsFileTypeIconFileTypeIcon.inject as Map<String, Map<String, Any?>>, props = GenComponentsFileTypeIconFileTypeIcon.props, propsNeedCastKeys = GenComponentsFileTypeIconFileTypeIcon.propsNeedCastKeys,
        emits = GenComponentsFileTypeIconFileTypeIcon.emits as Map<String, Any?>, components = GenComponentsFileTypeIconFileTypeIcon.components, styles = GenComponentsFileTypeIconFileTypeIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsFileTypeIconFileTypeIcon.setup(props as GenComponentsFileTypeIconFileTypeIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsFileTypeIconFileTypeIcon { return GenComponentsFileTypeIconFileTypeIcon(instance) })
val GenComponentsImFileThumbImFileThumbClass = CreateVueComponent(GenComponentsImFileThumbImFileThumb::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsImFileThumbImFileThumb.inheritAttrs,
        inject = GenComponentsImFileThumbImFileThumb.inject, props = GenComponentsImFileThumbImFileThumb.props, propsNeedCastKeys = GenComponentsImFileThumbImFileThumb.propsNeedCastKeys,
        emits = GenComponentsImFileThumbImFileThumb.emits, components = GenComponentsImFileThumbImFileThumb.components, styles = GenComponentsImFileThumbImFileThumb.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsImFileThumbImFileThumb.setup(props as GenComponentsImFileThumbImFileThumb) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsImFileThumbImFileThumb { return GenComponentsImFileThumbImFileThumb(instance) })
val GenComponentsImNoticeBarImNoticeBarClass = CreateVueComponent(GenComponentsImNoticeBarImNoticeBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsImNoticeBarImNoticeBar.inheritAttrs,
        inject = GenComponentsImNoticeBarImNoticeBar.inject as Map<String, Map<String, Any?>>, props = GenComponentsImNoticeBarImNoticeBar.props, propsNeedCastKeys = GenComponentsImNoticeBarImNoticeBar.propsNeedCastKeys,
        emits = GenComponentsImNoticeBarImNoticeBar.emits, components = GenComponentsImNoticeBarImNoticeBar.components, styles = GenComponentsImNoticeBarImNoticeBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsImNoticeBarImNoticeBar.setup(props as GenComponentsImNoticeBarImNoticeBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsImNoticeBarImNoticeBar { return GenComponentsImNoticeBarImNoticeBar(instance) })
val GenComponentsImageCaptchaImageCaptchaClass = CreateVueComponent(GenComponentsImageCaptchaImageCaptcha::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsImageCaptchaImageCaptcha.inheritAttrs,
        inject = GenComponentsImageCaptchaImageCaptcha.inject as Map<String, Map<String, Any?>>, props = GenComponentsImageCaptchaImageCaptcha.props, propsNeedCastKeys = GenComponentsImageCaptchaImageCaptcha.propsNeedCastKeys,
        emits = GenComponentsImageCaptchaImageCaptcha.emits, components = GenComponentsImageCaptchaImageCaptcha.components, styles = GenComponentsImageCaptchaImageCaptcha.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsImageCaptchaImageCaptcha.setup(props as GenComponentsImageCaptchaImageCaptcha) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsImageCaptchaImageCaptcha { return GenComponentsImageCaptchaImageCaptcha(instance) })
val GenComponentsKnowledgeListViewKnowledgeListViewClass = CreateVueComponent(GenComponentsKnowledgeListViewKnowledgeListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsKnowledgeListViewKnowledgeListView.inheritAttrs,
        inject = GenComponentsKnowledgeListViewKnowledgeListView.inject, props = GenComponentsKnowledgeListViewKnowledgeListView.props, propsNeedCastKeys = GenComponentsKnowledgeListViewKnowledgeListView.propsNeedCastKeys,
        emits = GenComponentsKnowledgeListViewKnowledgeListView.emits, components = GenComponentsKnowledgeListViewKnowledgeListView.components, styles = GenComponentsKnowledgeListViewKnowledgeListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsKnowledgeListViewKnowledgeListView.setup(props as GenComponentsKnowledgeListViewKnowledgeListView) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsKnowledgeListViewKnowledgeListView { return GenComponentsKnowledgeListViewKnowledgeListView(instance) })
val GenComponentsOfflineH5ContainerOfflineH5ContainerClass = CreateVueComponent(GenComponentsOfflineH5ContainerOfflineH5Container::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsOfflineH5ContainerOfflineH5Container.inheritAttrs,
        inject = GenComponentsOfflineH5ContainerOfflineH5Container.inject, props = GenComponentsOfflineH5ContainerOfflineH5Container.props, propsNeedCastKeys = GenComponentsOfflineH5ContainerOfflineH5Container.propsNeedCastKeys,
        emits = GenComponentsOfflineH5ContainerOfflineH5Container.emits, components = GenComponentsOfflineH5ContainerOfflineH5Container.components, styles = GenComponentsOfflineH5ContainerOfflineH5Container.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsOfflineH5ContainerOfflineH5Container.setup(props as GenComponentsOfflineH5ContainerOfflineH5Container) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsOfflineH5ContainerOfflineH5Container { return GenComponentsOfflineH5ContainerOfflineH5Container(instance) })
val GenComponentsPagePreviewIframePagePreviewIframeClass = CreateVueComponent(GenComponentsPagePreviewIframePagePreviewIframe::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPagePreviewIframePagePreviewIframe.inheritAttrs,
        inject = GenComponentsPagePreviewIframePagePreviewIframe.inject, props = GenComponentsPagePreviewIframePagePreviewIframe.props, propsNeedCastKeys = GenComponentsPagePreviewIframePagePreviewIframe.propsNeedCastKeys,
        emits = GenComponentsPagePreviewIframePagePreviewIframe.emits, components = GenComponentsPagePreviewIframePagePreviewIframe.components, styles = GenComponentsPagePreviewIframePagePreviewIframe.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPagePreviewIframePagePreviewIframe.setup(props as GenComponentsPagePreviewIframePagePreviewIframe, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPagePreviewIframePagePreviewIframe { return GenComponentsPagePreviewIframePagePreviewIframe(instance) })
val GenComponentsPublishedAgentListPublishedAgentListClass = CreateVueComponent(GenComponentsPublishedAgentListPublishedAgentList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAgentListPublishedAgentList.inheritAttrs,
        inject = GenComponentsPublishedAgentListPublishedAgentList.inject, props = GenComponentsPublishedAgentListPublishedAgentList.props, propsNeedCastKeys = GenComponentsPublishedAgentListPublishedAgentList.propsNeedCastKeys,
        emits = GenComponentsPublishedAgentListPublishedAgentList.emits, components = GenComponentsPublishedAgentListPublishedAgentList.components, styles = GenComponentsPublishedAgentListPublishedAgentList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAgentListPublishedAgentList.setup(props as GenComponentsPublishedAgentListPublishedAgentList, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAgentListPublishedAgentList { return GenComponentsPublishedAgentListPublishedAgentList(instance) })
val GenComponentsPublishedAgentListPublishedCategoryPaneClass = CreateVueComponent(GenComponentsPublishedAgentListPublishedCategoryPane::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAgentListPublishedCategoryPane.inheritAttrs,
        inject = GenComponentsPublishedAgentListPublishedCategoryPane.inject, props = GenComponentsPublishedAgentListPublishedCategoryPane.props, propsNeedCastKeys = GenComponentsPublishedAgentListPublishedCategoryPane.propsNeedCastKeys,
        emits = GenComponentsPublishedAgentListPublishedCategoryPane.emits, components = GenComponentsPublishedAgentListPublishedCategoryPane.components, styles = GenComponentsPublishedAgentListPublishedCategoryPane.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAgentListPublishedCategoryPane.setup(props as GenComponentsPublishedAgentListPublishedCategoryPane) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAgentListPublishedCategoryPane { return GenComponentsPublishedAgentListPublishedCategoryPane(instance) })
val GenComponentsPublishedAppSquareRecentAppIconClass = CreateVueComponent(GenComponentsPublishedAppSquareRecentAppIcon::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsPublishedAppSquareRecentAppIcon.inheritAttrs,
        inject = GenComponentsPublishedAppSquareRecentAppIcon.inject, props = GenComponentsPublishedAppSquareRecentAppIcon.props, propsNeedCastKeys = GenComponentsPublishedAppSquareRecentAppIcon.propsNeedCastKeys,
        emits = GenComponentsPublishedAppSquareRecentAppIcon.emits, components = GenComponentsPublishedAppSquareRecentAppIcon.components, styles = GenComponentsPublishedAppSquareRecentAppIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsPublishedAppSquareRecentAppIcon.setup(props as GenComponentsPublishedAppSquareRecentAppIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsPublishedAppSquareRecentAppIcon { return GenComponentsPublishedAppSquareRecentAppIcon(instance) })
val GenComponentsRadioListDrawerRadioListDrawerClass = CreateVueComponent(GenComponentsRadioListDrawerRadioListDrawer::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsRadioListDrawerRadioListDrawer.inheritAttrs,
        inject = GenComponentsRadioListDrawerRadioListDrawer.inject, props = GenComponentsRadioListDrawerRadioListDrawer.props, propsNeedCastKeys = GenComponentsRadioListDrawerRadioListDrawer.propsNeedCastKeys,
        emits = GenComponentsRadioListDrawerRadioListDrawer.emits, components = GenComponentsRadioListDrawerRadioListDrawer.components, styles = GenComponentsRadioListDrawerRadioListDrawer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsRadioListDrawerRadioListDrawer.setup(props as GenComponentsRadioListDrawerRadioListDrawer) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsRadioListDrawerRadioListDrawer { return GenComponentsRadioListDrawerRadioListDrawer(instance) })
val GenComponentsRecentUsedAgentItemRecentUsedAgentItemClass = CreateVueComponent(GenComponentsRecentUsedAgentItemRecentUsedAgentItem::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.inheritAttrs,
        inject = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.inject as Map<String, Map<String, Any?>>, props = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.props, propsNeedCastKeys = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.propsNeedCastKeys,
        emits = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.emits, components = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.components, styles = GenComponentsRecentUsedAgentItemRecentUsedAgentItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsRecentUsedAgentItemRecentUsedAgentItem.setup(props as GenComponentsRecentUsedAgentItemRecentUsedAgentItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsRecentUsedAgentItemRecentUsedAgentItem { return GenComponentsRecentUsedAgentItemRecentUsedAgentItem(instance) })
val GenComponentsSafetyZoneSafetyZoneClass = CreateVueComponent(GenComponentsSafetyZoneSafetyZone::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSafetyZoneSafetyZone.inheritAttrs,
        inject = GenComponentsSafetyZoneSafetyZone.inject, props = GenComponentsSafetyZoneSafetyZone.props, propsNeedCastKeys = GenComponentsSafetyZoneSafetyZone.propsNeedCastKeys,
        emits = GenComponentsSafetyZoneSafetyZone.emits, components = GenComponentsSafetyZoneSafetyZone.components, styles = GenComponentsSafetyZoneSafetyZone.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSafetyZoneSafetyZone.setup(props as GenComponentsSafetyZoneSafetyZone) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSafetyZoneSafetyZone { return GenComponentsSafetyZoneSafetyZone(instance) })
val GenComponentsSearchMoreBarSearchMoreBarClass = CreateVueComponent(GenComponentsSearchMoreBarSearchMoreBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSearchMoreBarSearchMoreBar.inheritAttrs,
        inject = GenComponentsSearchMoreBarSearchMoreBar.inject, props = GenComponentsSearchMoreBarSearchMoreBar.props, propsNeedCastKeys = GenComponentsSearchMoreBarSearchMoreBar.propsNeedCastKeys,
        emits = GenComponentsSearchMoreBarSearchMoreBar.emits, components = GenComponentsSearchMoreBarSearchMoreBar.components, styles = GenComponentsSearchMoreBarSearchMoreBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSearchMoreBarSearchMoreBar.setup(props as GenComponentsSearchMoreBarSearchMoreBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSearchMoreBarSearchMoreBar { return GenComponentsSearchMoreBarSearchMoreBar(instance) })
val GenComponentsSegmentedControlSegmentedControlClass = CreateVueComponent(GenComponentsSegmentedControlSegmentedControl::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSegmentedControlSegmentedControl.inheritAttrs,
        inject = GenComponentsSegmentedControlSegmentedControl.inject, props = GenComponentsSegmentedControlSegmentedControl.props, propsNeedCastKeys = GenComponentsSegmentedControlSegmentedControl.propsNeedCastKeys,
        emits = GenComponentsSegmentedControlSegmentedControl.emits, components = GenComponentsSegmentedControlSegmentedControl.components, styles = GenComponentsSegmentedControlSegmentedControl.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSegmentedControlSegmentedControl.setup(props as GenComponentsSegmentedControlSegmentedControl) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSegmentedControlSegmentedControl { return GenComponentsSegmentedControlSegmentedControl(instance) })
val GenComponentsSkillListViewSkillListViewClass = CreateVueComponent(GenComponentsSkillListViewSkillListView::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSkillListViewSkillListView.inheritAttrs,
        inject = GenComponentsSkillListViewSkillListView.inject, props = GenComponentsSkillListViewSkillListView.props, propsNeedCastKeys = GenComponentsSkillListViewSkillListView.propsNeedCastKeys,
        emits = GenComponentsSkillListViewSkillListView.emits, components = GenComponentsSkillListViewSkillListView.components, styles = GenComponentsSkillListViewSkillListView.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSkillListViewSkillListView.setup(props as GenComponentsSkillListViewSkillListView, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSkillListViewSkillListView { return GenComponentsSkillListViewSkillListView(instance) })
val GenComponentsSvgIconSvgIconClass = CreateVueComponent(GenComponentsSvgIconSvgIcon::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsSvgIconSvgIcon.inheritAttrs,
        inject = GenComponentsSvgIconSvgIcon.inject, props = GenComponentsSvgIconSvgIcon.props, propsNeedCastKeys = GenComponentsSvgIconSvgIcon.propsNeedCastKeys,
        emits = GenComponentsSvgIconSvgIcon.emits, components = GenComponentsSvgIconSvgIcon.components, styles = GenComponentsSvgIconSvgIcon.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsSvgIconSvgIcon.setup(props as GenComponentsSvgIconSvgIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsSvgIconSvgIcon { return GenComponentsSvgIconSvgIcon(instance) })
val GenComponentsUniModalPopupUniModalPopupClass = CreateVueComponent(GenComponentsUniModalPopupUniModalPopup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenComponentsUniModalPopupUniModalPopup.inheritAttrs,
        inject = GenComponentsUniModalPopupUniModalPopup.inject, props = GenComponentsUniModalPopupUniModalPopup.props, propsNeedCastKeys = GenComponentsUniModalPopupUniModalPopup.propsNeedCastKeys,
        emits = GenComponentsUniModalPopupUniModalPopup.emits, components = GenComponentsUniModalPopupUniModalPopup.components, styles = GenComponentsUniModalPopupUniModalPopup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenComponentsUniModalPopupUniModalPopup.setup(props as GenComponentsUniModalPopupUniModalPopup, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenComponentsUniModalPopupUniModalPopup { return GenComponentsUniModalPopupUniModalPopup(instance) })
val GenPagesAppDevAppDevContentClass = CreateVueComponent(GenPagesAppDevAppDevContent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesAppDevAppDevContent.inheritAttrs,
        inject = GenPagesAppDevAppDevContent.inject, props = GenPagesAppDevAppDevContent.props, propsNeedCastKeys = GenPagesAppDevAppDevContent.propsNeedCastKeys,
        emits = GenPagesAppDevAppDevContent.emits, components = GenPagesAppDevAppDevContent.components, styles = GenPagesAppDevAppDevContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAppDevAppDevContent.setup(props as GenPagesAppDevAppDevContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAppDevAppDevContent { return GenPagesAppDevAppDevContent(instance) })
val GenPagesExpertListExpertListContentClass = CreateVueComponent(GenPagesExpertListExpertListContent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesExpertListExpertListContent.inheritAttrs,
        inject = GenPagesExpertListExpertListContent.inject, props = GenPagesExpertListExpertListContent.props, propsNeedCastKeys = GenPagesExpertListExpertListContent.propsNeedCastKeys,
        emits = GenPagesExpertListExpertListContent.emits, components = GenPagesExpertListExpertListContent.components, styles = GenPagesExpertListExpertListContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesExpertListExpertListContent.setup(props as GenPagesExpertListExpertListContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesExpertListExpertListContent { return GenPagesExpertListExpertListContent(instance) })
val GenPagesMessageComponentsConvRowItemClass = CreateVueComponent(GenPagesMessageComponentsConvRowItem::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsConvRowItem.inheritAttrs,
        inject = GenPagesMessageComponentsConvRowItem.inject, props = GenPagesMessageComponentsConvRowItem.props, propsNeedCastKeys = GenPagesMessageComponentsConvRowItem.propsNeedCastKeys,
        emits = GenPagesMessageComponentsConvRowItem.emits, components = GenPagesMessageComponentsConvRowItem.components, styles = GenPagesMessageComponentsConvRowItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsConvRowItem.setup(props as GenPagesMessageComponentsConvRowItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsConvRowItem { return GenPagesMessageComponentsConvRowItem(instance) })
val GenPagesMessageComponentsRemarkSheetClass = CreateVueComponent(GenPagesMessageComponentsRemarkSheet::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMessageComponentsRemarkSheet.inheritAttrs,
        inject = GenPagesMessageComponentsRemarkSheet.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageComponentsRemarkSheet.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenPagesMessageComponentsRemarkSheet.propsNeedCastKeys,
        emits = GenPagesMessageComponentsRemarkSheet.emits, components = GenPagesMessageComponentsRemarkSheet.components, styles = GenPagesMessageComponentsRemarkSheet.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageComponentsRemarkSheet.setup(props as GenPagesMessageComponentsRemarkSheet, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageComponentsRemarkSheet { return GenPagesMessageComponentsRemarkSheet(instance) })
val GenPagesMineComponentsDeleteAccountModalDeleteAccountModalClass = CreateVueComponent(GenPagesMineComponentsDeleteAccountModalDeleteAccountModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.inheritAttrs,
        inject = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.inject, props = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.props, propsNeedCastKeys = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.propsNeedCastKeys,
        emits = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.emits, components = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.components, styles = GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineComponentsDeleteAccountModalDeleteAccountModal.setup(props as GenPagesMineComponentsDeleteAccountModalDeleteAccountModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsDeleteAccountModalDeleteAccountModal { return GenPagesMineComponentsDeleteAccountModalDeleteAccountModal(instance) })
val GenPagesMineMineContentClass = CreateVueComponent(GenPagesMineMineContent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenPagesMineMineContent.inheritAttrs,
        inject = GenPagesMineMineContent.inject as Map<String, Map<String, Any?>>, props = GenPagesMineMineContent.props, propsNeedCastKeys = GenPagesMineMineContent.propsNeedCastKeys,
        emits = GenPagesMineMineContent.emits as Map<String, Any?>, components = GenPagesMineMineContent.components, styles = GenPagesMineMineContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineMineContent.setup(props as GenPagesMineMineContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineMineContent { return GenPagesMineMineContent(instance) })
val GenSubpackagesComponentsAiMsgAiMsgClass = CreateVueComponent(GenSubpackagesComponentsAiMsgAiMsg::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsAiMsgAiMsg.inheritAttrs,
        inject = GenSubpackagesComponentsAiMsgAiMsg.inject, props = GenSubpackagesComponentsAiMsgAiMsg.props, propsNeedCastKeys = GenSubpackagesComponentsAiMsgAiMsg.propsNeedCastKeys,
        emits = GenSubpackagesComponentsAiMsgAiMsg.emits, components = GenSubpackagesComponentsAiMsgAiMsg.components, styles = GenSubpackagesComponentsAiMsgAiMsg.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsAiMsgAiMsg.setup(props as GenSubpackagesComponentsAiMsgAiMsg, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsAiMsgAiMsg { return GenSubpackagesComponentsAiMsgAiMsg(instance) })
val GenSubpackagesComponentsAiMsgAppTraceMarkdownClass = CreateVueComponent(GenSubpackagesComponentsAiMsgAppTraceMarkdown::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsAiMsgAppTraceMarkdown.inheritAttrs,
        inject = GenSubpackagesComponentsAiMsgAppTraceMarkdown.inject, props = GenSubpackagesComponentsAiMsgAppTraceMarkdown.props, propsNeedCastKeys = GenSubpackagesComponentsAiMsgAppTraceMarkdown.propsNeedCastKeys,
        emits = GenSubpackagesComponentsAiMsgAppTraceMarkdown.emits, components = GenSubpackagesComponentsAiMsgAppTraceMarkdown.components, styles = GenSubpackagesComponentsAiMsgAppTraceMarkdown.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsAiMsgAppTraceMarkdown.setup(props as GenSubpackagesComponentsAiMsgAppTraceMarkdown) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsAiMsgAppTraceMarkdown { return GenSubpackagesComponentsAiMsgAppTraceMarkdown(instance) })
val GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBarClass = CreateVueComponent(GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.inheritAttrs,
        inject = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.inject, props = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.props, propsNeedCastKeys = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.propsNeedCastKeys,
        emits = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.emits, components = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.components, styles = GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar.setup(props as GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar { return GenSubpackagesComponentsChatInputPhoneManualComponentItemComponentsManualComponentBarManualComponentBar(instance) })
val GenSubpackagesComponentsMsgToolBarMsgToolBarClass = CreateVueComponent(GenSubpackagesComponentsMsgToolBarMsgToolBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsMsgToolBarMsgToolBar.inheritAttrs,
        inject = GenSubpackagesComponentsMsgToolBarMsgToolBar.inject, props = GenSubpackagesComponentsMsgToolBarMsgToolBar.props, propsNeedCastKeys = GenSubpackagesComponentsMsgToolBarMsgToolBar.propsNeedCastKeys,
        emits = GenSubpackagesComponentsMsgToolBarMsgToolBar.emits, components = GenSubpackagesComponentsMsgToolBarMsgToolBar.components, styles = GenSubpackagesComponentsMsgToolBarMsgToolBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsMsgToolBarMsgToolBar.setup(props as GenSubpackagesComponentsMsgToolBarMsgToolBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsMsgToolBarMsgToolBar { return GenSubpackagesComponentsMsgToolBarMsgToolBar(instance) })
val GenSubpackagesComponentsOpenuiCardOpenuiCardClass = CreateVueComponent(GenSubpackagesComponentsOpenuiCardOpenuiCard::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsOpenuiCardOpenuiCard.inheritAttrs,
        inject = GenSubpackagesComponentsOpenuiCardOpenuiCard.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesComponentsOpenuiCardOpenuiCard.props, propsNeedCastKeys = GenSubpackagesComponentsOpenuiCardOpenuiCard.propsNeedCastKeys,
        emits = GenSubpackagesComponentsOpenuiCardOpenuiCard.emits as Map<String, Any?>, components = GenSubpackagesComponentsOpenuiCardOpenuiCard.components, styles = GenSubpackagesComponentsOpenuiCardOpenuiCard.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsOpenuiCardOpenuiCard.setup(props as GenSubpackagesComponentsOpenuiCardOpenuiCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsOpenuiCardOpenuiCard { return GenSubpackagesComponentsOpenuiCardOpenuiCard(instance) })
val GenSubpackagesComponentsSpinLoadingSpinLoadingClass = CreateVueComponent(GenSubpackagesComponentsSpinLoadingSpinLoading::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsSpinLoadingSpinLoading.inheritAttrs,
        inject = GenSubpackagesComponentsSpinLoadingSpinLoading.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesComponentsSpinLoadingSpinLoading.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesComponentsSpinLoadingSpinLoading.propsNeedCastKeys,
        emits = GenSubpackagesComponentsSpinLoadingSpinLoading.emits as Map<String, Any?>, components = GenSubpackagesComponentsSpinLoadingSpinLoading.components, styles = GenSubpackagesComponentsSpinLoadingSpinLoading.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsSpinLoadingSpinLoading.setup(props as GenSubpackagesComponentsSpinLoadingSpinLoading) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsSpinLoadingSpinLoading { return GenSubpackagesComponentsSpinLoadingSpinLoading(instance) })
val GenSubpackagesComponentsTaskResultTaskResultCardClass = CreateVueComponent(GenSubpackagesComponentsTaskResultTaskResultCard::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsTaskResultTaskResultCard.inheritAttrs,
        inject = GenSubpackagesComponentsTaskResultTaskResultCard.inject, props = GenSubpackagesComponentsTaskResultTaskResultCard.props, propsNeedCastKeys = GenSubpackagesComponentsTaskResultTaskResultCard.propsNeedCastKeys,
        emits = GenSubpackagesComponentsTaskResultTaskResultCard.emits, components = GenSubpackagesComponentsTaskResultTaskResultCard.components, styles = GenSubpackagesComponentsTaskResultTaskResultCard.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsTaskResultTaskResultCard.setup(props as GenSubpackagesComponentsTaskResultTaskResultCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsTaskResultTaskResultCard { return GenSubpackagesComponentsTaskResultTaskResultCard(instance) })
val GenSubpackagesComponentsToolCallToolCallCardClass = CreateVueComponent(GenSubpackagesComponentsToolCallToolCallCard::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsToolCallToolCallCard.inheritAttrs,
        inject = GenSubpackagesComponentsToolCallToolCallCard.inject, props = GenSubpackagesComponentsToolCallToolCallCard.props, propsNeedCastKeys = GenSubpackagesComponentsToolCallToolCallCard.propsNeedCastKeys,
        emits = GenSubpackagesComponentsToolCallToolCallCard.emits, components = GenSubpackagesComponentsToolCallToolCallCard.components, styles = GenSubpackagesComponentsToolCallToolCallCard.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsToolCallToolCallCard.setup(props as GenSubpackagesComponentsToolCallToolCallCard) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsToolCallToolCallCard { return GenSubpackagesComponentsToolCallToolCallCard(instance) })
val GenSubpackagesComponentsToolCallToolCallGroupClass = CreateVueComponent(GenSubpackagesComponentsToolCallToolCallGroup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsToolCallToolCallGroup.inheritAttrs,
        inject = GenSubpackagesComponentsToolCallToolCallGroup.inject, props = GenSubpackagesComponentsToolCallToolCallGroup.props, propsNeedCastKeys = GenSubpackagesComponentsToolCallToolCallGroup.propsNeedCastKeys,
        emits = GenSubpackagesComponentsToolCallToolCallGroup.emits, components = GenSubpackagesComponentsToolCallToolCallGroup.components, styles = GenSubpackagesComponentsToolCallToolCallGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsToolCallToolCallGroup.setup(props as GenSubpackagesComponentsToolCallToolCallGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsToolCallToolCallGroup { return GenSubpackagesComponentsToolCallToolCallGroup(instance) })
val GenSubpackagesComponentsVoiceSettingModalVoiceSettingModalClass = CreateVueComponent(GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.inheritAttrs,
        inject = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.inject, props = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.props, propsNeedCastKeys = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.propsNeedCastKeys,
        emits = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.emits, components = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.components, styles = GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal.setup(props as GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal { return GenSubpackagesComponentsVoiceSettingModalVoiceSettingModal(instance) })
val GenSubpackagesComponentsWorkTracePlanTraceRowClass = CreateVueComponent(GenSubpackagesComponentsWorkTracePlanTraceRow::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTracePlanTraceRow.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTracePlanTraceRow.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesComponentsWorkTracePlanTraceRow.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTracePlanTraceRow.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTracePlanTraceRow.emits, components = GenSubpackagesComponentsWorkTracePlanTraceRow.components, styles = GenSubpackagesComponentsWorkTracePlanTraceRow.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTracePlanTraceRow.setup(props as GenSubpackagesComponentsWorkTracePlanTraceRow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTracePlanTraceRow { return GenSubpackagesComponentsWorkTracePlanTraceRow(instance) })
val GenSubpackagesComponentsWorkTraceToolNodeDetailClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceToolNodeDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceToolNodeDetail.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceToolNodeDetail.inject, props = GenSubpackagesComponentsWorkTraceToolNodeDetail.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceToolNodeDetail.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceToolNodeDetail.emits, components = GenSubpackagesComponentsWorkTraceToolNodeDetail.components, styles = GenSubpackagesComponentsWorkTraceToolNodeDetail.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceToolNodeDetail.setup(props as GenSubpackagesComponentsWorkTraceToolNodeDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceToolNodeDetail { return GenSubpackagesComponentsWorkTraceToolNodeDetail(instance) })
val GenSubpackagesComponentsWorkTraceToolTraceRowClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceToolTraceRow::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceToolTraceRow.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceToolTraceRow.inject, props = GenSubpackagesComponentsWorkTraceToolTraceRow.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceToolTraceRow.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceToolTraceRow.emits, components = GenSubpackagesComponentsWorkTraceToolTraceRow.components, styles = GenSubpackagesComponentsWorkTraceToolTraceRow.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceToolTraceRow.setup(props as GenSubpackagesComponentsWorkTraceToolTraceRow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceToolTraceRow { return GenSubpackagesComponentsWorkTraceToolTraceRow(instance) })
val GenSubpackagesComponentsWorkTraceWorkTraceContainerClass = CreateVueComponent(GenSubpackagesComponentsWorkTraceWorkTraceContainer::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesComponentsWorkTraceWorkTraceContainer.inheritAttrs,
        inject = GenSubpackagesComponentsWorkTraceWorkTraceContainer.inject, props = GenSubpackagesComponentsWorkTraceWorkTraceContainer.props, propsNeedCastKeys = GenSubpackagesComponentsWorkTraceWorkTraceContainer.propsNeedCastKeys,
        emits = GenSubpackagesComponentsWorkTraceWorkTraceContainer.emits, components = GenSubpackagesComponentsWorkTraceWorkTraceContainer.components, styles = GenSubpackagesComponentsWorkTraceWorkTraceContainer.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesComponentsWorkTraceWorkTraceContainer.setup(props as GenSubpackagesComponentsWorkTraceWorkTraceContainer) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesComponentsWorkTraceWorkTraceContainer { return GenSubpackagesComponentsWorkTraceWorkTraceContainer(instance) })
val GenSubpackagesPagesAboutMeAvatarUploaderClass = CreateVueComponent(GenSubpackagesPagesAboutMeAvatarUploader::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAboutMeAvatarUploader.inheritAttrs,
        inject = GenSubpackagesPagesAboutMeAvatarUploader.inject, props = GenSubpackagesPagesAboutMeAvatarUploader.props, propsNeedCastKeys = GenSubpackagesPagesAboutMeAvatarUploader.propsNeedCastKeys,
        emits = GenSubpackagesPagesAboutMeAvatarUploader.emits, components = GenSubpackagesPagesAboutMeAvatarUploader.components, styles = GenSubpackagesPagesAboutMeAvatarUploader.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAboutMeAvatarUploader.setup(props as GenSubpackagesPagesAboutMeAvatarUploader) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAboutMeAvatarUploader { return GenSubpackagesPagesAboutMeAvatarUploader(instance) })
val GenSubpackagesPagesAccountManagementAvatarUploaderClass = CreateVueComponent(GenSubpackagesPagesAccountManagementAvatarUploader::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementAvatarUploader.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementAvatarUploader.inject, props = GenSubpackagesPagesAccountManagementAvatarUploader.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementAvatarUploader.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementAvatarUploader.emits, components = GenSubpackagesPagesAccountManagementAvatarUploader.components, styles = GenSubpackagesPagesAccountManagementAvatarUploader.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementAvatarUploader.setup(props as GenSubpackagesPagesAccountManagementAvatarUploader) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementAvatarUploader { return GenSubpackagesPagesAccountManagementAvatarUploader(instance) })
val GenSubpackagesPagesAccountManagementLanguagePickerLanguagePickerClass = CreateVueComponent(GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.inject, props = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.emits, components = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.components, styles = GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker.setup(props as GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker { return GenSubpackagesPagesAccountManagementLanguagePickerLanguagePicker(instance) })
val GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopupClass = CreateVueComponent(GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.inheritAttrs,
        inject = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.inject, props = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.props, propsNeedCastKeys = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.propsNeedCastKeys,
        emits = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.emits, components = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.components, styles = GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup.setup(props as GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup { return GenSubpackagesPagesAppDetailsHistoryConversationPopupHistoryConversationPopup(instance) })
val GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModalClass = CreateVueComponent(GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.inheritAttrs,
        inject = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.inject, props = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.props, propsNeedCastKeys = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.propsNeedCastKeys,
        emits = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.emits, components = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.components, styles = GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal.setup(props as GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal { return GenSubpackagesPagesChatConversationComponentComponentsAgentSubscriptionModalAgentSubscriptionModal(instance) })
val GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNodeClass = CreateVueComponent(GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.inheritAttrs,
        inject = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.inject, props = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.props, propsNeedCastKeys = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.propsNeedCastKeys,
        emits = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.emits, components = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.components, styles = GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode.setup(props as GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode { return GenSubpackagesPagesChatConversationComponentComponentsFileTreeFileTreeNode(instance) })
val GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerifyClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.inject, props = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.emits, components = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.components, styles = GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify.setup(props as GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify { return GenSubpackagesPagesLoginComponentsCaptchaVerifyCaptchaVerify(instance) })
val GenSubpackagesPagesLoginComponentsLoginFormLoginFormClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsLoginFormLoginForm::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.inject, props = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.emits, components = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.components, styles = GenSubpackagesPagesLoginComponentsLoginFormLoginForm.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsLoginFormLoginForm.setup(props as GenSubpackagesPagesLoginComponentsLoginFormLoginForm) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsLoginFormLoginForm { return GenSubpackagesPagesLoginComponentsLoginFormLoginForm(instance) })
val GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcherClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.inject, props = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.emits as Map<String, Any?>, components = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.components, styles = GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher.setup(props as GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher { return GenSubpackagesPagesLoginComponentsLoginLangSwitcherLoginLangSwitcher(instance) })
val GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayoutClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.inject, props = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.emits, components = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.components, styles = GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout.setup(props as GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout { return GenSubpackagesPagesLoginComponentsLoginLayoutLoginLayout(instance) })
val GenSubpackagesPagesLoginComponentsResetPasswordResetPasswordClass = CreateVueComponent(GenSubpackagesPagesLoginComponentsResetPasswordResetPassword::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.inheritAttrs,
        inject = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.inject, props = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.props, propsNeedCastKeys = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.emits, components = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.components, styles = GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginComponentsResetPasswordResetPassword.setup(props as GenSubpackagesPagesLoginComponentsResetPasswordResetPassword) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginComponentsResetPasswordResetPassword { return GenSubpackagesPagesLoginComponentsResetPasswordResetPassword(instance) })
val GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCardsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.inject, props = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.emits, components = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.components, styles = GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards.setup(props as GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards { return GenSubpackagesPagesMySubscriptionsComponentsPlanCardsPlanCards(instance) })
val GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModalClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.inject, props = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.emits, components = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.components, styles = GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal.setup(props as GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal { return GenSubpackagesPagesMySubscriptionsComponentsPurchaseModalPurchaseModal(instance) })
val GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgentsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.emits as Map<String, Any?>, components = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.components, styles = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents.setup(props as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedAgentsSubscribedAgents(instance) })
val GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContentClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.emits, components = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.components, styles = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent.setup(props as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedContent(instance) })
val GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCreditsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.inject, props = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.emits, components = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.components, styles = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits.setup(props as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedCreditsSubscribedCredits(instance) })
val GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkillsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.inject, props = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.props, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.emits, components = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.components, styles = GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills.setup(props as GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills { return GenSubpackagesPagesMySubscriptionsComponentsSubscribedContentSubscribedSkillsSubscribedSkills(instance) })
val GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModalClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.inject, props = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.emits, components = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.components, styles = GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal.setup(props as GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal, props.`$`.setupContext) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal { return GenSubpackagesPagesTerminalComponentsDeskBuddyOrderModal(instance) })
val GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopupClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.inject, props = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.emits, components = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.components, styles = GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup.setup(props as GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup { return GenSubpackagesPagesTerminalComponentsDeviceProfileEditPopupDeviceProfileEditPopup(instance) })
val GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBindClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.inject, props = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.emits, components = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.components, styles = GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind.setup(props as GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind { return GenSubpackagesPagesTerminalComponentsEventEmojiBindEventEmojiBind(instance) })
val GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatarClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.emits as Map<String, Any?>, components = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.components, styles = GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar.setup(props as GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar { return GenSubpackagesPagesTerminalComponentsMemberRowAvatarMemberRowAvatar(instance) })
val GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettingsClass = CreateVueComponent(GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.inheritAttrs,
        inject = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.props, propsNeedCastKeys = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.emits as Map<String, Any?>, components = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.components, styles = GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings.setup(props as GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings { return GenSubpackagesPagesTerminalComponentsTerminalDeviceSettingsTerminalDeviceSettings(instance) })
val GenUniModulesLimeButtonComponentsLButtonLButtonClass = CreateVueComponent(GenUniModulesLimeButtonComponentsLButtonLButton::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesLimeButtonComponentsLButtonLButton.inheritAttrs,
        inject = GenUniModulesLimeButtonComponentsLButtonLButton.inject, props = GenUniModulesLimeButtonComponentsLButtonLButton.props, propsNeedCastKeys = GenUniModulesLimeButtonComponentsLButtonLButton.propsNeedCastKeys,
        emits = GenUniModulesLimeButtonComponentsLButtonLButton.emits, components = GenUniModulesLimeButtonComponentsLButtonLButton.components, styles = GenUniModulesLimeButtonComponentsLButtonLButton.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesLimeButtonComponentsLButtonLButton.setup(props as GenUniModulesLimeButtonComponentsLButtonLButton) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesLimeButtonComponentsLButtonLButton { return GenUniModulesLimeButtonComponentsLButtonLButton(instance) })
val GenUniModulesUniAiXComponentsKatexElKatexElClass = CreateVueComponent(GenUniModulesUniAiXComponentsKatexElKatexEl::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsKatexElKatexEl.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsKatexElKatexEl.inject, props = GenUniModulesUniAiXComponentsKatexElKatexEl.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsKatexElKatexEl.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsKatexElKatexEl.emits, components = GenUniModulesUniAiXComponentsKatexElKatexEl.components, styles = GenUniModulesUniAiXComponentsKatexElKatexEl.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsKatexElKatexEl.setup(props as GenUniModulesUniAiXComponentsKatexElKatexEl) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsKatexElKatexEl { return GenUniModulesUniAiXComponentsKatexElKatexEl(instance) })
val GenUniModulesUniAiXComponentsUniAiIconUniAiIconClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiIconUniAiIcon::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.inject, props = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.emits, components = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.components, styles = GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiIconUniAiIcon.setup(props as GenUniModulesUniAiXComponentsUniAiIconUniAiIcon) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiIconUniAiIcon { return GenUniModulesUniAiXComponentsUniAiIconUniAiIcon(instance) })
val GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCodeClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.inject, props = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.emits, components = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.components, styles = GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode.setup(props as GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode { return GenUniModulesUniAiXComponentsUniAiMsgCodeUniAiMsgCode(instance) })
val GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTableClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.inject, props = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.emits, components = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.components, styles = GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable.setup(props as GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable { return GenUniModulesUniAiXComponentsUniAiMsgTableUniAiMsgTable(instance) })
val GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMdClass = CreateVueComponent(GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.inheritAttrs,
        inject = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.inject as Map<String, Map<String, Any?>>, props = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.props, propsNeedCastKeys = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.propsNeedCastKeys,
        emits = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.emits, components = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.components, styles = GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd.setup(props as GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd { return GenUniModulesUniAiXComponentsUniAiTextMdUniAiTextMd(instance) })
val GenUniModulesUniTabBarComponentsUniTabBarUniTabBarClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabBarUniTabBar::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.inject, props = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.emits, components = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.components, styles = GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabBarUniTabBar.setup(props as GenUniModulesUniTabBarComponentsUniTabBarUniTabBar) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabBarUniTabBar { return GenUniModulesUniTabBarComponentsUniTabBarUniTabBar(instance) })
val GenUniModulesUniTabBarComponentsUniTabContentUniTabContentClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabContentUniTabContent::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.inject, props = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.emits, components = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.components, styles = GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabContentUniTabContent.setup(props as GenUniModulesUniTabBarComponentsUniTabContentUniTabContent) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabContentUniTabContent { return GenUniModulesUniTabBarComponentsUniTabContentUniTabContent(instance) })
val GenUniModulesUniTabBarComponentsUniTabItemUniTabItemClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabItemUniTabItem::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.inject, props = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.emits, components = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.components, styles = GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabItemUniTabItem.setup(props as GenUniModulesUniTabBarComponentsUniTabItemUniTabItem) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabItemUniTabItem { return GenUniModulesUniTabBarComponentsUniTabItemUniTabItem(instance) })
val GenUniModulesUniTabBarComponentsUniTabUniTabClass = CreateVueComponent(GenUniModulesUniTabBarComponentsUniTabUniTab::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "component", name = "", inheritAttrs = GenUniModulesUniTabBarComponentsUniTabUniTab.inheritAttrs,
        inject = GenUniModulesUniTabBarComponentsUniTabUniTab.inject, props = GenUniModulesUniTabBarComponentsUniTabUniTab.props, propsNeedCastKeys = GenUniModulesUniTabBarComponentsUniTabUniTab.propsNeedCastKeys,
        emits = GenUniModulesUniTabBarComponentsUniTabUniTab.emits, components = GenUniModulesUniTabBarComponentsUniTabUniTab.components, styles = GenUniModulesUniTabBarComponentsUniTabUniTab.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenUniModulesUniTabBarComponentsUniTabUniTab.setup(props as GenUniModulesUniTabBarComponentsUniTabUniTab) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenUniModulesUniTabBarComponentsUniTabUniTab { return GenUniModulesUniTabBarComponentsUniTabUniTab(instance) })
