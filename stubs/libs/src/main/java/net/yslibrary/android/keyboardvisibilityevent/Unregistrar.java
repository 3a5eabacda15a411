// Stand-in for KeyboardVisibilityEvent's Unregistrar (net.yslibrary.android.keyboardvisibilityevent), which no registry serves.
package net.yslibrary.android.keyboardvisibilityevent;

public interface Unregistrar {
    void unregister();
}
