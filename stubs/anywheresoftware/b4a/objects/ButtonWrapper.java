// Stand-in for the Basic runtime's ButtonWrapper (a Button), written from its callers.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
