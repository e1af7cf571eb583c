/*
 * Builds immutable settings for a rate dialog through two fluent builders. RateBarDialogStyle must
 * be built first with its own Builder, because RateDialogConfiguration.Builder.build() throws when
 * no style was given. That outer build() fills in defaults for type and mode, and checks that
 * support emails are present. It wraps those emails in a SupportEmailContainer only for types
 * other than THUMBSUP. All three classes define value equality by hand, field by field, and a null
 * field adds 0 to the hash.
 */
package com.telriro.premiumhelper.ui.rate

import androidx.annotation.ColorRes
import com.telriro.premiumhelper.configuration.Configuration.RateDialogType
import com.telriro.premiumhelper.configuration.Configuration.RateDialogType.THUMBSUP
import com.telriro.premiumhelper.ui.rate.RateHelper.RateMode
import com.telriro.premiumhelper.ui.rate.RateHelper.RateMode.VALIDATE_INTENT

/**
 * The constructor is private, so instances come only from Builder.build(). As a result, style is
 * always present, and container is non-null exactly when type is not THUMBSUP.
 */
class RateDialogConfiguration private constructor(
    val type: RateDialogType,
    val mode: RateMode?,
    val style: RateBarDialogStyle,
    val container: SupportEmailContainer?,
    val rateSessionStart: Int?,
    val rateDialogLayout: Int?
) {

    /**
     * Each setter changes this builder in place and returns it for chaining. Because Builder is a
     * data class, copy() can fork a half-filled builder. rateDialogLayout has no setter here and
     * is set only through the constructor argument.
     */
    data class Builder(
        private var dialogType: RateDialogType? = null,
        private var dialogMode: RateMode? = null,
        private var dialogStyle: RateBarDialogStyle? = null,
        private var supportEmail: String? = null,
        private var supportEmailVip: String? = null,
        private var rateSessionStart: Int? = null,
        private var rateDialogLayout: Int? = null,
    ) {

        fun setType(dialogType: RateDialogType): Builder {
            this.dialogType = dialogType
            return this
        }

        fun setMode(dialogMode: RateMode): Builder {
            this.dialogMode = dialogMode
            return this
        }

        fun setStyle(dialogStyle: RateBarDialogStyle): Builder {
            this.dialogStyle = dialogStyle
            return this
        }

        fun setRateSessionStart(rateSessionStart: Int): Builder {
            this.rateSessionStart = rateSessionStart
            return this
        }

        fun setSupportEmail(supportEmail: String): Builder {
            this.supportEmail = supportEmail
            return this
        }

        fun setSupportEmailVip(supportEmailVip: String): Builder {
            this.supportEmailVip = supportEmailVip
            return this
        }
        /**
         * Checks run in a fixed order: defaults for type and mode first, then the style check,
         * then the email check. A missing style is therefore reported before missing emails.
         */
        fun build(): RateDialogConfiguration {
            // When no type was set, the dialog falls back to THUMBSUP. That type needs no emails,
            // so a builder given only a style still builds.
            val type = dialogType ?: THUMBSUP
            val mode = dialogMode ?: VALIDATE_INTENT
            val style = dialogStyle ?: throw IllegalStateException("Rate dialog style is mandatory")

            // Here is how the check works out. With THUMBSUP, any emails that were set are dropped
            // and container stays null. With any other type, supportEmail "a@x" and
            // supportEmailVip " " fail isNullOrBlank and throw.
            val supportEmails = if (type != THUMBSUP) {
                when {
                    // The !! in the else branch cannot fail, because this branch has already ruled
                    // out null and blank values for both emails.
                    supportEmail.isNullOrBlank() || supportEmailVip.isNullOrBlank() -> throw IllegalStateException(
                        "Support emails are mandatory when rate type is : ${type.name}"
                    )
                    else -> SupportEmailContainer(supportEmail!!, supportEmailVip!!)
                }
            } else null

            return RateDialogConfiguration(
                type,
                mode,
                style,
                supportEmails,
                rateSessionStart,
                rateDialogLayout
            )
        }
    }

    // Auto generated function
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RateDialogConfiguration) return false

        // The fields are compared in constructor order. Nullable fields use ==, so two nulls count
        // as equal.
        if (type != other.type) return false
        if (mode != other.mode) return false
        if (style != other.style) return false
        if (container != other.container) return false
        if (rateSessionStart != other.rateSessionStart) return false
        if (rateDialogLayout != other.rateDialogLayout) return false

        return true
    }

    // Auto generated function
    override fun hashCode(): Int {
        // This follows the usual 31-multiplier scheme. Int fields are added as their own value,
        // and null counts as 0. So rateSessionStart null and 0 give the same hash, but equals
        // still tells them apart.
        var result = type.hashCode()
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + style.hashCode()
        result = 31 * result + (container?.hashCode() ?: 0)
        result = 31 * result + (rateSessionStart ?: 0)
        result = 31 * result + (rateDialogLayout ?: 0)
        return result
    }

    // Auto generated function
    override fun toString(): String {
        return "RateDialogConfiguration(dialogType=$type, dialogMode=$mode, dialogStyle=$style, emails=$container, rateSessionStart=$rateSessionStart, rateDialogLayout=$rateDialogLayout)"
    }

    /**
     * Holds both support addresses as one value. The outer equals and hashCode compare it by
     * content through this class's own overrides.
     */
    class SupportEmailContainer(
        val supportEmail: String,
        val vipSupportEmail: String
    ) {
        /**
         * Two containers are equal only when both addresses match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SupportEmailContainer) return false

            if (supportEmail != other.supportEmail) return false
            if (vipSupportEmail != other.vipSupportEmail) return false

            return true
        }

        override fun hashCode(): Int {
            var result = supportEmail.hashCode()
            result = 31 * result + vipSupportEmail.hashCode()
            return result
        }

        override fun toString(): String {
            return "SupportEmailContainer(supportEmail=$supportEmail, vipSupportEmail=$vipSupportEmail)"
        }
    }

    /**
     * buttonColor is the only required colour, which build() enforces. Every other colour stays
     * null unless it was set.
     */
    class RateBarDialogStyle private constructor(
        val buttonColor: Int,
        val disabledButtonColor: Int?,
        val pressedButtonColor: Int?,
        val backgroundColor: Int?,
        val textColor: Int?,
        val buttonTextColor: Int?
    ) {
        data class Builder(
            @ColorRes private var buttonColor: Int? = null,
            @ColorRes private var disabledButtonColor: Int? = null,
            @ColorRes private var pressedButtonColor: Int? = null,
            @ColorRes private var backgroundColor: Int? = null,
            @ColorRes private var textColor: Int? = null,
            @ColorRes private var buttonTextColor: Int? = null
        ) {
            fun setButtonColor(@ColorRes color: Int): Builder {
                this.buttonColor = color
                return this
            }

            fun setButtonTextColor(@ColorRes color: Int): Builder {
                this.buttonTextColor = color
                return this
            }

            fun setDisabledButtonColor(@ColorRes color: Int): Builder {
                this.disabledButtonColor = color
                return this
            }

            fun setPressedButtonColor(@ColorRes color: Int): Builder {
                this.pressedButtonColor = color
                return this
            }

            fun build(): RateBarDialogStyle {
                // Only the main button colour is checked here. The other five colours pass through
                // unchanged, nulls included.
                val mainButtonColor = buttonColor ?: throw IllegalStateException("Main button color is mandatory")

                return RateBarDialogStyle(
                    mainButtonColor,
                    disabledButtonColor,
                    pressedButtonColor,
                    backgroundColor,
                    textColor,
                    buttonTextColor
                )
            }
        }

        // Auto generated function
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RateBarDialogStyle) return false
            if (buttonColor != other.buttonColor) return false
            if (disabledButtonColor != other.disabledButtonColor) return false
            if (pressedButtonColor != other.pressedButtonColor) return false
            if (backgroundColor != other.backgroundColor) return false
            if (textColor != other.textColor) return false
            // The last field's comparison serves as the result, so this returns true only after
            // all six colours match.
            return buttonTextColor == other.buttonTextColor
        }

        // Auto generated function
        override fun hashCode(): Int {
            // For an Int, hashCode() is the value itself, so this starts from the raw resource id.
            var result = buttonColor.hashCode()
            result = 31 * result + (disabledButtonColor ?: 0)
            result = 31 * result + (pressedButtonColor ?: 0)
            result = 31 * result + (backgroundColor ?: 0)
            result = 31 * result + (textColor ?: 0)
            result = 31 * result + (buttonTextColor ?: 0)
            return result
        }

        // Auto generated function
        override fun toString(): String {
            return "RateBarDialogStyle(buttonColor=$buttonColor, disabledButtonColor=$disabledButtonColor, pressedButtonColor=$pressedButtonColor, backgroundColor=$backgroundColor, textColor=$textColor, buttonTextColor=$buttonTextColor)"
        }
    }
}
