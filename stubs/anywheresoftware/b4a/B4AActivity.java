// Stand-in for the Basic runtime's B4AActivity interface (activities that collect menu items), written from its callers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
