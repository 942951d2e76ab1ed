/*
 * Shows one autopay taken from the navigation arguments and lays the screen out in one of two
 * ways, depending on whether the presenter says the current user is the payer or the receiver.
 * onCreate attaches the presenter, reads the autopay and registers the card picker. onViewCreated
 * builds the views and asks for history, and onResume asks for fresh user data on every visit. The
 * presenter answers through the AutoPayDetailView callbacks, which replace the held autoPayItem
 * and redraw only the affected rows. Permission, card picker and confirmation popup results come
 * back through registered launchers and a fragment result listener.
 */
package com.cysania.alrarel2.ui.autopay.autopay_detail

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.NavHostFragment

import com.cysania.alrarel2.R
import com.cysania.alrarel2.databinding.FragmentAutopayDetailBinding
import com.cysania.alrarel2.domain.analytics.AnalyticsHelper
import com.cysania.alrarel2.domain.entities.ContactEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayHistoryEntity
import com.cysania.alrarel2.domain.entities.autopay.AutoPayInfoEntity
import com.cysania.alrarel2.mvp.commons.BaseNavigationCollapsedActivity
import com.cysania.alrarel2.mvp.commons.BasePresenter
import com.cysania.alrarel2.mvp.commons.toolbar.AppToolbarActivity
import com.cysania.alrarel2.ui.autopay.autopay_historyview.AutoPayHistoryView
import com.cysania.alrarel2.ui.card_picker.CardPickerActivity
import com.cysania.alrarel2.ui.card_picker.CardPickerActivityContract
import com.cysania.alrarel2.ui.view.popup.PopupBottomFragment
import com.cysania.alrarel2.utils.extensions.BankCardType
import com.cysania.alrarel2.utils.extensions.resolveAttribute
import com.cysania.alrarel2.utils.extensions.appSnackbar
import com.cysania.alrarel2.utils.extensions.toAmountAppDesign
import com.cysania.alrarel2.utils.extensions.getAutoPayShortName
import com.cysania.alrarel2.utils.extensions.getDate
import com.cysania.alrarel2.utils.extensions.shortCardMask
import com.cysania.alrarel2.utils.extensions.toIntOrFloatWithTwoDecimals
import com.cysania.alrarel2.utils.extensions.verifyMaskCardType
import com.cysania.alrarel2.utils.extensions.getNotificationMsisdn
import com.cysania.alrarel2.utils.viewbinding.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import java.util.Random

import javax.inject.Inject

/**
 * Hilt-injected fragment whose generated base Hilt_AutoPayDetailFragment supplies the injection.
 * It implements the view side of the presenter contract, so every override below is called by
 * AutoPayDetailPresenter or by the base class.
 */
@AndroidEntryPoint
class AutoPayDetailFragment : Hilt_AutoPayDetailFragment(), AutoPayDetailView {

    /**
     * Injected before onCreate runs. It is attached there, ahead of any presenter call made from
     * the view callbacks.
     */
    @Inject
    lateinit var presenter: AutoPayDetailPresenter
    override val analyticsScreenName: String = "AutoPayDetailFragment"

    override val binding: FragmentAutopayDetailBinding by viewBinding()

    override val progressBar: ProgressBar
        get() = binding.progressBar

    override val baseContent: ViewGroup
        get() = binding.rootView

    /**
     * No resource title; the toolbar text comes from pageTitle in setupToolbar instead.
     */
    override val titleId: Int?
        get() = null
    /**
     * Starts as the autopay alias and becomes the "my number" string in showReceiverInfo. initView
     * reads it for the icon initials before the receiver branch replaces it, so the first pass
     * uses the alias and a later pass uses the replaced title.
     */
    private var pageTitle: String = ""
    /**
     * Current copy of the autopay. It is null only when no arguments arrived, and every callback
     * checks for null before using it. Callbacks swap in new copies instead of mutating this one.
     */
    private var autoPayItem: AutoPayEntity? = null
    override val basePresenter: BasePresenter
        get() = presenter

    override val layout: Int
        get() = R.layout.fragment_autopay_detail

    /**
     * Registered as a property initializer, so it exists before the fragment is created. The grant
     * result goes to checkReadContactsPermission.
     */
    private val readContactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            checkReadContactsPermission(isGranted)
        }

    /**
     * lateinit because its contract needs the selected card link from the arguments, which are
     * only read in onCreate.
     */
    private lateinit var cardPickerResult: ActivityResultLauncher<Unit>

    /**
     * Shows the go-to-settings popup when the system asks for a rationale; otherwise it launches
     * the system request. The payer lookup itself happens later from autoPayItem, once a grant
     * arrives.
     */
    private fun checkPermissions(payerMsisdn: String) {
        val needShowGotoSettingsRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
        if (needShowGotoSettingsRationale) {
            val msg = getString(R.string.denied_permission_message)
            val title = getString(R.string.denied_permission_title)
            val buttonTitle = getString(R.string.denied_permission_button_text)
            showPopUpSettingsDialog(title, msg, buttonTitle)
        } else {
            readContactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }
    }

    /**
     * On a grant, it shows the progress bar and asks the presenter for the contact matching the
     * payer; the answer arrives in showContacts. On a denial with no rationale flag, which Android
     * reports once the user has chosen not to be asked again, it shows the settings popup. A
     * denial that still has a rationale does nothing.
     */
    private fun checkReadContactsPermission(isGranted: Boolean) {
        if (isGranted) {
            showProgressBar()
            autoPayItem?.let {
                presenter.getContact(it.payer)
            }
        } else {
            val needShowGoSettingsRationale =
                shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
            if (!needShowGoSettingsRationale) {
                val msg = getString(R.string.denied_permission_message)
                val title = getString(R.string.denied_permission_title)
                val buttonTitle = getString(R.string.denied_permission_button_text)
                showPopUpSettingsDialog(title, msg, buttonTitle)
                return
            }
        }
    }

    /**
     * Picks the brand icon from the card mask. Visa uses the blue icon on the default card colour
     * and the white icon on any custom gradient. Mastercard has one icon, and an unknown type
     * returns null, so the card image is then just the gradient.
     */
    private fun getCardIcon(card: AutoPayEntity) = when (card.cardMask.verifyMaskCardType()) {
        BankCardType.VISA -> {
            if (card.cardColor.type == "default") ResourcesCompat.getDrawable(
                binding.root.resources,
                R.drawable.ic_autopay_visa_blue,
                null
            ) else ResourcesCompat.getDrawable(
                binding.root.resources,
                R.drawable.ic_autopay_visa_white,
                null
            )
        }
        BankCardType.MASTER_CARD -> ResourcesCompat.getDrawable(
            binding.root.resources,
            R.drawable.ic_mc_symbol,
            null
        )
        BankCardType.NONE -> {
            null
        }
    }

    /**
     * Draws a small card image: a rounded gradient background with the brand icon centred on it.
     * The output is always a bitmap of the background size, with or without an icon.
     */
    private fun getCombinedCardImage(card: AutoPayEntity): Drawable {
        val backgroundWidth = resources.getDimensionPixelSize(R.dimen._40dp)
        val backgroundHeight = resources.getDimensionPixelSize(R.dimen._24dp)
        val backgroundBitmap = Bitmap.createBitmap(
            backgroundWidth,
            backgroundHeight,
            Bitmap.Config.ARGB_8888
        )

        // Default cards use fixed app colours. Custom cards parse the gradient strings, and
        // Color.parseColor throws IllegalArgumentException on a string it cannot read. A missing
        // gradient falls back to the default colours.
        val startColor = if (card.cardColor.type == "default") {
            resources.getColor(R.color.autopay_default_card_start)
        } else {
            card.cardColor.gradient?.let { Color.parseColor(it.colorStart) }
                ?: resources.getColor(R.color.autopay_default_card_start)
        }
        val endColor = if (card.cardColor.type == "default") {
            resources.getColor(R.color.autopay_default_card_end)
        } else {
            card.cardColor.gradient?.let { Color.parseColor(it.colorEnd) }
                ?: resources.getColor(R.color.autopay_default_card_end)
        }
        val colors = intArrayOf(startColor, endColor)
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        ).apply {
            cornerRadius = binding.root.resources.getDimension(R.dimen._3dp)
        }

        // Rasterises the gradient at the exact background size and config, so it can be drawn at
        // the origin without scaling.
        val gradientBitmap = gradientDrawable.toBitmap(
            backgroundBitmap.width,
            backgroundBitmap.height,
            backgroundBitmap.config
        )

        Canvas(backgroundBitmap).apply {
            drawBitmap(gradientBitmap, 0f, 0f, null)
        }

        // Scales the icon to a fixed size before centring. It stays null when getCardIcon found no
        // brand.
        val cardIcon = getCardIcon(card)?.toBitmap(
            resources.getDimensionPixelSize(R.dimen._26dp),
            resources.getDimensionPixelSize(R.dimen._16dp)
        )
        // Offsets that centre the icon. For example, a 40x24 px background and a 26x16 px icon
        // give (7, 4). The 0f fallback is only reached when there is no icon to draw.
        val loX = cardIcon?.let { (backgroundBitmap.width - it.width) / 2f } ?: 0f
        val loY = cardIcon?.let { (backgroundBitmap.height - it.height) / 2f } ?: 0f

        // The config is ARGB_8888, set by createBitmap above, so the non-null assertion holds.
        val resultBitmap = Bitmap.createBitmap(
            backgroundBitmap.width,
            backgroundBitmap.height,
            backgroundBitmap.config!!
        )
        val canvas = Canvas(resultBitmap)

        canvas.drawBitmap(backgroundBitmap, 0f, 0f, null)
        if (cardIcon != null) {
            canvas.drawBitmap(cardIcon, loX, loY, null)
        }

        return BitmapDrawable(resources, resultBitmap)

    }

    /**
     * Does nothing without an autopay. It is called from onViewCreated and again from
     * updateAutoPay, so every listener here is set anew on each call.
     */
    private fun initView() {

        if (autoPayItem != null) {

            binding.autoPayItem.setIconTitleText(pageTitle.getAutoPayShortName())

            autoPayItem?.let { safeAutoPay ->
                if (presenter.isPayer(safeAutoPay.payer)) {
                    showPayerInfo(safeAutoPay)
                } else {
                    showReceiverInfo(safeAutoPay)
                }

                // The delete flow logs which kind of deactivation it is, listens for the popup's
                // answer and then shows the popup. Both sides use parentFragmentManager and the
                // same key, so the answer reaches this listener. A true IS_SUCCESSFUL leads to
                // presenter.deleteAutoPay and then autoPayDeletedSuccess.
                binding.deleteBtn.setOnClickListener {
                    sendDeactivateClickEvent(safeAutoPay)
                    // A fresh random key on each click, so each popup's answer goes to the
                    // listener registered for that click.
                    val requestKey = Random().nextInt().toString()
                    setFragmentResultListener(requestKey) { key: String, result: Bundle ->
                        val deleteWasSuccessful = result.getBoolean("IS_SUCCESSFUL")
                        if (deleteWasSuccessful) {
                            presenter.deleteAutoPay(safeAutoPay)
                            AnalyticsHelper.getInstance()
                                .logEvent("AUTO_PAY_DEACTIVATE_YES_BTN_CLICK")
                        } else{
                            AnalyticsHelper.getInstance()
                                .logEvent("AUTO_PAY_DEACTIVATE_NO_BTN_CLICK")
                        }
                    }
                    PopupBottomFragment.Builder(requestKey, parentFragmentManager).apply {
                        title(
                            getString(
                                R.string.autopay_deactivate,
                                safeAutoPay.alias
                            )
                        )
                        actionSubmit(getString(R.string.yes))
                        actionCancel(getString(R.string.cancel))
                        buildAndShow()
                    }
                }

                binding.nextPayDate.text = getString(
                    R.string.autopay_next_payment,
                    safeAutoPay.nextTryDay.getDate(presenter.getAppLanguage())
                )
            }
            // Releasing the back key pops back to the autopay graph; only the back key is reported as consumed
            view?.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // inclusive is true, so the nav_autopay entry itself is removed as well as
                    // everything above it.
                    NavHostFragment.findNavController(this)
                        .popBackStack(R.id.nav_autopay, true)
                }
                keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    /**
     * Runs on every resume. The presenter's answer comes back through fetchUserData.
     */
    private fun performUserDataSync() {
        val orderId = autoPayItem?.id.toString()
        presenter.syncUserData(orderId)
    }

    /**
     * Logs one of three events: the payer paying themselves, the payer paying someone else, or the
     * user being paid by someone else.
     */
    private fun sendDeactivateClickEvent(item: AutoPayEntity) {
        if (presenter.isPayer(item.payer)) {
            if (item.receiver == item.payer) {
                AnalyticsHelper.getInstance()
                    .logEvent("AUTO_PAY_DEACTIVATION_MYSELF")
            } else {
                AnalyticsHelper.getInstance()
                    .logEvent("AUTO_PAY_DEACTIVATION_TO_SOMEONE")
            }
        } else {
            AnalyticsHelper.getInstance()
                .logEvent("AUTO_PAY_DEACTIVATION_FROM_SOMEONE")
        }
    }

    /**
     * Shows the email as a second line when one is set; otherwise the title sits alone on a single
     * line. The click reads autoPayItem at tap time, so an email updated by fetchUserData is
     * passed on. With no item, the tap does nothing.
     */
    private fun setUpReceiveReceiptItem(payEntity: AutoPayEntity) {
        binding.autoPayReceiveReceiptItem.isVisible = true
        if (!payEntity.email.isNullOrBlank()) {
            binding.autoPayReceiveReceiptItem.setDescriptionTitleText(payEntity.email)
        } else {
            binding.autoPayReceiveReceiptItem.setCaseSingleMainTitlePosition()
        }
        binding.autoPayReceiveReceiptItem.setOnClickListener {
            val safeAutoPay = autoPayItem ?: return@setOnClickListener
            NavHostFragment.findNavController(this)
                .navigate(
                    AutoPayDetailFragmentDirections
                        .actionAutoPayDetailFragmentToAutoPayReceiptReceivingFragment(
                            safeAutoPay,
                            getString(R.string.autopay_receive_receipt)
                        )
                )
        }
    }

    /**
     * Payer layout: the header shows the receiver's number and the full charge. For example, a
     * productSum of 100.0 plus an extraSum of 5.5 shows 105.5. Tapping the header opens the add
     * screen in edit mode, and the card row lets the user change the paying card.
     */
    private fun showPayerInfo(payEntity: AutoPayEntity) {

        binding.autoPayMsisdn.text = payEntity.receiver
        binding.autoPayItem.setMainTitleText(
            binding.autoPayItem.context.toAmountAppDesign(
                payEntity.productSum + payEntity.extraSum
            )
        )

        val nextPaymentDate = payEntity.nextTryDay.getDate(presenter.getAppLanguage())
        binding.autoPayItem.setDescriptionTitleText(
            getString(
                R.string.autopay_next_payment,
                nextPaymentDate
            )
        )
        // Reads autoPayItem at click time, so edits stored by callbacks are used. The argument
        // payEntity is the fallback.
        binding.autoPayItem.setOnClickListener {
            NavHostFragment.findNavController(this).navigate(
                AutoPayDetailFragmentDirections.actionAutoPayDetailFragmentToAutoPayAddFragment(
                    stateFlow = "EDIT_FLOW",
                    autoPayItem = autoPayItem ?: payEntity,
                    contactEntity = ContactEntity()
                )
            )
        }

        binding.autoPayCardItem.setMainIconSrc(getCombinedCardImage(payEntity))

        // An empty card alias shows the generic "my card" text.
        binding.autoPayCardItem.setMainTitleText(
            payEntity.cardAlias.ifEmpty {
                getString(R.string.autopay_my_card)
            }
        )

        binding.autoPayCardItem.setDescriptionTitleText(payEntity.cardMask.shortCardMask())

        binding.paidMeLayout.isGone = true
        // The card row is hidden when the mask is null or empty. The picker click and the end
        // arrow both depend on the presenter's isCardAvailable, so a row without the arrow is also
        // not clickable.
        binding.autoPayCardItem.isVisible = !autoPayItem?.cardMask.isNullOrEmpty()
        if (presenter.isCardAvailable(autoPayItem)) {
            binding.autoPayCardItem.setOnClickListener {
                // The picked card returns through the launcher built in onCreate, which calls
                // presenter.changeAutoPay.
                CardPickerActivity.start(cardPickerResult)
            }
        }
        binding.autoPayCardItem.endIconIsVisible(presenter.isCardAvailable(autoPayItem))

        setUpReceiveReceiptItem(payEntity)
    }

    /**
     * Receiver layout: it asks for contacts permission so the payer can be shown by contact name,
     * puts the user's own number in the header and splits the sum into main and extra parts. The
     * page title is pushed to the toolbar directly as well.
     */
    private fun showReceiverInfo(payEntity: AutoPayEntity) {
        checkPermissions(payEntity.payer)
        binding.autoPayMsisdn.text = presenter.getMyMsisdn()

        binding.autoPayItem.setDescriptionTitleText(R.string.autopay_payd_by)
        binding.autoPayItem.endIconIsVisible(false)
        // Clears any click behaviour from the header, so the receiver cannot open the edit flow.
        binding.autoPayItem.setupClickable(false)
        binding.autoPayItem.setOnClickListener(null)

        // Hidden only when the extra sum is exactly 0.0.
        binding.extraSumGroup.isGone = payEntity.extraSum == 0.0
        binding.mainSumTitle.text = payEntity.productSum.toString().toIntOrFloatWithTwoDecimals()
        binding.additionalTitle.text = payEntity.extraSum.toString().toIntOrFloatWithTwoDecimals()

        binding.paidMeLayout.isVisible = true
        binding.autoPayItem.isVisible = true

        binding.autoPayCardItem.isGone = true

        pageTitle = getString(R.string.autopay_my_number)
        (requireActivity() as AppToolbarActivity).setCollapsedTitle(pageTitle)
    }

    /**
     * Undoes setCaseSingleMainTitlePosition, so the new email shows as a second line.
     */
    private fun updateReceiptButton(newEmail: String) {
        binding.autoPayReceiveReceiptItem.setDescriptionTitleText(newEmail)
        binding.autoPayReceiveReceiptItem.cancelCaseSingleMainTitlePosition()
    }

    private fun updateSumAmount(totalSum: Double) {
        binding.autoPayItem.setMainTitleText(
            binding.autoPayItem.context.toAmountAppDesign(
                totalSum
            )
        )
    }

    /**
     * Stores the changed autopay, shows a snackbar with the short card mask and navigates to this
     * same screen with the new item, which rebuilds it from fresh arguments. A null navController
     * skips the navigation.
     */
    override fun autoPayChangedSuccess(autoPayItem: AutoPayEntity) {
        val mainCardIsChanged = this.autoPayItem?.cardMask == autoPayItem.cardMask
        this.autoPayItem = autoPayItem
        binding.rootView.appSnackbar(
            if (mainCardIsChanged) {
                getString(
                    R.string.autopay_setup_by_default,
                    autoPayItem.cardMask.shortCardMask()
                )
            } else {
                getString(
                    R.string.autopay_setup_by_default,
                    autoPayItem.cardMask.shortCardMask()
                )
            }
        )
        with(
            (requireActivity() as BaseNavigationCollapsedActivity).navController
        ) {
            this?.navigate(AutoPayDetailFragmentDirections.actionAutoPayDetailFragmentSelf(autoPayItem))
        }
    }

    /**
     * Confirms the deletion in a snackbar, with the alias formatted by getNotificationMsisdn, then
     * leaves the screen. A null navController skips the back step.
     */
    override fun autoPayDeletedSuccess(autoPayAlias: String) {
        binding.rootView.appSnackbar(
            getString(
                R.string.autopay_deleted,
                binding.rootView.context.getNotificationMsisdn(autoPayAlias)
            )
        )

        with(
            (requireActivity() as BaseNavigationCollapsedActivity).navController
        ) {
            this?.popBackStack()
        }
    }

    /**
     * The content and the progress bar are shown in turn, never both at once.
     */
    override fun hideProgressBar() {
        binding.rootContent.isVisible = true
        binding.progressBar.isGone = true
    }

    override fun showProgressBar() {
        binding.rootContent.isGone = true
        binding.progressBar.isVisible = true
    }

    /**
     * The history list has its own progress indicator, separate from the page one.
     */
    override fun showHistoryProgress() {
        binding.historyView.showProgressBar()
    }

    override fun hideHistoryProgress() {
        binding.historyView.hideProgressBar()
    }

    /**
     * The order matters here. The presenter is attached first, the arguments fill autoPayItem and
     * pageTitle, and the card picker contract is built afterwards because it needs the current
     * card link. A null card (picker dismissed) is ignored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.attach(this)
        arguments?.let { bundle ->
            val args = AutoPayDetailFragmentArgs.fromBundle(bundle)
            autoPayItem = args.autoPayItem
            pageTitle = autoPayItem?.alias.orEmpty()
        }
        val builder = CardPickerActivityContract.Builder()
            .titleRes(R.string.autopay_setup)
            .additionalTitleRes(R.string.autopay_select_card_title)
            .actionButtonTextRes(R.string.save)
        cardPickerResult =
            registerForActivityResult(
                builder.selectedCardLink(autoPayItem?.cardLink).build()
            ) { card ->
                autoPayItem?.let { autoPay ->
                    if (card != null) {
                        presenter.changeAutoPay(card, autoPay)
                    }
                }
            }
    }

    /**
     * Syncing on each resume also refreshes data edited on screens opened from here, such as the
     * receipt email.
     */
    override fun onResume() {
        super.onResume()
        performUserDataSync()
    }

    /**
     * initView needs the binding, so it runs here rather than in onCreate. The per-item history
     * request is sent only when an autopay is present.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        presenter.getAutoPayHistory()
        autoPayItem?.let {
            presenter.getAutoPaymentHistory(it)
        }
    }

    /**
     * Sets pageTitle as the collapsed title. The navigation icon calls the activity's
     * onBackPressed rather than the key listener set in initView.
     */
    override fun setupToolbar() {
        super.setupToolbar()
        with(requireActivity() as AppToolbarActivity) {
            setCollapsedTitle(pageTitle)
            setNavigationIcon(resolveAttribute(R.attr.back_icon))
            setNavigationOnClickListener {
                onBackPressed()
            }
            scrollEnabled(true)
        }
    }

    /**
     * Uses the first contact's name, or the payer's number when the list is empty or the name is
     * null. The same text feeds the icon initials.
     */
    override fun showContacts(contacts: List<ContactEntity>) {
        autoPayItem?.let {
            val mainName = if (contacts.isNotEmpty()) {
                val contact = contacts[0]
                contact.name ?: it.payer
            } else {
                it.payer
            }
            binding.autoPayItem.setMainTitleText(mainName)
            binding.autoPayItem.setIconTitleText(mainName.getAutoPayShortName())
        }
    }

    /**
     * Re-runs initView so both layouts and listeners reflect the new item. The snackbar shows the
     * full card mask rather than the short one.
     */
    override fun updateAutoPay(autoPayItem: AutoPayEntity) {
        this.autoPayItem = autoPayItem
        initView()
        binding.rootView.appSnackbar(
            getString(
                R.string.autopay_setup_by_default,
                autoPayItem.cardMask
            )
        )
    }

    /**
     * Shows history newest first by entryDate. Entries open a detail screen only for a payer whose
     * card is available.
     */
    override fun showHistory(historyList: List<AutoPayHistoryEntity>) {
        binding.historyView.setData(historyList.sortedByDescending { it.entryDate })
        autoPayItem?.let {
            if (presenter.isPayer(it.payer) && presenter.isCardAvailable(it)) {
                binding.historyView.setItemClickListener { item, v ->
                    NavHostFragment.findNavController(this)
                        .navigate(
                            AutoPayDetailFragmentDirections
                                .actionAutoPayDetailFragmentToAutoPayHistoryFragment(item)
                        )
                }
            }
        }
    }

    /**
     * Merges fresh user data into autoPayItem. A null email counts as "" and a null notify flag
     * counts as false. Whichever of the email and notify flag changed is copied in, and the
     * receipt row is redrawn only when the new email is non-null. A changed extra sum is handled
     * separately afterwards.
     */
    override fun fetchUserData(updatedAutoPayItem: AutoPayInfoEntity) {
        if (this.autoPayItem?.email ?: "" != updatedAutoPayItem.email && this.autoPayItem?.isNotify ?: false != updatedAutoPayItem.isNotify) {
            // Both the email and the notify flag changed
            this.autoPayItem = autoPayItem?.copy(
                isNotify = updatedAutoPayItem.isNotify,
                email = updatedAutoPayItem.email
            )
            updatedAutoPayItem.email?.let { updateReceiptButton(it) }
        } else if (this.autoPayItem?.email ?: "" != updatedAutoPayItem.email) {
            this.autoPayItem = autoPayItem?.copy(
                email = updatedAutoPayItem.email
            )
            updatedAutoPayItem.email?.let { updateReceiptButton(it) }
        } else if(this.autoPayItem?.isNotify ?: false != updatedAutoPayItem.isNotify){
           this.autoPayItem = this.autoPayItem?.copy(isNotify = updatedAutoPayItem.isNotify)
        }
        // Total shown = new extra + stored productSum. For example, a productSum of 100.0 and a
        // new extra of 10.0 show 110.0.
        if (this.autoPayItem?.extraSum != updatedAutoPayItem.extraSum) {
            val updatedSum =
                autoPayItem?.let { updatedAutoPayItem.extraSum + it.productSum } ?: 0.0
            this.autoPayItem = autoPayItem?.copy(
                extraSum = updatedAutoPayItem.extraSum
            )
            updateSumAmount(updatedSum)
        }
    }
}
