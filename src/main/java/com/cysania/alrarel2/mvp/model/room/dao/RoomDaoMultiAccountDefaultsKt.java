/*
 * Static helpers that call RoomDaoMultiAccount queries and fill in an omitted first argument. Each
 * helper first rejects a non-null superMarker. It then replaces the first argument with an
 * AccountType-based default when the mask asks for it. Otherwise it forwards the caller's value
 * unchanged, even null, and returns the DAO's result as is.
 */
package com.cysania.alrarel2.mvp.model.room.dao;

import com.cysania.alrarel2.ui.multiAccount.selectionAccountType.AccountType;

import io.reactivex.Single;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

/**
 * Default-argument bridges for {@link RoomDaoMultiAccount}; bit 0 of the mask marks the first argument as omitted.
 */
public abstract class RoomDaoMultiAccountDefaultsKt {
   public static Single getAccountMasterWithDefault(final RoomDaoMultiAccount dao, String accountType, int defaultsMask, Object superMarker) {
      // Any non-null marker throws UnsupportedOperationException before the DAO is touched, so
      // callers must pass null.
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAccountMaster");
      } else {
         // Only bit 0 is tested. A mask of 1 or 3 substitutes MASTER's id, while 0 or 2 keeps the
         // accountType that was passed in.
         if ((defaultsMask & 1) != 0) {
            accountType = AccountType.MASTER.getId();
         }

         return dao.getAccountMaster(accountType);
      }
   }

   public static Object getAccountMasterSuspendWithDefault(final RoomDaoMultiAccount dao, String accountType, Continuation continuation, int defaultsMask, Object superMarker) {
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAccountMasterSuspend");
      } else {
         if ((defaultsMask & 1) != 0) {
            accountType = AccountType.MASTER.getId();
         }

         // The continuation is passed straight through, so the returned Object is whatever the
         // DAO's suspend method returns.
         return dao.getAccountMasterSuspend(accountType, continuation);
      }
   }

   public static Single getCuratorAccountsWithDefault(final RoomDaoMultiAccount dao, List accountTypes, int defaultsMask, Object superMarker) {
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getCuratorAccounts");
      } else {
         if ((defaultsMask & 1) != 0) {
            // The default holds three ids in the order MASTER, LIMIT, FULL. An explicitly passed
            // empty or null list is not replaced, because only the mask bit decides.
            accountTypes = CollectionsKt.listOf(new String[]{AccountType.MASTER.getId(), AccountType.LIMIT.getId(), AccountType.FULL.getId()});
         }

         return dao.getCuratorAccounts(accountTypes);
      }
   }
}
