/*
 * Lets the user choose one of five interface languages with radio buttons and confirm with a
 * button. Checking a button stores the matching language key from string resources in
 * languageCode, and pressing the change button passes that key to the listener.
 * setSelectedLanguage maps a key back to its button to show the current choice.
 */
package ua.com.alrarel.mylifecell.widgets.settings;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ua.com.alrarel.mylifecell.R;

public class LanguagesView extends AnimateStateShow implements RadioGroup.OnCheckedChangeListener {

    private OnLanguagesChangeListener listener;
    private RadioButton[] radioButtons;
    /**
     * Null until a button in the group is checked, so pressing the change button before any
     * selection passes null to the listener.
     */
    private String languageCode;

    public LanguagesView(Context context) {
        super(context);
        init(context);
    }

    public LanguagesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public LanguagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.languages_layout, this, true);

        ((RadioGroup) view.findViewById(R.id.radioGroupEventUpdate)).setOnCheckedChangeListener(this);
        // The order ru, ua, en, rm, ug must match the indices used in setSelectedLanguage.
        radioButtons = new RadioButton[]{
                (RadioButton) view.findViewById(R.id.languageRu),
                (RadioButton) view.findViewById(R.id.languageUa),
                (RadioButton) view.findViewById(R.id.languageEn),
                (RadioButton) view.findViewById(R.id.languageRm),
                (RadioButton) view.findViewById(R.id.languageUg)
        };

        view.findViewById(R.id.changeLanguageButton).setOnClickListener(view1 -> {
            if (listener != null) {
                listener.languageChanged(languageCode);
            }
        });
    }

    public void setOnLanguagesChangeListener(OnLanguagesChangeListener l) {
        this.listener = l;
    }

    /**
     * Checking a button in the listened group runs onCheckedChanged, so languageCode is set to the
     * same key as a side effect. A code matching no key checks nothing, leaving both the selection
     * and languageCode unchanged.
     */
    public void setSelectedLanguage(String code) {
        Resources resources = getResources();
        if (resources.getString(R.string.language_key_ru).equals(code)){
            radioButtons[0].setChecked(true);
        } else if (resources.getString(R.string.language_key_ua).equals(code)) {
            radioButtons[1].setChecked(true);
        } else if (resources.getString(R.string.language_key_en).equals(code)) {
            radioButtons[2].setChecked(true);
        } else if (resources.getString(R.string.language_key_rm).equals(code)) {
            radioButtons[3].setChecked(true);
        } else if (resources.getString(R.string.language_key_ug).equals(code)) {
            radioButtons[4].setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An unknown id keeps the previous code. The key is only stored here; nothing is reported
        // until the change button is pressed.
        switch (checkedId) {
            case R.id.languageRu:
                languageCode = getResources().getString(R.string.language_key_ru);
                break;
            case R.id.languageUa:
                languageCode = getResources().getString(R.string.language_key_ua);
                break;
            case R.id.languageEn:
                languageCode = getResources().getString(R.string.language_key_en);
                break;
            case R.id.languageRm:
                languageCode = getResources().getString(R.string.language_key_rm);
                break;
            case R.id.languageUg:
                languageCode = getResources().getString(R.string.language_key_ug);
                break;
        }
    }

    public interface OnLanguagesChangeListener {
        void languageChanged(String languageCode);
    }
}
