// Stand-in for the component library's Label, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent<TextView> {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.$context()));
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    // 0 left, 1 centre, 2 right.
    public void TextAlignment(int alignment) {
        view.setGravity(alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT);
    }
}
