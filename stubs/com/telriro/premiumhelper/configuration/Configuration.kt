/*
 * Stand-in for the premium-helper SDK's configuration (not served by any registry): the parameters
 * this project's files read, with the app's values from PremiumHelperConfiguration and otherwise
 * their defaults (there is no remote config server).
 */
package com.telriro.premiumhelper.configuration

import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class Configuration(private val appConfig: PremiumHelperConfiguration) {

    sealed class ConfigParam<T>(val key: String, val default: T) {
        class ConfigStringParam(key: String, default: String = "") : ConfigParam<String>(key, default)
        class ConfigBooleanParam(key: String, default: Boolean) : ConfigParam<Boolean>(key, default)
        class ConfigEnumParam<E : Enum<E>>(key: String, default: E) : ConfigParam<E>(key, default)
    }

    enum class AdsProvider { ADMOB, APPLOVIN }

    enum class RateDialogType { THUMBSUP, STARS, SMILES }

    enum class CappingType { SESSION, GLOBAL }

    /**
     * Looks up only the values the app's builder set, then the parameter's default; unlike the
     * SDK, no remote config value can override them.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(param: ConfigParam<T>): T = appConfig.values[param.key] as T? ?: param.default

    fun getString(param: ConfigParam.ConfigStringParam): String = get(param)

    fun getBoolean(param: ConfigParam.ConfigBooleanParam): Boolean = get(param)

    fun <E : Enum<E>> getEnum(param: ConfigParam.ConfigEnumParam<E>): E = get(param)

    companion object {
        @JvmField val PARAM_AD_UNIT_ID_BANNER = ConfigParam.ConfigStringParam("ad_unit_admob_banner")
        @JvmField val PARAM_AD_UNIT_ID_INTERSTITIAL = ConfigParam.ConfigStringParam("ad_unit_admob_interstitial")
        @JvmField val PARAM_AD_UNIT_ID_NATIVE = ConfigParam.ConfigStringParam("ad_unit_admob_native")
        @JvmField val PARAM_AD_UNIT_ID_REWARDED_VIDEO = ConfigParam.ConfigStringParam("ad_unit_admob_rewarded")
        @JvmField val PARAM_AD_UNIT_ID_ON_SUCCESS_BANNER = ConfigParam.ConfigStringParam("ad_unit_admob_banner_exit")
        @JvmField val PARAM_AD_UNIT_ID_ON_SUCCESS_NATIVE = ConfigParam.ConfigStringParam("ad_unit_admob_native_exit")
        @JvmField val AD_MANAGER_ASYNC_INIT = ConfigParam.ConfigBooleanParam("ad_manager_async_init", true)
        @JvmField val BANNER_CACHE_ENABLED = ConfigParam.ConfigBooleanParam("banner_cache_enabled", false)
        @JvmField val PREMIUM_OVERRIDE = ConfigParam.ConfigBooleanParam("premium_override", false)
        @JvmField val INTERSTITIAL_CAPPING_TYPE =
            ConfigParam.ConfigEnumParam("interstitial_capping_type", CappingType.SESSION)
    }
}
