/*
 * An AppCompatButton with only the constructor used for XML inflation, so it is meant to be
 * declared in layouts rather than built in code without attributes.
 */
package ua.com.alrarel.mylifecell.ui.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The LTE readiness screen's buttons.
 */
public class CustomButton extends AppCompatButton {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
