/*
 * Provides a form for paying by bank card, where the user chooses whether to pay to a phone number
 * or to a contract, then types that number and an amount. The radio group sets the target type and
 * resets the number field, its length limit, its hint and the contacts button. Text watchers copy
 * the typed text into the phone or contract field and into the amount field, and callers read
 * these through the getters. For phone targets the field is kept starting with the phone prefix
 * from resources, while the contacts button only forwards a press to the listener.
 */
package ua.com.alrarel.mylifecell.widgets.refill;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import ua.com.alrarel.mylifecell.R;

public class BankCardView extends FrameLayout {

    private Button contactsButton;

    public enum REFILL_BANK_TYPE {
        CONTRACT,
        PHONE
    }

    /**
     * Null until a radio button is checked or checkPhone/checkContract is called; while it is
     * null, typed numbers are not stored.
     */
    private REFILL_BANK_TYPE type;
    /**
     * Once text is typed with a type set, at most one of contract and phone is non-null, because
     * each change clears the other.
     */
    private String contract;
    private String phone;
    private String amount;
    private RadioGroup radioGroup;
    private String prefix;
    private EditText numberType;
    private TextInputLayout inputTypeLayout;

    private OnBankCardListener listener;

    public BankCardView(Context context) {
        super(context);
        init(context);
    }

    public BankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BankCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.bank_card_layout, this, true);

        contactsButton = (Button) view.findViewById(R.id.bankCardButtonContacts);
        contactsButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactsButtonPressed();
            }
        });
        inputTypeLayout = (TextInputLayout) view.findViewById(R.id.inputLayoutNumberType);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupPhoneContract);
        // This listener runs only after init finishes, so numberType, assigned further down, is
        // set by then. Clearing the text also stores an empty value for the new type through the
        // watcher. For PHONE, the emptied text no longer starts with the prefix, so the watcher
        // writes the prefix back in.
        radioGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.refillCardByPhone:
                    type = REFILL_BANK_TYPE.PHONE;
                    numberType.setText("");
                    // The length filter counts the whole field, so the 12-character phone limit
                    // includes the prefix; contracts are capped at 9.
                    numberType.setFilters(new InputFilter[] {new InputFilter.LengthFilter(12)});
                    inputTypeLayout.setHint(getContext().getString(R.string.bank_card_phone_hint));
                    contactsButton.setVisibility(VISIBLE);
                    break;
                case R.id.refillCardByContract:
                    type = REFILL_BANK_TYPE.CONTRACT;
                    numberType.setText("");
                    numberType.setFilters(new InputFilter[] {new InputFilter.LengthFilter(9)});
                    inputTypeLayout.setHint(getContext().getString(R.string.bank_card_contract_hint));
                    contactsButton.setVisibility(GONE);
                    break;
            }
        });

        prefix = getResources().getString(R.string.phone_prefix);

        numberType = (EditText) view.findViewById(R.id.bankNumberType);
        numberType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // Runs before afterTextChanged, so a phone value is first stored as typed and then
            // stored again when the prefix is restored through setText.
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (type != null) {
                    switch (type) {
                        case CONTRACT:
                            contract = charSequence.toString();
                            phone = null;
                            break;
                        case PHONE:
                            contract = null;
                            phone = charSequence.toString();
                            break;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (type != null) {
                    switch (type) {
                        case PHONE:
                            // Keeps the prefix at the start. If the last prefix character was
                            // deleted, the text starts with the prefix minus that character, and
                            // that shorter form is stripped before the full prefix is added. For
                            // example, with prefix "ab", "a123" becomes "ab123". Only the leading
                            // shorter form is removed; the prefix is matched as plain text.
                            if (!editable.toString().startsWith(prefix)) {
                                String cleanString;
                                String deletedPrefix = prefix.substring(0, prefix.length() - 1);
                                if (editable.toString().startsWith(deletedPrefix)) {
                                    cleanString = editable.toString().substring(deletedPrefix.length());
                                } else {
                                    cleanString = editable.toString().replace(prefix, "");
                                }
                                // setText re-enters this watcher, but the new text starts with the
                                // prefix, so the recursion stops after one pass. The cursor is
                                // then placed just after the prefix.
                                numberType.setText(prefix + cleanString);
                                numberType.setSelection(prefix.length());
                            }
                            break;
                    }
                }
            }
        });

        EditText bankAmount = (EditText) view.findViewById(R.id.bankAmount);
        bankAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Stored as the raw text, possibly empty; no parsing or checking happens here.
                amount = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Going through setText runs the watchers, so the value is stored as phone or contract
     * according to the current type, and a phone value gets the prefix if it lacks it.
     */
    public void setNumberType(String numberType) {
        this.numberType.setText(numberType);
    }

    public REFILL_BANK_TYPE getType() {
        return type;
    }

    public String getContract() {
        return contract;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public void checkPhone() {
        // type is set directly as well as through the group, because RadioGroup.check does not
        // call the listener again when that button is already checked.
        type = REFILL_BANK_TYPE.PHONE;
        radioGroup.check(R.id.refillCardByPhone);
    }

    public void checkContract() {
        type = REFILL_BANK_TYPE.CONTRACT;
        radioGroup.check(R.id.refillCardByContract);
    }

    public void setOnBankCardListener(OnBankCardListener l) {
        this.listener = l;
    }


    public interface OnBankCardListener {
        void onContactsButtonPressed();
    }
}
