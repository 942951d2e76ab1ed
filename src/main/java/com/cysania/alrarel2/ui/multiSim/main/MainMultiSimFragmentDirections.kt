/*
 * Builds the navigation actions that leave the multi-SIM main screen, each pairing an R.id action
 * with the Bundle the destination receives. The outer constructor is private, so the companion
 * factories are the entry point. Each factory returns a plain NavDirections, so callers see only
 * actionId and arguments. The error action carries no arguments, the no-money action carries a
 * String under addedMsisdn, and the other three carry one object under the key args.
 */
package com.cysania.alrarel2.ui.multiSim.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysania.alrarel2.R
import com.cysania.alrarel2.ui.multiSim.add.puk.MultiSimPukArgs
import com.cysania.alrarel2.ui.multiSim.add.success.MultiSimRequestSentArgs
import com.cysania.alrarel2.ui.multiSim.edit.MultiSimEditArgs
import java.io.Serializable

class MainMultiSimFragmentDirections private constructor() {
  /**
   * As a data class, two instances compare equal when their args are equal by that type's equals.
   */
  data class OpenEditSimFragment(
    val args: MultiSimEditArgs
  ) : NavDirections {
    override val actionId: Int = R.id.openEditSimFragment

    /**
     * The custom getter builds a fresh Bundle on every read. The runtime check prefers Parcelable
     * when the class implements both interfaces and falls back to Serializable. Any other type
     * throws UnsupportedOperationException when arguments is read, not when the action is created.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MultiSimEditArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(MultiSimEditArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class OpenMultiSimNoMoneyFragment(
    val addedMsisdn: String
  ) : NavDirections {
    override val actionId: Int = R.id.openMultiSimNoMoneyFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The destination must read this String under the same key, addedMsisdn.
      result.putString("addedMsisdn", this.addedMsisdn)
      return result
    }
  }

  data class OpenMultiSimPukFragment(
    val args: MultiSimPukArgs
  ) : NavDirections {
    override val actionId: Int = R.id.openMultiSimPukFragment

    override val arguments: Bundle get() {
      // Same Parcelable-then-Serializable selection as OpenEditSimFragment, stored under args.
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MultiSimPukArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(MultiSimPukArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  data class OpenMultiSimRequestSentFragment(
    val args: MultiSimRequestSentArgs
  ) : NavDirections {
    override val actionId: Int = R.id.openMultiSimRequestSentFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Same selection again, stored under the key args.
      if (Parcelable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MultiSimRequestSentArgs::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(MultiSimRequestSentArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty argument Bundle.
     */
    fun openErrorFragment(): NavDirections = ActionOnlyNavDirections(R.id.openErrorFragment)

    fun openEditSimFragment(args: MultiSimEditArgs): NavDirections = OpenEditSimFragment(args)

    fun openMultiSimNoMoneyFragment(addedMsisdn: String): NavDirections =
        OpenMultiSimNoMoneyFragment(addedMsisdn)

    fun openMultiSimPukFragment(args: MultiSimPukArgs): NavDirections = OpenMultiSimPukFragment(args)

    fun openMultiSimRequestSentFragment(args: MultiSimRequestSentArgs): NavDirections =
        OpenMultiSimRequestSentFragment(args)
  }
}
