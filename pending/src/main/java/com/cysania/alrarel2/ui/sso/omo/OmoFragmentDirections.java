/*
 * Supplies a NavDirections for the navigation action from the Omo fragment to the subscribe
 * fragment, carrying only the action id and no arguments.
 */
package com.cysania.alrarel2.ui.sso.omo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cysania.alrarel2.R;

public class OmoFragmentDirections {
  private OmoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionOmoFragmentToBecomeSubscribeFragment() {
    return new ActionOnlyNavDirections(R.id.action_omoFragment_to_becomeSubscribeFragment);
  }
}
