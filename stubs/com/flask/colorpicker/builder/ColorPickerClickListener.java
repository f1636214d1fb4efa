// Replacement for the QuadFlask colour picker library, which is not served.
// Called with the chosen colour (and all colours of the picker, here that one colour).
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
