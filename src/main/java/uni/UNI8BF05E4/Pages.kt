package uni.UNI8BF05E4

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponentOptions
import io.dcloud.uts.Map

// Registrations of the pages that definePageRoutes (main.kt) maps to their paths.
val GenPagesAgentListAgentListClass = CreateVueComponent(GenPagesAgentListAgentList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgentListAgentList.inheritAttrs,
        inject = GenPagesAgentListAgentList.inject, props = GenPagesAgentListAgentList.props, propsNeedCastKeys = GenPagesAgentListAgentList.propsNeedCastKeys,
        emits = GenPagesAgentListAgentList.emits, components = GenPagesAgentListAgentList.components, styles = GenPagesAgentListAgentList.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAgentListAgentList.setup(props as GenPagesAgentListAgentList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAgentListAgentList { return GenPagesAgentListAgentList(instance, renderer) })
val GenPagesAgentUnionRecordAgentUnionRecordClass = CreateVueComponent(GenPagesAgentUnionRecordAgentUnionRecord::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAgentUnionRecordAgentUnionRecord.inheritAttrs,
        inject = GenPagesAgentUnionRecordAgentUnionRecord.inject, props = GenPagesAgentUnionRecordAgentUnionRecord.props, propsNeedCastKeys = GenPagesAgentUnionRecordAgentUnionRecord.propsNeedCastKeys,
        emits = GenPagesAgentUnionRecordAgentUnionRecord.emits, components = GenPagesAgentUnionRecordAgentUnionRecord.components, styles = GenPagesAgentUnionRecordAgentUnionRecord.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAgentUnionRecordAgentUnionRecord.setup(props as GenPagesAgentUnionRecordAgentUnionRecord) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAgentUnionRecordAgentUnionRecord { return GenPagesAgentUnionRecordAgentUnionRecord(instance, renderer) })
val GenPagesAppDevAppDevClass = CreateVueComponent(GenPagesAppDevAppDev::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesAppDevAppDev.inheritAttrs,
        inject = GenPagesAppDevAppDev.inject, props = GenPagesAppDevAppDev.props, propsNeedCastKeys = GenPagesAppDevAppDev.propsNeedCastKeys,
        emits = GenPagesAppDevAppDev.emits, components = GenPagesAppDevAppDev.components, styles = GenPagesAppDevAppDev.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesAppDevAppDev.setup(props as GenPagesAppDevAppDev) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesAppDevAppDev { return GenPagesAppDevAppDev(instance, renderer) })
val GenPagesExpertListExpertListClass = CreateVueComponent(GenPagesExpertListExpertList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesExpertListExpertList.inheritAttrs,
        inject = GenPagesExpertListExpertList.inject, props = GenPagesExpertListExpertList.props, propsNeedCastKeys = GenPagesExpertListExpertList.propsNeedCastKeys,
        emits = GenPagesExpertListExpertList.emits, components = GenPagesExpertListExpertList.components, styles = GenPagesExpertListExpertList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesExpertListExpertList.setup(props as GenPagesExpertListExpertList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesExpertListExpertList { return GenPagesExpertListExpertList(instance, renderer) })
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesIndexIndex.inheritAttrs,
        inject = GenPagesIndexIndex.inject, props = GenPagesIndexIndex.props, propsNeedCastKeys = GenPagesIndexIndex.propsNeedCastKeys,
        emits = GenPagesIndexIndex.emits, components = GenPagesIndexIndex.components, styles = GenPagesIndexIndex.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesIndexIndex.setup(props as GenPagesIndexIndex) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesIndexIndex { return GenPagesIndexIndex(instance, renderer!!) })
val GenPagesMessageAtSelectClass = CreateVueComponent(GenPagesMessageAtSelect::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageAtSelect.inheritAttrs,
        inject = GenPagesMessageAtSelect.inject, props = GenPagesMessageAtSelect.props, propsNeedCastKeys = GenPagesMessageAtSelect.propsNeedCastKeys,
        emits = GenPagesMessageAtSelect.emits, components = GenPagesMessageAtSelect.components, styles = GenPagesMessageAtSelect.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageAtSelect.setup(props as GenPagesMessageAtSelect) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageAtSelect { return GenPagesMessageAtSelect(instance, renderer) })
val GenPagesMessageMergeForwardDetailClass = CreateVueComponent(GenPagesMessageMergeForwardDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageMergeForwardDetail.inheritAttrs,
        inject = GenPagesMessageMergeForwardDetail.inject, props = GenPagesMessageMergeForwardDetail.props, propsNeedCastKeys = GenPagesMessageMergeForwardDetail.propsNeedCastKeys,
        emits = GenPagesMessageMergeForwardDetail.emits, components = GenPagesMessageMergeForwardDetail.components, styles = GenPagesMessageMergeForwardDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageMergeForwardDetail.setup(props as GenPagesMessageMergeForwardDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageMergeForwardDetail { return GenPagesMessageMergeForwardDetail(instance, renderer) })
val GenPagesMessageMessageClass = CreateVueComponent(GenPagesMessageMessage::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageMessage.inheritAttrs,
        inject = GenPagesMessageMessage.inject as Map<String, Map<String, Any?>>, props = GenPagesMessageMessage.props, propsNeedCastKeys = GenPagesMessageMessage.propsNeedCastKeys,
        emits = GenPagesMessageMessage.emits as Map<String, Any?>, components = GenPagesMessageMessage.components, styles = GenPagesMessageMessage.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageMessage.setup(props as GenPagesMessageMessage) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageMessage { return GenPagesMessageMessage(instance, renderer!!) })
val GenPagesMessageQuoteDetailClass = CreateVueComponent(GenPagesMessageQuoteDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMessageQuoteDetail.inheritAttrs,
        inject = GenPagesMessageQuoteDetail.inject, props = GenPagesMessageQuoteDetail.props, propsNeedCastKeys = GenPagesMessageQuoteDetail.propsNeedCastKeys,
        emits = GenPagesMessageQuoteDetail.emits, components = GenPagesMessageQuoteDetail.components, styles = GenPagesMessageQuoteDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMessageQuoteDetail.setup(props as GenPagesMessageQuoteDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMessageQuoteDetail { return GenPagesMessageQuoteDetail(instance, renderer) })
val GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialogClass = CreateVueComponent(GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.inheritAttrs,
        inject = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.inject as Map<String, Map<String, Any?>>, props = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.props, propsNeedCastKeys = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.propsNeedCastKeys,
        emits = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.emits as Map<String, Any?>, components = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.components, styles = GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog.setup(props as GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog { return GenPagesMineComponentsDeleteAccountDialogDeleteAccountDialog(instance, renderer) })
val GenPagesMineComponentsUpdateDialogUpdateDialogClass = CreateVueComponent(GenPagesMineComponentsUpdateDialogUpdateDialog::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineComponentsUpdateDialogUpdateDialog.inheritAttrs,
        inject = GenPagesMineComponentsUpdateDialogUpdateDialog.inject, props = GenPagesMineComponentsUpdateDialogUpdateDialog.props, propsNeedCastKeys = GenPagesMineComponentsUpdateDialogUpdateDialog.propsNeedCastKeys,
        emits = GenPagesMineComponentsUpdateDialogUpdateDialog.emits, components = GenPagesMineComponentsUpdateDialogUpdateDialog.components, styles = GenPagesMineComponentsUpdateDialogUpdateDialog.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineComponentsUpdateDialogUpdateDialog.setup(props as GenPagesMineComponentsUpdateDialogUpdateDialog) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineComponentsUpdateDialogUpdateDialog { return GenPagesMineComponentsUpdateDialogUpdateDialog(instance, renderer) })
val GenPagesMineMineClass = CreateVueComponent(GenPagesMineMine::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesMineMine.inheritAttrs,
        inject = GenPagesMineMine.inject, props = GenPagesMineMine.props, propsNeedCastKeys = GenPagesMineMine.propsNeedCastKeys,
        emits = GenPagesMineMine.emits, components = GenPagesMineMine.components, styles = GenPagesMineMine.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesMineMine.setup(props as GenPagesMineMine) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesMineMine { return GenPagesMineMine(instance, renderer) })
val GenPagesPageAppPageAppClass = CreateVueComponent(GenPagesPageAppPageApp::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesPageAppPageApp.inheritAttrs,
        inject = GenPagesPageAppPageApp.inject, props = GenPagesPageAppPageApp.props, propsNeedCastKeys = GenPagesPageAppPageApp.propsNeedCastKeys,
        emits = GenPagesPageAppPageApp.emits, components = GenPagesPageAppPageApp.components, styles = GenPagesPageAppPageApp.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesPageAppPageApp.setup(props as GenPagesPageAppPageApp) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesPageAppPageApp { return GenPagesPageAppPageApp(instance, renderer!!) })
val GenPagesProfileSetupProfileSetupClass = CreateVueComponent(GenPagesProfileSetupProfileSetup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesProfileSetupProfileSetup.inheritAttrs,
        inject = GenPagesProfileSetupProfileSetup.inject as Map<String, Map<String, Any?>>, props = GenPagesProfileSetupProfileSetup.props, propsNeedCastKeys = GenPagesProfileSetupProfileSetup.propsNeedCastKeys,
        emits = GenPagesProfileSetupProfileSetup.emits as Map<String, Any?>, components = GenPagesProfileSetupProfileSetup.components, styles = GenPagesProfileSetupProfileSetup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesProfileSetupProfileSetup.setup(props as GenPagesProfileSetupProfileSetup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesProfileSetupProfileSetup { return GenPagesProfileSetupProfileSetup(instance, renderer) })
val GenPagesTabShellTabShellClass = CreateVueComponent(GenPagesTabShellTabShell::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTabShellTabShell.inheritAttrs,
        inject = GenPagesTabShellTabShell.inject, props = GenPagesTabShellTabShell.props, propsNeedCastKeys = GenPagesTabShellTabShell.propsNeedCastKeys,
        emits = GenPagesTabShellTabShell.emits, components = GenPagesTabShellTabShell.components, styles = GenPagesTabShellTabShell.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTabShellTabShell.setup(props as GenPagesTabShellTabShell) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTabShellTabShell { return GenPagesTabShellTabShell(instance, renderer) })
val GenPagesTestInterventionTestInterventionClass = CreateVueComponent(GenPagesTestInterventionTestIntervention::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestInterventionTestIntervention.inheritAttrs,
        inject = GenPagesTestInterventionTestIntervention.inject, props = GenPagesTestInterventionTestIntervention.props, propsNeedCastKeys = GenPagesTestInterventionTestIntervention.propsNeedCastKeys,
        emits = GenPagesTestInterventionTestIntervention.emits, components = GenPagesTestInterventionTestIntervention.components, styles = GenPagesTestInterventionTestIntervention.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestInterventionTestIntervention.setup(props as GenPagesTestInterventionTestIntervention) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestInterventionTestIntervention { return GenPagesTestInterventionTestIntervention(instance, renderer!!) })
val GenPagesTestStreamPerfTestStreamPerfClass = CreateVueComponent(GenPagesTestStreamPerfTestStreamPerf::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestStreamPerfTestStreamPerf.inheritAttrs,
        inject = GenPagesTestStreamPerfTestStreamPerf.inject, props = GenPagesTestStreamPerfTestStreamPerf.props, propsNeedCastKeys = GenPagesTestStreamPerfTestStreamPerf.propsNeedCastKeys,
        emits = GenPagesTestStreamPerfTestStreamPerf.emits, components = GenPagesTestStreamPerfTestStreamPerf.components, styles = GenPagesTestStreamPerfTestStreamPerf.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestStreamPerfTestStreamPerf.setup(props as GenPagesTestStreamPerfTestStreamPerf) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestStreamPerfTestStreamPerf { return GenPagesTestStreamPerfTestStreamPerf(instance, renderer) })
val GenPagesTestWebviewCrashTestWebviewCrashClass = CreateVueComponent(GenPagesTestWebviewCrashTestWebviewCrash::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestWebviewCrashTestWebviewCrash.inheritAttrs,
        inject = GenPagesTestWebviewCrashTestWebviewCrash.inject, props = GenPagesTestWebviewCrashTestWebviewCrash.props, propsNeedCastKeys = GenPagesTestWebviewCrashTestWebviewCrash.propsNeedCastKeys,
        emits = GenPagesTestWebviewCrashTestWebviewCrash.emits, components = GenPagesTestWebviewCrashTestWebviewCrash.components, styles = GenPagesTestWebviewCrashTestWebviewCrash.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestWebviewCrashTestWebviewCrash.setup(props as GenPagesTestWebviewCrashTestWebviewCrash) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestWebviewCrashTestWebviewCrash { return GenPagesTestWebviewCrashTestWebviewCrash(instance, renderer) })
val GenPagesTestWorkTraceTestWorkTraceClass = CreateVueComponent(GenPagesTestWorkTraceTestWorkTrace::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenPagesTestWorkTraceTestWorkTrace.inheritAttrs,
        inject = GenPagesTestWorkTraceTestWorkTrace.inject, props = GenPagesTestWorkTraceTestWorkTrace.props, propsNeedCastKeys = GenPagesTestWorkTraceTestWorkTrace.propsNeedCastKeys,
        emits = GenPagesTestWorkTraceTestWorkTrace.emits, components = GenPagesTestWorkTraceTestWorkTrace.components, styles = GenPagesTestWorkTraceTestWorkTrace.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenPagesTestWorkTraceTestWorkTrace.setup(props as GenPagesTestWorkTraceTestWorkTrace) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenPagesTestWorkTraceTestWorkTrace { return GenPagesTestWorkTraceTestWorkTrace(instance, renderer!!) })
val GenSubpackagesPagesAboutMeAboutMeClass = CreateVueComponent(GenSubpackagesPagesAboutMeAboutMe::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAboutMeAboutMe.inheritAttrs,
        inject = GenSubpackagesPagesAboutMeAboutMe.inject, props = GenSubpackagesPagesAboutMeAboutMe.props, propsNeedCastKeys = GenSubpackagesPagesAboutMeAboutMe.propsNeedCastKeys,
        emits = GenSubpackagesPagesAboutMeAboutMe.emits, components = GenSubpackagesPagesAboutMeAboutMe.components, styles = GenSubpackagesPagesAboutMeAboutMe.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAboutMeAboutMe.setup(props as GenSubpackagesPagesAboutMeAboutMe) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAboutMeAboutMe { return GenSubpackagesPagesAboutMeAboutMe(instance, renderer!!) })
val GenSubpackagesPagesAccountManagementAccountManagementClass = CreateVueComponent(GenSubpackagesPagesAccountManagementAccountManagement::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementAccountManagement.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementAccountManagement.inject, props = GenSubpackagesPagesAccountManagementAccountManagement.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementAccountManagement.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementAccountManagement.emits, components = GenSubpackagesPagesAccountManagementAccountManagement.components, styles = GenSubpackagesPagesAccountManagementAccountManagement.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementAccountManagement.setup(props as GenSubpackagesPagesAccountManagementAccountManagement) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementAccountManagement { return GenSubpackagesPagesAccountManagementAccountManagement(instance, renderer) })
val GenSubpackagesPagesAccountManagementEditProfileEditProfileClass = CreateVueComponent(GenSubpackagesPagesAccountManagementEditProfileEditProfile::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementEditProfileEditProfile.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementEditProfileEditProfile.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesAccountManagementEditProfileEditProfile.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementEditProfileEditProfile.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementEditProfileEditProfile.emits as Map<String, Any?>, components = GenSubpackagesPagesAccountManagementEditProfileEditProfile.components, styles = GenSubpackagesPagesAccountManagementEditProfileEditProfile.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementEditProfileEditProfile.setup(props as GenSubpackagesPagesAccountManagementEditProfileEditProfile) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementEditProfileEditProfile { return GenSubpackagesPagesAccountManagementEditProfileEditProfile(instance, renderer) })
val GenSubpackagesPagesAccountManagementResetPasswordResetPasswordClass = CreateVueComponent(GenSubpackagesPagesAccountManagementResetPasswordResetPassword::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.inheritAttrs,
        inject = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.inject, props = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.props, propsNeedCastKeys = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.propsNeedCastKeys,
        emits = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.emits, components = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.components, styles = GenSubpackagesPagesAccountManagementResetPasswordResetPassword.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAccountManagementResetPasswordResetPassword.setup(props as GenSubpackagesPagesAccountManagementResetPasswordResetPassword) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAccountManagementResetPasswordResetPassword { return GenSubpackagesPagesAccountManagementResetPasswordResetPassword(instance, renderer) })
val GenSubpackagesPagesAgentSearchAgentSearchClass = CreateVueComponent(GenSubpackagesPagesAgentSearchAgentSearch::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAgentSearchAgentSearch.inheritAttrs,
        inject = GenSubpackagesPagesAgentSearchAgentSearch.inject, props = GenSubpackagesPagesAgentSearchAgentSearch.props, propsNeedCastKeys = GenSubpackagesPagesAgentSearchAgentSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesAgentSearchAgentSearch.emits, components = GenSubpackagesPagesAgentSearchAgentSearch.components, styles = GenSubpackagesPagesAgentSearchAgentSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAgentSearchAgentSearch.setup(props as GenSubpackagesPagesAgentSearchAgentSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAgentSearchAgentSearch { return GenSubpackagesPagesAgentSearchAgentSearch(instance, renderer) })
val GenSubpackagesPagesAliyunCaptchaAliyunCaptchaClass = CreateVueComponent(GenSubpackagesPagesAliyunCaptchaAliyunCaptcha::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.inheritAttrs,
        inject = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.inject, props = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.props, propsNeedCastKeys = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.propsNeedCastKeys,
        emits = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.emits, components = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.components, styles = GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAliyunCaptchaAliyunCaptcha.setup(props as GenSubpackagesPagesAliyunCaptchaAliyunCaptcha) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAliyunCaptchaAliyunCaptcha { return GenSubpackagesPagesAliyunCaptchaAliyunCaptcha(instance, renderer) })
val GenSubpackagesPagesAppDetailsAppDetailsClass = CreateVueComponent(GenSubpackagesPagesAppDetailsAppDetails::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAppDetailsAppDetails.inheritAttrs,
        inject = GenSubpackagesPagesAppDetailsAppDetails.inject, props = GenSubpackagesPagesAppDetailsAppDetails.props, propsNeedCastKeys = GenSubpackagesPagesAppDetailsAppDetails.propsNeedCastKeys,
        emits = GenSubpackagesPagesAppDetailsAppDetails.emits, components = GenSubpackagesPagesAppDetailsAppDetails.components, styles = GenSubpackagesPagesAppDetailsAppDetails.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAppDetailsAppDetails.setup(props as GenSubpackagesPagesAppDetailsAppDetails) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAppDetailsAppDetails { return GenSubpackagesPagesAppDetailsAppDetails(instance, renderer) })
val GenSubpackagesPagesAppListAppListClass = CreateVueComponent(GenSubpackagesPagesAppListAppList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesAppListAppList.inheritAttrs,
        inject = GenSubpackagesPagesAppListAppList.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesAppListAppList.props, propsNeedCastKeys = GenSubpackagesPagesAppListAppList.propsNeedCastKeys,
        emits = GenSubpackagesPagesAppListAppList.emits as Map<String, Any?>, components = GenSubpackagesPagesAppListAppList.components, styles = GenSubpackagesPagesAppListAppList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesAppListAppList.setup(props as GenSubpackagesPagesAppListAppList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesAppListAppList { return GenSubpackagesPagesAppListAppList(instance, renderer) })
val GenSubpackagesPagesCategoryAgentListCategoryAgentListClass = CreateVueComponent(GenSubpackagesPagesCategoryAgentListCategoryAgentList::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesCategoryAgentListCategoryAgentList.inheritAttrs,
        inject = GenSubpackagesPagesCategoryAgentListCategoryAgentList.inject, props = GenSubpackagesPagesCategoryAgentListCategoryAgentList.props, propsNeedCastKeys = GenSubpackagesPagesCategoryAgentListCategoryAgentList.propsNeedCastKeys,
        emits = GenSubpackagesPagesCategoryAgentListCategoryAgentList.emits, components = GenSubpackagesPagesCategoryAgentListCategoryAgentList.components, styles = GenSubpackagesPagesCategoryAgentListCategoryAgentList.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesCategoryAgentListCategoryAgentList.setup(props as GenSubpackagesPagesCategoryAgentListCategoryAgentList) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesCategoryAgentListCategoryAgentList { return GenSubpackagesPagesCategoryAgentListCategoryAgentList(instance, renderer) })
val GenSubpackagesPagesConversationSearchConversationSearchClass = CreateVueComponent(GenSubpackagesPagesConversationSearchConversationSearch::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesConversationSearchConversationSearch.inheritAttrs,
        inject = GenSubpackagesPagesConversationSearchConversationSearch.inject, props = GenSubpackagesPagesConversationSearchConversationSearch.props, propsNeedCastKeys = GenSubpackagesPagesConversationSearchConversationSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesConversationSearchConversationSearch.emits, components = GenSubpackagesPagesConversationSearchConversationSearch.components, styles = GenSubpackagesPagesConversationSearchConversationSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesConversationSearchConversationSearch.setup(props as GenSubpackagesPagesConversationSearchConversationSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesConversationSearchConversationSearch { return GenSubpackagesPagesConversationSearchConversationSearch(instance, renderer) })
val GenSubpackagesPagesCreateConversationCreateConversationClass = CreateVueComponent(GenSubpackagesPagesCreateConversationCreateConversation::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesCreateConversationCreateConversation.inheritAttrs,
        inject = GenSubpackagesPagesCreateConversationCreateConversation.inject, props = GenSubpackagesPagesCreateConversationCreateConversation.props, propsNeedCastKeys = GenSubpackagesPagesCreateConversationCreateConversation.propsNeedCastKeys,
        emits = GenSubpackagesPagesCreateConversationCreateConversation.emits, components = GenSubpackagesPagesCreateConversationCreateConversation.components, styles = GenSubpackagesPagesCreateConversationCreateConversation.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesCreateConversationCreateConversation.setup(props as GenSubpackagesPagesCreateConversationCreateConversation) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesCreateConversationCreateConversation { return GenSubpackagesPagesCreateConversationCreateConversation(instance, renderer) })
val GenSubpackagesPagesCreditRecordsCreditRecordsClass = CreateVueComponent(GenSubpackagesPagesCreditRecordsCreditRecords::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesCreditRecordsCreditRecords.inheritAttrs,
        inject = GenSubpackagesPagesCreditRecordsCreditRecords.inject, props = GenSubpackagesPagesCreditRecordsCreditRecords.props, propsNeedCastKeys = GenSubpackagesPagesCreditRecordsCreditRecords.propsNeedCastKeys,
        emits = GenSubpackagesPagesCreditRecordsCreditRecords.emits, components = GenSubpackagesPagesCreditRecordsCreditRecords.components, styles = GenSubpackagesPagesCreditRecordsCreditRecords.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesCreditRecordsCreditRecords.setup(props as GenSubpackagesPagesCreditRecordsCreditRecords) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesCreditRecordsCreditRecords { return GenSubpackagesPagesCreditRecordsCreditRecords(instance, renderer) })
val GenSubpackagesPagesDiffDiffClass = CreateVueComponent(GenSubpackagesPagesDiffDiff::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesDiffDiff.inheritAttrs,
        inject = GenSubpackagesPagesDiffDiff.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesDiffDiff.props, propsNeedCastKeys = GenSubpackagesPagesDiffDiff.propsNeedCastKeys,
        emits = GenSubpackagesPagesDiffDiff.emits as Map<String, Any?>, components = GenSubpackagesPagesDiffDiff.components, styles = GenSubpackagesPagesDiffDiff.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesDiffDiff.setup(props as GenSubpackagesPagesDiffDiff) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesDiffDiff { return GenSubpackagesPagesDiffDiff(instance, renderer!!) })
val GenSubpackagesPagesExternalLinkExternalLinkClass = CreateVueComponent(GenSubpackagesPagesExternalLinkExternalLink::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesExternalLinkExternalLink.inheritAttrs,
        inject = GenSubpackagesPagesExternalLinkExternalLink.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesExternalLinkExternalLink.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesExternalLinkExternalLink.propsNeedCastKeys,
        emits = GenSubpackagesPagesExternalLinkExternalLink.emits as Map<String, Any?>, components = GenSubpackagesPagesExternalLinkExternalLink.components, styles = GenSubpackagesPagesExternalLinkExternalLink.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesExternalLinkExternalLink.setup(props as GenSubpackagesPagesExternalLinkExternalLink) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesExternalLinkExternalLink { return GenSubpackagesPagesExternalLinkExternalLink(instance, renderer) })
val GenSubpackagesPagesFilePreviewPageFilePreviewPageClass = CreateVueComponent(GenSubpackagesPagesFilePreviewPageFilePreviewPage::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesFilePreviewPageFilePreviewPage.inheritAttrs,
        inject = GenSubpackagesPagesFilePreviewPageFilePreviewPage.inject, props = GenSubpackagesPagesFilePreviewPageFilePreviewPage.props, propsNeedCastKeys = GenSubpackagesPagesFilePreviewPageFilePreviewPage.propsNeedCastKeys,
        emits = GenSubpackagesPagesFilePreviewPageFilePreviewPage.emits, components = GenSubpackagesPagesFilePreviewPageFilePreviewPage.components, styles = GenSubpackagesPagesFilePreviewPageFilePreviewPage.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesFilePreviewPageFilePreviewPage.setup(props as GenSubpackagesPagesFilePreviewPageFilePreviewPage) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesFilePreviewPageFilePreviewPage { return GenSubpackagesPagesFilePreviewPageFilePreviewPage(instance, renderer) })
val GenSubpackagesPagesImAddBuddyImAddBuddyClass = CreateVueComponent(GenSubpackagesPagesImAddBuddyImAddBuddy::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImAddBuddyImAddBuddy.inheritAttrs,
        inject = GenSubpackagesPagesImAddBuddyImAddBuddy.inject, props = GenSubpackagesPagesImAddBuddyImAddBuddy.props, propsNeedCastKeys = GenSubpackagesPagesImAddBuddyImAddBuddy.propsNeedCastKeys,
        emits = GenSubpackagesPagesImAddBuddyImAddBuddy.emits, components = GenSubpackagesPagesImAddBuddyImAddBuddy.components, styles = GenSubpackagesPagesImAddBuddyImAddBuddy.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImAddBuddyImAddBuddy.setup(props as GenSubpackagesPagesImAddBuddyImAddBuddy) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImAddBuddyImAddBuddy { return GenSubpackagesPagesImAddBuddyImAddBuddy(instance, renderer) })
val GenSubpackagesPagesImChatPinsImChatPinsClass = CreateVueComponent(GenSubpackagesPagesImChatPinsImChatPins::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImChatPinsImChatPins.inheritAttrs,
        inject = GenSubpackagesPagesImChatPinsImChatPins.inject, props = GenSubpackagesPagesImChatPinsImChatPins.props, propsNeedCastKeys = GenSubpackagesPagesImChatPinsImChatPins.propsNeedCastKeys,
        emits = GenSubpackagesPagesImChatPinsImChatPins.emits, components = GenSubpackagesPagesImChatPinsImChatPins.components, styles = GenSubpackagesPagesImChatPinsImChatPins.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImChatPinsImChatPins.setup(props as GenSubpackagesPagesImChatPinsImChatPins) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImChatPinsImChatPins { return GenSubpackagesPagesImChatPinsImChatPins(instance, renderer) })
val GenSubpackagesPagesImChatSearchImChatSearchClass = CreateVueComponent(GenSubpackagesPagesImChatSearchImChatSearch::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImChatSearchImChatSearch.inheritAttrs,
        inject = GenSubpackagesPagesImChatSearchImChatSearch.inject, props = GenSubpackagesPagesImChatSearchImChatSearch.props, propsNeedCastKeys = GenSubpackagesPagesImChatSearchImChatSearch.propsNeedCastKeys,
        emits = GenSubpackagesPagesImChatSearchImChatSearch.emits, components = GenSubpackagesPagesImChatSearchImChatSearch.components, styles = GenSubpackagesPagesImChatSearchImChatSearch.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImChatSearchImChatSearch.setup(props as GenSubpackagesPagesImChatSearchImChatSearch) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImChatSearchImChatSearch { return GenSubpackagesPagesImChatSearchImChatSearch(instance, renderer) })
val GenSubpackagesPagesImCreateGroupImCreateGroupClass = CreateVueComponent(GenSubpackagesPagesImCreateGroupImCreateGroup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImCreateGroupImCreateGroup.inheritAttrs,
        inject = GenSubpackagesPagesImCreateGroupImCreateGroup.inject, props = GenSubpackagesPagesImCreateGroupImCreateGroup.props, propsNeedCastKeys = GenSubpackagesPagesImCreateGroupImCreateGroup.propsNeedCastKeys,
        emits = GenSubpackagesPagesImCreateGroupImCreateGroup.emits, components = GenSubpackagesPagesImCreateGroupImCreateGroup.components, styles = GenSubpackagesPagesImCreateGroupImCreateGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImCreateGroupImCreateGroup.setup(props as GenSubpackagesPagesImCreateGroupImCreateGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImCreateGroupImCreateGroup { return GenSubpackagesPagesImCreateGroupImCreateGroup(instance, renderer) })
val GenSubpackagesPagesImFileDetailImFileDetailClass = CreateVueComponent(GenSubpackagesPagesImFileDetailImFileDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImFileDetailImFileDetail.inheritAttrs,
        inject = GenSubpackagesPagesImFileDetailImFileDetail.inject, props = GenSubpackagesPagesImFileDetailImFileDetail.props, propsNeedCastKeys = GenSubpackagesPagesImFileDetailImFileDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesImFileDetailImFileDetail.emits, components = GenSubpackagesPagesImFileDetailImFileDetail.components, styles = GenSubpackagesPagesImFileDetailImFileDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImFileDetailImFileDetail.setup(props as GenSubpackagesPagesImFileDetailImFileDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImFileDetailImFileDetail { return GenSubpackagesPagesImFileDetailImFileDetail(instance, renderer) })
val GenSubpackagesPagesImForwardImForwardClass = CreateVueComponent(GenSubpackagesPagesImForwardImForward::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImForwardImForward.inheritAttrs,
        inject = GenSubpackagesPagesImForwardImForward.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesImForwardImForward.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesImForwardImForward.propsNeedCastKeys,
        emits = GenSubpackagesPagesImForwardImForward.emits as Map<String, Any?>, components = GenSubpackagesPagesImForwardImForward.components, styles = GenSubpackagesPagesImForwardImForward.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImForwardImForward.setup(props as GenSubpackagesPagesImForwardImForward) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImForwardImForward { return GenSubpackagesPagesImForwardImForward(instance, renderer) })
val GenSubpackagesPagesImGroupFilesImGroupFilesClass = CreateVueComponent(GenSubpackagesPagesImGroupFilesImGroupFiles::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupFilesImGroupFiles.inheritAttrs,
        inject = GenSubpackagesPagesImGroupFilesImGroupFiles.inject, props = GenSubpackagesPagesImGroupFilesImGroupFiles.props, propsNeedCastKeys = GenSubpackagesPagesImGroupFilesImGroupFiles.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupFilesImGroupFiles.emits, components = GenSubpackagesPagesImGroupFilesImGroupFiles.components, styles = GenSubpackagesPagesImGroupFilesImGroupFiles.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupFilesImGroupFiles.setup(props as GenSubpackagesPagesImGroupFilesImGroupFiles) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupFilesImGroupFiles { return GenSubpackagesPagesImGroupFilesImGroupFiles(instance, renderer!!) })
val GenSubpackagesPagesImGroupInfoImGroupInfoClass = CreateVueComponent(GenSubpackagesPagesImGroupInfoImGroupInfo::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupInfoImGroupInfo.inheritAttrs,
        inject = GenSubpackagesPagesImGroupInfoImGroupInfo.inject, props = GenSubpackagesPagesImGroupInfoImGroupInfo.props, propsNeedCastKeys = GenSubpackagesPagesImGroupInfoImGroupInfo.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupInfoImGroupInfo.emits, components = GenSubpackagesPagesImGroupInfoImGroupInfo.components, styles = GenSubpackagesPagesImGroupInfoImGroupInfo.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupInfoImGroupInfo.setup(props as GenSubpackagesPagesImGroupInfoImGroupInfo) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupInfoImGroupInfo { return GenSubpackagesPagesImGroupInfoImGroupInfo(instance, renderer) })
val GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequestsClass = CreateVueComponent(GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.inheritAttrs,
        inject = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.inject, props = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.props, propsNeedCastKeys = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.emits, components = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.components, styles = GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests.setup(props as GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests { return GenSubpackagesPagesImGroupJoinRequestsImGroupJoinRequests(instance, renderer) })
val GenSubpackagesPagesImGroupNicknameImGroupNicknameClass = CreateVueComponent(GenSubpackagesPagesImGroupNicknameImGroupNickname::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupNicknameImGroupNickname.inheritAttrs,
        inject = GenSubpackagesPagesImGroupNicknameImGroupNickname.inject, props = GenSubpackagesPagesImGroupNicknameImGroupNickname.props, propsNeedCastKeys = GenSubpackagesPagesImGroupNicknameImGroupNickname.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupNicknameImGroupNickname.emits, components = GenSubpackagesPagesImGroupNicknameImGroupNickname.components, styles = GenSubpackagesPagesImGroupNicknameImGroupNickname.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupNicknameImGroupNickname.setup(props as GenSubpackagesPagesImGroupNicknameImGroupNickname) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupNicknameImGroupNickname { return GenSubpackagesPagesImGroupNicknameImGroupNickname(instance, renderer) })
val GenSubpackagesPagesImGroupNoticeImGroupNoticeClass = CreateVueComponent(GenSubpackagesPagesImGroupNoticeImGroupNotice::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupNoticeImGroupNotice.inheritAttrs,
        inject = GenSubpackagesPagesImGroupNoticeImGroupNotice.inject, props = GenSubpackagesPagesImGroupNoticeImGroupNotice.props, propsNeedCastKeys = GenSubpackagesPagesImGroupNoticeImGroupNotice.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupNoticeImGroupNotice.emits, components = GenSubpackagesPagesImGroupNoticeImGroupNotice.components, styles = GenSubpackagesPagesImGroupNoticeImGroupNotice.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupNoticeImGroupNotice.setup(props as GenSubpackagesPagesImGroupNoticeImGroupNotice) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupNoticeImGroupNotice { return GenSubpackagesPagesImGroupNoticeImGroupNotice(instance, renderer) })
val GenSubpackagesPagesImGroupSettingsImGroupSettingsClass = CreateVueComponent(GenSubpackagesPagesImGroupSettingsImGroupSettings::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImGroupSettingsImGroupSettings.inheritAttrs,
        inject = GenSubpackagesPagesImGroupSettingsImGroupSettings.inject, props = GenSubpackagesPagesImGroupSettingsImGroupSettings.props, propsNeedCastKeys = GenSubpackagesPagesImGroupSettingsImGroupSettings.propsNeedCastKeys,
        emits = GenSubpackagesPagesImGroupSettingsImGroupSettings.emits, components = GenSubpackagesPagesImGroupSettingsImGroupSettings.components, styles = GenSubpackagesPagesImGroupSettingsImGroupSettings.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImGroupSettingsImGroupSettings.setup(props as GenSubpackagesPagesImGroupSettingsImGroupSettings) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImGroupSettingsImGroupSettings { return GenSubpackagesPagesImGroupSettingsImGroupSettings(instance, renderer) })
val GenSubpackagesPagesImJoinGroupImJoinGroupClass = CreateVueComponent(GenSubpackagesPagesImJoinGroupImJoinGroup::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImJoinGroupImJoinGroup.inheritAttrs,
        inject = GenSubpackagesPagesImJoinGroupImJoinGroup.inject, props = GenSubpackagesPagesImJoinGroupImJoinGroup.props, propsNeedCastKeys = GenSubpackagesPagesImJoinGroupImJoinGroup.propsNeedCastKeys,
        emits = GenSubpackagesPagesImJoinGroupImJoinGroup.emits, components = GenSubpackagesPagesImJoinGroupImJoinGroup.components, styles = GenSubpackagesPagesImJoinGroupImJoinGroup.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImJoinGroupImJoinGroup.setup(props as GenSubpackagesPagesImJoinGroupImJoinGroup) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImJoinGroupImJoinGroup { return GenSubpackagesPagesImJoinGroupImJoinGroup(instance, renderer!!) })
val GenSubpackagesPagesImMsgReadStatusImMsgReadStatusClass = CreateVueComponent(GenSubpackagesPagesImMsgReadStatusImMsgReadStatus::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.inheritAttrs,
        inject = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.inject, props = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.props, propsNeedCastKeys = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.propsNeedCastKeys,
        emits = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.emits, components = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.components, styles = GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus.setup(props as GenSubpackagesPagesImMsgReadStatusImMsgReadStatus) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImMsgReadStatusImMsgReadStatus { return GenSubpackagesPagesImMsgReadStatusImMsgReadStatus(instance, renderer) })
val GenSubpackagesPagesImNewPartnerImNewPartnerClass = CreateVueComponent(GenSubpackagesPagesImNewPartnerImNewPartner::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImNewPartnerImNewPartner.inheritAttrs,
        inject = GenSubpackagesPagesImNewPartnerImNewPartner.inject, props = GenSubpackagesPagesImNewPartnerImNewPartner.props, propsNeedCastKeys = GenSubpackagesPagesImNewPartnerImNewPartner.propsNeedCastKeys,
        emits = GenSubpackagesPagesImNewPartnerImNewPartner.emits, components = GenSubpackagesPagesImNewPartnerImNewPartner.components, styles = GenSubpackagesPagesImNewPartnerImNewPartner.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImNewPartnerImNewPartner.setup(props as GenSubpackagesPagesImNewPartnerImNewPartner) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImNewPartnerImNewPartner { return GenSubpackagesPagesImNewPartnerImNewPartner(instance, renderer) })
val GenSubpackagesPagesImUserInfoImUserInfoClass = CreateVueComponent(GenSubpackagesPagesImUserInfoImUserInfo::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesImUserInfoImUserInfo.inheritAttrs,
        inject = GenSubpackagesPagesImUserInfoImUserInfo.inject, props = GenSubpackagesPagesImUserInfoImUserInfo.props, propsNeedCastKeys = GenSubpackagesPagesImUserInfoImUserInfo.propsNeedCastKeys,
        emits = GenSubpackagesPagesImUserInfoImUserInfo.emits, components = GenSubpackagesPagesImUserInfoImUserInfo.components, styles = GenSubpackagesPagesImUserInfoImUserInfo.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesImUserInfoImUserInfo.setup(props as GenSubpackagesPagesImUserInfoImUserInfo) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesImUserInfoImUserInfo { return GenSubpackagesPagesImUserInfoImUserInfo(instance, renderer) })
val GenSubpackagesPagesLoginLoginClass = CreateVueComponent(GenSubpackagesPagesLoginLogin::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesLoginLogin.inheritAttrs,
        inject = GenSubpackagesPagesLoginLogin.inject, props = GenSubpackagesPagesLoginLogin.props, propsNeedCastKeys = GenSubpackagesPagesLoginLogin.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginLogin.emits, components = GenSubpackagesPagesLoginLogin.components, styles = GenSubpackagesPagesLoginLogin.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginLogin.setup(props as GenSubpackagesPagesLoginLogin) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginLogin { return GenSubpackagesPagesLoginLogin(instance, renderer) })
val GenSubpackagesPagesLoginWeixinLoginWeixinClass = CreateVueComponent(GenSubpackagesPagesLoginWeixinLoginWeixin::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesLoginWeixinLoginWeixin.inheritAttrs,
        inject = GenSubpackagesPagesLoginWeixinLoginWeixin.inject, props = GenSubpackagesPagesLoginWeixinLoginWeixin.props, propsNeedCastKeys = GenSubpackagesPagesLoginWeixinLoginWeixin.propsNeedCastKeys,
        emits = GenSubpackagesPagesLoginWeixinLoginWeixin.emits, components = GenSubpackagesPagesLoginWeixinLoginWeixin.components, styles = GenSubpackagesPagesLoginWeixinLoginWeixin.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesLoginWeixinLoginWeixin.setup(props as GenSubpackagesPagesLoginWeixinLoginWeixin) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesLoginWeixinLoginWeixin { return GenSubpackagesPagesLoginWeixinLoginWeixin(instance, renderer) })
val GenSubpackagesPagesMyOrdersMyOrdersClass = CreateVueComponent(GenSubpackagesPagesMyOrdersMyOrders::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesMyOrdersMyOrders.inheritAttrs,
        inject = GenSubpackagesPagesMyOrdersMyOrders.inject, props = GenSubpackagesPagesMyOrdersMyOrders.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesMyOrdersMyOrders.propsNeedCastKeys,
        emits = GenSubpackagesPagesMyOrdersMyOrders.emits, components = GenSubpackagesPagesMyOrdersMyOrders.components, styles = GenSubpackagesPagesMyOrdersMyOrders.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMyOrdersMyOrders.setup(props as GenSubpackagesPagesMyOrdersMyOrders) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMyOrdersMyOrders { return GenSubpackagesPagesMyOrdersMyOrders(instance, renderer) })
val GenSubpackagesPagesMySubscriptionsMySubscriptionsClass = CreateVueComponent(GenSubpackagesPagesMySubscriptionsMySubscriptions::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesMySubscriptionsMySubscriptions.inheritAttrs,
        inject = GenSubpackagesPagesMySubscriptionsMySubscriptions.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesMySubscriptionsMySubscriptions.props as Map<String, Map<String, Any?>>, propsNeedCastKeys = GenSubpackagesPagesMySubscriptionsMySubscriptions.propsNeedCastKeys,
        emits = GenSubpackagesPagesMySubscriptionsMySubscriptions.emits as Map<String, Any?>, components = GenSubpackagesPagesMySubscriptionsMySubscriptions.components, styles = GenSubpackagesPagesMySubscriptionsMySubscriptions.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesMySubscriptionsMySubscriptions.setup(props as GenSubpackagesPagesMySubscriptionsMySubscriptions) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesMySubscriptionsMySubscriptions { return GenSubpackagesPagesMySubscriptionsMySubscriptions(instance, renderer) })
val GenSubpackagesPagesOfflineH5PageOfflineH5PageClass = CreateVueComponent(GenSubpackagesPagesOfflineH5PageOfflineH5Page::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesOfflineH5PageOfflineH5Page.inheritAttrs,
        inject = GenSubpackagesPagesOfflineH5PageOfflineH5Page.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesOfflineH5PageOfflineH5Page.props, propsNeedCastKeys = GenSubpackagesPagesOfflineH5PageOfflineH5Page.propsNeedCastKeys,
        emits = GenSubpackagesPagesOfflineH5PageOfflineH5Page.emits, components = GenSubpackagesPagesOfflineH5PageOfflineH5Page.components, styles = GenSubpackagesPagesOfflineH5PageOfflineH5Page.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesOfflineH5PageOfflineH5Page.setup(props as GenSubpackagesPagesOfflineH5PageOfflineH5Page) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesOfflineH5PageOfflineH5Page { return GenSubpackagesPagesOfflineH5PageOfflineH5Page(instance, renderer) })
val GenSubpackagesPagesProvisionProvisionConnectProvisionConnectClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionConnectProvisionConnect::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.inject, props = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.emits, components = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.components, styles = GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionConnectProvisionConnect.setup(props as GenSubpackagesPagesProvisionProvisionConnectProvisionConnect) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionConnectProvisionConnect { return GenSubpackagesPagesProvisionProvisionConnectProvisionConnect(instance, renderer!!) })
val GenSubpackagesPagesProvisionProvisionEntryProvisionEntryClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionEntryProvisionEntry::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.inject, props = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.emits, components = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.components, styles = GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionEntryProvisionEntry.setup(props as GenSubpackagesPagesProvisionProvisionEntryProvisionEntry) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionEntryProvisionEntry { return GenSubpackagesPagesProvisionProvisionEntryProvisionEntry(instance, renderer) })
val GenSubpackagesPagesProvisionProvisionProgressProvisionProgressClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionProgressProvisionProgress::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.inject, props = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.emits, components = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.components, styles = GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.styles as Map<String, Map<String, Map<String, Any>>>,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionProgressProvisionProgress.setup(props as GenSubpackagesPagesProvisionProvisionProgressProvisionProgress) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionProgressProvisionProgress { return GenSubpackagesPagesProvisionProvisionProgressProvisionProgress(instance, renderer) })
val GenSubpackagesPagesProvisionProvisionScanProvisionScanClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionScanProvisionScan::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionScanProvisionScan.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionScanProvisionScan.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesProvisionProvisionScanProvisionScan.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionScanProvisionScan.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionScanProvisionScan.emits as Map<String, Any?>, components = GenSubpackagesPagesProvisionProvisionScanProvisionScan.components, styles = GenSubpackagesPagesProvisionProvisionScanProvisionScan.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionScanProvisionScan.setup(props as GenSubpackagesPagesProvisionProvisionScanProvisionScan) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionScanProvisionScan { return GenSubpackagesPagesProvisionProvisionScanProvisionScan(instance, renderer) })
val GenSubpackagesPagesProvisionProvisionWifiProvisionWifiClass = CreateVueComponent(GenSubpackagesPagesProvisionProvisionWifiProvisionWifi::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.inheritAttrs,
        inject = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.inject, props = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.props, propsNeedCastKeys = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.propsNeedCastKeys,
        emits = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.emits, components = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.components, styles = GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesProvisionProvisionWifiProvisionWifi.setup(props as GenSubpackagesPagesProvisionProvisionWifiProvisionWifi) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesProvisionProvisionWifiProvisionWifi { return GenSubpackagesPagesProvisionProvisionWifiProvisionWifi(instance, renderer) })
val GenSubpackagesPagesQrShowQrShowClass = CreateVueComponent(GenSubpackagesPagesQrShowQrShow::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesQrShowQrShow.inheritAttrs,
        inject = GenSubpackagesPagesQrShowQrShow.inject, props = GenSubpackagesPagesQrShowQrShow.props, propsNeedCastKeys = GenSubpackagesPagesQrShowQrShow.propsNeedCastKeys,
        emits = GenSubpackagesPagesQrShowQrShow.emits, components = GenSubpackagesPagesQrShowQrShow.components, styles = GenSubpackagesPagesQrShowQrShow.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesQrShowQrShow.setup(props as GenSubpackagesPagesQrShowQrShow) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesQrShowQrShow { return GenSubpackagesPagesQrShowQrShow(instance, renderer) })
val GenSubpackagesPagesSystemMessagesSystemMessagesClass = CreateVueComponent(GenSubpackagesPagesSystemMessagesSystemMessages::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesSystemMessagesSystemMessages.inheritAttrs,
        inject = GenSubpackagesPagesSystemMessagesSystemMessages.inject, props = GenSubpackagesPagesSystemMessagesSystemMessages.props, propsNeedCastKeys = GenSubpackagesPagesSystemMessagesSystemMessages.propsNeedCastKeys,
        emits = GenSubpackagesPagesSystemMessagesSystemMessages.emits, components = GenSubpackagesPagesSystemMessagesSystemMessages.components, styles = GenSubpackagesPagesSystemMessagesSystemMessages.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesSystemMessagesSystemMessages.setup(props as GenSubpackagesPagesSystemMessagesSystemMessages) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesSystemMessagesSystemMessages { return GenSubpackagesPagesSystemMessagesSystemMessages(instance, renderer) })
val GenSubpackagesPagesTemporarySessionTemporarySessionClass = CreateVueComponent(GenSubpackagesPagesTemporarySessionTemporarySession::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTemporarySessionTemporarySession.inheritAttrs,
        inject = GenSubpackagesPagesTemporarySessionTemporarySession.inject, props = GenSubpackagesPagesTemporarySessionTemporarySession.props, propsNeedCastKeys = GenSubpackagesPagesTemporarySessionTemporarySession.propsNeedCastKeys,
        emits = GenSubpackagesPagesTemporarySessionTemporarySession.emits, components = GenSubpackagesPagesTemporarySessionTemporarySession.components, styles = GenSubpackagesPagesTemporarySessionTemporarySession.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTemporarySessionTemporarySession.setup(props as GenSubpackagesPagesTemporarySessionTemporarySession) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTemporarySessionTemporarySession { return GenSubpackagesPagesTemporarySessionTemporarySession(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminal::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminal.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminal.inject, props = GenSubpackagesPagesTerminalTerminal.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminal.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminal.emits, components = GenSubpackagesPagesTerminalTerminal.components, styles = GenSubpackagesPagesTerminalTerminal.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminal.setup(props as GenSubpackagesPagesTerminalTerminal) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminal { return GenSubpackagesPagesTerminalTerminal(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalDeviceDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalDeviceDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalDeviceDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalDeviceDetail.inject, props = GenSubpackagesPagesTerminalTerminalDeviceDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalDeviceDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalDeviceDetail.emits, components = GenSubpackagesPagesTerminalTerminalDeviceDetail.components, styles = GenSubpackagesPagesTerminalTerminalDeviceDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalDeviceDetail.setup(props as GenSubpackagesPagesTerminalTerminalDeviceDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalDeviceDetail { return GenSubpackagesPagesTerminalTerminalDeviceDetail(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalGoodsDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalGoodsDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalGoodsDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalGoodsDetail.inject, props = GenSubpackagesPagesTerminalTerminalGoodsDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalGoodsDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalGoodsDetail.emits, components = GenSubpackagesPagesTerminalTerminalGoodsDetail.components, styles = GenSubpackagesPagesTerminalTerminalGoodsDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalGoodsDetail.setup(props as GenSubpackagesPagesTerminalTerminalGoodsDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalGoodsDetail { return GenSubpackagesPagesTerminalTerminalGoodsDetail(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalGroupMembersClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalGroupMembers::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalGroupMembers.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalGroupMembers.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalTerminalGroupMembers.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalGroupMembers.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalGroupMembers.emits, components = GenSubpackagesPagesTerminalTerminalGroupMembers.components, styles = GenSubpackagesPagesTerminalTerminalGroupMembers.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalGroupMembers.setup(props as GenSubpackagesPagesTerminalTerminalGroupMembers) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalGroupMembers { return GenSubpackagesPagesTerminalTerminalGroupMembers(instance, renderer!!) })
val GenSubpackagesPagesTerminalTerminalMeetingDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMeetingDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMeetingDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMeetingDetail.inject, props = GenSubpackagesPagesTerminalTerminalMeetingDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMeetingDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMeetingDetail.emits, components = GenSubpackagesPagesTerminalTerminalMeetingDetail.components, styles = GenSubpackagesPagesTerminalTerminalMeetingDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMeetingDetail.setup(props as GenSubpackagesPagesTerminalTerminalMeetingDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMeetingDetail { return GenSubpackagesPagesTerminalTerminalMeetingDetail(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalMeetingRecordsClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMeetingRecords::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMeetingRecords.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMeetingRecords.inject, props = GenSubpackagesPagesTerminalTerminalMeetingRecords.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMeetingRecords.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMeetingRecords.emits, components = GenSubpackagesPagesTerminalTerminalMeetingRecords.components, styles = GenSubpackagesPagesTerminalTerminalMeetingRecords.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMeetingRecords.setup(props as GenSubpackagesPagesTerminalTerminalMeetingRecords) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMeetingRecords { return GenSubpackagesPagesTerminalTerminalMeetingRecords(instance, renderer!!) })
val GenSubpackagesPagesTerminalTerminalMonitorDetailClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMonitorDetail::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMonitorDetail.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMonitorDetail.inject as Map<String, Map<String, Any?>>, props = GenSubpackagesPagesTerminalTerminalMonitorDetail.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMonitorDetail.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMonitorDetail.emits as Map<String, Any?>, components = GenSubpackagesPagesTerminalTerminalMonitorDetail.components, styles = GenSubpackagesPagesTerminalTerminalMonitorDetail.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMonitorDetail.setup(props as GenSubpackagesPagesTerminalTerminalMonitorDetail) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMonitorDetail { return GenSubpackagesPagesTerminalTerminalMonitorDetail(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalMonitorRecordsClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMonitorRecords::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMonitorRecords.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMonitorRecords.inject, props = GenSubpackagesPagesTerminalTerminalMonitorRecords.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMonitorRecords.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMonitorRecords.emits, components = GenSubpackagesPagesTerminalTerminalMonitorRecords.components, styles = GenSubpackagesPagesTerminalTerminalMonitorRecords.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMonitorRecords.setup(props as GenSubpackagesPagesTerminalTerminalMonitorRecords) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMonitorRecords { return GenSubpackagesPagesTerminalTerminalMonitorRecords(instance, renderer) })
val GenSubpackagesPagesTerminalTerminalMyComputerClass = CreateVueComponent(GenSubpackagesPagesTerminalTerminalMyComputer::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesTerminalTerminalMyComputer.inheritAttrs,
        inject = GenSubpackagesPagesTerminalTerminalMyComputer.inject, props = GenSubpackagesPagesTerminalTerminalMyComputer.props, propsNeedCastKeys = GenSubpackagesPagesTerminalTerminalMyComputer.propsNeedCastKeys,
        emits = GenSubpackagesPagesTerminalTerminalMyComputer.emits, components = GenSubpackagesPagesTerminalTerminalMyComputer.components, styles = GenSubpackagesPagesTerminalTerminalMyComputer.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesTerminalTerminalMyComputer.setup(props as GenSubpackagesPagesTerminalTerminalMyComputer) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesTerminalTerminalMyComputer { return GenSubpackagesPagesTerminalTerminalMyComputer(instance, renderer) })
val GenSubpackagesPagesWebviewWebviewClass = CreateVueComponent(GenSubpackagesPagesWebviewWebview::class, fun(): VueComponentOptions {
    return VueComponentOptions(type = "page", name = "", inheritAttrs = GenSubpackagesPagesWebviewWebview.inheritAttrs,
        inject = GenSubpackagesPagesWebviewWebview.inject, props = GenSubpackagesPagesWebviewWebview.props, propsNeedCastKeys = GenSubpackagesPagesWebviewWebview.propsNeedCastKeys,
        emits = GenSubpackagesPagesWebviewWebview.emits, components = GenSubpackagesPagesWebviewWebview.components, styles = GenSubpackagesPagesWebviewWebview.styles,
        setup = fun(props: ComponentPublicInstance): Any? { return GenSubpackagesPagesWebviewWebview.setup(props as GenSubpackagesPagesWebviewWebview) })
}, fun(instance: ComponentInternalInstance, renderer: String?): GenSubpackagesPagesWebviewWebview { return GenSubpackagesPagesWebviewWebview(instance, renderer!!) })
