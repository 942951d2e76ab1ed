/*
 * Two UUID kinds, buffer and account, that can be Java-serialized.
 */
package com.cysania.alrarel2.utils.uuid

import java.io.Serializable

enum class UUIDType : Serializable {
    BUFFER, ACCOUNT
}
