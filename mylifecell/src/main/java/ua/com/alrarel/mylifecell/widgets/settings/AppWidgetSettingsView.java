/*
 * Shows and edits the settings of the home-screen balance widget: text color, background
 * transparency, and which balances it lists, storing the choices in the AppSettingsManager
 * singleton. init inflates the layout, loads the saved transparency and color into the controls,
 * and wires their listeners. Changing the color or transparency writes straight to the settings,
 * and releasing the seek bar notifies BalanceAppWidget. The balance list is filled by
 * addSelectedBalances from balances the caller supplies, filtered by the codes saved in settings.
 * Requests to add balances, balance removals and color changes are reported to the listener set
 * through setOnAppWidgetSettingListener.
 */
package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.appwidget.BalanceAppWidget;
import ua.com.alrarel.mylifecell.data.model.Balance;
import ua.com.alrarel.mylifecell.utils.AppSettingsManager;

public class AppWidgetSettingsView extends FrameLayout implements RadioGroup.OnCheckedChangeListener {

    /**
     * Taken before init in every constructor, because init reads the saved values from it.
     */
    private AppSettingsManager settingsManager;
    private TextView transparencyValue;
    private ViewGroup balancesGroup;
    private RadioButton[] radioButtons;
    private OnAppWidgetSettingListener listener;

    public AppWidgetSettingsView(@NonNull Context context) {
        super(context);
        settingsManager = AppSettingsManager.getInstance();
        init(context);
    }

    public AppWidgetSettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        settingsManager = AppSettingsManager.getInstance();
        init(context);
    }

    public AppWidgetSettingsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        settingsManager = AppSettingsManager.getInstance();
        init(context);
    }

    public void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.app_widget_settings_view, this, true);

        balancesGroup = (ViewGroup) view.findViewById(R.id.balanceContainer);
        transparencyValue = (TextView) view.findViewById(R.id.transparencyValue);

        RadioGroup radioGroupTextColor = (RadioGroup) view.findViewById(R.id.radioGroupTextColor);
        radioGroupTextColor.setOnCheckedChangeListener(this);
        // Index 0 is white and index 1 is blue; setSelectedTextColor relies on this order.
        radioButtons = new RadioButton[]{
                (RadioButton) view.findViewById(R.id.textWhiteButton),
                (RadioButton) view.findViewById(R.id.textBlueButton)
        };

        View addBalance = view.findViewById(R.id.addBalanceContainer);
        addBalance.setOnClickListener(view1 -> notifyStartSelectBalanceActivity());

        int transpValue = settingsManager.getTransparencyValue();
        transparencyValue.setText(String.format(Locale.getDefault(), "%d %s", transpValue, "%"));
        SeekBar transparencySeekBar = (SeekBar) view.findViewById(R.id.transparencySeekBar);
        // Adds the saved value to the bar's current progress rather than setting it outright. The
        // snapping listener is attached only afterwards, so this call does not save the value
        // again.
        transparencySeekBar.incrementProgressBy(transpValue);
        transparencySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Snaps progress down to a multiple of 10 by integer division; for example, 37
                // becomes 3 and then 30. setProgress re-enters this method with 30, which snaps to
                // itself, so the loop ends. Each change is saved, but BalanceAppWidget is notified
                // only when tracking stops.
                int step = 10;
                progress = progress / step;
                progress = progress * step;
                seekBar.setProgress(progress);
                transparencyValue.setText(String.format(Locale.getDefault(), "%d %s",
                        progress, "%"));
                settingsManager.setTransparencyValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                BalanceAppWidget.notifyWidgetIfNeed(getContext());
            }
        });

        // The color listener is already attached, so checking a button here also runs
        // onCheckedChanged, which writes the same color back. The listener field is still null
        // during construction, so no callback fires.
        setSelectedTextColor();
    }

    // 1 stands for white text, 0 for blue text
    private void setSelectedTextColor() {
        if (settingsManager.getAppWidgetTextColor() == AppSettingsManager.APP_WIDGET_TEXT_COLOR_WHITE) {
            radioButtons[0].setChecked(true);
        } else {
            radioButtons[1].setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id leaves the stored color unchanged, but the listener is still notified.
        switch (checkedId) {
            case R.id.textWhiteButton:
                settingsManager.setAppWidgetTextColor(AppSettingsManager.APP_WIDGET_TEXT_COLOR_WHITE);
                break;
            case R.id.textBlueButton:
                settingsManager.setAppWidgetTextColor(AppSettingsManager.APP_WIDGET_TEXT_COLOR_BLUE);
                break;
        }

        if (listener != null) {
            listener.onSelectColorClick();
        }
    }

    /**
     * Rebuilds the list from scratch: it clears all rows, then adds a row for each pair of balance
     * and saved code that match, and shows nothing when no codes are saved. Because addBalanceItem
     * inserts at index 0, rows appear in reverse order of the balances list; with balances A then
     * B both selected, B is shown above A. A code saved twice yields two rows.
     */
    public void addSelectedBalances(List<Balance> balances) {
        balancesGroup.removeAllViews();
        List<String> selectedBalancesCode = AppSettingsManager.getInstance().getAppWidgetBalancesList();
        if (selectedBalancesCode != null && !selectedBalancesCode.isEmpty()) {
            for (Balance balance : balances) {
                for (String code : selectedBalancesCode) {
                    if (code.equals(balance.getCode())) {
                        addBalanceItem(balance);
                    }
                }
            }
        }
    }

    private void addBalanceItem(Balance balance) {
        Context context = getContext().getApplicationContext();
        // Inflated with the group as parent for its layout parameters but not attached yet. The
        // code stored as the tag lets removeBalance tell the listener which balance was removed.
        ViewGroup balanceView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_settings_balance, balancesGroup, false);
        balanceView.setTag(balance.getCode());
        TextView textView = (TextView) balanceView.findViewById(R.id.balanceSettingsName);
        textView.setText(balance.getName());

        ImageView balanceIcon = (ImageView) balanceView.findViewById(R.id.balanceSettingsIcon);

        // The icon is chosen by balance code first, and codes not listed fall back to the unit of
        // measure. A measure not listed keeps the layout's default image, and Occurrence hides the
        // icon but keeps its space.
        switch (balance.getCode()) {
            case "Line_Main":
            case "Line_Debt":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_main_blue));
                break;
            case "Line_Bonus":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_bonus_blue));
                break;
            case "Seconds":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_phone_blue));
                break;
            case "SMS":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_sms_blue));
                break;
            case "MMS":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_mms_blue));
                break;
            case "Bundle_Internet_VK_FB":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_social_blue));
                break;
            case "Bytes":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_three_g_blue));
                break;
            case "Bundle_Gprs_All_CMS":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_two_g_blue));
                break;
            case "Bundle_Voice_International_CMS":
            case "Bundle_Voice_Rus_Pstn_CMS":
            case "Bundle_Voice_Int_Omo_CMS":
            case "Bundle_Voice_Rus_Omo_CMS":
                balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_roaming_blue));
                break;
            default:
                switch (balance.getMeasure()) {
                    case "Minutes":
                        balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_phone_blue));
                        break;
                    case "Seconds":
                        balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_phone_blue));
                        break;
                    case "Bytes":
                        balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_three_g_blue));
                        break;
                    case "UAH":
                        balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_main_blue));
                        break;
                    case "SMS":
                        balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_sms_blue));
                        break;
                    case "MMS":
                        balanceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_mms_blue));
                        break;
                    case "Occurrence":
                        balanceIcon.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
        }

        View deleteIcon = balanceView.findViewById(R.id.balanceSettingsDelete);
        deleteIcon.setOnClickListener(view -> removeBalance(balanceView));
        balancesGroup.addView(balanceView, 0);
    }

    /**
     * The listener is told first, with the code from the tag, and then the row is removed from the
     * screen; the saved settings are not changed here.
     */
    private void removeBalance(ViewGroup balanceView) {
        if (listener != null) {
            listener.removeBalance((String) balanceView.getTag());
        }
        balancesGroup.removeView(balanceView);
    }

    private void notifyStartSelectBalanceActivity() {
        if (listener != null) {
            listener.onSelectBalancesClick();
        }
    }

    public void setOnAppWidgetSettingListener(OnAppWidgetSettingListener l) {
        listener = l;
    }

    public interface OnAppWidgetSettingListener {
        void onSelectBalancesClick();
        void onSelectColorClick();
        void removeBalance(String balanceCode);
    }
}
