// Stand-in for fancyshowcase (me.toptas.fancyshowcase), not served by any registry here.
package me.toptas.fancyshowcase.listener;

public interface AnimationListener {
    void onEnterAnimationEnd();

    void onExitAnimationEnd();
}
