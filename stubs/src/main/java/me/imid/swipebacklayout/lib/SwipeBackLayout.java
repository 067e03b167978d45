/*
 * Stand-in for SwipeBackLayout's layout object, which is not served. Callers only switch the
 * swipe-to-close gesture on or off; SwipeBackActivity reads the switch.
 */
package me.imid.swipebacklayout.lib;

public class SwipeBackLayout {

    private boolean enableGesture = true;

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }
}
