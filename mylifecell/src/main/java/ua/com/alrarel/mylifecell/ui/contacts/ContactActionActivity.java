/*
 * Handles a VIEW intent on a contacts data row and passes the contact's phone number to one of
 * three screens, chosen by the row's mime type. onCreate resolves the URI to a lookup key and then
 * to the contact's numbers through ContactAccessor. A single number goes straight to
 * startActivityByAction; several are shown in a dialog-sized list, where the user picks one and
 * confirms with the floating button. startActivityByAction asks ContactAccessor for the row's
 * actual mime type, maps it to an ActionType through getActionType, starts the matching screen
 * with the number as an extra and finishes this one. The list adapter holds the selection that the
 * button handler reads.
 */
package ua.com.alrarel.mylifecell.ui.contacts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ua.com.alrarel.mylifecell.R;
import ua.com.alrarel.mylifecell.contactsmanager.ContactAccessor;
import ua.com.alrarel.mylifecell.ui.analytics.AnalyticsActivity;
import ua.com.alrarel.mylifecell.ui.callmeback.CallMeBackActivity;
import ua.com.alrarel.mylifecell.ui.refill.RefillActivity;
import ua.com.alrarel.mylifecell.ui.transfer.RequestTransferActivity;
import ua.com.alrarel.mylifecell.utils.AnimationUtils;
import ua.com.alrarel.mylifecell.utils.ContactPhoneHelper;
import ua.com.alrarel.mylifecell.widgets.recycleview.HidingScrollListener;
import ua.com.alrarel.mylifecell.widgets.recycleview.ScrollingLinearLayoutManager;

public class ContactActionActivity extends AnalyticsActivity {
    /**
     * Key under which the chosen number, read as the contacts sync reads it (ContactPhoneHelper.format),
     * is passed to the target screen.
     */
    public static final String EXTRA_CONTACT_PHONE_NUMBER = "ua.com.alrarel.mylifecell.EXTRA_CONTACT_PHONE_NUMBER";

    /**
     * The three target screens. getActionType picks one from the mime type, and
     * startActivityByAction maps each to its activity.
     */
    private enum ActionType {
        CALL_BACK, REQUEST_BALANCE, REFILL;
    }

    /**
     * List row state: a number and whether it is the current choice. The click handler in
     * ViewHolder keeps at most one row selected.
     */
    private class SelectedPhone {
        private String phoneNumber;
        private boolean selected;

        public SelectedPhone() {}

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Backs the number list. selectedPhones is its only state and is shared by binding, the row
     * click handler and getSelectedPhone, so refreshAdapter must run before the list has anything
     * to show.
     */
    private class ContactNumbersAdapter extends RecyclerView.Adapter<ContactNumbersAdapter.ViewHolder> {

        private List<SelectedPhone> selectedPhones = new ArrayList<>();

        public ContactNumbersAdapter() {}

        @Override
        public ContactNumbersAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            final View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_phone, parent, false);
            return new ContactNumbersAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final ContactNumbersAdapter.ViewHolder holder, final int position) {
            final SelectedPhone selectedPhone = selectedPhones.get(position);
            if (selectedPhone != null) {
                holder.contactPhoneNumber.setText(selectedPhone.getPhoneNumber());
                // The check uses INVISIBLE rather than GONE, so it keeps its space and the row's
                // layout stays the same whichever row is chosen.
                if (selectedPhone.isSelected()) {
                    holder.contactPhoneCheck.setVisibility(View.VISIBLE);
                } else {
                    holder.contactPhoneCheck.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return selectedPhones.size();
        }

        /**
         * Replaces every row with the given numbers, each unselected, so any earlier choice is
         * dropped, then redraws the whole list. The numbers are kept as given and are not
         * formatted here.
         */
        public void refreshAdapter(final List<String> phoneNumbers) {
            selectedPhones.clear();
            selectedPhones.addAll(getSelectedPhones(phoneNumbers));
            notifyDataSetChanged();
        }

        /**
         * Returns the first selected row's number, or null when no row has been tapped yet. Since
         * the click handler keeps at most one row selected, the first match is the only one.
         */
        public String getSelectedPhone() {
            for (final SelectedPhone selectedPhone : selectedPhones) {
                if (selectedPhone.isSelected()) {
                    return selectedPhone.getPhoneNumber();
                }
            }
            return null;
        }

        /**
         * Wraps each number in a new unselected SelectedPhone, keeping the order and any
         * duplicates; an empty input gives an empty list.
         */
        private List<SelectedPhone> getSelectedPhones(final List<String> phoneNumbers) {
            final List<SelectedPhone> selectedPhones = new ArrayList<>();
            for (final String phoneNumber : phoneNumbers) {
                final SelectedPhone selectedPhone = new SelectedPhone();
                selectedPhone.setPhoneNumber(phoneNumber);
                selectedPhone.setSelected(false);
                selectedPhones.add(selectedPhone);
            }
            return selectedPhones;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView contactPhoneCheck;
            TextView contactPhoneNumber;

            public ViewHolder(final View v) {
                super(v);
                // A tap first clears the previous selection and then flips the tapped row. Because
                // the clear runs first, tapping the row that is already selected sets it to false
                // and then back to true, so it stays selected and cannot be deselected by a tap.
                // Example: with rows A and B and A selected, tapping B leaves only B selected, and
                // tapping A keeps A selected.
                v.setOnClickListener(view -> {
                    final int position = getAdapterPosition();
                    // NO_POSITION is returned when the holder is not bound to a row, for example
                    // during a data refresh; using it as an index into selectedPhones would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    for (final SelectedPhone selectedPhone : selectedPhones) {
                        if (selectedPhone.isSelected()) {
                            selectedPhone.setSelected(false);
                            break;
                        }
                    }
                    final SelectedPhone selectedPhone = selectedPhones.get(position);
                    selectedPhone.setSelected(!selectedPhone.isSelected());
                    // Refreshes the whole list because two rows, the old choice and the new one,
                    // may both change.
                    notifyDataSetChanged();
                });

                contactPhoneCheck = (ImageView) v.findViewById(R.id.contactPhoneCheck);
                contactPhoneNumber = (TextView) v.findViewById(R.id.contactPhoneNumber);
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        final String action = intent.getAction();
        final String mimeType = intent.getType();
        Uri uri = intent.getData();
        // Only a VIEW intent that carries a data URI is handled. In any other case, and also when
        // the contact has no numbers, no layout is set here.
        if (Intent.ACTION_VIEW.equals(action) && uri != null) {

            final String lookUpKey = ContactAccessor.getPhoneLookUpKey(this, uri);
            final List<String> contactNumbers = ContactAccessor.getContactPhoneNumber(this, lookUpKey);

            if (contactNumbers != null && !contactNumbers.isEmpty()) {
                // With exactly one number there is nothing to choose, so the target opens without
                // any UI; the list is inflated only for two or more numbers.
                if (contactNumbers.size() == 1) {
                    // Reads the number as the sync did, so "063 000 00 02" becomes "380630000002". The
                    // fab handler reads a chosen number the same way.
                    final String number = ContactPhoneHelper.format(contactNumbers.get(0));
                    startActivityByAction(number, uri, mimeType);
                } else {
                    inflateContactsUI(contactNumbers, uri, mimeType);
                }
            }
        }
    }

    @Override
    public String getActivityName() {
        return this.getLocalClassName();
    }

    @Override
    public String getScreenName() {
        return "Contact action screen";
    }

    private void inflateContactsUI(final List<String> contactNumbers, final Uri uri, final String mimeType) {
        setContentView(R.layout.activity_contact_action);

        // Sizes the window to full width and 60% of the screen height. For example, a display 1920
        // px tall gives (int) 1152.0 = 1152 px.
        final int dialogWindowHeight = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogWindowHeight);

        final FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new ScrollingLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false, 1000));
        final ContactNumbersAdapter adapter = new ContactNumbersAdapter();
        recyclerView.setAdapter(adapter);
        // All rows start unselected, so the button does nothing until a row is tapped.
        adapter.refreshAdapter(contactNumbers);

        // Hides or shows the floating button whenever HidingScrollListener signals; onItemPosition
        // is left empty.
        recyclerView.addOnScrollListener(new HidingScrollListener() {

            @Override
            public void onHide() {
                AnimationUtils.getInstance().hideViews(fab);
            }

            @Override
            public void onShow() {
                AnimationUtils.getInstance().showViews(fab);
            }

            @Override
            public void onItemPosition(int position) {
            }
        });

        // Reads the current choice from the adapter and ignores the tap if no row is selected. The
        // raw list number is formatted here, which matches the single-number path in onCreate.
        fab.setOnClickListener(view -> {
            final String contactNumber = adapter.getSelectedPhone();
            if (contactNumber != null) {
                startActivityByAction(ContactPhoneHelper.format(contactNumber), uri, mimeType);
            }
        });
    }

    /**
     * The uri and the intent's mime type are passed through from onCreate so that ContactAccessor
     * can supply the row's actual mime type. getActionType throws IllegalArgumentException for a
     * type it does not match, which leaves this method before any screen is started or finish()
     * runs.
     */
    private void startActivityByAction(final String contactNumber, final Uri uri, final String mimeType) {
        final String actualMimeType = ContactAccessor.readContactMimeType(this, uri, mimeType);
        final ActionType actionType = getActionType(actualMimeType);
        switch (actionType) {
            case CALL_BACK:
                startActivity(new Intent(this, CallMeBackActivity.class)
                        .putExtra(EXTRA_CONTACT_PHONE_NUMBER, contactNumber));
                break;
            case REQUEST_BALANCE:
                startActivity(new Intent(this, RequestTransferActivity.class)
                        .putExtra(EXTRA_CONTACT_PHONE_NUMBER, contactNumber));
                break;
            case REFILL:
                startActivity(new Intent(this, RefillActivity.class)
                        .putExtra(EXTRA_CONTACT_PHONE_NUMBER, contactNumber));
                break;
        }
        // Closing this screen after starting the target means that Back from the target does not
        // return to the number list.
        finish();
    }

    /**
     * Compares the type against three string resources in this order: call-back, refill,
     * request-balance, so if two resources were equal the first would win. TextUtils.equals treats
     * a null type as unequal to a non-null resource string, so a null type falls through to the
     * exception.
     */
    private ActionType getActionType(final String mimeType) {
        final String callBackActionType = getString(R.string.contactsCallBackMimeType);
        final String refillActionType = getString(R.string.contactsRefillBalanceMimeType);
        final String requestBalanceType = getString(R.string.contactsRequestBalanceMimeType);
        final ActionType actionType;
        if (TextUtils.equals(mimeType, callBackActionType)) {
            actionType = ActionType.CALL_BACK;
        } else if (TextUtils.equals(mimeType, refillActionType)) {
            actionType = ActionType.REFILL;
        } else if (TextUtils.equals(mimeType, requestBalanceType)) {
            actionType = ActionType.REQUEST_BALANCE;
        } else {
            throw new IllegalArgumentException("Unknown action type: " + mimeType);
        }
        return actionType;
    }
}
