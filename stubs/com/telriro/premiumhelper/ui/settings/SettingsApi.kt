/* Stand-in for the premium-helper SDK's settings API (not served by any registry): nothing of it is called beyond its access. */
package com.telriro.premiumhelper.ui.settings

class SettingsApi
