// Stand-in for the component library's AndroidViewComponent, written for this project from its callers.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A visible component: one view inside its container's LinearLayout, sized by Width and Height. */
public abstract class AndroidViewComponent<V extends View> implements Component {
    static final int NO_COLOR = 0x00FFFFFF;
    final ComponentContainer container;
    final V view;
    // -1 automatic, -2 fill parent, else dp.
    private int width = -1;
    private int height = -1;

    AndroidViewComponent(ComponentContainer container, V view) {
        this.container = container;
        this.view = view;
        container.$add(this);
    }

    public V getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    public void Width(int width) {
        this.width = width;
        resize();
    }

    public int Width() {
        return Math.round(view.getWidth() / density());
    }

    public void Height(int height) {
        this.height = height;
        resize();
    }

    public int Height() {
        return Math.round(view.getHeight() / density());
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    // Fill parent along the container's direction shares what is left (weight 1), across it fills.
    private void resize() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        boolean row = ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL;
        params.width = size(width, row);
        params.height = size(height, !row);
        params.weight = (row ? width : height) == -2 ? 1 : 0;
        view.setLayoutParams(params);
    }

    private int size(int value, boolean along) {
        if (value == -2) {
            return along ? 0 : LinearLayout.LayoutParams.MATCH_PARENT;
        }
        // Every value other than -1 and -2 is scaled as dp here, while App Inventor reads -1000
        // and below as a percentage of the screen.
        return value == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : Math.round(value * density());
    }

    // AlignHorizontal 1 left, 2 right, 3 centre; AlignVertical 1 top, 2 centre, 3 bottom.
    static int horizontalGravity(int align) {
        return align == 2 ? Gravity.RIGHT : align == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    }

    static int verticalGravity(int align) {
        return align == 2 ? Gravity.CENTER_VERTICAL : align == 3 ? Gravity.BOTTOM : Gravity.TOP;
    }
}
