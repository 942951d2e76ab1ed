package ua.alrarel.android.utils.exception

import ua.alrarel.android.base.BaseResponseEntity

/**
 * A server answer that reports an error; the message is the answer's text.
 */
class ResponseException(val response: BaseResponseEntity) : Exception(response.text)
