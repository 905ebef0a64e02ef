// Stand-in for fancyshowcase (me.toptas.fancyshowcase), not served by any registry here. Java, so
// that implementers may take the id as String or String?, as the app's listeners do.
package me.toptas.fancyshowcase.listener;

public interface DismissListener {
    void onDismiss(String id);

    void onSkipped(String id);
}
