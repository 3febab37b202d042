// Stand-in for the component library's Button, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;

/** A push button: Click on a click, TouchDown on press, TouchUp on release or a cancelled press. */
public class Button extends AndroidViewComponent<android.widget.Button> {
    private int shape;
    private int color = NO_COLOR;

    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$context()));
        // No long-click or focus listener is set, so LongClick, GotFocus and LostFocus never fire,
        // unlike App Inventor's Button.
        view.setOnClickListener(v -> click());
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                EventDispatcher.dispatchEvent(this, "TouchDown");
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                EventDispatcher.dispatchEvent(this, "TouchUp");
            }
            return false;
        });
    }

    void click() {
        EventDispatcher.dispatchEvent(this, "Click");
    }

    public void Text(String text) {
        view.setText(text);
    }

    public void FontSize(float size) {
        view.setTextSize(size);
    }

    public void FontBold(boolean bold) {
        view.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void BackgroundColor(int argb) {
        color = argb;
        paint();
    }

    // 0 default, 1 rounded, 2 rectangle, 3 oval.
    public void Shape(int shape) {
        this.shape = shape;
        paint();
    }

    // The theme's background stays until a shape or a colour is set.
    private void paint() {
        if (shape == 0 && color == NO_COLOR) {
            return;
        }
        GradientDrawable background = new GradientDrawable();
        background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (shape == 1) {
            background.setCornerRadius(10 * density());
        }
        background.setColor(color == NO_COLOR ? 0xFFD6D6D6 : color);
        view.setBackground(background);
    }
}
