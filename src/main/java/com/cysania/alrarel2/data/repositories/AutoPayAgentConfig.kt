/*
 * Gson model that holds the list of Agent entries under the "agents" key.
 */
package com.cysania.alrarel2.data.repositories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AutoPayAgentConfig(
    @Expose
    @SerializedName("agents")
    val agents: List<Agent>,
)
