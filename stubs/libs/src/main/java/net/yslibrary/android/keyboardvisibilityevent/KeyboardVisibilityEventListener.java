// Stand-in for KeyboardVisibilityEvent's listener (net.yslibrary.android.keyboardvisibilityevent), which no registry serves.
package net.yslibrary.android.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}
