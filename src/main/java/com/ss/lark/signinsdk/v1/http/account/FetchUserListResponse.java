/*
 * Carries the user-list reply that FetchUserListResponseHelper filters and picks from. It holds
 * the users list, a tenants map keyed by user id, the server's last user, a next step with its web
 * URL, per-environment service data and the current environment name. users and tenants have no
 * @JSONField and bind by their own field names. Every other field maps from a snake_case key.
 */
package com.ss.lark.signinsdk.v1.http.account;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.moss.IMoss;
import com.ss.android.lark.http.model.BaseResponseModel;
import com.ss.lark.signinsdk.v1.http.login.LoginResponse;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FetchUserListResponse extends BaseResponseModel {
    public static IMoss changeQuickRedirect;
    @JSONField(name = "next_step")
    private String nextStep;
    @JSONField(name = "next_web_url")
    private String nextWebUrl;
    private List<UserModel> users;
    /**
     * The helper looks tenants up with UserModel.getUserId(), so a tenant is found only when its
     * key equals that id exactly.
     */
    private LinkedHashMap<String, TenantModel> tenants;//userId -> tenant
    @JSONField(name = "default_tenant_code")
    private String defaultTenantCode;
    @JSONField(name = "server_last_user")
    private String server_last_user;
    @JSONField(name = "env_service_data")
    private Map<String, LoginResponse.LoginServiceDataBean> envServiceData;
    @JSONField(name = "current_env")
    private String currentEnv;

    public List<UserModel> getUsers() {
        return users;
    }

    public void setUsers(List<UserModel> users) {
        this.users = users;
    }

    public LinkedHashMap<String, TenantModel> getTenants() {
        return tenants;
    }

    public void setTenants(LinkedHashMap<String, TenantModel> tenants) {
        this.tenants = tenants;
    }

    public String getDefault_tenant_code() {
        return defaultTenantCode;
    }

    public void setDefault_tenant_code(String default_tenant_code) {
        this.defaultTenantCode = default_tenant_code;
    }

    public String getServer_last_user() {
        return server_last_user;
    }

    public void setServer_last_user(String server_last_user) {
        this.server_last_user = server_last_user;
    }

    /**
     * A next step of "web_step" makes StoppableRequestCallback pause and open getNextWebUrl() in
     * an activity instead of delivering this reply at once.
     */
    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getNextWebUrl() {
        return nextWebUrl;
    }

    public void setNextWebUrl(String nextWebUrl) {
        this.nextWebUrl = nextWebUrl;
    }

    public Map<String, LoginResponse.LoginServiceDataBean> getEnvServiceData() {
        return envServiceData;
    }

    public void setEnvServiceData(Map<String, LoginResponse.LoginServiceDataBean> envServiceData) {
        this.envServiceData = envServiceData;
    }

    /**
     * FetchUserListResponseHelper.getUsers compares this value with each UserModel.getUserEnv() to
     * drop users that belong to other environments.
     */
    public String getCurrentEnv() {
        return currentEnv;
    }

    public void setCurrentEnv(String currentEnv) {
        this.currentEnv = currentEnv;
    }
}
