/*
 * Serves the login screen's data needs: it forwards login-type queries to FeatureCService, picks a
 * default country from CountryService data, and starts OAuth sign-in through the OAuthSignin given
 * at construction. Each method, including the anonymous Runnable and callbacks, first passes its
 * arguments to MossProxy.iS along with the shared changeQuickRedirect field. When that returns
 * true, the call goes to MossProxy.aD and the method's own body is skipped. Service handles and
 * wrapped callbacks are handed to addCancelable from BaseModel2. The country lookup runs inside a
 * Runnable given to RxScheduledExecutor.justInIO and reports through a UIGetDataCallback that
 * wraps the caller's callback.
 */
package com.ss.lark.signinsdk.v2.featurec.login.mvp

import android.content.Context
import android.text.TextUtils
import com.bytedance.moss.IMoss
import com.bytedance.moss.MossProxy
import com.ss.lark.signinsdk.SigninConfigManager
import com.ss.lark.signinsdk.account.AccountDataHelper
import com.ss.lark.signinsdk.account.OAuthSignin
import com.ss.lark.signinsdk.base.callback.ErrorResult
import com.ss.lark.signinsdk.base.callback.IGetDataCallback
import com.ss.lark.signinsdk.base.callback.UIGetDataCallback
import com.ss.lark.signinsdk.util.log.LogUpload
import com.ss.lark.signinsdk.util.rxjava.RxScheduledExecutor
import com.ss.lark.signinsdk.v1.feature.country.Country
import com.ss.lark.signinsdk.v1.feature.country.CountryBean
import com.ss.lark.signinsdk.v1.feature.country.CountryService
import com.ss.lark.signinsdk.v2.featurec.login.ILoginContract
import com.ss.lark.signinsdk.v2.featurec.network.FeatureCService
import com.ss.lark.signinsdk.v2.featurec.network.responese.LoginTypeData
import com.ss.lark.signinsdk.v2.mvp.BaseModel2

class LoginModel(oAuthSignin: OAuthSignin) : BaseModel2(), ILoginContract.IModel {
    /**
     * The only state besides the base class; the init block below fills it from the constructor
     * parameter, and authLogin uses it.
     */
    private var mOAuthSignin: OAuthSignin

    override fun loginType(contract: String, callback: IGetDataCallback<LoginTypeData?>?) {
        // The same guard repeats in every method: the arguments, their classes and a per-method
        // number go to MossProxy.iS, and on true the same values go to MossProxy.aD before an
        // early return, so nothing below runs.
        if (MossProxy.iS(arrayOf<Any?>(contract, callback), this, LoginModel.changeQuickRedirect, false, 47773, arrayOf<Class<*>?>(String::class.java, IGetDataCallback::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(contract, callback), this, LoginModel.changeQuickRedirect, false, 47773, arrayOf<Class<*>?>(String::class.java, IGetDataCallback::class.java), Void.TYPE)
            return
        }
        // The callback goes straight to the service; only the handle the service returns is kept
        // through addCancelable.
        addCancelable(FeatureCService.getInstance().loginType(contract, callback))
    }

    override fun loginType(contract: String, countryCount: String, loginMode: Int, callback: IGetDataCallback<LoginTypeData?>?) {
        // In this overload loginMode is boxed with Integer.valueOf for the argument array, while
        // Integer.TYPE records its primitive class in the type array.
        if (MossProxy.iS(arrayOf<Any?>(contract, countryCount, Integer.valueOf(loginMode), callback), this, LoginModel.changeQuickRedirect, false, 47774, arrayOf<Class<*>?>(String::class.java, String::class.java, Integer.TYPE, IGetDataCallback::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(contract, countryCount, Integer.valueOf(loginMode), callback), this, LoginModel.changeQuickRedirect, false, 47774, arrayOf<Class<*>?>(String::class.java, String::class.java, Integer.TYPE, IGetDataCallback::class.java), Void.TYPE)
            return
        }
        addCancelable(FeatureCService.getInstance().loginType(contract, countryCount, loginMode, callback))
    }

    override fun getDefaultCountryInfo(context: Context, callback: IGetDataCallback<CountryBean?>) {
        if (MossProxy.iS(arrayOf<Any?>(context, callback), this, LoginModel.changeQuickRedirect, false, 47775, arrayOf<Class<*>?>(Context::class.java, IGetDataCallback::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(context, callback), this, LoginModel.changeQuickRedirect, false, 47775, arrayOf<Class<*>?>(Context::class.java, IGetDataCallback::class.java), Void.TYPE)
            return
        }
        RxScheduledExecutor.justInIO(object : Runnable {
            override fun run() {
                if (MossProxy.iS(arrayOf<Any?>(), this, LoginModel.changeQuickRedirect, false, 47777, arrayOf<Class<*>?>(), Void.TYPE)) {
                    MossProxy.aD(arrayOf<Any?>(), this, LoginModel.changeQuickRedirect, false, 47777, arrayOf<Class<*>?>(), Void.TYPE)
                    return
                }
                // The wrapper is created and registered inside the runnable, so it exists only
                // once the scheduled work starts running.
                val uiCallback: UIGetDataCallback<CountryBean?> = UIGetDataCallback<CountryBean?>(callback)
                addCancelable(uiCallback)
                // The Country result holds a map from key to CountryBean plus a defaultCountry
                // key; whatever path is taken below, the value reported is one lookup in that map
                // by key.
                CountryService.getInstance().getCountryInfo(context, true, object : IGetDataCallback<Country?> {
                    override fun onSuccess(country: Country?) {
                        var isContain = false
                        if (MossProxy.iS(arrayOf<Any?>(country), this, LoginModel.changeQuickRedirect, false, 47778, arrayOf<Class<*>?>(Country::class.java), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any?>(country), this, LoginModel.changeQuickRedirect, false, 47778, arrayOf<Class<*>?>(Country::class.java), Void.TYPE)
                            return
                        }
                        // A null Country is only logged, and the method returns without calling
                        // uiCallback.
                        if (country == null) {
                            LogUpload.i(LoginModel.TAG, "getDefaultCountryInfo is empty", null)
                            return
                        }
                        // A code already stored by AccountDataHelper is used as is; the region
                        // fallback below runs only when that code is null or empty.
                        var countryCodeSelectedByUser: String? = AccountDataHelper.getCountryCode()
                        if (TextUtils.isEmpty(countryCodeSelectedByUser)) {
                            // changeEnv is called before getConfigInfo, so the default region is
                            // read after that call and not before it.
                            SigninConfigManager.getInstance().changeEnv()
                            val configInfo = SigninConfigManager.getInstance().getConfigInfo()
                            val defaultRegionCode: String? = configInfo.defaultRegionCode
                            val map = country.getData()
                            val it = map.entries.iterator()
                            // pick the entry whose code matches the configured default region
                            while (it.hasNext()) {
                                val entry = it.next()
                                val key: String? = entry.key
                                val next: CountryBean = entry.value
                                // The match is made on the bean's code, but the map key is what
                                // gets kept. For example, with entries k1 to code a and k2 to code
                                // b and defaultRegionCode b, the loop breaks at k2 and k2 becomes
                                // the selected key.
                                if (defaultRegionCode == next.code) {
                                    isContain = true
                                    countryCodeSelectedByUser = key
                                    break
                                }
                            }
                            // No bean matched here, so the map's own defaultCountry key is used.
                            // In Kotlin a null defaultRegionCode still matches a bean whose code
                            // is null.
                            if (!isContain) {
                                countryCodeSelectedByUser = country.defaultCountry
                            }
                        }
                        // Map.get gives null for a key that is absent, so the caller can receive
                        // null even on success.
                        uiCallback.onSuccess(country.getData().get(countryCodeSelectedByUser))
                    }

                    override fun onError(errorResult: ErrorResult) {
                        if (MossProxy.iS(arrayOf<Any?>(errorResult), this, LoginModel.changeQuickRedirect, false, 47780, arrayOf<Class<*>?>(ErrorResult::class.java), Void.TYPE)) {
                            MossProxy.aD(arrayOf<Any?>(errorResult), this, LoginModel.changeQuickRedirect, false, 47780, arrayOf<Class<*>?>(ErrorResult::class.java), Void.TYPE)
                            return
                        }
                        // Failures are logged and passed on to the caller's callback.
                        LogUpload.e(LoginModel.TAG, "getCountryInfo error: " + errorResult.getErrorCode() + ": " + errorResult.getErrorMessage(), null)
                        uiCallback.onError(errorResult)
                    }
                })
            }
        })
    }

    override fun authLogin(callback: IGetDataCallback<Boolean?>) {
        if (MossProxy.iS(arrayOf<Any?>(callback), this, LoginModel.changeQuickRedirect, false, 47776, arrayOf<Class<*>?>(IGetDataCallback::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(callback), this, LoginModel.changeQuickRedirect, false, 47776, arrayOf<Class<*>?>(IGetDataCallback::class.java), Void.TYPE)
            return
        }
        // The object registered with addCancelable is the same one OAuthSignin reports its result
        // to.
        val uiCallback: UIGetDataCallback<Boolean?> = UIGetDataCallback<Boolean?>(callback)
        addCancelable(uiCallback)
        mOAuthSignin.signin(uiCallback)
    }

    override fun setModelDelegate(modelDelegate: ILoginContract.IModel.Delegate) {
        if (MossProxy.iS(arrayOf<Any?>(modelDelegate), this, LoginModel.changeQuickRedirect, false, 47772, arrayOf<Class<*>?>(ILoginContract.IModel.Delegate::class.java), Void.TYPE)) {
            MossProxy.aD(arrayOf<Any?>(modelDelegate), this, LoginModel.changeQuickRedirect, false, 47772, arrayOf<Class<*>?>(ILoginContract.IModel.Delegate::class.java), Void.TYPE)
            return
        }
    }

    init {
        // The parameter is assigned once here, before any method can call signin on it.
        mOAuthSignin = oAuthSignin
    }

    companion object {
        @JvmField
        var changeQuickRedirect: IMoss? = null
        /**
         * Log tag used by both LogUpload calls in the country lookup.
         */
        private val TAG: String = "LoginModel"
    }
}
