// Stand-in for Pix's Options (com.fxn769:pix, not served by any registry): the settings the app
// passes to Pix.start. The stand-in hands the pick to the system's picker, so only the request code
// and the count are used; front-facing, mode and orientation are taken but have no effect there.
package com.fxn.pix;

public final class Options {

    public enum Mode { Picture }

    private int requestCode;
    private int count = 1;

    private Options() {}

    public static Options init() {
        return new Options();
    }

    public Options setRequestCode(int requestCode) { this.requestCode = requestCode; return this; }

    public Options setCount(int count) { this.count = count; return this; }

    public Options setFrontfacing(boolean frontfacing) { return this; }

    public Options setMode(Mode mode) { return this; }

    public Options setScreenOrientation(int screenOrientation) { return this; }

    public int getRequestCode() { return requestCode; }

    public int getCount() { return count; }
}
