/*
 * Holds screen text for one of four states as immutable data classes under a sealed parent, with
 * strings grouped into numbered blocks plus button titles. Three of the states also carry a
 * progress float. Every field has a default of an empty string or 0f, so a caller can build a
 * state by naming only the fields it fills. Data-class equality covers every field, and copy()
 * gives a new state with some fields changed.
 */
package com.cysania.alrarel2.ui.credit_money

/**
 * Subclasses of a sealed class must sit in the same module and package, so a when over this type
 * can be exhaustive without an else branch.
 */
sealed class CreditMoneyState {
    /**
     * This is the only variant with no progress value and no block3 or block4 fields, and it has a
     * primary button title but no secondary one.
     */
    data class StateActiveCanNotUsed(
        val block1Title1: String = "",
        val block1Title2: String = "",
        val block1Description1: String = "",
        val block2Title1: String = "",
        val block2Title2: String = "",
        val block2Description1: String = "",

        val primaryButtonTitle: String = ""
    ) : CreditMoneyState()

    /**
     * Progress defaults to 0f, and nothing here checks its range.
     */
    data class StateActiveNotPaid(
        val block1Title1: String = "",
        val block1Title2: String = "",
        val block1Title3: String = "",
        val progress: Float = 0f,
        val block2Description1: String = "",
        val block2Title1: String = "",
        val block2Description2: String = "",
        val block2Title2: String = "",
        val block3Description1: String = "",
        val block3Title1: String = "",
        val block4Description1: String = "",
        val block4Title1: String = "",
        val block4Description2: String = "",
        val block4Title2: String = "",
        val block4Title3: String = "",

        val secondaryButtonTitle: String = "",
        val primaryButtonTitle: String = ""
    ) : CreditMoneyState()

    /**
     * This has the same fields as StateActiveNotPaid, except that it drops block2Description2 and
     * block2Title2 and adds alertText.
     */
    data class StateActiveAndEnded(
        val block1Title1: String = "",
        val block1Title2: String = "",
        val block1Title3: String = "",
        val progress: Float = 0f,
        val block2Description1: String = "",
        val block2Title1: String = "",
        val block3Description1: String = "",
        val block3Title1: String = "",
        val block4Description1: String = "",
        val block4Title1: String = "",
        val block4Description2: String = "",
        val block4Title2: String = "",
        val block4Title3: String = "",

        val alertText: String = "",
        val secondaryButtonTitle: String = "",
        val primaryButtonTitle: String = ""
    ) : CreditMoneyState()

    /**
     * This matches StateActiveNotPaid field for field, except that it has no primaryButtonTitle,
     * so only the secondary button title is carried.
     */
    data class StateActiveNotUsed(
        val block1Title1: String = "",
        val block1Title2: String = "",
        val block1Title3: String = "",
        val progress: Float = 0f,
        val block2Description1: String = "",
        val block2Title1: String = "",
        val block2Description2: String = "",
        val block2Title2: String = "",
        val block3Description1: String = "",
        val block3Title1: String = "",
        val block4Description1: String = "",
        val block4Title1: String = "",
        val block4Description2: String = "",
        val block4Title2: String = "",
        val block4Title3: String = "",

        val secondaryButtonTitle: String = ""
    ) : CreditMoneyState()
}
