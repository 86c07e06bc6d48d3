// Stand-in for the AndroidPicker library (cn.addapp.pickers): only the members the app calls.
package cn.addapp.pickers.listeners;

public interface OnSingleWheelListener {
    void onWheeled(int index, String item);
}
