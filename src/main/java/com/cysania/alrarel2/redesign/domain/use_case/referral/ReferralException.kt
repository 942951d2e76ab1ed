package com.cysania.alrarel2.redesign.domain.use_case.referral

/**
 * An exception that carries a reassignable numeric errorCode along with its message.
 */
class ReferralException(message: String, var errorCode: Int): Exception(message)
