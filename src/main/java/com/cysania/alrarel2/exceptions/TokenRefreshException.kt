/*
 * Plain Exception with a fixed message for a failed token refresh.
 */
package com.cysania.alrarel2.exceptions

class TokenRefreshException : Exception("Failed to refresh token! Please resign and try again")
