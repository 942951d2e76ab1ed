/*
 * Wraps the AndroidX Credential Manager to create and fetch passkeys from a request JSON string,
 * using the activity both to build the manager and as the context for each call. Both methods are
 * suspending and return the library response for the caller to read.
 */
package com.cysania.alrarel2.utils.sso

import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.fragment.app.FragmentActivity

class CredentialManagerHandler(
    private val context: FragmentActivity,
) {

    private val credentialManager = CredentialManager.create(context)

    suspend fun createPasskey(request: String): CreatePublicKeyCredentialResponse {
        return try {
            val result = credentialManager.createCredential(
                request = CreatePublicKeyCredentialRequest(
                    requestJson = request,
                    preferImmediatelyAvailableCredentials = false
                ),
                context = context
            )
            // Throws ClassCastException if the manager returns another response subtype.
            result as CreatePublicKeyCredentialResponse
        } catch (e: CreateCredentialException) {
            // Rethrown unchanged, so callers must catch CreateCredentialException themselves,
            // including user cancellation.
            throw e
        }
    }

    suspend fun getPasskey(request: String): GetCredentialResponse {
        return try {
            // The request wraps a single public-key option built from the same JSON.
            credentialManager.getCredential(
                request = GetCredentialRequest(
                    listOf(
                        GetPublicKeyCredentialOption(
                            requestJson = request
                        )
                    )
                ),
                context = context
            )
        } catch (e: GetCredentialException) {
            // GetCredentialException likewise reaches the caller as is.
            throw e
        }
    }

    companion object {
        private const val TAG = "CredManagerHandler"
    }
}
