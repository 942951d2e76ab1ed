package ua.com.alrarel.mylifecell.widgets.spinner;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * The month picker of the payments and expenses toolbars: the items in the given text colours.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    private final int textColor;
    private final int dropDownTextColor;

    public CustomSpinnerAdapter(Context context, String[] items, int textColorRes, int dropDownTextColorRes) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        textColor = ContextCompat.getColor(context, textColorRes);
        dropDownTextColor = ContextCompat.getColor(context, dropDownTextColorRes);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTextColor(textColor);
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setTextColor(dropDownTextColor);
        return view;
    }
}
