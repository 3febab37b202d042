// Stand-in for the component library's HorizontalArrangement, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent<LinearLayout> implements ComponentContainer {
    private int alignHorizontal = 1;
    private int alignVertical = 1;

    public HorizontalArrangement(ComponentContainer container) {
        super(container, new LinearLayout(container.$context()));
        view.setOrientation(LinearLayout.HORIZONTAL);
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent<?> component) {
        view.addView(component.view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void AlignHorizontal(int align) {
        alignHorizontal = align;
        view.setGravity(horizontalGravity(alignHorizontal) | verticalGravity(alignVertical));
    }

    public void AlignVertical(int align) {
        alignVertical = align;
        view.setGravity(horizontalGravity(alignHorizontal) | verticalGravity(alignVertical));
    }

    public void BackgroundColor(int argb) {
        if (argb != NO_COLOR) {
            view.setBackgroundColor(argb);
        }
    }
}
