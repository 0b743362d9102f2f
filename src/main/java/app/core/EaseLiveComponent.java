package app.core;

/** A part of an EaseLive view that follows the view's instance id and goes away with it. */
public interface EaseLiveComponent {
    void update();

    void destroy();
}
