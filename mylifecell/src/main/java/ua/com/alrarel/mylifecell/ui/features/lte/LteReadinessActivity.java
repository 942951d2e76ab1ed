/*
 * Shows whether the phone and its SIM are ready for LTE. It picks the text, the images and which
 * shop buttons to show from the LTE status and SIM type read from the AppSettingsManager
 * singleton. onCreate sets up the toolbar, looks up the views, registers this activity as the
 * click listener for both shop buttons and then calls setData, which needs every view field
 * already assigned. Tapping a visible shop button opens WebActivity with a link and a title taken
 * from string resources.
 */
package ua.com.alrarel.mylifecell.ui.features.lte;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.customview.CustomButton;
import ua.com.alrarel.mylifecell.ui.customview.CustomTextViewRobotoMedium;
import ua.com.alrarel.mylifecell.ui.web.WebActivity;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class LteReadinessActivity extends AnalyticsActivity implements View.OnClickListener {

    /**
     * View references are assigned in onCreate and stay null until then, so setData and onClick
     * depend on onCreate having run first.
     */
    CustomTextViewRobotoMedium mMainText;
    CustomButton mBtnOnlineShop;
    CustomButton mBtnRealShop;
    ImageView mPhone;
    ImageView mSim;
    private AppSettingsManager settingsManager;

    @Override
    public String getActivityName() {
        // Gives the analytics base class the class name relative to the package.
        return this.getLocalClassName();
    }

    @Override
    public String getScreenName() {
        // Gives the analytics base class a fixed screen label that does not change with locale.
        return "LTE screen";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lte_readiness);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // setSupportActionBar was just called with a non-null toolbar, so the action bar
            // exists here; the up arrow uses a custom drawable.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.lte_readiness_screen_title));
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_arrow_back);
        }

        settingsManager = AppSettingsManager.getInstance();
        mMainText = (CustomTextViewRobotoMedium) findViewById(R.id.mainText);
        // Makes links inside the HTML-formatted text that setData later sets respond to taps.
        mMainText.setMovementMethod(LinkMovementMethod.getInstance());
        mBtnOnlineShop = (CustomButton) findViewById(R.id.buttonOnlineShop);
        mBtnRealShop = (CustomButton) findViewById(R.id.buttonRealShopMap);
        mPhone = (ImageView) findViewById(R.id.phoneImage);
        mSim = (ImageView) findViewById(R.id.simImage);
        mBtnOnlineShop.setOnClickListener(this);
        mBtnRealShop.setOnClickListener(this);
        // Runs last because it writes to all five view fields and uses the settings manager looked
        // up above.
        setData();
    }

    static {
        // Runs once when the class loads, before any instance inflates its layout, so AppCompat
        // can load vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // Picks text, images and shop buttons from the phone's LTE status and the SIM type.
    private void setData() {
        // The status is compared ignoring case, so "yes" with a USIM card also matches here: both
        // images show as good and neither shop button is shown.
        if (settingsManager.getLTEstatus().equalsIgnoreCase("YES") && settingsManager.isUsimType()) {
            mMainText.setText(Html.fromHtml(getString(R.string.lte_readiness_text_phone_yes_sim_yes)));
            mBtnOnlineShop.setVisibility(View.GONE);
            mBtnRealShop.setVisibility(View.GONE);
            mPhone.setBackgroundResource(R.drawable.good_phone);
            mSim.setBackgroundResource(R.drawable.good_sim);
        } else if (settingsManager.getLTEstatus().equalsIgnoreCase("NO") && settingsManager.isUsimType()) {
            mMainText.setText(Html.fromHtml(getString(R.string.lte_readiness_text_phone_no_sim_yes)));
            mBtnOnlineShop.setVisibility(View.VISIBLE);
            mBtnRealShop.setVisibility(View.GONE);
            mPhone.setBackgroundResource(R.drawable.bad_phone);
            mSim.setBackgroundResource(R.drawable.good_sim);
        } else if (settingsManager.getLTEstatus().equalsIgnoreCase("YES") && !settingsManager.isUsimType()) {
            mMainText.setText(Html.fromHtml(getString(R.string.lte_readiness_text_phone_yes_sim_no)));
            mBtnOnlineShop.setVisibility(View.GONE);
            mBtnRealShop.setVisibility(View.VISIBLE);
            mPhone.setBackgroundResource(R.drawable.good_phone);
            mSim.setBackgroundResource(R.drawable.bad_sim);
        } else if (settingsManager.getLTEstatus().equalsIgnoreCase("UNDEFINED") && !settingsManager.isUsimType()) {
            mMainText.setText(Html.fromHtml(getString(R.string.lte_readiness_text_phone_undefined_sim_no)));
            mBtnOnlineShop.setVisibility(View.GONE);
            mBtnRealShop.setVisibility(View.VISIBLE);
            mPhone.setBackgroundResource(R.drawable.unknown_phone);
            mSim.setBackgroundResource(R.drawable.bad_sim);
        } else if (settingsManager.getLTEstatus().equalsIgnoreCase("UNDEFINED") && settingsManager.isUsimType()) {
            mMainText.setText(Html.fromHtml(getString(R.string.lte_readiness_text_phone_undefined_sim_yes)));
            mBtnOnlineShop.setVisibility(View.GONE);
            mBtnRealShop.setVisibility(View.GONE);
            mPhone.setBackgroundResource(R.drawable.unknown_phone);
            mSim.setBackgroundResource(R.drawable.good_sim);
        } else {
            mMainText.setText(Html.fromHtml(getString(R.string.lte_readiness_text_phone_no_sim_no)));
            mBtnOnlineShop.setVisibility(View.VISIBLE);
            mBtnRealShop.setVisibility(View.VISIBLE);
            mPhone.setBackgroundResource(R.drawable.bad_phone);
            mSim.setBackgroundResource(R.drawable.bad_sim);
        }

    }

    @Override
    public void onClick(View view) {
        // Both cases start WebActivity with the same two extra keys and differ only in the link
        // and title strings; clicks from any other view id do nothing.
        switch (view.getId()) {
            case R.id.buttonOnlineShop:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.lte_readiness_link_online_shop))
                        .putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getString(R.string.lte_readiness_button_online_shop)));
                break;
            case R.id.buttonRealShopMap:
                startActivity(new Intent(this, WebActivity.class)
                        .putExtra("ua.com.alrarel.mylifecell.EXTRAS_URI", getString(R.string.lte_readiness_link_real_shop))
                        .putExtra("ua.com.alrarel.mylifecell.EXTRAS_TITLE", getString(R.string.lte_readiness_button_real_shop)));
                break;
        }
    }
}
