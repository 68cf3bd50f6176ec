// Stand-in for com.al.open.SplitEditTextView (the split code-input library, not served by any
// registry): an EditText for a verification code of a fixed number of digits (6). It accepts digits
// only and no more than that many; its text is read and watched like any TextView's (the data
// binding reads getText and listens through a TextWatcher).
package com.al.open;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

public class SplitEditTextView extends EditText {
    private static final int CONTENT_NUMBER = 6;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SplitEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{digitsOnly(), new InputFilter.LengthFilter(CONTENT_NUMBER)});
        setSingleLine(true);
        setGravity(Gravity.CENTER);
        setLetterSpacing(0.8f);
    }

    private static InputFilter digitsOnly() {
        return (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                if (Character.isDigit(source.charAt(i))) kept.append(source.charAt(i));
            }
            return kept.length() == end - start ? null : kept;
        };
    }
}
