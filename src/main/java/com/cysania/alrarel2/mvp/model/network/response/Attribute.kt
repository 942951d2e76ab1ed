/*
 * Maps one Simple XML attribute element: its name attribute and its text content, which is read as
 * character data and may be absent. The nested interfaces group string constants for attribute
 * names, SIM types, LTE support and line states, for comparison with name and value. getAttribute
 * searches a parsed list by name.
 */
package com.cysania.alrarel2.mvp.model.network.response

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "attribute")
class Attribute {

	@org.simpleframework.xml.Attribute(name = "name")
	var name: String? = null

	@Text(required = false, empty = "", data = true)
	var value: String? = null

	override fun toString(): String {
		return "Attribute{" +
			"name='" + name + '\''.toString() +
			", value='" + value + '\''.toString() +
			'}'.toString()
	}

	interface Name {
		companion object {
			val PIN = "PIN"
			val PIN2 = "PIN2"
			val PUK = "PUK"
			val PUK2 = "PUK2"
			val IMSI = "IMSI"
			val ICCD = "ICCID"
			val MODEL = "DEVICE_NAME"
			val SIM_TYPE = "SIM_TYPE"
			val DEVICE_LTE_SUPPORT = "DEVICE_LTE_SUPPORT"
			val MODEL_UNKNOW = "CORE.NO_ERROR"
			val ACTIVATION_DATE = "LINE_ACTIVATION_DATE"
			val EXPIRATION_DATE = "LINE_SUSPEND_DATE"
			val LINE_STATE = "LINE_STATE"
			val CONVERSATION_LANGUAGE = "LANGUAGE_ID"
			val COMMMON_MAIN = "USE_COMMON_MAIN"
		}
	}

	interface TypeSim {
		companion object {
			val USIM = "USIM"
			val SIM = "SIM"
			val ESIM = "ESIM"
		}
	}

	interface LTEtype {
		companion object {
			val UNDEFINED = "UNDEFINED"
			val YES = "YES"
			val NO = "NO"
		}
	}

	interface Value {
		companion object {
			val ACTIVE = "ACT/STD"
			val INACTIVE = "ACT/BAR"
		}
	}

	companion object {
		/**
		 * Linear search that returns the first match in list order, or null when the list is empty
		 * or no name matches exactly.
		 */
		fun getAttribute(attributes: List<Attribute>, name: String): Attribute? {
			for (attribute in attributes) {
				if (attribute.name == name) {
					return attribute
				}
			}
			return null
		}
	}
}
