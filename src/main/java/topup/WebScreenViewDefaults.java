package topup;

import com.cysania.alrarel2.domain.entities.ServiceEntity;
import com.cysania.alrarel2.mvp.view.WebScreenView;

public abstract class WebScreenViewDefaults {
   // Bit 8 of the mask marks the fourth argument as omitted, which then defaults to an empty string.
   public static void showTopUp$default(WebScreenView view, String orderId, String tariffPeriod, ServiceEntity serviceEntity, String msisdn, int defaultsMask, Object marker) {
      // Only a null marker is accepted; any other value means a super call with defaults, which
      // always throws.
      if (marker == null) {
         if ((defaultsMask & 8) != 0) {
            msisdn = "";
         }

         // Mask bits other than 8 are ignored, so the other arguments pass through as given.
         view.showTopUp(orderId, tariffPeriod, serviceEntity, msisdn);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showTopUp");
      }
   }
}
