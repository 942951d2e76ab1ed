package roaming;

import com.cysania.alrarel2.redesign.domain.repo.RLAHRepository;

import kotlin.coroutines.Continuation;

public abstract class RoamingTariffRepositoryDefaults {
   // Bits 1 and 2 of the mask mark the two string arguments as omitted; omitted ones default to empty strings.
   public static Object searchRoamingTariffs$default(RLAHRepository repository, String first, String second, Continuation continuation, int defaultsMask, Object marker) {
      // A non-null marker always ends in UnsupportedOperationException, and the mask is never read
      // then.
      if (marker == null) {
         if ((defaultsMask & 1) != 0) {
            first = "";
         }

         if ((defaultsMask & 2) != 0) {
            second = "";
         }

         // Mask bits other than 1 and 2 are ignored; the continuation and the result pass through
         // unchanged.
         return repository.searchRoamingTariffs_0E7RQCE(first, second, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchRoamingTariffs-0E7RQCE");
      }
   }
}
