/*
 * Lets the user refill either by submitting a scratch-card code through the repository or by
 * opening a bank-card payment page in the browser. onCreate sizes the window, sets up a radio
 * switch that swaps one of two cached input panels into a shared container, and wires two loaders:
 * one fetches subscriber data to prefill the card panel with a contract or phone number, the other
 * submits the scratch code. The refill button stays disabled until a number is prefilled, either
 * from a contact-number intent extra or from the subscriber fetch. Each press validates the active
 * panel's input, then starts the scratch request or builds a payment URL with agreement or msisdn,
 * amount and lang parameters.
 */
package ua.com.alrarel.mylifecell.ui.refill;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import ua.com.alrarel.mylifecell.AlrarelApplication;
import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.data.model.Contract;
import ua.com.alrarel.mylifecell.data.model.Subscriber;
import ua.com.alrarel.mylifecell.data.model.response.Response;
import ua.com.alrarel.mylifecell.data.source.RepositoryLoader;
import ua.com.alrarel.mylifecell.data.source.remote.ErrorHelper;
import ua.com.alrarel.mylifecell.ui.contacts.PickContactsActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;
import ua.com.alrarel.mylifecell.utils.Utils;
import ua.com.alrarel.mylifecell.utils.ValidationHelper;
import ua.com.alrarel.mylifecell.widgets.MaterialProgressBar;
import ua.com.alrarel.mylifecell.widgets.refill.BankCardView;
import ua.com.alrarel.mylifecell.widgets.refill.ScratchView;

public class RefillActivity extends PickContactsActivity {

    /**
     * Intent action used by the app shortcut; only launches with this action are checked for
     * subscriber authorisation.
     */
    private static final String ACTION_REFILL_SHORTCUT = "ua.com.alrarel.mylifecell.REFILL_SHORTCUT";
    private MaterialProgressBar progressBar;
    /**
     * Container that holds exactly one payment panel at a time, either the scratch view or the
     * bank-card view.
     */
    private ViewGroup paymentType;
    private RadioGroup radioGroup;
    /**
     * Submits the scratch code; its listener either finishes the activity after a success snackbar
     * or shows the server's error message.
     */
    private RepositoryLoader<Response> refillLoader;
    private ScratchView scratchView;
    private Button refillButton;
    private BankCardView bankView;
    /**
     * Loads subscriber summary data used to prefill the bank-card number.
     */
    private RepositoryLoader<Subscriber> subscriberLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refill);
        // A shortcut launch without authorisation opens the login screen, but setup below still
        // runs.
        if (ACTION_REFILL_SHORTCUT.equals(getIntent().getAction())) {
            if (!AppSettingsManager.getInstance().isSubscriberAuth()) {
                Utils.startLoginActivity(this);
            }
        }
        //WM settings
        TypedValue typedValue = new TypedValue();
        // The dimension resource is read as a plain float factor of screen height, e.g. 0.9 on a
        // 1920-pixel-tall display gives a 1728-pixel window.
        getResources().getValue(R.dimen.activity_window_height_big, typedValue, true);
        float scaleValue = typedValue.getFloat();
        int height = (int) (getResources().getDisplayMetrics().heightPixels * scaleValue);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);

        progressBar = (MaterialProgressBar) findViewById(R.id.progressBar);
        paymentType = (ViewGroup) findViewById(R.id.refillType);
        refillButton = (Button) findViewById(R.id.fillButton);
        // The listener reads radioGroup only when clicked, so assigning that field a few lines
        // later is fine.
        refillButton.setOnClickListener(v -> {
            switch (radioGroup.getCheckedRadioButtonId()) {
                case R.id.refillScratch:
                    validateRefillScratch(scratchView.getCode());
                    break;
                case R.id.refillBankCard:
                    switch (bankView.getType()) {
                        case CONTRACT:
                            validateRefillCardByContract(bankView.getContract(), bankView.getAmount());
                            break;
                        case PHONE:
                            validateRefillCardByPhone(bankView.getPhone(), bankView.getAmount());
                            break;
                    }
                    break;
            }
        });
        AnimationUtils.getInstance().createCircularRevealAnim(refillButton);
        // Kept disabled until a number is filled in by fillContactActionIfNeed or the subscriber
        // load.
        disableRefillButton();
        radioGroup = (RadioGroup) findViewById(R.id.radioGroupRefillType);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.refillScratch:
                    makeScratchView();
                    break;
                case R.id.refillBankCard:
                    makeBankCardView();
                    break;
            }
        });
        // check() may not fire the listener if this button is already checked in the layout, so
        // makeBankCardView is called directly to make sure bankView exists before the loaders and
        // fillContactActionIfNeed use it.
        radioGroup.check(R.id.refillBankCard);
        makeBankCardView();
        subscriberLoader = new RepositoryLoader<>();
        subscriberLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Subscriber>() {
            @Override
            public void onDataLoad(Subscriber response) {
                // A contract takes priority: its number switches the card panel to contract mode;
                // otherwise the subscriber's phone number is used in phone mode.
                Contract contract = response.getContract();
                if (contract != null) {
                    bankView.checkContract();
                    bankView.setNumberType(contract.getNumber());
                } else {
                    bankView.checkPhone();
                    bankView.setNumberType(response.getPhoneNumber());
                }
                hideProgressBar();
                enableRefillButton();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the button is left disabled, so no card refill can be started without
                // a prefilled number.
                hideProgressBar();
                checkRequestError(e);
            }
        });
        refillLoader = new RepositoryLoader<>();
        refillLoader.setOnRepositoryLoaderListener(new RepositoryLoader.OnRepositoryLoaderListener<Response>() {
            @Override
            public void onDataLoad(Response response) {
                if (response.isSuccessful()) {
                    Utils.showCustomSnackbar(progressBar, RefillActivity.this.getApplicationContext(), getString(R.string.snackbar_request_transfer_sent), Snackbar.LENGTH_LONG).addCallback(new Snackbar.Callback() {
                        @Override
                        public void onDismissed(Snackbar snackbar, int event) {
                            super.onDismissed(snackbar, event);
                            RefillActivity.this.finish();
                        }
                    }).show();
                } else {
                    Utils.showCustomSnackbar(progressBar, RefillActivity.this.getApplicationContext(), response.getErrorMessage(), Snackbar.LENGTH_LONG).show();
                }
                // Runs for both successful and rejected responses; transport failures are handled
                // in onError instead.
                hideProgressBar();
            }

            @Override
            public void onError(Throwable e) {
                hideProgressBar();
                checkRequestError(e);
            }
        });
        // Must run after both loaders are created because it may start the subscriber request.
        fillContactActionIfNeed();
    }

    @Override
    public String getActivityName() {
        return getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Refill screen";
    }

    /**
     * A phone number passed in the intent extra takes precedence and skips the subscriber request
     * entirely; it is not prefix-checked here, only on button press by validateRefillCardByPhone.
     */
    private void fillContactActionIfNeed() {
        String contactNumber = getIntent().getStringExtra("ua.com.alrarel.mylifecell.EXTRA_CONTACT_PHONE_NUMBER");
        if (contactNumber != null) {
            bankView.checkPhone();
            bankView.setNumberType(contactNumber);
            enableRefillButton();
        } else {
            getSubsriber();
        }
    }

    private void checkRequestError(Throwable throwable) {
        ErrorHelper.getInstance().createErrorSnackBar(this, throwable, null);
    }

    @Override
    public void pickContactComplete(PickContactsActivity.AndroidContact contact) {
        if (bankView != null) {
            String pickNumber = contact.getNumber();
            if (!ValidationHelper.isPrefixValid(pickNumber)) {
                showErrorPrefixShackBar();
            } else {
                bankView.setNumberType(pickNumber);
            }
        }
    }

    private void showErrorPrefixShackBar() {
        Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid_login_prefix), Snackbar.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both loaders are always assigned in onCreate, so no null check is needed here.
        refillLoader.unsubscribe();
        subscriberLoader.unsubscribe();
    }

    private void getSubsriber() {
        // The progress bar is hidden by either subscriberLoader callback.
        showProgressBar();
        subscriberLoader.initLoader(AlrarelApplication.getInstance().getRepository().getSummaryData());
    }

    /**
     * An empty or invalid code shakes the button and shows a generic invalid-input snackbar
     * instead of sending a request.
     */
    private void validateRefillScratch(String code) {
        if (!TextUtils.isEmpty(code) && ValidationHelper.isScratchCodeValid(code)) {
            refillByScratchCard(code);
        } else {
            AnimationUtils.getInstance().errorButtonAnimation(refillButton);
            Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid), Snackbar.LENGTH_LONG).show();
        }
    }

    private void refillByScratchCard(String code) {
        selectContentButton("Select refill");
        // Hidden again by refillLoader's onDataLoad or onError.
        showProgressBar();
        refillLoader.initLoader(AlrarelApplication.getInstance().getRepository().refillByScratchCode(code));
    }

    /**
     * Both fields must be non-empty and pass validation; either failure gives the same animation
     * and generic snackbar, and only success opens the payment page.
     */
    private void validateRefillCardByContract(String contract, String amount) {
        if (!TextUtils.isEmpty(contract) && !TextUtils.isEmpty(amount)) {
            if (ValidationHelper.isContractValid(contract) && ValidationHelper.isAmountValid(amount)) {
                openBrowser(getURLCreditCardByContractString(contract, amount));
            } else {
                AnimationUtils.getInstance().errorButtonAnimation(refillButton);
                Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid), Snackbar.LENGTH_LONG).show();
            }
        } else {
            AnimationUtils.getInstance().errorButtonAnimation(refillButton);
            Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid), Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Checks run in order (prefix, then length, then amount), and each failure stops early with
     * its own message, so only the first problem is reported.
     */
    private void validateRefillCardByPhone(String phone, String amount) {
        if (!ValidationHelper.isPrefixValid(phone)) {
            AnimationUtils.getInstance().errorButtonAnimation(refillButton);
            showErrorPrefixShackBar();
            return;
        }
        if (!ValidationHelper.isPhoneLengthValid(phone)) {
            AnimationUtils.getInstance().errorButtonAnimation(refillButton);
            Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid_phone_length), Snackbar.LENGTH_LONG).show();
            return;
        }
        if (amount != null && ValidationHelper.isAmountValid(amount)) {
            openBrowser(getURLCreditCardByPhoneString(phone, amount));
        } else {
            AnimationUtils.getInstance().errorButtonAnimation(refillButton);
            Utils.showCustomSnackbar(progressBar, getApplicationContext(), getString(R.string.snackbar_invalid_amount), Snackbar.LENGTH_LONG).show();
        }
    }

    private void openBrowser(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
    }

    /**
     * Example: phone "380931234567", amount "50", locale "uk" gives the base URL followed by
     * ?msisdn=0931234567&amount=50&lang=uk.
     */
    private String getURLCreditCardByPhoneString(String phone, String amount) {
        StringBuilder sb = new StringBuilder(getString(R.string.alrarel_refill_url));
        sb.append("?");
        sb.append("msisdn=");
        // strip the country code prefix only
        sb.append(phone.startsWith("38") ? phone.substring(2) : phone);
        sb.append("&");
        sb.append("amount=");
        sb.append(amount);
        needAddLanguageParam(sb);
        return sb.toString();
    }

    /**
     * The lang parameter is always appended: "uk" and "ru" pass through, and any other language,
     * e.g. "de", becomes "en".
     */
    private void needAddLanguageParam(StringBuilder sb) {
        String locale = Utils.getLocaleLanguage(getApplicationContext());
        if (locale.equals("uk") || locale.equals("ru")) {
            sb.append("&");
            sb.append("lang=");
            sb.append(locale);
        } else {
            sb.append("&");
            sb.append("lang=");
            sb.append("en");
        }
    }

    /**
     * Produces the base URL followed by ?agreement=<contract>&amount=<amount>&lang=<language>,
     * with values appended as given.
     */
    private String getURLCreditCardByContractString(String contract, String amount) {
        StringBuilder sb = new StringBuilder(getString(R.string.alrarel_refill_url));
        sb.append("?");
        sb.append("agreement=");
        sb.append(contract);
        sb.append("&");
        sb.append("amount=");
        sb.append(amount);
        needAddLanguageParam(sb);
        return sb.toString();
    }


    /**
     * Inflated only once and cached, so a code typed into it survives switching to the card panel
     * and back; attachToRoot is false because the view is added explicitly below.
     */
    private void makeScratchView() {
        if (scratchView == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            ScratchView scratchView = (ScratchView) inflater.inflate(R.layout.view_scratch, paymentType, false);
            this.scratchView = scratchView;
        }
        // Clearing first keeps only one panel in the container.
        paymentType.removeAllViews();
        paymentType.addView(scratchView);
    }

    private void makeBankCardView() {
        if (bankView == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            BankCardView bankCardView = (BankCardView) inflater.inflate(R.layout.view_bank_card, paymentType, false);
            // Tapping the panel's contact action opens the picker; the result returns through
            // pickContactComplete.
            bankCardView.setOnBankCardListener(() -> pickContact());
            this.bankView = bankCardView;
        }
        paymentType.removeAllViews();
        paymentType.addView(bankView);
    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void disableRefillButton() {
        refillButton.setEnabled(false);
        // The pressed state is set together with disabled so the button also looks inactive;
        // enableRefillButton reverses both.
        refillButton.setPressed(true);
    }

    private void enableRefillButton() {
        refillButton.setEnabled(true);
        refillButton.setPressed(false);
    }
}
