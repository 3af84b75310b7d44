/*
 * Sends sign-in, registration and team-creation analytics events through
 * SigninDependency.statistics, with one companion method per event. Every method follows the same
 * two steps. First it offers its arguments to MossProxy together with changeQuickRedirect. If that
 * call returns true, it hands the same arguments to a second MossProxy call and returns without
 * sending anything. Otherwise it sends its event: usually a fixed name, sometimes with a
 * JSONObject of parameters built from its arguments or chosen by
 * SigninDependency.isEnablePassport2C. The only state is changeQuickRedirect, which is read again
 * on every call, so the methods can be called in any order.
 */
package com.ss.lark.signinsdk.statistics

import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.lark.signinsdk.SigninDependency
import org.json.JSONException
import org.json.JSONObject

class LoginHitPoint {
    /**
     * The companion object is the receiver passed as this to every MossProxy call below, so the
     * hook is given the companion rather than a LoginHitPoint instance.
     */
    companion object {
        // Runtime patch hook; when it claims a method, the patched body runs instead.
        @JvmField
        var changeQuickRedirect: IMoss? = null
        /**
         * Template for every method in this object: the guard, then the statistics call. Methods
         * without parameters pass an empty argument array and an empty class array. Methods with
         * parameters pass them in declaration order with matching classes. All of them pass
         * Void.TYPE as the return type.
         */
        fun sendLoginCreateTeamFromTextLink() {
            // Each method passes its own integer, rising by one per method from 45669 here to
            // 45718 in passportCreateTeamSuccessShow. The false, the two arrays and Void.TYPE are
            // repeated unchanged in the second call on the next line.
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45669, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                // Reached only when the check above returned true; the return that follows means
                // this method's event is not sent.
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45669, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            // Default path: the event name alone, with no parameter object.
            SigninDependency.statistics("createteam_login_createteam")
        }

        /**
         * The four alert methods from here to sendLoginAlertContactStatusOff differ from one
         * another only in their event name and hook number.
         */
        fun sendLoginAlertCancel() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45670, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45670, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("createteam_login_alert_cancel")
        }

        fun sendLoginAlertCreateTeam() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45671, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45671, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("createteam_login_alert_createteam")
        }

        /**
         * Apart from the status_off suffix on its event name, this matches sendLoginAlertCancel;
         * the code itself checks no status before sending.
         */
        fun sendLoginAlertCancelStatusOff() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45672, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45672, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("createteam_login_alert_cancel_status_off")
        }

        fun sendLoginAlertContactStatusOff() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45673, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45673, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("createteam_login_alert_contact_status_off")
        }

        /**
         * key is sent unchanged as the event name, so the caller chooses which event is recorded,
         * and nothing checks its content. Because key is a non-null String, Kotlin's default
         * parameter check rejects a null passed from Java at method entry, before the hook is
         * consulted.
         */
        fun sendLoginCreateTeamH5PageEnter(key: String) {
            // The hook receives key as its only argument, described by String.class, so this
            // entry's signature differs from the no-argument methods.
            if (MossProxy.iS(arrayOf(key), this, LoginHitPoint.changeQuickRedirect, false, 45674, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(key), this, LoginHitPoint.changeQuickRedirect, false, 45674, arrayOf(String::class.java), Void.TYPE)
                return
            }
            SigninDependency.statistics(key)
        }

        fun sendLoginInputClickNextBtn() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45675, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45675, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_input_click_next_button")
        }

        fun sendLoginGuideCreateTeam() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45676, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45676, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("createteam_guide_createteam")
        }

        /**
         * Both branches send the same event name; only the parameters differ.
         */
        fun sendLoginAppSuccess() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45677, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45677, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            // isEnablePassport2C() is asked on each call, so the result follows its current value.
            // For example, true gives the parameters {"version":"3"}, and false gives no parameter
            // object at all.
            if (SigninDependency.isEnablePassport2C()) {
                // JSONObject.put returns the same object it was called on, which lets the
                // parameters be built inline as the argument.
                SigninDependency.statistics("login_app_success", JSONObject().put("version", "3"))
            } else {
                SigninDependency.statistics("login_app_success")
            }
        }

        fun sendLoginRustGetChattersSuccess() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45678, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45678, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_rust_getchatters_success")
        }

        /**
         * Both names are optional. Each key is added only when its value is non-null, but the
         * event is sent in every case. Example: pageName "a" with errorPageName null gives
         * {"page_name":"a"}, and two nulls still send an empty {} under login_last_error_page.
         */
        fun sendLoginLastFailedPage(pageName: String?, errorPageName: String?) {
            // Two arguments go to the hook in declaration order, so the class array lists String
            // twice.
            if (MossProxy.iS(arrayOf(pageName, errorPageName), this, LoginHitPoint.changeQuickRedirect, false, 45679, arrayOf(String::class.java, String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(pageName, errorPageName), this, LoginHitPoint.changeQuickRedirect, false, 45679, arrayOf(String::class.java, String::class.java), Void.TYPE)
                return
            }
            // The object is created before either name is checked, so it exists and is sent even
            // when both are null.
            val params = JSONObject()
            if (pageName != null) {
                params.put("page_name", pageName)
            }
            if (errorPageName != null) {
                params.put("error_page_name", errorPageName)
            }
            SigninDependency.statistics("login_last_error_page", params)
        }

        fun sendLoginPageEnterCreateTeam() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45680, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45680, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_page_enter_create_team")
        }

        /**
         * Works the same way as sendLoginCreateTeamH5PageEnter: eventName becomes the event name
         * unchanged. The two methods differ only in their hook number.
         */
        fun sendLoginPageEnter(eventName: String) {
            if (MossProxy.iS(arrayOf(eventName), this, LoginHitPoint.changeQuickRedirect, false, 45681, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(eventName), this, LoginHitPoint.changeQuickRedirect, false, 45681, arrayOf(String::class.java), Void.TYPE)
                return
            }
            SigninDependency.statistics(eventName)
        }

        /**
         * time is a nullable Long, so the hook's class array names the boxed java.lang.Long. In
         * Kotlin, Long::class.java would give the primitive long class instead.
         */
        fun sendCreateTeamLoadTime(url: String?, time: Long?) {
            if (MossProxy.iS(arrayOf(url, time), this, LoginHitPoint.changeQuickRedirect, false, 45682, arrayOf(String::class.java, java.lang.Long::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(url, time), this, LoginHitPoint.changeQuickRedirect, false, 45682, arrayOf(String::class.java, java.lang.Long::class.java), Void.TYPE)
                return
            }
            // Unlike sendLoginLastFailedPage, a missing value drops the whole event. For example,
            // url set with time null sends nothing, and nothing records that the event was
            // skipped.
            if (url != null && time != null) {
                // Example: url "u" with time 1200 gives {"load_time":1200,"load_url":"u"};
                // load_time is stored as a JSON number, not a string.
                SigninDependency.statistics("h5_load_time", JSONObject().put("load_time", time).put("load_url", url))
            }
        }

        /**
         * The register methods from here to sendRegisterCreateTeamSuccess each send one fixed
         * event and take no arguments, except sendRegisterSwitchCountryRegion.
         */
        fun sendRegisterGuidePage() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45683, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45683, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_guide_page")
        }

        fun sendRegisterAccountNext() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45684, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45684, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_account_next")
        }

        fun sendRegisterSwitchToEmail() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45685, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45685, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_switch_to_email")
        }

        fun sendRegisterSwitchToPhone() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45686, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45686, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_switch_to_phone")
        }

        /**
         * A null countryRegion sends no event. A value is sent as the country_region parameter, so
         * "x" gives {"country_region":"x"}.
         */
        fun sendRegisterSwitchCountryRegion(countryRegion: String?) {
            // The single nullable String argument is described to the hook as String.class, the
            // same as the non-null parameters elsewhere.
            if (MossProxy.iS(arrayOf(countryRegion), this, LoginHitPoint.changeQuickRedirect, false, 45687, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(countryRegion), this, LoginHitPoint.changeQuickRedirect, false, 45687, arrayOf(String::class.java), Void.TYPE)
                return
            }
            if (countryRegion != null) {
                SigninDependency.statistics("register_switch_country_region", JSONObject().put("country_region", countryRegion))
            }
        }

        fun sendRegisterClickVerifyCode() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45688, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45688, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_click_verify_code")
        }

        /**
         * Its event name carries the passport_ prefix; sendLoginClickVerifyCode also sends under
         * that prefix, so searching for register_ events will miss both.
         */
        fun sendPassportCickResendVerifyCode() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45689, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45689, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("passport_click_resend_verify_code")
        }

        fun sendRegisterSuccessClickCreateTeamButton() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45690, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45690, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_success_click_create_team_button")
        }

        fun sendRegisterSuccessClickCreateTeamText() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45691, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45691, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_success_click_create_team_text")
        }

        fun sendRegisterSuccessEnterCreateTeam() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45692, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45692, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_success_enter_create_team")
        }

        fun sendRegisterCreateTeamSkip() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45693, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45693, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_create_team_skip")
        }

        fun sendRegisterCreateTeamClickNext() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45694, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45694, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_create_team_click_next")
        }

        fun sendRegisterClickSelectUser() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45695, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45695, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_click_selected_user")
        }

        fun sendRegisterSelectTenantCreateTeam() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45696, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45696, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_select_tenant_create_team")
        }

        fun sendRegisterConfirmTobeC() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45697, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45697, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_confirm_tobe_c")
        }

        fun sendRegisterCreateTeamSuccess() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45698, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45698, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_create_team_success")
        }

        /**
         * Service-term and privacy-policy taps are recorded as four separate events, one pair for
         * login here and one pair for register below, each with its own hook number.
         */
        fun sendLoginClickServiceTerm() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45699, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45699, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_click_service_term")
        }

        fun sendLoginClickPrivacyPolicy() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45700, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45700, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_click_privacy_policy")
        }

        fun sendRegisterClickServiceTerm() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45701, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45701, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_click_service_term")
        }

        fun sendRegisterClickPrivacyPolicy() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45702, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45702, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_click_privacy_policy")
        }

        fun sendRegisterLoginGuidePage() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45703, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45703, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_guide_page")
        }

        fun sendLoginAccountNext() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45704, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45704, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_account_next")
        }

        /**
         * The four switch methods record each switch as its own event, with no parameter saying
         * which mode was active before.
         */
        fun sendLoginSwitchToPwd() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45705, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45705, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_switch_to_pwd")
        }

        fun sendLoginSwitchToCode() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45706, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45706, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_switch_to_code")
        }

        fun sendLoginSwitchToEmail() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45707, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45707, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_switch_to_email")
        }

        fun sendLoginSwitchToPhone() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45708, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45708, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_switch_to_phone")
        }

        @Throws(JSONException::class)
        fun sendLoginSwitchCountryRegion(countryRegion: String?) {
            // A null countryRegion sends nothing, the same as sendRegisterSwitchCountryRegion but
            // under the login event name.
            if (MossProxy.iS(arrayOf(countryRegion), this, LoginHitPoint.changeQuickRedirect, false, 45709, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(countryRegion), this, LoginHitPoint.changeQuickRedirect, false, 45709, arrayOf(String::class.java), Void.TYPE)
                return
            }
            if (countryRegion != null) {
                SigninDependency.statistics("login_switch_country_region", JSONObject().put("country_region", countryRegion))
            }
        }

        fun sendLoginClickVerifyCode() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45710, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45710, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("passport_click_verify_code")
        }

        fun sendLoginClickVerifyPwd() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45711, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45711, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_click_verify_pwd")
        }

        /**
         * pageName is required, so the page_name key is always present in this event. A null
         * passed from Java is rejected at entry by Kotlin's default parameter check.
         */
        fun sendLoginFailLastPageV3(pageName: String) {
            if (MossProxy.iS(arrayOf(pageName), this, LoginHitPoint.changeQuickRedirect, false, 45712, arrayOf(String::class.java), Void.TYPE)) {
                MossProxy.aD(arrayOf(pageName), this, LoginHitPoint.changeQuickRedirect, false, 45712, arrayOf(String::class.java), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_fail_last_page_v3", JSONObject().put("page_name", pageName))
        }

        /**
         * This is a separate event from sendLoginAppSuccess. It never carries a version parameter,
         * whatever isEnablePassport2C returns.
         */
        fun sendLoginSuccess() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45713, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45713, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_success")
        }

        fun sendLoginClickToRegister() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45714, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45714, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_click_to_register")
        }

        fun sendLoginUnboundCpClickRegister() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45715, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45715, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_unbound_cp_click_register")
        }

        /**
         * Like its neighbours, this takes no phone number argument and sends only the fixed event
         * name, so no number reaches the statistics call.
         */
        fun sendLoginUnregisterPhoneNumber() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45716, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45716, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("login_unregister_phone_number")
        }

        /**
         * This method and the next have no send prefix but follow the same hook-then-send pattern,
         * using the last two hook numbers, 45717 and 45718.
         */
        fun registerSelectCuserCreate() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45717, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45717, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("register_select_cuser_create")
        }

        /**
         * Last method in the sequence; any new event method added to this object gets the same
         * guard with its own number and argument description.
         */
        fun passportCreateTeamSuccessShow() {
            if (MossProxy.iS(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45718, arrayOfNulls<Class<*>?>(0), Void.TYPE)) {
                MossProxy.aD(arrayOfNulls(0), this, LoginHitPoint.changeQuickRedirect, false, 45718, arrayOfNulls<Class<*>?>(0), Void.TYPE)
                return
            }
            SigninDependency.statistics("passport_create_team_success_show")
        }
    }
}
