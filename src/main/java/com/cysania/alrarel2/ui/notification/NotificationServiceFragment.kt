/*
 * Routes a notification tap to the screen it names. The host passes the notification extras in as
 * arguments, the injected presenter is attached in onCreate, and once the view exists checkAction
 * inspects those arguments and calls back one of the open or show methods below. Most open methods
 * finish the host activity and then start the target, so the notification entry point does not
 * stay on the back stack. Link openers try an external ACTION_VIEW intent first, then fall back to
 * a WebActivity or a toast. The popup path waits for a fragment result before closing.
 */
package com.cysania.alrarel2.ui.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentEmptyBinding
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.model.network.response.ServiceAuthResponse
import com.cysania.alrarel2.mvp.model.network.response.TariffAuthResponse
import com.cysania.alrarel2.ui.activity.AllServicesActivity
import com.cysania.alrarel2.ui.activity.MainActivity
import com.cysania.alrarel2.ui.activity.NotificationsInfoActivity
import com.cysania.alrarel2.ui.activity.ServiceDescriptionActivity
import com.cysania.alrarel2.ui.activity.TariffsActivity
import com.cysania.alrarel2.ui.activity.WebActivity
import com.cysania.alrarel2.ui.card_saving.BankCardActivity
import com.cysania.alrarel2.ui.diya.DiiaActivity
import com.cysania.alrarel2.ui.payments.PayActivity
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.callback.ActivitiesBackstackCallback
import com.cysania.alrarel2.utils.extensions.setBackWV
import com.cysania.alrarel2.utils.extensions.toast
import com.cysania.alrarel2.utils.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationServiceFragment : Hilt_NotificationServiceFragment(), NotificationServiceView {

   @Inject
   lateinit var presenter: NotificationServicePresenter

   override val analyticsScreenName: String = "NotificationServiceFragment"
   override val binding by viewBinding<FragmentEmptyBinding>()
   override val layout = R.layout.fragment_empty
   override val baseContent: ViewGroup get() = binding.content
   override val basePresenter: BasePresenter get() = presenter
   override val progressBar: ProgressBar get() = binding.pBar

   override fun closeActivity() {
      requireActivity().finish()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)

      // The presenter is attached here, before onViewCreated, so it already has its view when
      // checkAction calls back into it.
      presenter.attach(this)
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)

      // The arguments are the notification extras set in newInstance, and requireArguments throws
      // if none were set.
      presenter.checkAction(requireArguments())
   }

   override fun openAllServicesActivity(serviceGroupId: String) {
      requireActivity().finish()
      AllServicesActivity.start(requireActivity(), serviceGroupId)
   }

   override fun openBalance() {
      requireActivity().finish()
      MainActivity.startWithAccountBalances(requireActivity())
   }

   override fun openCardExpiredFlow(bundle: Bundle) {
      val intent = Intent(context, BankCardActivity::class.java).apply {
         // This starts in a new task and, unlike the other open methods, leaves the host activity
         // running.
         flags = Intent.FLAG_ACTIVITY_NEW_TASK
         putExtras(bundleOf(
            "redirectFlow" to "cardExpiredFlow"
         ))
      }
      requireActivity().startActivity(intent)
   }

   override fun openDeeplink(deeplink: String) {
      requireActivity().finish()
      openWebBrowser(deeplink)
   }

   override fun openDiiaRegistrationFlow(bundle: Bundle) {
      requireActivity().finish()
      val intent = Intent(context, DiiaActivity::class.java).apply {
         flags = Intent.FLAG_ACTIVITY_NEW_TASK
         // Missing keys become empty strings, so the push-registration extras are added only when
         // both values are non-empty. For example, a type of "x" with no otp starts DiiaActivity
         // with no extras.
         val type = bundle.getString("notification_type") ?: ""
         val otp = bundle.getString("notification_otp") ?: ""
         if (type.isNotEmpty() && otp.isNotEmpty()) {
            putExtras(bundleOf(
               "registrationType" to "pushRegistration",
               "otp" to otp
            ))
         }
      }
      requireActivity().startActivity(intent)
   }

   override fun openLink(link: String) {
      requireActivity().finish()
      try {
         requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
      } catch (e: Exception) {
         // If no external viewer can be launched, the link falls back to the in-app WebActivity,
         // with an empty name and the link as both URLs.
         WebActivity.start(requireActivity(), "", link, link)
      }
   }

   override fun openMainActivity() {
      requireActivity().finish()

      // MainActivity is started only when the callback reports no current activity name; otherwise
      // finishing this activity is the only effect.
      if (ActivitiesBackstackCallback.currentActivityName == null) {
         MainActivity.start(requireActivity())
      }
   }

   override fun openNotificationsInfoActivity(pushId: String) {
      requireActivity().finish()
      NotificationsInfoActivity.start(requireActivity(), pushId)
   }

   override fun openService(service: ServiceAuthResponse.Services, action: String) {
      requireActivity().finish()
      ServiceDescriptionActivity.start(requireActivity(), service, action)
   }

   override fun openTariff(tariff: TariffAuthResponse.Tariffs, action: String) {
      requireActivity().finish()
      // The tariff's fields go over as separate extras, with picture_url under "image" and cost
      // under "price".
      val intent = Intent(requireActivity(), TariffsActivity::class.java).apply {
         putExtra("name", tariff.name)
         putExtra("description", tariff.description)
         putExtra("image", tariff.picture_url)
         putExtra("price", tariff.cost)
         putExtra("period", tariff.period)
         putExtra("code", tariff.code)
         putExtra("action", action)
      }
      requireActivity().startActivity(intent)
   }

   override fun openTopUp(price: Int?) {
      requireActivity().finish()
      PayActivity.startTopUp(requireContext(), price)
   }

   override fun openWebActivity(name: String, wvUrl: String, webviewUrl: String) {
      requireActivity().finish()
      presenter.sharedPreferences.setBackWV(true)
      WebActivity.start(requireActivity(), name, wvUrl, webviewUrl)
   }

   override fun openWebBrowser(link: String) {
      requireActivity().finish()
      try {
         requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
      } catch (e: Exception) {
         // When no app can handle the link, only a toast is shown; unlike openLink, there is no
         // in-app fallback.
         requireActivity().toast(requireActivity().getString(R.string.browser_not_found))
      }
   }

   override fun showNotAvailableOption() {
      // A random key ties the result listener to this one popup, and the listener is registered
      // before the popup is shown so its result is not missed.
      val requestKey = java.util.Random().nextInt().toString()
      setFragmentResultListener(requestKey) { _, bundle ->
         if (bundle.getBoolean("IS_SUCCESSFUL")) {
            closeActivity()
         }
      }

      PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
         title(getString(R.string.cvm_push_option_is_not_available))
         actionSubmit(getString(R.string.ok))
         cancelable(false)
         buildAndShow()
      }
   }

   companion object {
      @JvmStatic
      fun newInstance(bundle: Bundle): NotificationServiceFragment {
         val fragment = NotificationServiceFragment()
         // The passed bundle becomes the arguments that checkAction reads; fragment arguments
         // survive recreation, unlike constructor parameters.
         fragment.arguments = bundle
         return fragment
      }
   }
}
