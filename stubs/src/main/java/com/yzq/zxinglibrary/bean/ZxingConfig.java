/*
 * Stand-in for yzq zxinglibrary's ZxingConfig, which is not served. The app sends it to
 * CaptureActivity under the extra "zxingConfig" after setting three colour resources (l, o, p)
 * and four switches (k, m, n, q); the names are the ones the app calls. The stand-in screen keeps
 * them and has no camera view to apply them to.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private int colorL;
    private int colorO;
    private int colorP;
    private boolean switchK;
    private boolean switchM;
    private boolean switchN;
    private boolean switchQ;

    public void l(int colorRes) {
        this.colorL = colorRes;
    }

    public void o(int colorRes) {
        this.colorO = colorRes;
    }

    public void p(int colorRes) {
        this.colorP = colorRes;
    }

    public void k(boolean on) {
        this.switchK = on;
    }

    public void m(boolean on) {
        this.switchM = on;
    }

    public void n(boolean on) {
        this.switchN = on;
    }

    public void q(boolean on) {
        this.switchQ = on;
    }
}
