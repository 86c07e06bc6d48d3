// Stand-in for the AndroidPicker library (cn.addapp.pickers): only the members the app calls.
package cn.addapp.pickers.common;

/** Colour and opacity (0-255) of a picker's dividing line. */
public class LineConfig {
    private int color = 0xFFDDDDDD;
    private int alpha = 255;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** The colour with this config's opacity. */
    public int getColorWithAlpha() {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
