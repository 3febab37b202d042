// Stand-in for the component library's Clock, written for this project from its callers.
package com.google.appinventor.components.runtime;

import java.util.Calendar;

public class Clock extends NonVisibleComponent {
    public Clock(ComponentContainer container) {
        // No timer runs here, so Timer never fires, unlike App Inventor's Clock.
        super(container);
    }

    /** This instant, from the wall clock. */
    public Calendar Now() {
        return Calendar.getInstance();
    }

    public long GetMillis(Calendar instant) {
        return instant.getTimeInMillis();
    }
}
