/*
 * Turns thrown errors into ErrorEntity values for the domain layer. getError(Throwable) sorts by
 * exception type. A NetworkException that carries a BaseResponse goes to
 * handleCustomResponseLogic, which picks a message by the server method name and otherwise falls
 * back to the code-based getError overload. Both business paths return ErrorEntity.BusinessLogic
 * wrapping a BaseEntity of code, text and method, and localized texts are read from the injected
 * context at call time.
 */
package com.cysania.alrarel2.data

import android.content.Context
import com.cysania.alrarel2.R
import com.cysania.alrarel2.domain.entities.BaseEntity
import com.cysania.alrarel2.domain.entities.ErrorEntity
import com.cysania.alrarel2.domain.entities.ErrorHandler
import com.cysania.alrarel2.exceptions.NetworkException
import com.cysania.alrarel2.exceptions.TokenRefreshException
import com.cysania.alrarel2.mvp.model.network.response.BaseResponse
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Built through the injection constructor, so the context comes from the dependency graph rather
 * than from callers.
 */
class BaseErrorHandler @Inject constructor(context: Context): ErrorHandler {

    /**
     * Mutable; every string lookup below reads this property at the moment of the call, so
     * assigning another context changes the resources used only for errors mapped afterwards.
     */
    var context = context

    /**
     * Branches on the concrete exception type. A throwable that matches none of the first three
     * branches ends as Unknown, carrying its message or an empty string when that message is null.
     */
    override fun getError(throwable: Throwable): ErrorEntity {
        return when (throwable) {
            is HttpException -> ErrorEntity.Network.apply { message = throwable.message ?: "" }
            is NetworkException -> {
                // The fallback below runs only when the exception has no baseResponse, because
                // handleCustomResponseLogic returns a non-null entity on every path shown.
                throwable.baseResponse?.let {
                    handleCustomResponseLogic(it)
                } ?: ErrorEntity.Unknown.apply {
                    message = throwable.message
                }
            }
            is TokenRefreshException -> ErrorEntity.TokenRefresh.apply {
                message = throwable.message ?: ""
            }
            else -> ErrorEntity.Unknown.apply { message = throwable.message ?: "" }
        }
    }

    /**
     * Lets chosen server methods override the generic code table. The method string must match
     * exactly. Any other method is handled by getError with the response's own code, text and
     * method.
     */
    private fun handleCustomResponseLogic(baseResponse: BaseResponse): ErrorEntity? {
        //We can handle exclusive cases here
        return when (baseResponse.method) {
            "getDeepLinkDiia" -> {
                // Example: method getDeepLinkDiia with code -2092 yields BusinessLogic whose
                // message is the localized otp_code_incorrect string, while its BaseEntity still
                // keeps the server's resultText. Any other code here gives the fixed text unknown
                // OTP error.
                when (baseResponse.responseCode) {
                    -2092 -> getErrorEntity(context.getString(R.string.otp_code_incorrect), baseResponse)
                    else -> getErrorEntity("unknown OTP error", baseResponse)
                }
            }
            "getRopInfoByMsisdn" -> {
                // Every code for this method, whether listed or handled by else, ends with the
                // same fixed AutoPay message, so the server's code survives only inside the
                // BaseEntity.
                when (baseResponse.responseCode) {
                    -2016,
                    -87,
                    -85,
                    -22 -> {
                        getErrorEntity("unknown AutoPay error", baseResponse)
                    }
                    else -> getErrorEntity("unknown AutoPay error", baseResponse)
                }
            }
            else -> {
                // The server's resultText is passed as the message, so a non-empty text from the
                // server wins over the localized code table.
                getError(baseResponse.responseCode, baseResponse.resultText, baseResponse.method)
            }
        }
    }

    /**
     * Public overload used for any method not handled above. A non-empty message is kept verbatim
     * both in the BaseEntity and as the entity's message. Only an empty message triggers the
     * lookup of a localized text by code, and on that path the entity's message property is not
     * set here. Example: code -20 with an empty message gives BaseEntity(-20, the
     * response_code_many_requests text, method).
     */
    fun getError(code: Int, message: String, method: String): ErrorEntity {
        if(message.isNotEmpty()) return ErrorEntity.BusinessLogic(BaseEntity(code, message, method)).apply { this.message = message }

        // Codes are matched by equality, so their order has no effect. Codes with no branch, such
        // as -12, -28, -40, -42 or any positive value, land in the else branch.
        return ErrorEntity.BusinessLogic(
            BaseEntity(
                code,
                when (code) {
                    -3002 -> {
                        context.resources.getString(R.string.this_offer_unavailable_error)
                    }
                    -2003 -> {
                        context.resources.getString(R.string.service_cannot_be_used_error)
                    }
                    -2001 -> {
                        context.resources.getString(R.string.this_offer_unavailable_error)
                    }
                    -2000 -> {
                        context.resources.getString(R.string.change_tariff_twice_a_day_error)
                    }
                    -56 -> {
                        context.resources.getString(R.string.response_code_56)
                    }
                    -58 -> {
                        context.resources.getString(R.string.response_code_58)
                    }
                    -57 -> {
                        context.resources.getString(R.string.response_code_57)
                    }
                    -55 -> {
                        context.resources.getString(R.string.response_code_55)
                    }
                    -54 -> {
                        context.resources.getString(R.string.response_code_54)
                    }
                    -53 -> {
                        context.resources.getString(R.string.response_code_53)
                    }
                    -51 -> {
                        context.resources.getString(R.string.response_code_51)
                    }
                    -50 -> {
                        context.resources.getString(R.string.response_code_50)
                    }
                    -49 -> {
                        context.resources.getString(R.string.response_code_49)
                    }
                    -48 -> {
                        context.resources.getString(R.string.response_code_48)
                    }
                    -46 -> {
                        context.resources.getString(R.string.response_code_46)
                    }
                    -45 -> {
                        context.resources.getString(R.string.response_code_45)
                    }
                    -44 -> {
                        context.resources.getString(R.string.response_code_44)
                    }
                    -43 -> {
                        context.resources.getString(R.string.response_code_43)
                    }
                    -41 -> {
                        context.resources.getString(R.string.response_code_41)
                    }
                    -119 -> {
                        context.resources.getString(R.string.offer_is_no_longer_available_error)
                    }
                    -118 -> {
                        context.resources.getString(R.string.switch_to_tariff_unavailable_error)
                    }
                    -95 -> {
                        context.resources.getString(R.string.response_code_95)
                    }
                    -52 -> {
                        context.resources.getString(R.string.response_code_52)
                    }
                    -47 -> {
                        context.resources.getString(R.string.response_code_47)
                    }
                    -39 -> {
                        context.resources.getString(R.string.response_code_39)
                    }
                    -38 -> {
                        context.resources.getString(R.string.response_code_38)
                    }
                    -37 -> {
                        context.resources.getString(R.string.response_code_37)
                    }
                    -36 -> {
                        context.resources.getString(R.string.response_code_36)
                    }
                    -35 -> {
                        context.resources.getString(R.string.response_code_35)
                    }
                    -34 -> {
                        context.resources.getString(R.string.response_code_34)
                    }
                    -33 -> {
                        context.resources.getString(R.string.response_code_33)
                    }
                    -32 -> {
                        context.resources.getString(R.string.response_code_32)
                    }
                    -31 -> {
                        context.resources.getString(R.string.response_code_31)
                    }
                    -30 -> {
                        context.resources.getString(R.string.response_code_30)
                    }
                    -29 -> {
                        context.resources.getString(R.string.response_code_29)
                    }
                    -27 -> {
                        context.resources.getString(R.string.response_code_27)
                    }
                    -26 -> {
                        context.resources.getString(R.string.response_code_26)
                    }
                    -25 -> {
                        context.resources.getString(R.string.response_code_25)
                    }
                    -24 -> {
                        context.resources.getString(R.string.response_code_24)
                    }
                    -23 -> {
                        context.resources.getString(R.string.response_code_24)
                    }
                    -22 -> {
                        context.resources.getString(R.string.response_code_22)
                    }
                    -21 -> {
                        context.resources.getString(R.string.response_code_21)
                    }
                    -20 -> {
                        context.resources.getString(R.string.response_code_many_requests)
                    }
                    -19 -> {
                        context.resources.getString(R.string.response_code_logic_blocked)
                    }
                    -18 -> {
                        context.resources.getString(R.string.response_code_preprocessing_failed)
                    }
                    -17 -> {
                        context.resources.getString(R.string.response_code_services_failed)
                    }
                    -16 -> {
                        context.resources.getString(R.string.response_code_tariff_failed)
                    }
                    -15 -> {
                        context.resources.getString(R.string.response_code_offer_activation_failed)
                    }
                    -14 -> {
                        context.resources.getString(R.string.response_code_activation_failed)
                    }
                    -13 -> {
                        context.resources.getString(R.string.response_code_13)
                    }
                    -11 -> {
                        context.resources.getString(R.string.response_code_11)
                    }
                    -10 -> {
                        context.resources.getString(R.string.response_code_10)
                    }
                    -9 -> {
                        context.resources.getString(R.string.response_code_9)
                    }
                    -8 -> {
                        context.resources.getString(R.string.response_code_8)
                    }
                    -7 -> {
                        context.resources.getString(R.string.response_code_7)
                    }
                    -6 -> {
                        context.resources.getString(R.string.response_code_vendot_auth_failed)
                    }
                    -5 -> {
                        context.resources.getString(R.string.response_code_vendor_access_key_expired)
                    }
                    -4 -> {
                        context.resources.getString(R.string.response_code_vendor_auth_failed)
                    }
                    -3 -> {
                        context.resources.getString(R.string.response_code_invalid_parameter)
                    }
                    -2 -> {
                        context.resources.getString(R.string.response_code_internal_error)
                    }
                    -1 -> {
                        context.resources.getString(R.string.response_code_invocation_timeout)
                    }
                    // Zero has its own entry; this method builds an error entity for it like any
                    // other code.
                    0 -> {
                        context.resources.getString(R.string.response_code_0)
                    }
                    else -> {
                        // Every unlisted code, positive or negative, gets the generic unknown-code
                        // text.
                        context.resources.getString(R.string.response_code_unknown)
                    }
                },
                method
            ))
    }

    /**
     * Keeps the server's code, resultText and method in the BaseEntity but sets the entity's
     * message to the given text, so the two can differ: the display text is chosen here, and the
     * raw server text stays in the BaseEntity.
     */
    private fun getErrorEntity(message: String, baseResponse: BaseResponse): ErrorEntity {
        return ErrorEntity.BusinessLogic(BaseEntity(
            baseResponse.responseCode,
            baseResponse.resultText,
            baseResponse.method)).apply {
                this.message = message
        }
    }
}
