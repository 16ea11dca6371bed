// Stand-in for the premium SDK's remote-config keys (a remote-config service, not rebuilt here): only the
// keys that com.telriro.premiumhelper reads, each with the value the stand-in serves.
package config

enum class ConfigKeys(val default: Boolean) {
    ASYNC_ADS_INIT(false);

    enum class AdProvider { ADMOB, APPLOVIN }
}
