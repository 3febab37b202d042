// Stand-in for the component library's CheckBox, written for this project from its callers.
package com.google.appinventor.components.runtime;

public class CheckBox extends AndroidViewComponent<android.widget.CheckBox> {
    public CheckBox(ComponentContainer container) {
        // No change listener is set, so Changed never fires, unlike App Inventor's CheckBox.
        super(container, new android.widget.CheckBox(container.$context()));
    }

    public void Enabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    public void Checked(boolean checked) {
        view.setChecked(checked);
    }

    public boolean Checked() {
        return view.isChecked();
    }
}
