/*
 * Sends the statistics events of the sign-in pages. Most methods build an optional JSON object of
 * parameters and pass it, with a fixed event name, to SigninDependency.statistics; others forward
 * to LoginHitPoint.Companion. Three static fields hold shared state. teaLogComponentEnter records
 * the last page seen, and updateLastErrorPage and updateLastErrorPageV3 record the last failed
 * pages. sendLoginLastFailedPage and sendLoginFailLastPageV3 later report those pages, so the
 * update calls must come before the matching send calls for the reports to carry the right page.
 * The state is shared by every caller in the process.
 */
package com.ss.lark.signinsdk.statistics;

import android.text.TextUtils;

import com.ss.lark.signinsdk.SigninDependency;
import com.ss.lark.signinsdk.base.component.IComponent;
import com.ss.lark.signinsdk.base.component.ITeaPage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The statistics events of the sign-in pages, sent through SigninDependency.statistics; the ones
 * that {@link LoginHitPoint} already sends are handed to it. It remembers the last page entered
 * and the last page that failed, which the failure events report.
 */
public class LoginHitPointHelper {
    /**
     * Tea page key of the last component passed to teaLogComponentEnter, whether it was entering
     * or leaving; null until the first such call.
     */
    private static String sLastPage;
    /**
     * Set only by updateLastErrorPage and read by sendLoginLastFailedPage; null until set.
     */
    private static String sLastErrorPage;
    /**
     * Set only by updateLastErrorPageV3; while it is null, sendLoginFailLastPageV3 sends nothing.
     */
    private static String sLastErrorPageV3;

    /**
     * Wraps JSONObject.put so callers need no try block; a JSONException is dropped and that key
     * is simply left out of the event.
     */
    private static void put(JSONObject params, String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
            // a key is never null here
        }
    }

    /**
     * Reports a step after entering the app with its duration, e.g. step "x" and 1200 give
     * {"step":"x","duration":1200}.
     */
    public static void sendAfterEnterApp(String step, long duration) {
        JSONObject params = new JSONObject();
        put(params, "step", step);
        put(params, "duration", duration);
        SigninDependency.statistics("after_enter_app", params);
    }

    /**
     * Pairs the business code returned by a passport API with the request path, so one event tells
     * both what was called and what it answered.
     */
    public static void sendApiBizCode(int code, String path) {
        JSONObject params = new JSONObject();
        put(params, "code", code);
        put(params, "path", path);
        SigninDependency.statistics("passport_api_biz_code", params);
    }

    public static void sendChooseOrCreateClickCreateTeam() {
        SigninDependency.statistics("choose_or_create_click_create_team");
    }

    public static void sendChooseOrCreateClickEnter() {
        SigninDependency.statistics("choose_or_create_click_enter");
    }

    /**
     * The page name tells which page the expand tap came from.
     */
    public static void sendChooseOrCreateClickExpand(String pageName) {
        JSONObject params = new JSONObject();
        put(params, "page_name", pageName);
        SigninDependency.statistics("choose_or_create_click_expand", params);
    }

    public static void sendChooseOrCreateClickJoinTenant() {
        SigninDependency.statistics("choose_or_create_click_join_tenant");
    }

    public static void sendClickBack(String pageName) {
        JSONObject params = new JSONObject();
        put(params, "page_name", pageName);
        SigninDependency.statistics("click_back", params);
    }

    /**
     * Each dispatch-next choice (create team, join tenant, personal use) sends its own event with
     * no parameters, rather than one event with a choice field.
     */
    public static void sendDispatchNextClickCreateTeam() {
        SigninDependency.statistics("dispatch_next_click_create_team");
    }

    public static void sendDispatchNextClickJoinTenant() {
        SigninDependency.statistics("dispatch_next_click_join_tenant");
    }

    public static void sendDispatchNextClickPersonalUse() {
        SigninDependency.statistics("dispatch_next_click_personal_use");
    }

    /**
     * The type is passed through as an integer; its values are chosen by the callers.
     */
    public static void sendEnterSetNamePage(int type) {
        JSONObject params = new JSONObject();
        put(params, "type", type);
        SigninDependency.statistics("enter_set_name_page", params);
    }

    /**
     * The join-tenant events carry no parameters; each tap or alert choice has its own event name.
     */
    public static void sendJoinTenantClickEnterTeamCode() {
        SigninDependency.statistics("join_tenant_click_enter_team_code");
    }

    public static void sendJoinTenantClickScanQrcode() {
        SigninDependency.statistics("join_tenant_click_scan_qrcode");
    }

    public static void sendJoinTenantEnterAlertClickCancel() {
        SigninDependency.statistics("join_tenant_enter_alert_click_cancel");
    }

    public static void sendJoinTenantEnterAlertClickConfirm() {
        SigninDependency.statistics("join_tenant_enter_alert_click_confirm");
    }

    public static void sendJoinTenantEnterClickHowGetTeamCode() {
        SigninDependency.statistics("join_tenant_enter_click_how_get_team_code");
    }

    public static void sendJoinTenantEnterClickNext() {
        SigninDependency.statistics("join_tenant_enter_click_next");
    }

    public static void sendJoinTenantEnterClickScanQrcode() {
        SigninDependency.statistics("join_tenant_enter_click_scan_qrcode");
    }

    public static void sendJoinTenantScanAlertClickCancel() {
        SigninDependency.statistics("join_tenant_scan_alert_click_cancel");
    }

    public static void sendJoinTenantScanAlertClickConfirm() {
        SigninDependency.statistics("join_tenant_scan_alert_click_confirm");
    }

    public static void sendJoinTenantScanClickAlbum() {
        SigninDependency.statistics("join_tenant_scan_click_album");
    }

    /**
     * Forwarded, because LoginHitPoint builds and sends this event itself.
     */
    public static void sendLoginAccountNext() {
        LoginHitPoint.Companion.sendLoginAccountNext();
    }

    public static void sendLoginAppSuccess() {
        LoginHitPoint.Companion.sendLoginAppSuccess();
    }

    public static void sendLoginClickToRegister() {
        LoginHitPoint.Companion.sendLoginClickToRegister();
    }

    /**
     * Reports the V3 failed page only once one has been recorded. The field is not cleared
     * afterwards, so repeated calls send the same page again.
     */
    public static void sendLoginFailLastPageV3() {
        if (sLastErrorPageV3 != null) {
            LoginHitPoint.Companion.sendLoginFailLastPageV3(sLastErrorPageV3);
        }
    }

    public static void sendLoginInputClickNextBtn() {
        LoginHitPoint.Companion.sendLoginInputClickNextBtn();
    }

    /**
     * Unlike the V3 variant, this forwards even when either field is null, passing the last page
     * seen and the last failed page as they stand.
     */
    public static void sendLoginLastFailedPage() {
        LoginHitPoint.Companion.sendLoginLastFailedPage(sLastPage, sLastErrorPage);
    }

    public static void sendLoginPageEnterCreateTeam() {
        LoginHitPoint.Companion.sendLoginPageEnterCreateTeam();
    }

    public static void sendLoginRustGetChattersSuccess() {
        LoginHitPoint.Companion.sendLoginRustGetChattersSuccess();
    }

    public static void sendLoginSwitchToEmail() {
        LoginHitPoint.Companion.sendLoginSwitchToEmail();
    }

    public static void sendLoginSwitchToPhone() {
        LoginHitPoint.Companion.sendLoginSwitchToPhone();
    }

    public static void sendLoginUnboundCpClickRegister() {
        LoginHitPoint.Companion.sendLoginUnboundCpClickRegister();
    }

    public static void sendLoginUnregisterPhoneNumber() {
        LoginHitPoint.Companion.sendLoginUnregisterPhoneNumber();
    }

    public static void sendOfficialEmailClickExpand(String pageName) {
        JSONObject params = new JSONObject();
        put(params, "page_name", pageName);
        SigninDependency.statistics("official_email_click_expand", params);
    }

    public static void sendOfficialEmailClickJoin(String pageName) {
        JSONObject params = new JSONObject();
        put(params, "page_name", pageName);
        SigninDependency.statistics("official_email_click_join", params);
    }

    /**
     * Sends a captcha's type with the time it took, under the passport_captcha_duration event.
     */
    public static void sendPassport(String captchaType, long duration) {
        JSONObject params = new JSONObject();
        put(params, "captcha_type", captchaType);
        put(params, "duration", duration);
        SigninDependency.statistics("passport_captcha_duration", params);
    }

    public static void sendPasswordResetNext() {
        SigninDependency.statistics("password_reset_next");
    }

    public static void sendPendingApproveClickNext() {
        SigninDependency.statistics("pending_approve_click_next");
    }

    /**
     * The checked and unchecked states of the policy checkbox are two separate events rather than
     * one event with a flag.
     */
    public static void sendPolicyLinkCheckboxCheck() {
        SigninDependency.statistics("policy_link_checkbox_check");
    }

    public static void sendPolicyLinkCheckboxUnCheck() {
        SigninDependency.statistics("policy_link_checkbox_un_check");
    }

    public static void sendRegisterAccountNext() {
        LoginHitPoint.Companion.sendRegisterAccountNext();
    }

    public static void sendRegisterClickNext() {
        SigninDependency.statistics("register_click_next");
    }

    public static void sendRegisterClickSelectUser() {
        LoginHitPoint.Companion.sendRegisterClickSelectUser();
    }

    public static void sendRegisterConfirmTobeC() {
        LoginHitPoint.Companion.sendRegisterConfirmTobeC();
    }

    public static void sendRegisterCreateTeamClickNext() {
        LoginHitPoint.Companion.sendRegisterCreateTeamClickNext();
    }

    public static void sendRegisterCreateTeamSkip() {
        LoginHitPoint.Companion.sendRegisterCreateTeamSkip();
    }

    public static void sendRegisterCreateTeamSuccess() {
        LoginHitPoint.Companion.sendRegisterCreateTeamSuccess();
    }

    public static void sendRegisterEnterNameInput() {
        SigninDependency.statistics("register_enter_name_input");
    }

    public static void sendRegisterNameNext() {
        SigninDependency.statistics("register_name_next");
    }

    public static void sendRegisterSuccessClickCreateTeamButton() {
        LoginHitPoint.Companion.sendRegisterSuccessClickCreateTeamButton();
    }

    public static void sendRegisterSuccessEnterCreateTeam() {
        LoginHitPoint.Companion.sendRegisterSuccessEnterCreateTeam();
    }

    /**
     * The chosen country or region is passed on to LoginHitPoint as given.
     */
    public static void sendRegisterSwitchCountryRegion(String countryRegion) {
        LoginHitPoint.Companion.sendRegisterSwitchCountryRegion(countryRegion);
    }

    public static void sendRegisterSwitchToEmail() {
        LoginHitPoint.Companion.sendRegisterSwitchToEmail();
    }

    public static void sendRegisterSwitchToPhone() {
        LoginHitPoint.Companion.sendRegisterSwitchToPhone();
    }

    public static void sendSetNameClickNext(int type) {
        JSONObject params = new JSONObject();
        put(params, "type", type);
        SigninDependency.statistics("set_name_click_next", params);
    }

    /**
     * Describes what the tenant and user list shows: where it came from, whether the more-tenant
     * and more-user entries appear, and whether each list is displayed.
     */
    public static void sendTenantAndUserListShow(String eventSource, boolean showMoreTenant, boolean showMoreUser, boolean displayTenantList, boolean displayUserList) {
        JSONObject params = new JSONObject();
        put(params, "source", eventSource);
        put(params, "show_more_tenant", showMoreTenant);
        put(params, "show_more_user", showMoreUser);
        put(params, "display_tenant_list", displayTenantList);
        put(params, "display_user_list", displayUserList);
        SigninDependency.statistics("tenant_and_user_list_show", params);
    }

    public static void sendTenantCreateClickNext() {
        SigninDependency.statistics("tenant_create_click_next");
    }

    /**
     * The page name itself is used as the event name, and no parameters are sent.
     */
    public static void sendV3LoginPageEnter(String pageName) {
        SigninDependency.statistics(pageName);
    }

    public static void sendVerifyCodeVerifyFail() {
        SigninDependency.statistics("verify_code_verify_fail");
    }

    public static void sendVerifyCodeVerifySuccess() {
        SigninDependency.statistics("verify_code_verify_success");
    }

    /**
     * Sends the login_click_next event at once and stores nothing, despite the set prefix.
     */
    public static void setLoginClickNext() {
        SigninDependency.statistics("login_click_next");
    }

    /**
     * Only components that implement ITeaPage and have a non-empty page key count; other objects,
     * including null, are ignored. The key becomes the last page on both enter and leave, but an
     * event named by the key is sent only when enter is true.
     */
    public static void teaLogComponentEnter(Object component, boolean enter) {
        if (!(component instanceof ITeaPage)) {
            return;
        }
        String key = ((ITeaPage) component).getTeaPageKey();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        sLastPage = key;
        if (enter) {
            SigninDependency.statistics(key);
        }
    }

    /**
     * Only records the page; nothing is sent until sendLoginLastFailedPage runs.
     */
    public static void updateLastErrorPage(String pageName) {
        sLastErrorPage = pageName;
    }

    /**
     * Only records the page; sendLoginFailLastPageV3 sends it later.
     */
    public static void updateLastErrorPageV3(String pageName) {
        sLastErrorPageV3 = pageName;
    }
}
